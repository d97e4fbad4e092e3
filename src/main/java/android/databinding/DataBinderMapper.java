/*
 * Resolves data-binding layouts to their binding classes and names their binding variables. A root
 * view's tag such as "layout/fragment_about_0" goes through getLayoutId to a layout id, and
 * getDataBinder switches on that id to hand the view and component to that binding class's static
 * bind. Eight layouts are listed; an id or tag outside them gives null or 0. convertBrIdToString
 * turns a variable id back into its name from BR_NAMES.
 */
package android.databinding;

import android.view.View;

import com.zenvitra.wallpapersspr.binding.ActivityMainBinding;
import com.zenvitra.wallpapersspr.binding.FragmentAboutBinding;
import com.zenvitra.wallpapersspr.binding.FragmentAllDataBinding;
import com.zenvitra.wallpapersspr.binding.FragmentCategoriesBinding;
import com.zenvitra.wallpapersspr.binding.FragmentPrivacyPolicyBinding;
import com.zenvitra.wallpapersspr.binding.ListItemAboutBinding;
import com.zenvitra.wallpapersspr.binding.ListItemCategoriesBinding;
import com.zenvitra.wallpapersspr.binding.ListItemWallpaperBinding;
import com.zenvitra.wallpapersspr.hightqu.R;

/**
 * Maps each binding layout (its id and its root tag) to its binding class, for DataBindingUtil.
 */
class DataBinderMapper {

    static final int TARGET_MIN_SDK = 28;

    /** The variable names by BR id: 1 is ListItemAboutBinding's, 2 the wallpaper lists'. */
    private static final String[] BR_NAMES = {"_all", "infoItem", "category"};

    public DataBinderMapper() {
    }

    /**
     * Each case passes the view and component to the bind of the binding class generated for that
     * layout. A layout id not listed, such as one from a layout with no binding root, falls to
     * default and yields null, so callers must handle null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.fragment_about:
                return FragmentAboutBinding.bind(view, bindingComponent);
            case R.layout.fragment_all_data:
                return FragmentAllDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_categories:
                return FragmentCategoriesBinding.bind(view, bindingComponent);
            case R.layout.fragment_privacy_policy:
                return FragmentPrivacyPolicyBinding.bind(view, bindingComponent);
            case R.layout.list_item_about:
                return ListItemAboutBinding.bind(view, bindingComponent);
            case R.layout.list_item_categories:
                return ListItemCategoriesBinding.bind(view, bindingComponent);
            case R.layout.list_item_wallpaper:
                return ListItemWallpaperBinding.bind(view, bindingComponent);
            default:
                return null;
        }
    }

    /** No binding layout here has a merge root, so none binds several views. */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Each tag is "layout/", then the layout file name, then "_0", so "layout/list_item_about_0"
     * gives R.layout.list_item_about. Any other string, such as one with a different suffix,
     * yields 0, which no case in getDataBinder matches.
     */
    int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/fragment_about_0":
                return R.layout.fragment_about;
            case "layout/fragment_all_data_0":
                return R.layout.fragment_all_data;
            case "layout/fragment_categories_0":
                return R.layout.fragment_categories;
            case "layout/fragment_privacy_policy_0":
                return R.layout.fragment_privacy_policy;
            case "layout/list_item_about_0":
                return R.layout.list_item_about;
            case "layout/list_item_categories_0":
                return R.layout.list_item_categories;
            case "layout/list_item_wallpaper_0":
                return R.layout.list_item_wallpaper;
            default:
                return 0;
        }
    }

    /**
     * The range check comes before indexing: id 2 gives "category" and id 0 gives "_all", while -1
     * or 3 fall outside the three entries and give null instead of throwing.
     */
    String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
