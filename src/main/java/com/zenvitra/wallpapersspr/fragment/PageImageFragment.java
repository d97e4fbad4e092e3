package com.zenvitra.wallpapersspr.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zenvitra.wallpapersspr.hightqu.R;

import java.lang.reflect.Field;

public class PageImageFragment extends Fragment

{
    String imageUrl;
    ImageView imageView;
    ImageLoader imageLoader;

    public PageImageFragment() {
    }

    /**
     * Only this constructor sets imageUrl; the no-argument constructor leaves it null, and a
     * re-created page takes it back from its saved state.
     */
    @SuppressLint("ValidFragment")
    public PageImageFragment(String imageName) {
        this.imageUrl = imageName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.book_live_page_fragment,
                container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here so that it is set before onActivityCreated passes it to displayImage.
        imageView = getView().findViewById(R.id.imageView_page);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stored under the same key that onActivityCreated reads back.
        savedInstanceState.putString("imageUrl", imageUrl);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sets Fragment's field "mChildFragmentManager" to null by reflection. A missing or inaccessible field is
        // rethrown unchecked, so a change in Fragment's fields fails loudly rather than silently.
        try {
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
        // A null bundle means a fresh start, so the value set by the constructor is kept.
        if (savedInstanceState != null)
            imageUrl = savedInstanceState.getString("imageUrl");
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
        // Each page calls init on the same ImageLoader singleton, so one loader instance serves
        // every page.
        ImageLoader.getInstance().init(config);
        this.imageLoader = ImageLoader.getInstance();

        // While the image loads the splash drawable is shown, with ic_empty for an empty URI and
        // ic_error on failure. Images are cached in memory and on disk, EXIF orientation is
        // applied, and RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.splash)
                .showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        this.imageLoader.displayImage("assets://" + this.imageUrl, this.imageView, options,
                new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                  com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        // Every fail type takes the default branch and returns, so the user sees
                        // the error image set by showImageOnFail.
                        switch (failReason.getType()) {
                            default:
                                return;
                        }
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
