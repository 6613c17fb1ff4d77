/*
 * User settings screen whose content is one fragment from createFragment, added into the layout's
 * container view. It shows a dark back icon and returns 0 as its status bar colour. Subclasses can
 * change what the screen holds by overriding createFragment.
 */
package app.ui.setting;


import codec.StringDecoder;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.newscan.panoramic.R;
import app.ui.base.BaseActivity;
/**
 * 用户设置
 */
public class UserSettingActivity extends BaseActivity {

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // A null fragment leaves the container empty and does not stop the screen from being
        // created.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        resolveCode(0.3205331F, 0.07144123F, "");
    }

    /**
     * Supplies the content fragment and is meant to be overridden; by default it is a new
     * SettingFragments instance.
     */
    public Fragment createFragment() {
        return SettingFragments.newInstance();
    }

    public static float defaultRatio(boolean flag, int value, String tag) {
        return 0.39886016F;
    }

    public static int resolveCode(float x, float y, String tag) {
        return -1335408093;
    }

    public static void record(double value, String tag, long time) {}
}
