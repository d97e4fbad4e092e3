/*
 * Hosts the navigation drawer, which swaps the list, category, contact and privacy fragments into
 * R.id.container and handles the rate, share and email entries with outside intents. onCreate sets
 * up a banner ad, an interstitial and a background thread. Once a minute that thread posts to the
 * main-thread handler to show the interstitial while isVisible is true. The lifecycle callbacks
 * keep isVisible and isLocked current for that loop, and onDestroy interrupts the thread. At start
 * the activity also requests storage write permission, and if it is refused it asks again through
 * a dialog or sends the user to the app settings screen.
 */
package com.zenvitra.wallpapersspr.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.RatingEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zenvitra.wallpapersspr.binding.ActivityMainBinding;
import com.zenvitra.wallpapersspr.fragment.CategoriesFragment;
import com.zenvitra.wallpapersspr.fragment.ContactFragment;
import com.zenvitra.wallpapersspr.fragment.PrivacyPolicyFragment;
import com.zenvitra.wallpapersspr.fragment.WallpaperListFragment;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;
import com.zenvitra.wallpapersspr.hightqu.R;

import io.fabric.sdk.android.Fabric;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private String className = getClass().getSimpleName();

    private FragmentManager fragmentManager;

    /**
     * Each fragment is created once with the activity and reused on every selection, so switching
     * back shows the same instance rather than a new one.
     */
    private WallpaperListFragment allDataFragment = new WallpaperListFragment();
    private CategoriesFragment categoryFragment = new CategoriesFragment();
    private ContactFragment aboutFragment = new ContactFragment();
    private PrivacyPolicyFragment privacyFragment = new PrivacyPolicyFragment();

    private ActivityMainBinding binding;

    /**
     * Shared by both permission requests and the settings launch; onRequestPermissionsResult acts
     * only on results carrying this code.
     */
    private int permissionRequestCode = 1;
    /**
     * Set from isInForeground in onPause, onResume and onStop; the interstitial dismiss listener
     * sends the task to the back only while this is false.
     */
    boolean isLocked;
    /**
     * True from onCreate and onResume until onPause or onDestroy; ad loop ticks are skipped while
     * it is false.
     */
    boolean isVisible;
    /**
     * One-shot flag set by the privacy and about entries and cleared once the transaction has been
     * committed with a back-stack entry.
     */
    boolean addToBackStack = false;


    /**
     * Before API 21 this compares the package of the top running task with this app's package,
     * ignoring case. From API 21 on it reads this process's importance through getMyMemoryState
     * and returns true for foreground or visible.
     */
    private boolean isInForeground(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            // getRunningTasks(1) asks only for the topmost task, whose top activity's package is
            // compared below.
            ActivityManager.RunningTaskInfo foregroundTaskInfo = ((ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0);
            String foregroundPackageName = foregroundTaskInfo.topActivity.getPackageName();

            return foregroundPackageName.toLowerCase().equals(context.getPackageName().toLowerCase());

        } else {
            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                return true;

            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // Neither foreground nor visible: report whether the screen is locked
            return km.inKeyguardRestrictedInputMode();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so runnables that the ad
     * thread posts here run on the UI thread.
     */
    Handler handler = new Handler();

    /**
     * Starts loading the interstitial and then launches the minute loop. Nothing is shown here;
     * the first display waits for the loop's first tick, a minute later.
     */
    private void loadInterstitialAd(boolean showNow) {
        interstitialAd.loadAd();
        startAdLoop();
    }

    /**
     * Must run after the content view is set, so that findViewById finds adViewLayout in the
     * inflated layout. The 50dp banner is added to that container and then loaded.
     */
    private void setupBannerAd() {
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);


        RelativeLayout adViewLayout=(RelativeLayout)findViewById(R.id.adViewLayout);
        adViewLayout.addView(bannerAd);

        // Each callback only logs, so an error leaves the banner empty and no reload is attempted.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "BanneronError ");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("TAG", "onAdLoaded ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("TAG", "onAdClicked ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("TAG", "onLoggingImpression ");
            }
        });
        bannerAd.loadAd();
    }

    InterstitialAd interstitialAd;
    AdView bannerAd;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null for the rate, share and email entries, which launch other activities and so
        // skip the fragment swap and title change below.
        Fragment fragment = null;
        switch (item.getItemId()) {
            case R.id.nav_all_data:
                fragment = allDataFragment;
                break;
            case R.id.nav_category:
                fragment = categoryFragment;
                break;
            case R.id.nav_privacy:
                fragment = privacyFragment;
                addToBackStack = true;
                break;

            case R.id.nav_rate:
                String appPackageName = "com.zenvitra.wallpapersspr.hightqu";
                try {
                    // Opens the store app through the market scheme; if no activity handles it,
                    // the ActivityNotFoundException branch opens the store's web page for the same
                    // package instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                Answers.getInstance().logRating(new RatingEvent());
                break;

            case R.id.nav_about:
                fragment = aboutFragment;
                addToBackStack = true;
                break;

            case R.id.nav_share:
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // The share text from MasterDataAddMob is sent as plain text through ACTION_SEND.
                share.putExtra(Intent.EXTRA_TEXT, new MasterDataAddMob().getShareText());
                share.setType("text/plain");
                startActivity(share);
                Answers.getInstance().logShare(new ShareEvent());
                break;


            case R.id.nav_send:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "ModelAbout The App");
                // Because the intent is limited to one package, resolveActivity returns null when
                // that app is absent, and a toast is shown instead of starting the activity.
                intent.setPackage("com.google.android.gm");
                if (intent != null && intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "No app can perform this action!", Toast.LENGTH_SHORT).show();
                }
                break;


        }

        // The drawer closes for every entry, including those that only launch another app.
        binding.drawerLayout.closeDrawer(Gravity.START);

        if (fragment != null) {
            item.setChecked(true);
            setTitle(item.getTitle());
            // The privacy and about screens are pushed onto the back stack so that Back returns to
            // the previous screen; the list and category screens replace the container without
            // adding an entry.
            if (addToBackStack) {
                fragmentManager.beginTransaction().replace(R.id.container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                addToBackStack = false;
            } else {
                fragmentManager.beginTransaction().replace(R.id.container, fragment)
                        .commit();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does the default
        // handling run, popping the fragment back stack or finishing.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Answers is started before the navigation handlers log any rating or share events.
        Fabric.with(this, new Answers());

        // The binding's toolbar, drawerLayout and navView are used below and by
        // onNavigationItemSelected, so the binding must be set before the default entry is
        // selected.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setupBannerAd();

        // Must be assigned before loadInterstitialAd, which calls loadAd on it and starts the loop
        // that reads it.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        loadInterstitialAd(true);

        setSupportActionBar(binding.toolbar);

        isVisible = true;
        // The answer arrives in onRequestPermissionsResult with this request code.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        // Must be set before the default menu entry is selected below, since
        // onNavigationItemSelected commits its transactions through it.
        fragmentManager = getSupportFragmentManager();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // open the first menu entry by default
        onNavigationItemSelected(binding.navView.getMenu().getItem(0));
        // hide the second menu entry by default
        binding.navView.getMenu().getItem(1).setVisible(false);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clearing isVisible keeps a tick that is already posted from showing an ad. Interrupting
        // adThread makes its sleep throw, so the loop returns.
        isVisible = false;
        if (bannerAd != null)
            bannerAd.destroy();
        adThread.interrupt();


        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();

        // While paused, loop ticks are skipped; isLocked is recomputed at this point for the
        // dismiss listener.
        isVisible = false;
        isLocked = isInForeground(this);

    }

    Thread adThread;

    /**
     * Starts a background thread that sleeps a minute and then posts a task to the main thread,
     * over and over. An interrupt from onDestroy surfaces as an exception during sleep and ends
     * run.
     */
    public void startAdLoop() {


        adThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(60 * 1000); // wait one minute

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips this tick while paused; the thread keeps running and tries
                                // again a minute later.
                                if (!isVisible)
                                    return;
                                // Shows a loaded ad or starts a load; the check below then decides
                                // whether a listener is attached.
                                showInterstitialAd();
                                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                                    return;
                                }

                                // A new listener replaces the previous one on every tick that
                                // finds a loaded ad. Of its callbacks, only dismissal does
                                // anything.
                                interstitialAd.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        // isLocked was last set by isInForeground in onPause,
                                        // onResume or onStop. When it is false,
                                        // moveTaskToBack(true) moves the whole task, not just this
                                        // activity, behind other apps.
                                        if (!isLocked) {
                                            moveTaskToBack(true);
                                        }

                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                });

                            }
                        });

                    } catch (Exception e) {
                        return; // interrupted: the activity is destroyed
                    }
                }
            }
        });

        adThread.start();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles the first request and the re-request from the dialog. If the system says a
        // rationale should be shown, the dialog asks again. Otherwise, if the permission is still
        // missing, the dialog opens this app's settings page, since the system no longer prompts
        // for it.
        if (requestCode == permissionRequestCode) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Needed")
                        .setMessage("This app needs storage permission to save your design")
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        permissionRequestCode);
                            }
                        })
                        .create().show();
            } else {
                // Reached when no rationale is needed: the permission was either granted or denied
                // without a further system prompt.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission Needed")
                            .setMessage("This app needs storage permission to save your design")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, permissionRequestCode);
                                }
                            })
                            .create().show();
                }

            }
        }
    }

    /**
     * If an ad is loaded, it is shown and a new load is scheduled 10 seconds later on a handler
     * for the calling main thread. Otherwise a load starts now, so the next tick a minute later
     * may find an ad ready.
     */
    public void showInterstitialAd() {

        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.loadAd();
                }
            }, 10000);
        } else {
            interstitialAd.loadAd();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // Recomputed on every resume, so the dismiss listener sees the state from the latest
        // lifecycle change.
        isLocked = isInForeground(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isLocked = isInForeground(this);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

    }
}
