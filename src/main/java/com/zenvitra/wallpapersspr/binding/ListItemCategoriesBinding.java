/*
 * Binds one category row, showing a Wallpaper's category name in a text view and its image
 * resource in an image view. The Wallpaper arrives through setCategory() or setVariable() with id
 * 2, which raises dirty bit 0x1 and requests a rebind; invalidateAll() raises bit 0x2.
 * executeBindings() takes and clears the flags and, if either bit is set, reads the name and
 * resource id. It turns the id into a decimal string and hands both values to the two views. The
 * inflate() overloads and bind() are the ways to obtain an instance.
 */
package com.zenvitra.wallpapersspr.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.Wallpaper;

public class ListItemCategoriesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are found by id; mapBindings() fills three slots, with the root at 0, the icon at 1
     * and the name text at 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout root;
    public final TextView nameText;
    public final ImageView iconView;
    /**
     * The Wallpaper last given to setCategory(), or null before any call.
     */
    private Wallpaper category;

    public ListItemCategoriesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass runs both setters even with no category set.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and 0x1 a new category; mask 0x3 in executeBindings() rebinds on
            // either bit.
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
        // The Wallpaper is not observed, so edits to it appear only after setCategory() is called
        // again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; its cast to Wallpaper throws ClassCastException for another type.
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
        // Notifies property callbacks of variable 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public static ListItemCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemCategoriesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_categories, root, attachToRoot, bindingComponent);
    }
    public static ListItemCategoriesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCategoriesBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Defaults to 0 so that a null category still yields a string: Integer.toString(0) gives
        // "0", and that is what loadImageResource() receives.
        int categoryImageRes = 0;
        java.lang.String stringUtilsJavaLangIntegerToStringCategoryGetImageRes = null;
        java.lang.String stringUtilsGetNameCategory = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local after the flags are taken, so name and image come from the same
        // object.
        Wallpaper category = this.category;
        // Example: flags 0x1 after setCategory() give 0x1 & 0x3 = 1, so the values are read; flags
        // of 0 skip the pass and leave the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.imageRes
                    categoryImageRes = category.getImageRes();
                    // read category.name
                    stringUtilsGetNameCategory = category.getCategory();
                }


                // read java.lang.Integer.toString(category.imageRes)
                stringUtilsJavaLangIntegerToStringCategoryGetImageRes = java.lang.Integer.toString(categoryImageRes);
        }
        // The name goes through the stock text adapter and the image string goes to the project's
        // ImageBindingAdapter, so both views update on the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringUtilsGetNameCategory);
            com.zenvitra.wallpapersspr.util.ImageBindingAdapter.loadImageResource(this.iconView, stringUtilsJavaLangIntegerToStringCategoryGetImageRes);
        }
    }
}
