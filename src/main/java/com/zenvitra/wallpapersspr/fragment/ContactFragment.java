/*
 * Shows the InfoItem entries from MasterDataAddMob in a list and, on a tap, turns the item into an
 * email, dial or browse intent chosen by its ContactType. The intent is started only when some
 * installed activity can handle it, and onStart sets the action bar title each time the fragment
 * becomes visible.
 */
package com.zenvitra.wallpapersspr.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitra.wallpapersspr.adapter.InfoItemAdapter;
import com.zenvitra.wallpapersspr.binding.FragmentAboutBinding;
import com.zenvitra.wallpapersspr.listener.RecyclerItemClickListener;
import com.zenvitra.wallpapersspr.model.InfoItem;
import com.zenvitra.wallpapersspr.model.MasterDataAddMob;

import java.util.List;

public class ContactFragment extends Fragment {

    private FragmentAboutBinding binding;

    public ContactFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);

        binding.recView.setLayoutManager(new LinearLayoutManager(getContext()));

        final MasterDataAddMob masterData = new MasterDataAddMob();
        // Declared final so the anonymous click listener can read it; the adapter and the listener
        // use the same list, so position maps to the tapped item.
        final List<InfoItem> infoItems = masterData.getInfoItems();

        binding.recView.setAdapter(new InfoItemAdapter(infoItems));

        binding.recView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                InfoItem info = infoItems.get(position);

                // Stays null for any ContactType other than EMAIL, PHONE or URL, and then the tap
                // does nothing.
                Intent intent = null;

                if (info.getType() == InfoItem.ContactType.EMAIL) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // EXTRA_EMAIL takes an array of addresses; here the array holds the single
                    // value.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{info.getValue()});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "ModelAbout The App");
                } else if (info.getType() == InfoItem.ContactType.PHONE) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills in the dialer with the number; the user still has to
                    // place the call.
                    intent.setData(Uri.parse("tel:"+ info.getValue()));
                } else if (info.getType() == InfoItem.ContactType.URL) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(info.getValue()));
                }

                if (intent != null) {
                    // resolveActivity returns null when no app handles the intent; checking first
                    // avoids the ActivityNotFoundException that startActivity would throw.
                    if(intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        }));

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Requires the host to be an AppCompatActivity with a support action bar.
        super.onStart();
        ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle("ModelAbout Us");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
