package com.zenvitra.wallpapersspr.binding;

import android.a.i;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.Wallpaper;

public class ListItemWallpaperBinding extends i {

    private static final i.b_2 sIncludes = null;

    /**
     * With no id map, the constructor relies only on slot 1 for the ImageView.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageView;
    private final RelativeLayout root;
    private Wallpaper category;

    public ListItemWallpaperBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        a(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and 0x1 a new category; b() acts when either bit is
            // set.
            mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setCategory((Wallpaper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCategory(Wallpaper category) {
        // The field is written before bit 0x1 is raised, and b() reads it only after taking the
        // flags.
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(2);
        super.e();
    }
    public static ListItemWallpaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ListItemWallpaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d bindingComponent) {
        return (ListItemWallpaperBinding)android.a.e.a(inflater, R.layout.list_item_wallpaper, root, attachToRoot, bindingComponent);
    }
    public static ListItemWallpaperBinding bind(View view, android.a.d bindingComponent) {
        if (!"layout/list_item_wallpaper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWallpaperBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        java.lang.String stringUtilsGetFileNameCategory = null;
        synchronized(this) {
            // The flags are taken and cleared together, so a setCategory() that runs during
            // binding is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Wallpaper category = this.category;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null category leaves the file name null.
                if (category != null) {
                    // read category.fileName
                    stringUtilsGetFileNameCategory = category.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The file name is passed exactly as the model stores it, including null.
            com.zenvitra.wallpapersspr.util.ImageBindingAdapter.loadImage(this.imageView, stringUtilsGetFileNameCategory);
        }
    }
}
