/*
 * Supplies fixed in-memory content: share and privacy texts, the InfoItem rows and the wallpaper
 * list. Each list getter builds a new ArrayList on every call, so a caller may add, remove or
 * reorder entries without affecting later calls. The static defaultIndex is the only state shared
 * across instances.
 */
package com.zenvitra.wallpapersspr.model;

import com.zenvitra.wallpapersspr.hightqu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MasterDataAddMob {

    public String getShareText() {
        // Returns the same fixed sentence on every call, as plain text with no markup.
        return  "Hey try this amazing wallpaper app. Download it here https://play.google.com/store/apps/details?id=com.zenvitra.wallpapersspr.hightqu";
    }


    public String getPrivacyText() {
        // The text carries bold and line-break HTML tags rather than plain newlines.
        return "<b>Information Collected</b><br/>" +
                " for more, visit our privacy policy https://wallpapers.example/privacy";

    }

    public List<InfoItem> getInfoItems() {
        // Wrapping Arrays.asList() in an ArrayList turns the fixed-size list into a resizable one.
        // Only the last two rows carry a ContactType, so the first three return null from
        // getType().
        return new ArrayList<>(Arrays.asList(
                new InfoItem("App Name", "Wallpapers"),
                new InfoItem("Version", "1.0"),
                new InfoItem("Developer", "Demo Developer"),
                new InfoItem("Email", "developer@mail.example", InfoItem.ContactType.EMAIL),
                new InfoItem("Contact", "+1-555-0100", InfoItem.ContactType.PHONE)));
    }

    /**
     * Because it is static and mutable, one value that starts at -1 is shared by every MasterDataAddMob.
     */
    public static int defaultIndex = -1;

    public List<Wallpaper> getWallpapers() {
        // Eighteen entries, all with the same category name and one of four drawable resources.
        // File names can repeat, since image6.jpg appears twice, so a file name does not single
        // out one entry.
        return new ArrayList<>(Arrays.asList(
                new Wallpaper("Romance", R.drawable.romance,"rain.jpg"),
                new Wallpaper("Romance", R.drawable.romance,"giphy.jpg"),
                new Wallpaper("Romance", R.drawable.romance,"sample2.jpg"),
                new Wallpaper("Romance", R.drawable.romance,"image1.jpg"),
                new Wallpaper("Romance", R.drawable.nature,"image2.jpg"),
                new Wallpaper("Romance", R.drawable.nature,"image3.jpg"),
                new Wallpaper("Romance", R.drawable.nature,"image4.jpg"),
                new Wallpaper("Romance", R.drawable.nature,"image5.jpg"),
                new Wallpaper("Romance", R.drawable.nature,"image6.jpg"),
                new Wallpaper("Romance", R.drawable.nature,"image7.jpg"),
                new Wallpaper("Romance", R.drawable.people,"image8.jpg"),
                new Wallpaper("Romance", R.drawable.people,"image6.jpg"),
                new Wallpaper("Romance", R.drawable.car,"sample1.jpg"),
                new Wallpaper("Romance", R.drawable.car,"image9.jpg"),
                new Wallpaper("Romance", R.drawable.car,"image10.jpg"),
                new Wallpaper("Romance", R.drawable.car,"image11.jpg"),
                new Wallpaper("Romance", R.drawable.people,"image12.jpg"),
                new Wallpaper("Romance", R.drawable.people,"image13.jpg")


        ));
    }



}
