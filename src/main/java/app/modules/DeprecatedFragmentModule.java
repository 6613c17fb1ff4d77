/*
 * createFragment always returns a new CertificateScanFragment without reading the config. The
 * other static helpers ignore their arguments and either return a fixed value or have empty
 * bodies, and createFragment calls none of them.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.identify.ai.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

@Deprecated
public class DeprecatedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    public static void noOp(int first, int second) {}

    public static long constantLong(long number) {
        return 2245588316093252901L;
    }

    public static void noOp(float value) {}

    public static int constantInt(double first, float value, String text, float second) {
        return 1764320270;
    }

    public static String constantString(String text, double value) {
        return "cahwhps";
    }
}
