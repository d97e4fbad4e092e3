package com.zenvitra.wallpapersspr.binding;

import android.a.i;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvitra.wallpapersspr.hightqu.R;

public class FragmentAllDataBinding extends i {

    private static final i.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the indexes the constructor casts: rec_view is 1 and
        // adViewLayout is 2.
        sViewsWithIds.put(R.id.rec_view, 1);
        sViewsWithIds.put(R.id.adViewLayout, 2);
    }
    public final RelativeLayout adViewLayout;
    private final RelativeLayout root;
    public final RecyclerView recView;

    public FragmentAllDataBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slot 0 plus the two mapped slots; raise it together with any new
        // mapping.
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adViewLayout = (RelativeLayout) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recView = (RecyclerView) bindings[1];
        a(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    /**
     * The only flag bit this binding uses is 0x1, because it has no variables to track.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        return false;
    }
    public static FragmentAllDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static FragmentAllDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d bindingComponent) {
        return (FragmentAllDataBinding)android.a.e.a(inflater, R.layout.fragment_all_data, root, attachToRoot, bindingComponent);
    }
    public static FragmentAllDataBinding bind(View view, android.a.d bindingComponent) {
        // A null or different tag throws; only the exact layout tag string passes.
        if (!"layout/fragment_all_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllDataBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent invalidateAll() from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
