/*
 * Shows a swipeable pager of every non-GIF wallpaper from MasterDataAddMob, starting at the one
 * whose file name was passed to the constructor, with save, set-as-wallpaper and share buttons for
 * the page on screen. onActivityCreated builds the filtered list, attaches a WallpaperPagerAdapter
 * through the child fragment manager and selects the start page. onPageSelected keeps
 * currentWallpaper in step with the pager. Each button runs a new AsyncTask that decodes
 * currentWallpaper's asset off the UI thread and finishes on it. All three tasks share the
 * progressDialog field, which onDestroy dismisses if it is still showing.
 */
package com.zenvitra.wallpapersspr.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenvitra.wallpapersspr.activity.WallpaperDetail;
import com.zenvitra.wallpapersspr.adapter.WallpaperPagerAdapter;
import com.zenvitra.wallpapersspr.hightqu.R;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;
import com.zenvitra.wallpapersspr.model.Wallpaper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class WallpaperDetailFragment extends Fragment implements
        ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * The wallpaper shown by the pager. Every button task reads its file name, so onPageSelected
     * must have set it before a button is pressed.
     */
    Wallpaper currentWallpaper;
    /**
     * Non-GIF subset of allWallpapers, in the same order; pager positions index this list, not
     * allWallpapers.
     */
    private List<Wallpaper> images;
    ViewPager viewPager;
    Button shareButton;
    Button saveButton;
    Button setWallpaperButton;
    WallpaperDetail activity;
    FragmentManager fragmentManager;
    /**
     * File name of the wallpaper to open first, matched against images in findPosition.
     */
    String wallpaperName;
    private int position;
    private ProgressDialog progressDialog;
    private List<Wallpaper> allWallpapers;

    /** For the framework's re-creation: the pager restores the page that was shown. */
    public WallpaperDetailFragment() {
    }

    public WallpaperDetailFragment(String fileNameWallpaper) {
        this.wallpaperName = fileNameWallpaper;
    }

    /**
     * Linear scan that returns the index of the first image whose file name is exactly equal, or
     * -1 when none matches, including when the name belongs to a GIF that was filtered out.
     */
    private int findPosition(String fileName) {

        for (int i = 0; i < images.size(); i++) {
            if (images != null
                    && images.get(i).getFileName()
                    .equals(fileName))
                return i;
        }
        return -1;
    }

    /**
     * Returns null when the asset cannot be opened or decoded: any exception is swallowed, and
     * decodeStream yields null for data it cannot read. try-with-resources closes the stream
     * either way.
     */
    private final Bitmap loadBitmap(String name) {
        AssetManager assets = getActivity().getAssets();
        Bitmap bm = null;
        try (InputStream i = assets.open(name)) {
            bm = BitmapFactory.decodeStream(i);
        } catch (Exception e) {
        }
        return bm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only finds the views here; the listeners and the adapter are attached in
        // onActivityCreated, which runs after this.
        View rootView = inflater.inflate(R.layout.main_fragment, container,
                false);

        saveButton = (Button) rootView.findViewById(R.id.btn_save);
        setWallpaperButton = (Button) rootView
                .findViewById(R.id.btn_setwallpaper);
        shareButton = (Button) rootView.findViewById(R.id.btn_share);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager_kalma);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets Fragment's field "mChildFragmentManager" to null by reflection. A missing or inaccessible field is
            // rethrown unchecked.
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a WallpaperDetail activity; the activity is passed to
        // the pager adapter.
        activity = (WallpaperDetail) getActivity();

        images = new ArrayList<>();
        allWallpapers = new MasterDataAddMob().getWallpapers();
        // Example: files a.jpg, b.gif and c.png give images [a.jpg, c.png], so c.png is page 1
        // although it is index 2 in allWallpapers.
        for (int i = 0; i < allWallpapers.size(); i++) {
            if (!allWallpapers.get(i).getFileName().endsWith(".gif")) {
                images.add(allWallpapers.get(i));
            }
        }

        shareButton.setOnClickListener(this);
        setWallpaperButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // The pages are nested fragments, so this fragment's child manager handles them rather
        // than the activity's.
        fragmentManager = getChildFragmentManager();

        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(activity,
                fragmentManager, images);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(findPosition(wallpaperName));
        // Called directly so that currentWallpaper is set for the starting page without relying on
        // the listener firing for it.
        onPageSelected(viewPager.getCurrentItem());

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Also called from onActivityCreated; position must be a valid index into images.
        this.position = position;
        currentWallpaper = images.get(position);
    }

    @Override
    public void onClick(View v) {

        // A new task is created for each press because an AsyncTask instance can be executed only
        // once.
        switch (v.getId()) {
            case R.id.btn_save:
                SaveWallpaperTask task = new SaveWallpaperTask(getActivity());
                task.execute();
                break;
            case R.id.btn_setwallpaper:
                SetWallpaperTask setWallpaperTask = new SetWallpaperTask();
                setWallpaperTask.execute();
                break;
            case R.id.btn_share:
                ShareWallpaperTask shareTask = new ShareWallpaperTask(getActivity());
                shareTask.execute();
                break;
        }
    }

    public class ShareWallpaperTask extends AsyncTask<String, String, String> {

        File file;
        Bitmap bitmap = null;
        private Context context;

        public ShareWallpaperTask(Context activity) {
            context = activity;
        }

        /**
         * Runs on a background thread. It writes the asset as a JPEG at quality 75 into
         * Live-Wallpapers-foldername on external storage, under the wallpaper's file name, and
         * sets file once the File object is made. Any exception is printed, and the method returns
         * null in every case.
         */
        protected String saveBitmap(String... sUrl) {

            try {
                bitmap = loadBitmap(currentWallpaper.getFileName());
                File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Live-Wallpapers-foldername/");
                myDir.mkdirs();
                String fname = currentWallpaper.getFileName();
                file = new File(myDir, fname);
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void shareBitmap(String result) {
            // Shares only when the write left a file and the fragment is still attached, since
            // getActivity and startActivity need an attached fragment.
            boolean exists = file != null && (new File(file.getAbsolutePath())).exists();
            if (exists && isAdded()) {
                Bitmap bitmap = loadBitmap(currentWallpaper.getFileName());
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey view/download this mImage");
                // insertImage adds the bitmap to the MediaStore and returns its content URI as a
                // string, or null when the insert fails; in that case no chooser is shown.
                String bitmapPath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "", null);
                if (bitmapPath != null) {
                    Uri bitmapUri = Uri.parse(bitmapPath);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                    shareIntent.setType("image/*");
                    startActivity(Intent.createChooser(shareIntent, "Share mImage via..."));
                }
            }
            // Dismissed whether or not the share went ahead.
            progressDialog.dismiss();
        }

        @Override
        protected String doInBackground(String... params) {
            return saveBitmap(params);
        }

        @Override
        protected void onPostExecute(String result) {
            shareBitmap(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This assigns the outer progressDialog field, which SetWallpaperTask and onDestroy() also
            // use.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public class SaveWallpaperTask extends AsyncTask<String, String, String> {

        File file;
        private Context context;

        public SaveWallpaperTask(Context activity) {
            context = activity;
        }

        /**
         * Does the same JPEG write as ShareWallpaperTask, then asks the media scanner to index the
         * file so gallery apps list it. It returns the absolute path as its only success result.
         */
        protected String saveWallpaper(String... sUrl) {
            try {
                Bitmap bitmap = loadBitmap(currentWallpaper.getFileName());
                File path = Environment.getExternalStorageDirectory();
                File dir = new File(path.getAbsolutePath()
                        + "/Live-Wallpapers-foldername/");
                dir.mkdirs();
                String fname = currentWallpaper.getFileName();
                // FileOutputStream overwrites any existing file with the same name.
                file = new File(dir, fname);
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                out.flush();
                out.close();
                MediaScannerConnection.scanFile(getActivity()
                                .getApplicationContext(),
                        new String[]{file.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void showSavedMessage(String result) {
            // saveWallpaper returns null when the write failed.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(result == null ? "Image could not be saved." :
                    "Image Saved Successfully to Live-Wallpapers-foldername/ folder.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            progressDialog.dismiss();
        }

        @Override
        protected String doInBackground(String... params) {
            return saveWallpaper(params);
        }

        @Override
        protected void onPostExecute(String result) {
            // Skips the alert when the fragment is no longer attached, since the dialog builder
            // needs getActivity().
            if (!isAdded()) return;
            showSavedMessage(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces the shared progressDialog, which showSavedMessage dismisses.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading Image ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    public class SetWallpaperTask extends AsyncTask<String, String, String> {
        Bitmap bitmap = null;

        /**
         * The background step only decodes the asset into bitmap; the wallpaper is applied in
         * onPostExecute.
         */
        protected String loadWallpaper(String... sUrl) {
            bitmap = loadBitmap(currentWallpaper.getFileName());
            return null;
        }

        protected void applyWallpaper(String result) {
            // Dismisses the dialog before setBitmap, which then runs on the UI thread; an
            // IOException from setBitmap is only printed.
            progressDialog.dismiss();
            try {
                WallpaperManager
                        .getInstance(getActivity())
                        .setBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            return loadWallpaper(params);
        }

        @Override
        protected void onPostExecute(String result) {
            if (!isAdded()) return;
            applyWallpaper(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses getActivity() as the dialog context, while the other tasks use the context
            // passed to their constructors.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please Wait ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the save, share or set dialog that is still showing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
