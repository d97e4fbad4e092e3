/*
 * Shows a WallpaperListFragment for one category. The category string from the launching intent
 * becomes both the screen title and the fragment's "category" argument. The up arrow, like any
 * other options item, finishes the activity.
 */
package com.zenvitra.wallpapersspr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.zenvitra.wallpapersspr.fragment.WallpaperListFragment;
import com.zenvitra.wallpapersspr.hightqu.R;

public class WallpaperByCategoryActivity extends AppCompatActivity {

    private WallpaperListFragment fragment = new WallpaperListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_wallpaper_by_category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Intent intent = getIntent();
        String category = intent.getStringExtra("category");
        setTitle(category);
        Bundle extras = new Bundle();
        extras.putString("category", category);
        // Arguments are attached before the commit, while the fragment is not yet added to a
        // manager.
        fragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, the up arrow included, finishes this activity and returns to the
        // caller.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
