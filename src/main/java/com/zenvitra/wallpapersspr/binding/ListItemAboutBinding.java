/*
 * Binds one row that shows an InfoItem's name and value in two text views. An item set through
 * setInfoItem(), or through setVariable() with id 1, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll() raises bit 0x2. executeBindings() takes and clears the flags. If either
 * bit was set, it reads the item's name and value and writes both to the views, passing nulls when
 * no item is set. Instances come from the inflate() overloads or from bind() on a view tagged for
 * this layout.
 */
package com.zenvitra.wallpapersspr.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.InfoItem;

public class ListItemAboutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; mapBindings() still fills three slots, with the
     * root at 0 and the two text views at 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout root;
    public final TextView nameText;
    public final TextView valueText;
    /**
     * Last item passed to setInfoItem(), and null until then; a null item leaves both text views
     * receiving null.
     */
    private InfoItem infoItem;

    public ListItemAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings() writes both text views even if
        // no item has been set.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and bit 0x1 marks a new infoItem. executeBindings() rebinds when
            // either bit is set (mask 0x3).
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
        // The item is held as a plain field, not observed, so changes inside an InfoItem only show
        // after setInfoItem() is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true only for id 1. That id casts to InfoItem, so passing any other type throws
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setInfoItem((InfoItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfoItem(InfoItem infoItem) {
        // The field is written before bit 0x1 is raised, and executeBindings() reads it only after taking the
        // flags.
        this.infoItem = infoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public static ListItemAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemAboutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_about, root, attachToRoot, bindingComponent);
    }
    public static ListItemAboutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAboutBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringUtilsJavaLangStringGetValueInfoItem = null;
        java.lang.String stringUtilsGetNameInfoItem = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local after the flags are taken, so both texts come from the same item even
        // if the field is replaced meanwhile.
        InfoItem infoItem = this.infoItem;
        // Example: after setInfoItem() the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item is
        // read; flags of 0 skip both blocks and leave the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                if (infoItem != null) {
                    // read infoItem.value
                    stringUtilsJavaLangStringGetValueInfoItem = infoItem.getValue();
                    // read infoItem.name
                    stringUtilsGetNameInfoItem = infoItem.getName();
                }
        }
        // Both texts are written together from the locals above, which stay null when infoItem is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringUtilsGetNameInfoItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stringUtilsJavaLangStringGetValueInfoItem);
        }
    }
}
