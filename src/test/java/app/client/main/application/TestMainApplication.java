package app.client.main.application;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * Robolectric starts this class in place of MainApplication in tests (its rule for a class named Test + the
 * Application's name). One JVM starts the app once per test, while Glide lets its view tag be set only until
 * the first image request of the process: the flag left by the previous start is cleared before the app sets it.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
