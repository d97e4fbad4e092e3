/*
 * Displays the privacy text from MasterDataAddMob, parsed from HTML into styled text, and sets the
 * action bar title to "Privacy Policy" when the fragment starts.
 */
package com.zenvitra.wallpapersspr.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitra.wallpapersspr.binding.FragmentPrivacyPolicyBinding;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;

public class PrivacyPolicyFragment extends Fragment {

    private FragmentPrivacyPolicyBinding binding;

    public PrivacyPolicyFragment() {
        // Required empty public constructor
    }

    /**
     * @param html The string in HTML format which needed to be formatted.
     * @return the formatted text, using {@link Html#fromHtml(String, int)} above API level 23
     */
    public static Spanned toSpanned(String html) {
        // Html.FROM_HTML_MODE_LEGACY and the two-argument fromHtml exist from API 24, which is
        // what SDK_INT > 23 selects; older releases use the one-argument form.
        if (Build.VERSION.SDK_INT > 23) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);

        // A new MasterDataAddMob supplies the text each time the view is created.
        binding.desc.setText(toSpanned(new MasterDataAddMob().getPrivacyText()));

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Requires the host to be an AppCompatActivity whose support action bar is set.
        super.onStart();
        ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Privacy Policy");
    }

}
