/*
 * Adds, shows and hides support-library fragments in a FragmentActivity and ties their visibility
 * to a maximum lifecycle state: visible fragments are capped at RESUMED and hidden ones at
 * STARTED, so a hidden fragment is not left resumed. Every transaction commits with
 * commitNowAllowingStateLoss, so it is applied before the method returns and is still allowed
 * after state has been saved. A Context that is not a FragmentActivity turns each public method
 * into a no-op. showFragment and hideFragment look fragments up by tag, so they need the tag used
 * when the fragment was added.
 */
package app.calendar;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * Returns null for any other Context, such as an application context, which callers treat as
     * "do nothing".
     */
    private static FragmentManager getFragmentManager(Context context) {
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        return activity != null ? activity.getSupportFragmentManager() : null;
    }

    private static Fragment findFragment(FragmentManager manager, String tag) {
        return manager != null ? manager.findFragmentByTag(tag) : null;
    }

    /**
     * Rejects a zero container id and skips fragments that are already added, so repeated calls do
     * not add the same fragment twice.
     */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null || 0 == containerId) {
            return;
        }
        final FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        manager.beginTransaction().add(containerId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }


    /**
     * Adds and hides the fragment in one transaction capped at STARTED; a later showFragment with
     * the same tag raises it to RESUMED.
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        final FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        manager.beginTransaction().add(containerId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        final Fragment fragment = findFragment(manager, tag);
        if (fragment != null) {
            // Commits only when the fragment is not already visible, so repeated calls do not
            // issue redundant transactions.
            if (!fragment.isVisible()) {
                manager.beginTransaction()
                        .show(fragment)
                        .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                        .commitNowAllowingStateLoss();
            }
        }
    }

    public static void hideFragment(Context context, String tag) {
        final FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        final Fragment fragment = findFragment(manager, tag);
        // Skips fragments that are not added or are already hidden; hiding also lowers the
        // lifecycle cap back to STARTED.
        if (fragment != null && fragment.isAdded()) {
            if (!fragment.isHidden()) {
                manager.beginTransaction()
                        .hide(fragment)
                        .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                        .commitNowAllowingStateLoss();
            }
        }
    }
}
