/*
 * Binds the layout that lists all data: a relative layout holding a recycler view and an ad
 * container, with the last two exposed as public fields. Instances come from the inflate()
 * overloads, which route through DataBindingUtil with R.layout.fragment_all_data, or from bind()
 * on a view carrying this layout's tag. Because no variables are bound, the only state is a single
 * dirty flag. invalidateAll() raises it, executeBindings() consumes it and hasPendingBindings()
 * reads it, each under the object's lock.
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

public class FragmentAllDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view takes slot 1 and the ad container slot 2; slot 0 is the root relative
        // layout.
        sViewsWithIds.put(R.id.rec_view, 1);
        sViewsWithIds.put(R.id.adViewLayout, 2);
    }
    public final RelativeLayout adViewLayout;
    private final RelativeLayout root;
    public final RecyclerView recView;

    public FragmentAllDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots in total, matching the root plus the two ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adViewLayout = (RelativeLayout) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten to 0x1 by the constructor's invalidateAll(), so the -1 is never observed once
     * construction finishes.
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
        // Nothing observable is bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; any id returns false.
        return false;
    }
    public static FragmentAllDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller does not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAllDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAllDataBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_all_data, root, attachToRoot, bindingComponent);
    }
    public static FragmentAllDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null or mismatched tag, so only a view inflated from this layout can be
        // wrapped.
        if (!"layout/fragment_all_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllDataBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the value and zeroing it in one synchronized block means a concurrent
            // invalidateAll() is either seen now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
