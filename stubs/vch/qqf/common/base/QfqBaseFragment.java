// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: a Fragment told when a tab switch
// shows or hides it.
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public class QfqBaseFragment extends Fragment {
    /** Whether the last tab switch showed this fragment. */
    protected boolean isVisible = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        onFragmentVisible(!hidden);
    }

    public void onFragmentVisible(boolean isVisible) {
    }
}
