/*
 * Runs a live wallpaper whose engine decodes an animated image from the app's assets and redraws
 * it on a handler loop. Each engine reads SelectedWallpaper.filePath once in onCreate, so that
 * field must be set before the wallpaper is created. The decoded drawable is started, then drawn
 * every FRAME_DELAY_MS while visible. Visibility changes start or stop the loop, and onDestroy
 * stops it.
 */
package com.zenvitra.wallpapersspr.service;

import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.zenvitra.wallpapersspr.util.SelectedWallpaper;

import java.io.IOException;

/**
 * Live wallpaper that plays the GIF asset named by SelectedWallpaper.filePath, frame by frame,
 * while it is visible.
 */
public class MaterialLiveWallpaperService extends WallpaperService {

    /**
     * A 40 ms gap allows at most 1000 / 40 = 25 redraws a second; the running drawable decides
     * which frame each redraw shows.
     */
    private static final int FRAME_DELAY_MS = 40;

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    class GifEngine extends Engine {

        private final Handler handler = new Handler();
        private final Runnable drawFrame = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };
        private SurfaceHolder holder;
        private AnimatedImageDrawable gif;
        private boolean visible;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            holder = surfaceHolder;
            try {
                gif = (AnimatedImageDrawable) ImageDecoder.decodeDrawable(
                        ImageDecoder.createSource(getAssets(), SelectedWallpaper.filePath));
                gif.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                draw();
            } else {
                handler.removeCallbacks(drawFrame);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            visible = false;
            handler.removeCallbacks(drawFrame);
        }

        private void draw() {
            // Any queued frame is removed first, so a call from onVisibilityChanged never starts a
            // second loop.
            handler.removeCallbacks(drawFrame);
            if (gif == null) {
                return;
            }
            // lockCanvas can return null while the surface is not ready; that frame is skipped,
            // but the loop is still rescheduled.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                gif.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                gif.draw(canvas);
                holder.unlockCanvasAndPost(canvas);
            }
            if (visible) {
                handler.postDelayed(drawFrame, FRAME_DELAY_MS);
            }
        }
    }
}
