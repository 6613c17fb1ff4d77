/*
 * createFragment always returns a new IndexFragment without reading the config. The static helpers
 * ignore their arguments and either return fixed values or do nothing, and createFragment calls
 * none of them.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.identify.ai.IndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IndexFragment.newInstance();
    }

    public static int constantInt(String text) {
        return -81098108;
    }

    public static long constantLong(double first, long number, double second) {
        return 1196292373915787699L;
    }

    public static long constantLong(String text, int value) {
        return 4120883604187333114L;
    }

    public static void noOp(int value, boolean flag, String text) {}

    public static long constantLong(boolean flag) {
        return 4759312648562164783L;
    }
}
