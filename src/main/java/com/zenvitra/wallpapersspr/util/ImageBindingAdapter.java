package com.zenvitra.wallpapersspr.util;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Binding adapters that show an asset or a drawable in an ImageView.
 */
public class ImageBindingAdapter {

    /**
     * Shows the named asset; a null name or an asset that can't be read clears the view.
     */
    public static void loadImage(ImageView view, String assetName) {
        view.setImageDrawable(null);
        if (assetName == null) {
            return;
        }
        try (InputStream in = view.getContext().getAssets().open(assetName)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the drawable whose id the string holds in decimal; "0" or null clears the view.
     */
    public static void loadImageResource(ImageView view, String drawableId) {
        int id = drawableId == null ? 0 : Integer.parseInt(drawableId);
        if (id == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(id);
        }
    }
}
