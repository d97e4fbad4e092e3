package com.zenvitra.wallpapersspr.model;

import java.io.Serializable;

/**
 * One wallpaper: its category, the drawable that stands for it and the asset file it shows.
 */
public class Wallpaper implements Serializable {

    private String category;
    private int imageRes;
    private String fileName;

    public Wallpaper(String category, int imageRes, String fileName) {
        this.category = category;
        this.imageRes = imageRes;
        this.fileName = fileName;
    }

    public String getCategory() {
        return category;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getFileName() {
        return fileName;
    }

}
