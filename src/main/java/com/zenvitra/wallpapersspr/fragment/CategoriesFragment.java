/*
 * Builds a one-row-per-category list from the wallpapers supplied by MasterDataAddMob and opens
 * WallpaperByCategoryActivity for the tapped category. onCreateView groups the wallpapers in a
 * LinkedHashMap and turns each group into one Wallpaper that holds the category plus its first
 * item's image and file name. The resulting mWallpaperList goes to both the CategoryAdapter and
 * the click listener, so a row position indexes the same entry in both. A tap also logs an Answers
 * custom event named after the category.
 */
package com.zenvitra.wallpapersspr.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenvitra.wallpapersspr.activity.WallpaperByCategoryActivity;
import com.zenvitra.wallpapersspr.adapter.CategoryAdapter;
import com.zenvitra.wallpapersspr.binding.FragmentCategoriesBinding;
import com.zenvitra.wallpapersspr.listener.RecyclerItemClickListener;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;
import com.zenvitra.wallpapersspr.model.Wallpaper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CategoriesFragment extends Fragment {

    private FragmentCategoriesBinding mBinding;

    /**
     * The same list instance is passed to CategoryAdapter and read by the click listener at tap
     * time, so row i is mWallpaperList.get(i).
     */
    private final ArrayList<Wallpaper> mWallpaperList = new ArrayList<Wallpaper>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = FragmentCategoriesBinding.inflate(inflater, container, false);
        this.mBinding.recView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        List<Wallpaper> wallpapers = new MasterDataAddMob().getWallpapers();

        // Group the wallpapers by category, keeping the order in which categories first appear
        Map<String, List<Wallpaper>> map = new LinkedHashMap<>();
        for (Wallpaper it : wallpapers) {
            String category = it.getCategory();
            // A category seen for the first time gets a new list. A list is only created in order
            // to add to it, so every group holds at least one wallpaper, which keeps value.get(0)
            // below in range.
            List<Wallpaper> group = map.get(category);
            if (group == null) {
                group = new ArrayList<>();
                map.put(category, group);
            }
            group.add(it);
        }

        // onCreateView can run again for the same fragment when its view is re-created; clearing
        // first keeps the list from collecting duplicate categories.
        this.mWallpaperList.clear();
        // One entry per category, represented by its first wallpaper
        for (Map.Entry<String, List<Wallpaper>> entry : map.entrySet()) {
            String category = entry.getKey();
            List<Wallpaper> value = entry.getValue();
            // Example: categories A, B, A, C give groups A=[w0,w2], B=[w1], C=[w3], so there are
            // three rows, built from w0, w1 and w3.
            this.mWallpaperList.add(new Wallpaper(category, value.get(0).getImageRes(), value.get(0).getFileName()));
        }

        this.mBinding.recView.setAdapter(new CategoryAdapter(this.mWallpaperList));

        RecyclerItemClickListener.OnItemClickListener listener = new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                Intent intent = new Intent(CategoriesFragment.this.getContext(), WallpaperByCategoryActivity.class);
                // The category is sent under the extra key "category" and is also used as the
                // event's "name" attribute.
                intent.putExtra("category", mWallpaperList.get(position).getCategory());
                Answers.getInstance().logCustom(new CustomEvent("category view")
                        .putCustomAttribute("name", mWallpaperList.get(position).getCategory()));
                CategoriesFragment.this.startActivity(intent);
            }
        };
        this.mBinding.recView.addOnItemTouchListener(new RecyclerItemClickListener(this.getContext(), listener));
        return this.mBinding.getRoot();
    }

    private HashMap cache;

    public void clearCache() {
        if(this.cache != null) {
            this.cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

}
