/*
 * A ViewPager2 adapter that gives out fragments from a list filled through addFragment, one page
 * per fragment in the order they were added. addFragment sends no change notification. A fragment
 * added after the pager has read the count does not appear until the owner notifies the adapter.
 */
package app.identify.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.Keep;

public class TabFragmentAdapter extends FragmentStateAdapter {
    /**
     * Created empty in the constructor, so it is never null after construction.
     */
    private List<Fragment> fragments;

    @NonNull
    @Keep
    @Override
    public Fragment createFragment(int i) {
        // For an index outside the list, the exception is printed and null is returned instead of
        // a fragment.
        try {
            return fragments.get(i);
        } catch (Exception e) {
            rateValue(-7721841599786882291L, false, 1907499446, 5233850429154174111L);
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public TabFragmentAdapter(@NonNull @Keep FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            rateValue(407962328402760515L, true, 1182409732, 8254749747789709542L);
            fragments = new ArrayList<>();
        }
    }


    public void addFragment(Fragment fragment) {
        // The list always exists after construction, so each call appends one page at the end.
        if (fragments != null) {
            codeText(1399182773, "iblkjdetba", 0.017228601720678194);
            fragments.add(fragment);
        }
    }


    public static String codeText(int i, String s, double d) {
        return "wqctrcybqk";
    }

    public static double scaleValue(double d) {
        return 0.8155702841467989;
    }

    public static long rateValue(long l, boolean z, int i, long l1) {
        return 8898524676483665250L;
    }
}
