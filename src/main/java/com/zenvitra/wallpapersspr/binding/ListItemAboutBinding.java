package com.zenvitra.wallpapersspr.binding;

import android.a.i;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.InfoItem;

public class ListItemAboutBinding extends i {

    private static final i.b_2 sIncludes = null;

    /**
     * With no id map, the constructor relies only on the numbered slots 1 and 2 for the two text
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout root;
    public final TextView nameText;
    public final TextView valueText;
    private InfoItem infoItem;

    public ListItemAboutBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        a(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and bit 0x1 marks a new infoItem. b() rebinds when
            // either bit is set (mask 0x3).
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
        // Only variable id 1 is accepted. Any other id returns false and leaves infoItem
        // unchanged.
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
        // The field is written before bit 0x1 is raised, and b() reads it only after taking the
        // flags.
        this.infoItem = infoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        super.e();
    }
    public static ListItemAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ListItemAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d bindingComponent) {
        return (ListItemAboutBinding)android.a.e.a(inflater, R.layout.list_item_about, root, attachToRoot, bindingComponent);
    }
    public static ListItemAboutBinding bind(View view, android.a.d bindingComponent) {
        if (!"layout/list_item_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAboutBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        // Despite their names, this local ends up holding the value and the next local holds the
        // name. nameText receives the name.
        String stringUtilsJavaLangStringGetValueInfoItem = null;
        java.lang.String stringUtilsGetValueInfoItem = null;
        synchronized(this) {
            // Reading and clearing in one locked step means a setInfoItem() that runs during
            // binding sets 0x1 again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoItem infoItem = this.infoItem;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null infoItem leaves both strings null, so null is passed for both text views.
                if (infoItem != null) {
                    // read infoItem.value
                    stringUtilsJavaLangStringGetValueInfoItem = infoItem.getValue();
                    // read infoItem.name
                    stringUtilsGetValueInfoItem = infoItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.a.a.a_2.a(this.nameText, stringUtilsGetValueInfoItem);
            android.a.a.a_2.a(this.valueText, stringUtilsJavaLangStringGetValueInfoItem);
        }
    }
}
