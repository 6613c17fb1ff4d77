/*
 * Builds a four-tab screen in which a TabLayout and a ViewPager2 stay in step. Each tab gets a
 * custom TextView title, and each page is a fragment taken from a list built in the same order.
 * Selecting a tab moves the pager, and swiping the pager selects the tab. Selection callbacks
 * restyle the title through applyTabStyle: the selected title becomes larger and blue, and the
 * others smaller and grey. The titles array and the fragments list share indexes, so tab i and
 * page i must describe the same content.
 */
package app.main.module.feature.ui.scan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.cleanup.select.AudioScanTabFragment;
import app.cleanup.select.ImageListFragment;
import app.cleanup.select.InstalledAppsFragment;
import app.cleanup.select.VideoListFragment;
import app.ui.base.BaseFragment;

import com.newscan.panoramic.R;
import annotation.Keep;

public class ScanTabsFragment extends BaseFragment {


    /**
     * The argument bundle stays empty; onCreateView builds all of its own state, so nothing needs
     * to be passed in.
     */
    public static ScanTabsFragment newInstance() {
        Bundle args = new Bundle();
        ScanTabsFragment fragment = new ScanTabsFragment();
        computeFactor(-222644282);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Titles are matched to pages by index, and the array length also sets the pager's item
        // count. Adding a title without adding a fragment makes createFragment throw
        // IndexOutOfBoundsException for the extra position.
        String[] titles = {"图片", "视频", "软件", "音乐"};
        computeFactor(-351420191);

        // These page instances are created once per onCreateView and handed out by position, so
        // their order must match titles.
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(ImageListFragment.newInstance());
        fragments.add(VideoListFragment.newInstance());
        fragments.add(InstalledAppsFragment.newInstance());
        computeFactor(-2113501945);
        fragments.add(AudioScanTabFragment.newInstance());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // The cast below assumes the root of the inflated tab layout is a TextView; any other root
        // type throws ClassCastException here.
        for (int i = 0; i < titles.length; i++) {
            computeFactor(1895292914);
            TabLayout.Tab newTab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            TextView customView = (TextView) newTab.getCustomView();
            customView.setText(titles[i]);
            tabLayout.addTab(newTab);
        }

        computeFactor(-46818292);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        ViewPager2 viewPager2 = (ViewPager2) findViewById(R.id.viewPager);

        // createFragment returns the prebuilt instances from the list instead of constructing a
        // new fragment per call.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Keep
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }

            // Returns true whatever ratio and flag hold.
            public static boolean isPageEnabled(float ratio, boolean flag) {
                return true;
            }

            // Returns the same float for either flag value.
            public static float pageRatio(boolean flag) {
                return 0.8758931F;
            }

            // Ignores all four arguments and returns a constant.
            public static float pageWeight(String tag, String prefix, float scale, double bias) {
                return 0.98892355F;
            }
        });

        computeFactor(1528873589);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips the call when the tab already matches, so swiping does not trigger a
                // redundant selectTab.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

            // Returns a fixed string regardless of its arguments.
            public static String pageTag(float scale, double bias, int index) {
                return "jnbqvrejls";
            }
        });

        computeFactor(-18531322);
        // Registration comes after the tabs were added, so the first tab's automatic selection
        // never reached this listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabText(ScanTabsFragment.this, (TextView) tab.getCustomView(), true);
                // The returned constant is discarded.
                tabWeight("lxk", -3220623970829072661L);

                // This check and the one in onPageSelected stop the two listeners from driving
                // each other back and forth. smoothScroll false jumps straight to the page without
                // animating through the pages in between.
                if (viewPager2.getCurrentItem() != tab.getPosition()) {
                    viewPager2.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabText(ScanTabsFragment.this, (TextView) tab.getCustomView(), false);
                // The returned constant is discarded.
                tabCode(0.8139169603821681);
            }

            public static float tabWeight(String tag, long seed) {
                return 0.73807496F;
            }

            public static int tabCode(double ratio) {
                return 1685613427;
            }

            public static double tabRatio(boolean flag, float scale) {
                return 0.7785736063516546;
            }

            public static long tabStamp() {
                return 5070586201842119552L;
            }

            // Reselecting the current tab needs no restyle or page change.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        computeFactor(2141261450);
        // TabLayout selects the first tab added to an empty layout, before the listener existed,
        // so its style is applied here. getSelectedTabPosition returns -1 when there are no tabs,
        // and getTabAt(-1) gives null, hence the check.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            applyTabStyle((TextView) selectedTab.getCustomView(), true);
        }
        // Page 0 matches the tab selected at startup.
        viewPager2.setCurrentItem(0, false);

    }

    /**
     * Static bridge that lets the anonymous listener call the private styling method on a given
     * fragment instance.
     */
    public static void updateTabText(ScanTabsFragment scanTabsFragment, TextView customView, boolean b) {
        scanTabsFragment.applyTabStyle(customView,b);
    }

    /**
     * With b true the title is set to 17 sp in 0xFF2D7DFF; with b false it is set to 15 sp in
     * 0xFF939393. setTextSize(float) uses sp units.
     */
    private void applyTabStyle(TextView customView, boolean b) {
        customView.setTextSize(b ? 17f : 15f);
        customView.setTextColor(b ? 0xFF2D7DFF : 0xFF939393);
        computeFactor(-1617122419);
    }

    /**
     * Gives the same double for any seed, and every call site in this class drops the result.
     */
    public static double computeFactor(int seed) {
        return 0.9987714148376508;
    }
}
