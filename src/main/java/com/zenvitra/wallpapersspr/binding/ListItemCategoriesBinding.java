package com.zenvitra.wallpapersspr.binding;

import android.a.i;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.Wallpaper;

public class ListItemCategoriesBinding extends i {

    private static final i.b_2 sIncludes = null;

    /**
     * With no id map, the constructor depends only on slots 1 (icon) and 2 (name text).
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout root;
    public final TextView nameText;
    public final ImageView iconView;
    private Wallpaper category;

    public ListItemCategoriesBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        a(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and 0x1 a new category; mask 0x3 in b() rebinds on
            // either bit.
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
        // Only variable id 2 is accepted. Other ids return false and do not touch category.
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
    public static ListItemCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ListItemCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d bindingComponent) {
        return (ListItemCategoriesBinding)android.a.e.a(inflater, R.layout.list_item_categories, root, attachToRoot, bindingComponent);
    }
    public static ListItemCategoriesBinding bind(View view, android.a.d bindingComponent) {
        if (!"layout/list_item_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCategoriesBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        // This holds the int imageRes despite its name, and it stays 0 when category is null.
        int stringUtilsJavaLangStringGetImageResCategory = 0;
        java.lang.String stringUtilsJavaLangIntegerToStringCategoryGetImageRes = null;
        java.lang.String stringUtilsGetNameCategory = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Wallpaper category = this.category;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the name null and imageRes at 0.
                if (category != null) {
                    // read category.imageRes
                    stringUtilsJavaLangStringGetImageResCategory = category.getImageRes();
                    // read category.name
                    stringUtilsGetNameCategory = category.getName();
                }


                // read java.lang.Integer.toString(category.imageRes)
                stringUtilsJavaLangIntegerToStringCategoryGetImageRes = java.lang.Integer.toString(stringUtilsJavaLangStringGetImageResCategory);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.a.a.a_2.a(this.nameText, stringUtilsGetNameCategory);
            // The adapter receives imageRes as a decimal string, so 12 becomes "12". A null
            // category gives "0", because the conversion runs outside the null check.
            com.zenvitra.wallpapersspr.util.ImageBindingAdapter.loadImageResource(this.iconView, stringUtilsJavaLangIntegerToStringCategoryGetImageRes);
        }
    }
}
