/*
 * Feeds a ViewPager with one PageImageFragment per wallpaper, built from that item's file name
 * when the page is requested. As a FragmentStatePagerAdapter, it can destroy pages that are out of
 * view and later re-create them through getItem.
 */
package com.zenvitra.wallpapersspr.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenvitra.wallpapersspr.fragment.PageImageFragment;
import com.zenvitra.wallpapersspr.model.Wallpaper;

import java.util.List;

public class WallpaperPagerAdapter extends FragmentStatePagerAdapter {

    private List<Wallpaper> wallpapers;

    Context context;

    public WallpaperPagerAdapter(Context context, FragmentManager fragmentManager, List<Wallpaper> wallpapers) {
        super(fragmentManager);
        this.context = context;
        this.wallpapers = wallpapers;

    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie between 0 and getCount()-1. The list is the same one passed to the
        // constructor, so changes to it appear only after notifyDataSetChanged.
        String image = wallpapers.get(position).getFileName();
        return new PageImageFragment(image);
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }
}
