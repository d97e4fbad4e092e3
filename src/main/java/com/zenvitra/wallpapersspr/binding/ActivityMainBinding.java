/*
 * Binds the main activity layout by resolving five views from the inflated tree into public final
 * fields. The class holds no bound variables, so a rebind does nothing but clear the dirty flag.
 * invalidateAll() sets that flag and requests a rebind, executeBindings() takes and clears it, and
 * hasPendingBindings() reports whether it is still set, all under this object's lock. bind() wraps
 * an already inflated view, but only if the view carries this layout's tag.
 */
package com.zenvitra.wallpapersspr.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenvitra.wallpapersspr.hightqu.R;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings() fills; slot 0 goes to the
     * drawer, so the ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.adViewLayout, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    public final RelativeLayout adViewLayout;
    public final FrameLayout container;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final Toolbar toolbar;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers the drawer at slot 0 plus the four ids above; each cast below relies
        // on the layout holding that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adViewLayout = (RelativeLayout) bindings[3];
        this.container = (FrameLayout) bindings[2];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the drawer's view tag before setRootTag(root) marks the root with this binding.
        this.drawerLayout.setTag(null);
        this.navView = (NavigationView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 once super() returns, then replaced by 0x1 when invalidateAll() runs at the end of
     * the constructor, so a new binding always reports a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        // This is set under the same lock that executeBindings() uses, so it cannot slip in between executeBindings() reading
        // the flags and clearing them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag is already visible as set when the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables; every id is rejected with false and the argument is
        // ignored.
        return false;
    }
    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, because equals() on the literal returns false for
        // null, so bind() throws instead of wrapping a view from another layout.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. After that, hasPendingBindings() returns false until a
        // flag is set again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
