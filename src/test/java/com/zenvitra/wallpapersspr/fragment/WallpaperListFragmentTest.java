/*
 * Robolectric tests of the main grid and the category screens, each starting from a freshly set-up
 * MainActivity. openApp takes away whatever activity the launch started, so each test's
 * getNextStartedActivity sees only what its own taps start. Rows are tapped with tapRow, and
 * logged checks for the analytics lines the app writes. Cells are read through their data
 * bindings.
 */
package com.zenvitra.wallpapersspr.fragment;

import static com.zenvitra.wallpapersspr.AppTestSupport.logged;
import static com.zenvitra.wallpapersspr.AppTestSupport.tapRow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.zenvitra.wallpapersspr.activity.MainActivity;
import com.zenvitra.wallpapersspr.activity.WallpaperByCategoryActivity;
import com.zenvitra.wallpapersspr.activity.WallpaperDetail;
import com.zenvitra.wallpapersspr.binding.ListItemCategoriesBinding;
import com.zenvitra.wallpapersspr.binding.ListItemWallpaperBinding;
import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;
import com.zenvitra.wallpapersspr.model.Wallpaper;
import com.zenvitra.wallpapersspr.service.MaterialLiveWallpaperService;
import com.zenvitra.wallpapersspr.util.SelectedWallpaper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListFragmentTest {

    private final List<Wallpaper> all = new MasterDataAddMob().getWallpapers();
    private MainActivity activity;

    @Before
    public void openApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Consumes the intent started during launch so that it does not mix with what the tests
        // start.
        shadowOf(activity).getNextStartedActivity();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rec_view);
    }

    @Test
    public void gridShowsEveryWallpaperWithItsAssetThumbnail() {
        RecyclerView grid = list();
        assertEquals(all.size(), grid.getAdapter().getItemCount());
        // findViewByPosition needs row 1 to be laid out. Its view's binding gives the cell's image
        // view.
        ListItemWallpaperBinding cell = DataBindingUtil.getBinding(grid.getLayoutManager().findViewByPosition(1));
        BitmapDrawable thumbnail = (BitmapDrawable) cell.imageView.getDrawable();
        assertEquals(90, thumbnail.getBitmap().getWidth());
        assertEquals(160, thumbnail.getBitmap().getHeight());
    }

    @Test
    public void tappingAPictureOpensItsDetailScreen() {
        tapRow(list(), 2);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, WallpaperDetail.class), detail.getComponent());
        assertEquals(all.get(2).getFileName(), detail.getStringExtra("fileName"));
        // Both extras must name the same wallpaper: fileName as a string, and mWallpaper as a
        // serialized Wallpaper.
        assertEquals(all.get(2).getFileName(), ((Wallpaper) detail.getSerializableExtra("mWallpaper")).getFileName());
    }

    @Test
    public void tappingAGifSetsItAsTheLiveWallpaper() throws Exception {
        WallpaperListFragment grid = (WallpaperListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // Reflection swaps entry 0 of the fragment's private list for a gif; the test relies on
        // the adapter reading that same list.
        Field wallpapers = WallpaperListFragment.class.getDeclaredField("wallpapers");
        wallpapers.setAccessible(true);
        ((List<Wallpaper>) wallpapers.get(grid)).set(0, new Wallpaper("Fun", R.drawable.people, "two_frames.gif"));

        tapRow(list(), 0);
        // A static field, which the live wallpaper service test also sets and reads.
        assertEquals("two_frames.gif", SelectedWallpaper.filePath);
        // The expected line follows ContentViewEvent's text: "content view", then the name and the
        // type, after the "event " prefix.
        assertTrue(logged("event content view name=two_frames.gif type=Fun"));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Opens the system live-wallpaper picker, preset to this app's wallpaper service.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, MaterialLiveWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void categoriesListOneRowPerCategoryAndOpenThatCategory() {
        MenuItem category = ((android.support.design.widget.NavigationView) activity.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.nav_category);
        // Calls the navigation listener directly, then idles 100 ms so the fragment swap to the
        // category list runs.
        activity.onNavigationItemSelected(category);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = list();
        // Only one category row is expected, "Romance".
        assertEquals(1, rows.getAdapter().getItemCount());
        ListItemCategoriesBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("Romance", row.nameText.getText().toString());
        assertNotNull(row.iconView.getDrawable());

        tapRow(rows, 0);
        // CustomEvent prints its name and then its attribute map, hence the braces.
        assertTrue(logged("event category view {name=Romance}"));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, WallpaperByCategoryActivity.class), open.getComponent());

        // Starts the category screen from the intent the tap produced, so its extras are the ones
        // the app sent.
        WallpaperByCategoryActivity screen = Robolectric.buildActivity(WallpaperByCategoryActivity.class, open)
                .setup().get();
        assertEquals("Romance", screen.getTitle().toString());
        // Masks the display options to test only the home-as-up bit.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView grid = screen.findViewById(R.id.rec_view);
        // The grid must hold exactly the wallpapers whose category equals "Romance".
        assertEquals(all.stream().filter(w -> w.getCategory().equals("Romance")).count(),
                grid.getAdapter().getItemCount());
        RelativeLayout banner = screen.findViewById(R.id.adViewLayout);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        // The up button finishes the category screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCategoryWithNoWallpapersShowsAnEmptyGrid() {
        // A category with no wallpapers must give an adapter with zero items and no error.
        Intent open = new Intent(activity, WallpaperByCategoryActivity.class).putExtra("category", "Cars");
        WallpaperByCategoryActivity screen = Robolectric.buildActivity(WallpaperByCategoryActivity.class, open)
                .setup().get();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rec_view)).getAdapter().getItemCount());
    }
}
