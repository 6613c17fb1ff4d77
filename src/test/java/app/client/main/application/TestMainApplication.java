package app.client.main.application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import app.ads.AdSdkManager;
import app.ads4.AdManager2;
import app.core.VipManager;

/**
 * Robolectric starts this class in place of MainApplication in tests (its rule for a class named Test + the
 * Application's name). One JVM starts the app once per test, while Glide lets its view tag be set only until
 * the first image request of the process: the flag left by the previous start is cleared before the app sets it.
 * Likewise the VIP state, which keeps the elapsed-time stamp of an earlier start's answer while Robolectric's clock
 * starts again at each test, is made anew, as a process start makes it; so are the ad SDK's state (its configuration
 * and the login an earlier start got) and the floating ad window's manager, which that login may have shown. The utility library's Application and preference stores (and MMKV's,
 * reached through it) are this start's.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
            Constructor<VipManager> vip = VipManager.class.getDeclaredConstructor();
            vip.setAccessible(true);
            Field holder = VipManager.VipHolder.class.getDeclaredField("instance");
            holder.setAccessible(true);
            holder.set(null, vip.newInstance());
            Field sdk = AdSdkManager.class.getDeclaredField("INSTANCE");
            sdk.setAccessible(true);
            sdk.set(null, new AdSdkManager());
            Field floating = AdManager2.class.getDeclaredField("instance");
            floating.setAccessible(true);
            floating.set(null, null);
            Field stores = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            stores.setAccessible(true);
            ((java.util.Map<?, ?>) stores.get(null)).clear();
            Utils.init(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
