package com.zenvitra.wallpapersspr.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.zenvitra.wallpapersspr.hightqu.R;

import java.lang.reflect.Field;

public class PageImageFragment extends Fragment

{
    String imageUrl;
    ImageView imageView;
    d_2 imageLoader;

    public PageImageFragment() {
    }

    /**
     * Only this constructor sets imageUrl; the no-argument constructor leaves it null.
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
        // The image load below draws into this field.
        imageView = (ImageView) u().findViewById(R.id.imageView_page);
    }

    @Override
    public void e(Bundle savedInstanceState) {

    }

    @Override
    public void c() {
        super.c();
        // Sets Fragment's field "D" to null by reflection. A missing or inaccessible field is
        // rethrown unchecked, so a change in Fragment's fields fails loudly rather than silently.
        try {
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("D");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        e_2 config = new e_2.a_2(l()).a();
        d_2.a().a(config);
        this.imageLoader = d_2.a();

        // RGB_565 uses 2 bytes per pixel and drops alpha. For example, a 1080x1920 image takes
        // about 4.1 MB instead of the 8.3 MB that ARGB_8888 would need.
        c_2 options = new c_2.a_2()
                .a(R.drawable.splash)
                .b(R.drawable.ic_empty).c(R.drawable.ic_error)
                .a(true).b(true).c(true)
                .a(Bitmap.Config.RGB_565).a();
        this.imageLoader.a("assets://" + this.imageUrl, this.imageView, options,
                new com.c.a.b.f.c() {
                    @Override
                    public void a(String arg0, View arg1) {
                    }

                    @Override
                    public void a(String arg0, View arg1,
                                  com.c.a.b.a.b_2 arg2) {
                        // Every reason falls to default, so no failure kind gets its own handling.
                        switch (arg2.a()) {
                            default:
                                return;
                        }
                    }

                    @Override
                    public void a(String arg0, View arg1,
                                  Bitmap arg2) {
                    }

                    @Override
                    public void b(String arg0, View arg1) {
                    }
                });
    }

    @Override
    public void x() {
        super.x();
    }
}
