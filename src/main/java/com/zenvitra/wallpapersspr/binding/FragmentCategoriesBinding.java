/*
 * Binds the categories screen layout, a relative layout with one recycler view exposed as recView.
 * The static inflate() overloads produce an instance through DataBindingUtil and
 * R.layout.fragment_categories, and bind() wraps an existing view but throws unless its tag names
 * this layout. No variables or observable fields are bound. Rebinding therefore only moves a
 * single dirty flag: invalidateAll() sets it, executeBindings() clears it, and
 * hasPendingBindings() reports it.
 */
package com.zenvitra.wallpapersspr.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvitra.wallpapersspr.hightqu.R;

public class FragmentCategoriesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view is slot 1; slot 0 is the root relative layout.
        sViewsWithIds.put(R.id.rec_view, 1);
    }
    private final RelativeLayout root;
    public final RecyclerView recView;

    public FragmentCategoriesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, one for the root and one for the single mapped id; the casts below depend on
        // those view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on it.
        this.root.setTag(null);
        this.recView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced by 0x1 before the constructor returns, so a fresh binding reports a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // No observable fields, so change notifications never lead to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout; every id is rejected.
        return false;
    }
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCategoriesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_categories, root, attachToRoot, bindingComponent);
    }
    public static FragmentCategoriesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails equals() as well, so this throws for untagged views too.
        if (!"layout/fragment_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoriesBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in a single locked step, so hasPendingBindings() returns false afterwards
        // until the next invalidateAll().
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
