/*
 * Robolectric tests that drive the wallpaper detail screen and check its pager, its save, share
 * and set buttons, and rotation. Each test first calls open, which fills the shared controller,
 * screen and detail fields that the other helpers and assertions read. Work that finishes later,
 * such as image decoding, saving, sharing and setting the wallpaper, is waited on with await
 * polling. Results are then checked on external storage, in the latest dialog, in the started
 * activities and in the wallpaper manager's shadow.
 */
package com.zenvitra.wallpapersspr.fragment;

import static com.zenvitra.wallpapersspr.AppTestSupport.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenvitra.wallpapersspr.activity.WallpaperDetail;
import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;
import com.zenvitra.wallpapersspr.model.Wallpaper;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailFragmentTest {

    /**
     * Reference list of wallpapers: pager positions are checked against its indexes, and first
     * holds the name at index 0.
     */
    private final List<Wallpaper> all = new MasterDataAddMob().getWallpapers();
    private final String first = all.get(0).getFileName();
    private ActivityController<WallpaperDetail> controller;
    private WallpaperDetail screen;
    private WallpaperDetailFragment detail;

    private void open(String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetail.class)
                .putExtra("fileName", fileName);
        // setup() carries the activity through create, start and resume, and fileName tells it
        // which wallpaper to open.
        controller = Robolectric.buildActivity(WallpaperDetail.class, intent).setup();
        screen = controller.get();
        // Letting 100 ms of posted main-looper work run before the lookup gives the fragment
        // transaction time to commit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The fragment is found by its container id; after recreate the new instance must be
        // looked up again.
        detail = (WallpaperDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private ViewPager pager() {
        return screen.findViewById(R.id.viewPager_kalma);
    }

    /**
     * The file path where save and share are expected to write: the external storage root, then
     * the folder, then the file name.
     */
    private File saved(String fileName) {
        return new File(Environment.getExternalStorageDirectory(), "Live-Wallpapers-foldername/" + fileName);
    }

    /** Waits until the pager's page for this file shows the decoded asset (the placeholders are 90 wide). */
    private void awaitPageImage(String fileName) throws InterruptedException {
        // The cast assumes every child fragment is a PageImageFragment; if several pages show this
        // file, the last one wins.
        PageImageFragment page = null;
        for (Fragment fragment : detail.getChildFragmentManager().getFragments()) {
            if (fileName.equals(((PageImageFragment) fragment).imageUrl)) {
                page = (PageImageFragment) fragment;
            }
        }
        // Fails the test if no page holds this file name.
        assertNotNull(page);
        // An effectively final copy, so the lambda can capture it.
        PageImageFragment shown = page;
        await(() -> shown.imageView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.imageView.getDrawable()).getBitmap().getWidth() == 90);
    }

    private static boolean isJpeg(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // A JPEG starts with the bytes FF D8. && stops after the first byte when it differs,
            // and an empty file reads -1, giving false.
            return in.read() == 0xFF && in.read() == 0xD8;
        }
    }

    @Test
    public void opensAtTheTappedWallpaperAndItsPageLoadsTheImage() throws Exception {
        open("image3.jpg");
        // Expects the pager's item index to line up with the order of all.
        int position = pager().getCurrentItem();
        assertEquals("image3.jpg", all.get(position).getFileName());
        awaitPageImage("image3.jpg");
    }

    @Test
    public void swipingMakesThePageShownTheCurrentWallpaperAndClosingDetachesThePages() {
        // A name that is not in the list; the test expects the detail screen to fall back to the
        // first wallpaper.
        open("not-there.jpg");
        assertEquals(first, detail.currentWallpaper.getFileName());
        // Needs at least five wallpapers. The change in the current wallpaper is checked right
        // after this call, with no idling.
        pager().setCurrentItem(4);
        assertEquals(all.get(4).getFileName(), detail.currentWallpaper.getFileName());
        controller.pause().stop().destroy();
        // A null activity after destroy shows that the fragment was detached along with the
        // screen.
        assertNull(detail.getActivity());
    }

    @Test
    public void rotatingKeepsOneDetailScreenOnTheSamePageWithItsImage() throws Exception {
        open(first);
        pager().setCurrentItem(5);
        // recreate stands in for a configuration change and builds a new activity, so screen is
        // taken again from the controller.
        controller.recreate();
        screen = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        // Exactly one fragment means the restored screen did not add a second detail fragment next
        // to the restored one.
        assertEquals(1, shown.size());
        detail = (WallpaperDetailFragment) shown.get(0);
        assertEquals(all.get(5).getFileName(), detail.currentWallpaper.getFileName());
        awaitPageImage(all.get(5).getFileName());
    }

    @Test
    public void saveWritesTheOpenedWallpaperAsJpegAndNamesItsFolder() throws Exception {
        open(first);
        screen.findViewById(R.id.btn_save).performClick();
        // The wait relies on the click showing a progress dialog; it ends once the latest dialog
        // is a different kind. A null dialog would also end it.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertTrue(isJpeg(saved(first)));
        // The media scanner's shadow records every path it is asked to scan.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved(first).getAbsolutePath()));
        assertEquals("Image Saved Successfully to Live-Wallpapers-foldername/ folder.",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void saveSaysSoWhenTheFileCannotBeWritten() throws Exception {
        // A plain file where the folder should go stops the folder from being made, so the write
        // fails. createNewFile returns true only for a new file.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Live-Wallpapers-foldername").createNewFile());
        open(first);
        screen.findViewById(R.id.btn_save).performClick();
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Image could not be saved.",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void shareWritesTheFileAndOffersTheImageToOtherApps() throws Exception {
        open(first);
        screen.findViewById(R.id.btn_share).performClick();
        // peek leaves the started intent in place, so getNextStartedActivity below can still take
        // it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(isJpeg(saved(first)));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void leavingWhileSharingOffersNothing() {
        open(first);
        List<Runnable> background = new ArrayList<>();
        // Background AsyncTask work is gathered into the list, not run, so the share stays pending
        // until the screen is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        screen.findViewById(R.id.btn_share).performClick();
        controller.pause().stop().destroy();
        background.forEach(Runnable::run);
        // Runs the held background work, then idles the looper so its main-thread follow-up is
        // delivered after destroy; no chooser may start.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void setHandsTheOpenedWallpaperToTheWallpaperManager() throws Exception {
        open(first);
        screen.findViewById(R.id.btn_setwallpaper).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(screen);
        // Polls until the shadow holds a system-wallpaper bitmap; 90 by 160 is the asset's size.
        await(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(90, wallpaper.getWidth());
        assertEquals(160, wallpaper.getHeight());
    }
}
