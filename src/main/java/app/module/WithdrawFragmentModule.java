/*
 * Supplies this module's page fragment: createFragment builds a fresh Bundle holding two int
 * entries of 65 under decoded keys and hands it to ContentFragment.newInstance. The static helpers
 * return fixed values and take no part in that path.
 */
package app.module;


import codec.StringDecoder;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import lib.ui.page.fragment.ContentFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class WithdrawFragmentModule extends QfqFragmentModule {

    public static boolean isDisabled(long j, float f, String str, double d) {
        return false;
    }

    public static double fixedRate(long j, double d, long j2) {
        return 0.6497696233629321d;
    }

    public static void noop() {
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        noop();
        bundle.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 65);
        bundle.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 65);
        return ContentFragment.newInstance(bundle);
    }
}
