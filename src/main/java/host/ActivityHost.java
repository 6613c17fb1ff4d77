package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** The activity and, for the web fragment, the fragment that a web page lives in. */
public interface ActivityHost {
    Activity getActivity();

    Fragment getFragment();

    default Activity getActivityRef() { return getActivity(); }
}
