/*
 * Checks that the live-wallpaper engine plays the gif named in SelectedWallpaper.filePath onto its
 * surface while visible, and stops posting frames when hidden. The nested Screen holder sends
 * every frame into one bitmap and counts the frames posted. The test samples that bitmap over time
 * and compares counts before and after hiding.
 */
package com.zenvitra.wallpapersspr.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.zenvitra.wallpapersspr.util.SelectedWallpaper;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialLiveWallpaperServiceTest {

    /** A wallpaper surface whose frames land in a bitmap; counts the frames posted. */
    static class Screen extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Every frame lands in this one bitmap; the test samples its centre pixel, at 24,24.
         */
        final Bitmap pixels = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        int framesPosted;

        @Override
        public Canvas lockCanvas() {
            // Each lock wraps the same bitmap, so the last frame drawn stays readable.
            return new Canvas(pixels);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Counts frames only; the canvas is not kept.
            framesPosted++;
        }
    }

    @Test
    public void engineDrawsTheSelectedGifFrameByFrameWhileVisible() throws Exception {
        // Must be set before the engine is created and shown, because the engine plays whatever
        // file this static field names.
        SelectedWallpaper.filePath = "two_frames.gif";
        WallpaperService.Engine engine = Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        Screen screen = new Screen();
        engine.onCreate(screen);
        engine.onVisibilityChanged(true);

        Set<Integer> colours = new HashSet<>();
        // Ten samples. Each one lets 30 ms of real time pass and then advances the main looper 40
        // ms, so posted frame callbacks can run.
        for (int i = 0; i < 10; i++) {
            colours.add(screen.pixels.getPixel(24, 24));
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        // Seeing both colours shows that at least two different frames were drawn.
        assertTrue(colours.contains(Color.rgb(0xE5, 0x39, 0x35)));
        assertTrue(colours.contains(Color.rgb(0x1E, 0x88, 0xE5)));

        engine.onVisibilityChanged(false);
        int frames = screen.framesPosted;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After hiding, a full second of looper time must add no frames.
        assertEquals(frames, screen.framesPosted);
    }
}
