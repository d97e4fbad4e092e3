package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in its method signatures;
 * SDK 35 lacks it, and WallpaperManager can't load without it. Nothing here uses it.
 */
public final class WallpaperDescription {
}
