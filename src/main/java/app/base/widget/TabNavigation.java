/*
 * Lays out a vertical host: a weighted page container above a fixed-height BottomTabView. setup
 * copies the module list, builds one bar tab per module from its title and selects the start tab.
 * select then swaps fragments in the container, moves the bar's highlight and calls
 * onModuleSelected on the old module with false and the new one with true, then the listener.
 * curPageIndex is the state that links these steps. setup must run before select, because select
 * uses the activity that setup stores.
 */
package app.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.newscan.panoramic.R;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.module.IQfqModule;

/**
 * The main screen's tab host: a page area above a bottom bar with one tab per module. Selecting a
 * tab shows the module's fragment and tells the module and the listener.
 */
public class TabNavigation extends LinearLayout {
    private final FrameLayout pageContainer;
    private final BottomTabView bottomTabView;
    /**
     * Starts empty, so before setup, select returns at once and the lookups give -1 or null.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Stays -1 until the first select, so the first selection deselects no module.
     */
    private int curPageIndex = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public TabNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pageContainer = new FrameLayout(context);
        // The id matters: select adds module fragments to R.id.tab_page_container.
        pageContainer.setId(R.id.tab_page_container);
        // Height 0 with weight 1 gives the page all the height the bar leaves.
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        bottomTabView = new BottomTabView(context);
        addView(bottomTabView, new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.start_tab_bar_height)));
    }

    /** Builds one tab per module and selects the given one. */
    public void setup(FragmentActivity activity, List<IQfqModule> modules, int currentIndex) {
        this.activity = activity;
        // Copied, so later changes to the caller's list cannot shift the tab indexes.
        this.modules = new ArrayList<>(modules);
        bottomTabView.removeAllViews();
        for (int i = 0; i < this.modules.size(); i++) {
            final int index = i;
            View tab = bottomTabView.addTab(this.modules.get(i).getConfig().getTitle());
            // Each listener captures its own index, and a click reports fromClick as true.
            tab.setOnClickListener(v -> select(index, true));
        }
        if (!this.modules.isEmpty()) {
            // An index past the end falls back to the first tab. For example, with three modules
            // and currentIndex 5, tab 0 is selected. A negative index passes this check, and
            // select ignores it.
            select(currentIndex < this.modules.size() ? currentIndex : 0, false);
        }
    }

    public void select(int index, boolean fromClick) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        Fragment fragment = module.getFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Hides every other fragment in the activity's manager, not only the fragments of modules.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != fragment) {
                transaction.hide(f);
            }
        }
        // A module with no fragment leaves the page area empty, with all other fragments hidden.
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.tab_page_container, fragment);
            }
        }
        // Committed at once, so the modules are told only after the swap is done. Allowing state
        // loss lets a selection go through even after the activity's state is saved.
        transaction.commitNowAllowingStateLoss();
        // Tapping the current tab skips the deselect call, but the module still gets
        // onModuleSelected with true and the listener still fires.
        if (curPageIndex >= 0 && curPageIndex != index) {
            modules.get(curPageIndex).onModuleSelected(activity, fromClick, false);
        }
        curPageIndex = index;
        bottomTabView.setSelected(index);
        module.onModuleSelected(activity, fromClick, true);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    /** Index of the tab whose page has this url, or -1. */
    public int findTabIndex(String url) {
        for (int i = 0; i < modules.size(); i++) {
            if (url != null && url.equals(modules.get(i).getConfig().getUrl())) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the tab of this module name, or -1. */
    public int getTabIndex(String name) {
        for (int i = 0; i < modules.size(); i++) {
            if (name != null && name.equals(modules.get(i).getConfig().getName())) {
                return i;
            }
        }
        return -1;
    }

    public IQfqModule getModule(int index) {
        return index >= 0 && index < modules.size() ? modules.get(index) : null;
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    /** The bottom bar: a title and a red dot per tab. */
    public static class BottomTabView extends LinearLayout {
        private final List<TextView> titles = new ArrayList<>();
        private final List<View> dots = new ArrayList<>();

        public BottomTabView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setBackgroundResource(R.color.start_tab_bar_background);
        }

        /**
         * Each tab takes an equal share of the bar. The title fills the tab, and the dot, hidden
         * at first, sits at the top-end corner. titles and dots grow in step, so a tab's position
         * matches its module's index.
         */
        View addTab(String title) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(getResources().getColorStateList(R.color.start_tab_text));
            tab.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.start_tab_dot);
            dot.setVisibility(GONE);
            int size = getResources().getDimensionPixelSize(R.dimen.start_tab_dot_size);
            tab.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            titles.add(titleView);
            dots.add(dot);
            return tab;
        }

        /**
         * Sets the selected state that the title color list follows, and makes only that title
         * bold. An out-of-range index leaves every title normal.
         */
        void setSelected(int index) {
            for (int i = 0; i < titles.size(); i++) {
                titles.get(i).setSelected(i == index);
                titles.get(i).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
            }
        }

        /** Shows or hides the dot of a tab: visibility is View.VISIBLE, INVISIBLE or GONE. */
        public void setDotState(int index, int visibility) {
            // An out-of-range index is ignored.
            if (index >= 0 && index < dots.size()) {
                dots.get(index).setVisibility(visibility);
            }
        }
    }
}
