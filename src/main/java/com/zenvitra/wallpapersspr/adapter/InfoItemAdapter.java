/*
 * Shows a list of InfoItem objects as RecyclerView rows built from the about item layout. The
 * RecyclerView callbacks only forward to createHolder and bindHolder, which inflate a row binding
 * and then set binding variable 1 to the item at the row's position. The row count is always the
 * list's current size.
 */
package com.zenvitra.wallpapersspr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvitra.wallpapersspr.binding.ListItemAboutBinding;
import com.zenvitra.wallpapersspr.model.InfoItem;

import java.util.List;

public class InfoItemAdapter extends RecyclerView.Adapter {

    private List<InfoItem> items;

    public InfoItemAdapter(List<InfoItem> items) {
        this.items = items;

    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view to itself later; the parent
     * is passed only so the row's layout params fit it.
     */
    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        ListItemAboutBinding itemBinding = ListItemAboutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        // create ViewHolder

        return new BindingViewHolder(itemBinding.getRoot());
    }

    public void bindHolder(BindingViewHolder holder, int position) {
        // Id 1 is the variable that DataBinderMapper names "infoItem".
        holder.setVariable(1, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
