/*
 * Binds one wallpaper row, loading a Wallpaper's file name into a single image view. The Wallpaper
 * is set through setCategory() or setVariable() with id 2, which raises dirty bit 0x1 and requests
 * a rebind, while invalidateAll() raises bit 0x2. When either bit is set, executeBindings() reads
 * the file name and passes it to ImageBindingAdapter.loadImage(). It passes null when no Wallpaper
 * has been set. Instances come from the inflate() overloads or from bind() on a view carrying this
 * layout's tag.
 */
package com.zenvitra.wallpapersspr.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.Wallpaper;

public class ListItemWallpaperBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id lookup is needed; mapBindings() fills two slots, the root at 0 and the image view at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageView;
    private final RelativeLayout root;
    /**
     * Wallpaper whose file name is shown; null until setCategory() is called.
     */
    private Wallpaper category;

    public ListItemWallpaperBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass calls loadImage() even before a Wallpaper
        // exists.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and 0x1 a new category; executeBindings() acts when either bit is
            // set.
            mDirtyFlags = 0x2L;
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
        // The Wallpaper is not observed, so changing its fields does not reload the image on its
        // own.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is handled; its cast throws ClassCastException if the value is not a
        // Wallpaper.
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
        // The field is written before bit 0x1 is raised, and executeBindings() reads it only after taking the
        // flags.
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 2 to property callbacks before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public static ListItemWallpaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemWallpaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemWallpaperBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_wallpaper, root, attachToRoot, bindingComponent);
    }
    public static ListItemWallpaperBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_wallpaper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWallpaperBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringUtilsGetFileNameCategory = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local after taking the flags, so one consistent object is read for this
        // pass.
        Wallpaper category = this.category;
        // Example: after setCategory() the flags are 0x1, and 0x1 & 0x3 is nonzero, so the file
        // name is read; flags of 0 skip the reload.
        if ((dirtyFlags & 0x3L) != 0) {


                if (category != null) {
                    // read category.fileName
                    stringUtilsGetFileNameCategory = category.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when the category is null, since the local keeps its initial value.
            com.zenvitra.wallpapersspr.util.ImageBindingAdapter.loadImage(this.imageView, stringUtilsGetFileNameCategory);
        }
    }
}
