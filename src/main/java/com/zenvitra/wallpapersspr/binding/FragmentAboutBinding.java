package com.zenvitra.wallpapersspr.binding;

import android.a.i;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitra.wallpapersspr.hightqu.R;

public class FragmentAboutBinding extends i {

    private static final i.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The rec_view id maps to slot 1, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.rec_view, 1);
    }
    private final FrameLayout root;
    public final RecyclerView recView;

    public FragmentAboutBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers slot 0 (the FrameLayout) plus slot 1; it must grow if another mapped
        // view is added.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.recView = (RecyclerView) bindings[1];
        a(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    /**
     * Sets the single 0x1 bit. This layout has no variables, so this is its only source of a
     * pending flag.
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
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d bindingComponent) {
        return (FragmentAboutBinding)android.a.e.a(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    public static FragmentAboutBinding bind(View view, android.a.d bindingComponent) {
        // A missing tag throws just like a wrong one, because the literal's equals() returns false
        // for null.
        if (!"layout/fragment_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so c() reports false until
        // invalidateAll() runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
