/*
 * Binds the privacy policy layout, a frame holding one text view exposed as desc, and binds no
 * variables. The inflate() overloads route through DataBindingUtil with
 * R.layout.fragment_privacy_policy and cast the result, and bind() wraps a view only if its tag
 * names this layout. invalidateAll() sets a single dirty flag and requests a rebind,
 * executeBindings() takes and clears it, and hasPendingBindings() reports it, all under the
 * object's lock.
 */
package com.zenvitra.wallpapersspr.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvitra.wallpapersspr.hightqu.R;

public class FragmentPrivacyPolicyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view is slot 1; slot 0 is the root frame.
        sViewsWithIds.put(R.id.desc, 1);
    }
    public final TextView desc;
    private final FrameLayout root;

    public FragmentPrivacyPolicyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, the frame and the text view; each cast relies on those view types in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.desc = (TextView) bindings[1];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll() replaces -1 with 0x1, so a new binding reports a pending
     * rebind.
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
        // Nothing observable is bound, so this always declines.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }
    public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPrivacyPolicyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, bindingComponent);
    }
    public static FragmentPrivacyPolicyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws on a null or foreign tag rather than binding the wrong view tree.
        if (!"layout/fragment_privacy_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPrivacyPolicyBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so a flag set by invalidateAll() is either
            // consumed here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
