package app.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.core.common.AppResources;
import app.ui.base.BaseActivity;
import app.core.main.AppRes;

import codec.StringDecoder;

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
        return AppRes.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconRes() {
        return AppResources.mipmap.default_btn_back_dark;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppRes.id.container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        resolveCode(0.3205331F, 0.07144123F, "");
    }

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
