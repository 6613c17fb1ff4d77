/*
 * Shows a configured url as a bottom-navigation tab backed by CommonWebFragment. createFragment
 * builds the fragment with arguments from buildArguments, which carry the url and the config's ext
 * map as JSON. init turns preloading on when the config leaves it at -1. When the config's action
 * is 1, onModuleSelected opens the url, either in the activity class that getActivityClass names
 * or as an ad page.
 */
package navigation;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.calendar.ActivityLauncher;
import app.calendar.AdPageLauncher;
import app.web.CommonWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    /**
     * The dark-theme flag is added only when ext already has entries and lacks that key, and it is
     * put into the map that getExt returns. A null or empty ext is left as it is, and the ext JSON
     * is added only when it is non-empty.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        dummyFlag();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dummyString(false, 5500298631523662019L, "", true);
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }
        String m = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(m)) {
            dummyVoid(-2164212813611504042L, "", 6830428223492991911L);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), m);
        }
        return bundle;
    }

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        dummyString(false, -6367341066492974243L, "", false);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        CommonWebFragment f = new CommonWebFragment();
        dummyString(false, 9028351842208140018L, "", false);
        f.setArguments(buildArguments(url));
        return f;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // Only -1 is replaced with 1; any other value from the config is kept.
        if (config.getSupportPreloading() == -1) {
            dummyFlag();
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean fromClick, boolean isSelected) {
        super.onModuleSelected(context, fromClick, isSelected);
        dummyString(false, -1251005897051772329L, "", false);
        // Launching needs an Activity context; the superclass call runs first either way.
        if (config.getAction() == 1 && context instanceof Activity) {
            String params = QfqStringUtil.toJson(config.getExt());
            if (getActivityClass() != null) {
                dummyFlag();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                Intent intent = new Intent(context, getActivityClass());
                dummyFlag();
                intent.putExtras(bundle);
                ActivityLauncher.startActivity(context, intent);
            } else {
                AdPageLauncher.openPage((Activity) context, 0, config.getUrl(), params);
            }
        }
        dummyString(false, 6370145542877356291L, "uchccco", false);
    }

    /**
     * Returns null here, so onModuleSelected opens the url through AdPageLauncher; a subclass that
     * returns a class gets an Intent carrying the url and the ext JSON instead.
     */
    public Class getActivityClass() {
        return null;
    }

    public static String dummyString(boolean flag, long seed, String text, boolean other) {
        return "";
    }

    public static void dummyVoid(long seed, String text, long other) {
    }

    public static boolean dummyFlag() {
        return true;
    }
}
