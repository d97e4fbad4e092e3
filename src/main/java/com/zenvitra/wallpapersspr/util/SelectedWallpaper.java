package com.zenvitra.wallpapersspr.util;

/**
 * The asset that the live wallpaper shows.
 */
public class SelectedWallpaper {

    public static String filePath;
}
