/*
 * Wraps a RecyclerView row view together with its data binding, so an adapter can set one variable
 * and have the row's views updated at once.
 */
package com.zenvitra.wallpapersspr.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void setVariable(int variableId, Object object) {
        binding.setVariable(variableId, object);
        // Applies the binding immediately instead of on the next frame, so a recycled row shows
        // its new item before it is laid out.
        binding.executePendingBindings();
    }

}
