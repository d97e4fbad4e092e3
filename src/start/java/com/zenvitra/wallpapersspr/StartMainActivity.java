/*
 * Opens the launcher activity on a simulated 360 by 640 dp xhdpi screen, prints what its first
 * screen shows and saves a PNG of it. After setup the main looper is run forward 500 ms so that
 * posted and delayed work has run before anything is read. The test then reads the toolbar title,
 * the visible drawer entries and the grid's item count, and draws the whole window into a bitmap.
 */
package com.zenvitra.wallpapersspr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.zenvitra.wallpapersspr.activity.MainActivity;
import com.zenvitra.wallpapersspr.hightqu.R;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app's launcher activity under Robolectric, the host here, prints what its
 * first screen shows and writes a screenshot of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartMainActivity {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                // A separator is added only when something is already there, so visible titles A
                // and B print as "A, B" with no leading comma; hidden entries are left out.
                entries.append(entries.length() == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            }
        }
        System.out.println("Drawer: " + entries);
        RecyclerView grid = activity.findViewById(R.id.rec_view);
        System.out.println("Grid: " + grid.getAdapter().getItemCount() + " wallpapers");

        View screen = activity.getWindow().getDecorView();
        // xhdpi is two pixels per dp, so the window here is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
