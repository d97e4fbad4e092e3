/*
 * Drives the main activity through its drawer, lists, dialogs and lifecycle under Robolectric.
 * Before each test the activity is fully set up, its binding is taken from the drawer_layout root,
 * and the first started activity, the storage permission request, is taken off the queue. Tests
 * then pick drawer items, tap rows or answer the permission request, and check the fragment in the
 * container, the toolbar title, the next started intent, toasts, dialogs and log lines.
 * getNextStartedActivity removes what it returns, so each later read sees only intents the test
 * itself caused.
 */
package com.zenvitra.wallpapersspr.activity;

import static com.zenvitra.wallpapersspr.AppTestSupport.drawFrames;
import static com.zenvitra.wallpapersspr.AppTestSupport.installHandler;
import static com.zenvitra.wallpapersspr.AppTestSupport.logged;
import static com.zenvitra.wallpapersspr.AppTestSupport.tapRow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.Menu;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.zenvitra.wallpapersspr.binding.ActivityMainBinding;
import com.zenvitra.wallpapersspr.binding.ListItemAboutBinding;
import com.zenvitra.wallpapersspr.fragment.ContactFragment;
import com.zenvitra.wallpapersspr.fragment.PrivacyPolicyFragment;
import com.zenvitra.wallpapersspr.fragment.WallpaperListFragment;
import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that the banner test can move the same activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ActivityMainBinding binding;
    private Menu drawerMenu;
    private Intent permissionRequest;

    @Before
    public void openApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        binding = DataBindingUtil.getBinding(activity.findViewById(R.id.drawer_layout));
        drawerMenu = binding.navView.getMenu();
        // Saved because refuseStoragePermission answers this same intent.
        permissionRequest = shadowOf(activity).getNextStartedActivity();
    }

    private void refuseStoragePermission() {
        // The names and results arrays run in parallel: the single permission that was asked for
        // is marked PERMISSION_DENIED.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(permissionRequest, Activity.RESULT_OK, answer);
        // Running the main looper lets queued work run, such as the dialog the refusal brings up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void choose(int itemId) {
        // Calls the activity's item handler directly instead of tapping the drawer, then runs the
        // looper forward 100 ms so the fragment change is applied.
        activity.onNavigationItemSelected(drawerMenu.findItem(itemId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void opensWithToolbarDrawerGridAndStoragePermissionRequest() {
        assertNotNull(activity.getSupportActionBar());
        // Between "Pic" and "s" the title has an acute accent character, not an apostrophe.
        assertEquals("Pic´s", binding.toolbar.getTitle());
        // The drawer has seven entries: the first is checked at start and the second is hidden.
        assertEquals(7, drawerMenu.size());
        assertTrue(drawerMenu.getItem(0).isChecked());
        assertFalse(drawerMenu.getItem(1).isVisible());
        assertTrue(shownFragment() instanceof WallpaperListFragment);
        RecyclerView grid = activity.findViewById(R.id.rec_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, permissionRequest.getAction());
    }

    @Test
    public void privacyShowsTheRenderedPolicyUnderItsTitle() {
        choose(R.id.nav_privacy);
        assertTrue(shownFragment() instanceof PrivacyPolicyFragment);
        assertEquals("Privacy Policy", binding.toolbar.getTitle());
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.desc)).getText();
        // The policy string was parsed as HTML: "<b>Information Collected</b><br/>" becomes
        // "Information Collected\n", with no tags left and a single bold StyleSpan.
        assertTrue(text.toString().startsWith("Information Collected\n"));
        assertFalse(text.toString().contains("<b>"));
        assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);
    }

    @Test
    public void aboutListsTheInfoItemsAndTapsOpenMailOrDialer() {
        choose(R.id.nav_about);
        assertTrue(shownFragment() instanceof ContactFragment);
        RecyclerView list = activity.findViewById(R.id.rec_view);
        // The expected count comes from a fresh MasterDataAddMob, which gives five items.
        assertEquals(new MasterDataAddMob().getInfoItems().size(), list.getAdapter().getItemCount());
        ListItemAboutBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("App Name", first.nameText.getText().toString());
        assertEquals("Wallpapers", first.valueText.getText().toString());

        PackageManager packageManager = activity.getPackageManager();
        // Handlers are installed for plain-text sends and for dialling the listed number, because
        // without them the app starts nothing, as the next test shows.
        installHandler(packageManager, new Intent(Intent.ACTION_SEND).setType("text/plain"));
        installHandler(packageManager, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+1-555-0100")));
        tapRow(list, 0);
        // Row 0, "App Name", has no contact type, so tapping it starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Row 3 is the Email item and row 4 the Contact item: they give a send intent with the
        // address and a dial intent with a tel: URI.
        tapRow(list, 3);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"developer@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        tapRow(list, 4);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1-555-0100", dial.getDataString());
    }

    @Test
    public void aboutTapStartsNothingWhenNoAppHandlesIt() {
        choose(R.id.nav_about);
        tapRow(activity.findViewById(R.id.rec_view), 3);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateOpensTheStoreAndLogsTheRating() {
        choose(R.id.nav_rate);
        assertEquals("market://details?id=com.zenvitra.wallpapersspr.hightqu",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // logged compares whole messages, so the log must hold exactly "event rating".
        assertTrue(logged("event rating"));
    }

    @Test
    public void rateFallsBackToTheWebWithoutAStoreApp() {
        String web = "https://play.google.com/store/apps/details?id=com.zenvitra.wallpapersspr.hightqu";
        installHandler(activity.getPackageManager(), new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        // checkActivities(true) makes startActivity throw when nothing resolves the intent. Only
        // the web URL has a handler, so the store link fails and the app is expected to open the
        // web address.
        shadowOf(activity.getApplication()).checkActivities(true);
        choose(R.id.nav_rate);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheShareTextAndLogsIt() {
        choose(R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(new MasterDataAddMob().getShareText(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(logged("event share"));
    }

    @Test
    public void sendMailsThroughGmailOrSaysNoAppCan() {
        choose(R.id.nav_send);
        // No handler exists yet for the mail package, so nothing starts and a toast reports it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No app can perform this action!", ShadowToast.getTextOfLatestToast());

        // Once a send handler limited to that package exists, the same choice starts an intent
        // aimed at it with the contact address.
        installHandler(activity.getPackageManager(),
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.google.android.gm"));
        choose(R.id.nav_send);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[]{"contact@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void backClosesTheDrawerFirstThenGoesBack() {
        choose(R.id.nav_privacy);
        // The drawer opens without animation, so it is open at once; the first back press should
        // close it and keep the policy page shown.
        binding.drawerLayout.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        // Closing is animated, so frames are drawn over about one second (20 × 50 ms) before the
        // drawer's state is read.
        drawFrames(activity);
        assertFalse(binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(shownFragment() instanceof PrivacyPolicyFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof WallpaperListFragment);
    }

    @Test
    public void refusedPermissionIsExplainedThenAskedAgainWhenARationaleIsDue() {
        // When a rationale is due, the refusal brings up an explanation and starts no new request
        // until the positive button is pressed, which asks again.
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        refuseStoragePermission();
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This app needs storage permission to save your design", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void refusedPermissionWithoutRationaleLeadsToTheAppSettings() {
        // With no rationale set, the default, the "Permission Needed" dialog leads to the app's
        // details page in system settings, addressed by a package: URI.
        refuseStoragePermission();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Needed", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.zenvitra.wallpapersspr.hightqu", settings.getDataString());
    }

    @Test
    public void bannerIsAddedAndLoadedAndTheInterstitialLoopRunsUntilTheActivityIsDestroyed() throws Exception {
        assertTrue(binding.adViewLayout.getChildAt(0) instanceof AdView);
        // The banner's error message ends in a space and must match exactly.
        assertTrue(logged("BanneronError "));
        assertTrue(activity.adThread.isAlive());
        // Destroying the activity must stop adThread within the 5 s join; if the thread is still
        // alive after that, the test fails.
        controller.pause().stop().destroy();
        activity.adThread.join(5000);
        assertFalse(activity.adThread.isAlive());
    }
}
