/*
 * Opens the detail screen for one wallpaper. The intent's fileName extra is passed to a new
 * WallpaperDetailFragment, which is added to R.id.frame only on first creation.
 */
package com.zenvitra.wallpapersspr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.zenvitra.wallpapersspr.fragment.WallpaperDetailFragment;
import com.zenvitra.wallpapersspr.hightqu.R;

public class WallpaperDetail extends AppCompatActivity {
    FragmentTransaction transaction;
    Fragment currentFragment = null;
    public FragmentManager fragmentManager;

    /**
     * Adds rather than replaces, and tags the fragment with its class's simple name. Each call
     * therefore puts another fragment in the frame, which is why onCreate skips this after a
     * recreation.
     */
    public void showFragment(Fragment fragment) {
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame, fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_all_detail);
        fragmentManager = getSupportFragmentManager();
        final Intent intent = getIntent();
        String fileName = intent.getStringExtra("fileName");
        // After a recreation the fragment manager has restored the detail fragment already.
        if (savedInstanceState == null)
            showFragment(new WallpaperDetailFragment(fileName));

    }

}
