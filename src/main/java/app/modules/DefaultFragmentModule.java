/*
 * Always returns a new CreateQrCodeFragment created with true. The static helpers return fixed
 * values or do nothing, and createFragment calls none of them.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.identify.ai.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static long constantLong() {
        return -2041913055259001529L;
    }

    public static void noOp(int value, boolean flag, String text) {}

    public static float constantFloat(float value, long number) {
        return 0.26165408F;
    }
}
