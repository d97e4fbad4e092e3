/*
 * Shows wallpapers in a two-column grid, narrowed to one category when the fragment arguments
 * carry "category", and adds a banner ad only in that filtered case. The adapter and the tap
 * handler read the same wallpapers list, so a tapped position indexes the item shown there.
 * Tapping a GIF clears the current wallpaper, logs a content-view event, stores the file path in
 * SelectedWallpaper and opens the system live-wallpaper chooser for MaterialLiveWallpaperService;
 * any other file opens WallpaperDetail.
 */
package com.zenvitra.wallpapersspr.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.ContentViewEvent
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.zenvitra.wallpapersspr.adapter.WallpaperTypeAdapter
import com.zenvitra.wallpapersspr.activity.WallpaperDetail
import com.zenvitra.wallpapersspr.binding.FragmentAllDataBinding
import com.zenvitra.wallpapersspr.listener.RecyclerItemClickListener
import com.zenvitra.wallpapersspr.util.SelectedWallpaper
import com.zenvitra.wallpapersspr.model.MasterDataAddMob
import com.zenvitra.wallpapersspr.model.Wallpaper
import com.zenvitra.wallpapersspr.service.MaterialLiveWallpaperService
import java.io.File
import java.io.IOException

class WallpaperListFragment : Fragment() {

  private lateinit var mBinding: FragmentAllDataBinding

  /**
   * Each fragment builds its own MasterDataAddMob, so filtering this list in place leaves other
   * instances' lists untouched.
   */
  private val wallpapers: MutableList<Wallpaper> = MasterDataAddMob().wallpapers

  /**
   * Stays null when no category is given, because addAdView then never runs; the safe call in
   * onDestroyView relies on this.
   */
  private var adView: AdView? = null

  private fun addAdView() {
    // Instantiate an AdView object.
    val adView = AdView(context,
      "YOUR_PLACEMENT_ID",
        AdSize.BANNER_HEIGHT_50)
    this.adView = adView

    // Add the ad view to the fragment layout
    mBinding.adViewLayout.addView(adView)

    // Request an ad
    adView.loadAd()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    mBinding = FragmentAllDataBinding.inflate(inflater, container, false)

    val category = arguments?.getString("category")

    if (category != null) {
      // Clearing and refilling in place keeps the same list object that the adapter and click
      // handler capture; with category "nature", only items whose category equals "nature" remain.
      wallpapers.clear()
      wallpapers.addAll(MasterDataAddMob().wallpapers.filter {
        it.category == category
      })
      addAdView()
    }
    mBinding.recView.layoutManager = GridLayoutManager(context, 2)
    mBinding.recView.adapter = WallpaperTypeAdapter(wallpapers)
    // Recycler item click event: GIFs are set as live wallpaper, others open the detail screen.
    mBinding.recView.addOnItemTouchListener(
        RecyclerItemClickListener(context, object : RecyclerItemClickListener.OnItemClickListener {
          override fun onItemClick(view: View, position: Int) {
            val mWallpaper = wallpapers[position]
            val fsf = File(mWallpaper.fileName)
            val extension = fsf.extension
            // The comparison is case-sensitive, so "a.GIF" goes to the detail screen.
            if (extension == "gif") {
                val wpm = WallpaperManager.getInstance(context)
                try {
                    // A failed clear is ignored and the chooser still opens.
                    wpm.clear()
                } catch (e: IOException) {
                }
                Answers.getInstance().logContentView(
                    ContentViewEvent().putContentName(mWallpaper.fileName)
                        .putContentType(mWallpaper.category)
                )
                // The path goes into the shared SelectedWallpaper object, not an intent extra, and
                // is set before the chooser starts.
                SelectedWallpaper.filePath = mWallpaper.fileName
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, MaterialLiveWallpaperService::class.java))
                startActivity(intent)
            } else {
                val mIntent = Intent(context, WallpaperDetail::class.java)
                mIntent.putExtra("mWallpaper", mWallpaper)
                mIntent.putExtra("fileName", mWallpaper.fileName)
                startActivity(mIntent)
            }
          }
        }))
    return mBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the banner along with the view; nothing happens when no ad was created.
    adView?.destroy()
  }

  override fun onStart() {
    super.onStart()

    //setting the title of the fragment
    (activity as AppCompatActivity).supportActionBar!!.setTitle("Pic´s")
  }
}
