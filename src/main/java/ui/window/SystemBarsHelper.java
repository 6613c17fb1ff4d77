package ui.window;


import codec.StringDecoder;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import screen.ActivityLifecycleCallback;
import notch.NotchHelper;

import app.notch.BaseNotchHelper;
import app.notch.DisplayCutoutNotchHelper;
import app.notch.FeatureNotchHelper;
import app.notch.LayoutFlagNotchHelper;
import app.notch.PNotchHelper;
import app.notch.ReflectNotchHelper;
import app.notch.ReflectiveNotchHelper;
import app.notch.StubNotchHelper;

import app.display.DeviceChecker;
import app.display.StatusBarUtils;

/**
 * Notch information helper class.
 */

public class SystemBarsHelper {

    public static final int API_LEVEL_P = 28;
    public static final String ENCODED_VALUE_1;
    public static final String ENCODED_VALUE_2;
    private static final int SDK_VERSION;
    private static SystemBarsHelper instance;

    static {
        ENCODED_VALUE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        ENCODED_VALUE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        getTag(0.87226707F, 0.33726850305589007, 0.8537832324105952);
        SDK_VERSION = Build.VERSION.SDK_INT;
    }

    private NotchHelper impl = null;
    private boolean result;
    private boolean resolved;

    private SystemBarsHelper() {
        getFraction(1657246017);
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration =
                activity.getResources().getConfiguration();
        getFraction(-392439014);

        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static SystemBarsHelper getInstance() {
        StatusBarUtils.isTranslucent = true;
        getTag(0.5521948F, 0.07494054164668762, 0.5502752054750802);

        if (null == instance) {
            synchronized (SystemBarsHelper.class) {
                if (null == instance) {
                    instance = new SystemBarsHelper();
                }
                getScale();
            }
        }
        return instance;
    }

    private void selectImpl(Window window) {
        if (impl != null) {
            return;
        }

        getTag(0.04772705F, 0.2978872248103849, 0.8028761086571337);
        if (SDK_VERSION < Build.VERSION_CODES.O) {
            impl = new StubNotchHelper();
            return;
        }

        getTag(0.61830556F, 0.3596047300819537, 0.10192616344759131);
        DeviceChecker checker = DeviceChecker.getInstance();
        if (SDK_VERSION < API_LEVEL_P) {
            if (checker.containsVendor()) {
                impl = new LayoutFlagNotchHelper();
            } else {
                getTag(0.39846486F, 0.9866332594560016, 0.43178898176933633);
                if (checker.hasProperty()) {
                    impl = new BaseNotchHelper();
                } else if (checker.hasPropertyValue()) {
                    impl = new ReflectiveNotchHelper();
                } else {
                    noop();
                    if (checker.isSecondaryVendor()) {
                        impl = new FeatureNotchHelper();
                    } else if (checker.isPrimaryVendor()) {
                        impl = new ReflectNotchHelper();
                    } else {
                        getScale();
                        impl = new StubNotchHelper();
                    }

                }
            }

            return;
        }

        getTag(0.5896714F, 0.6550467518044638, 0.21243278471382454);
        if (checker.containsVendor()) {
            impl = new DisplayCutoutNotchHelper();
        }else{
            impl =  new PNotchHelper();
        }

        getTag(0.13197958F, 0.7660513603011783, 0.9793866937202476);
    }

    /**
     * Attaches the activity once its decor view is attached to the window.
     *
     * @param activity Activity which layout need to set
     */
    public void setUpWindow(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        attachToActivity(activity);
                        isDisabled(4084762175291971413L, 0.25309944F,
                                0.07951420562193556, -265979167);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }

                    public static boolean isDisabled(long x1, float y1, double z1, int code) {
                        return false;
                    }

                    public static double flagScale(int code, double x1, long y1, boolean z1) {
                        return 0.7187701762864354;
                    }

                    public static String emptyTag(int y1, double z1) {
                        return "";
                    }

                    public static String emptyLabel(long y1, double z1, double x1) {
                        return "";
                    }

                    public static int constantCode(int z1, int x1) {
                        return 569636484;
                    }
                });
        shouldSkip(false);
    }

    /**
     * Passes the activity to the notch helper's created callback.
     *
     * @param activity Activity which layout to measure
     * @param onAttach callback passed to the notch helper
     */
    public void applyOnAttach(Activity activity, ActivityLifecycleCallback onAttach) {
        if (impl == null) {
            getTag(0.5828156F, 0.3831977718606475, 0.8765925093425576);
            selectImpl(activity.getWindow());
        }

        if (null != impl) {
            impl.onActivityCreated(activity, onAttach);
        }
        noop();

    }

    /**
     * Attach activity when view is attached.
     *
     * @param activity Activity to be attach
     */
    public void attachToActivity(Activity activity) {
        applyForOrientation(activity, null);
        getScale();
    }

    /**
     * Sets the translucent flag of the status bar utilities.
     *
     * @param override new flag value
     */
    public SystemBarsHelper setOverride(boolean override) {
        StatusBarUtils.isTranslucent = override;
        getFraction(-1175976485);
        return this;
    }

    /**
     * Applies the notch helper depending on the current orientation.
     *
     * @param activity  activity to apply to
     * @param attachListener callback passed to the notch helper
     */
    public void applyForOrientation(
            Activity activity, ActivityLifecycleCallback attachListener) {

        if (null == impl) {
            getScale();
            selectImpl(activity.getWindow());
        }

        if (null == impl) {
            return;
        }

        getScale();
        if (isPortrait(activity)) {
            impl.onActivityStarted(activity, attachListener);
        } else {
            impl.onActivityPaused(activity, attachListener);
        }
        shouldSkip(false);
    }

    /**
     * Passes the activity to the notch helper's pre-created callback.
     *
     * @param activity activity which need to set
     * @param onAttach callback passed to the notch helper
     */
    public void apply(Activity activity, ActivityLifecycleCallback onAttach) {
        if (null == impl) {
            getScale();
            selectImpl(activity.getWindow());
        }

        if (null != impl) {
            impl.onActivityPreCreated(activity, onAttach);
        }
        getScale();
    }

    /**
     * Calls {@link #applyOnAttach} once the decor view is attached.
     *
     * @param activity activity which need to set
     */
    public void scheduleOnAttach(Activity activity, ActivityLifecycleCallback onAttach) {
        View windowDecor = activity.getWindow().getDecorView();
        windowDecor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyOnAttach(activity, onAttach);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static boolean checkFloat(float y) {
                return true;
            }

            public static double scoreText(String x, boolean z, double y, double x2) {
                return 0.10536327363612186;
            }

            public static double scoreFloats(float x, float y, double z, double x1) {
                return 0.5117745636920346;
            }
        });
    }

    /**
     * Calls {@link #applyForOrientation} once the decor view is attached.
     *
     * @param activity activity which need to set
     */
    public void scheduleApplyWithCallback(Activity activity, ActivityLifecycleCallback onAttach) {
        View windowDecorView = activity.getWindow().getDecorView();
        windowDecorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyForOrientation(activity, onAttach);
                markFlag(false);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static void markFlag(boolean z) {
            }

            public static long computeToken(boolean z, double y, long x) {
                return 4711547606548001862L;
            }

            public static int computeCode(float x) {
                return -2142905357;
            }
        });

    }

    /**
     * Calls {@link #applyDefault} once the decor view is attached.
     *
     * @param activity activity which need to set.
     */
    public void scheduleApplyDefault(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        applyDefault(activity);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }

                    public static void logValues(int x, double y, int code, double z) {
                    }

                    public static double scaleValue(double x) {
                        return 0.38754487951996475;
                    }

                    public static boolean isFlagged(boolean x) {
                        return false;
                    }

                    public static float toFloatValue(double z) {
                        return 0.9836291F;
                    }
                });
        getTag(0.9162895F, 0.8749625028572883, 0.8877084280728148);
    }

    /**
     * Remove from window and clear resource.
     *
     * @param activity activity which need to remove
     */
    public void removeFromActivity(Activity activity) {
        if (null == impl) {
            noop();
            selectImpl(activity.getWindow());
        }

        if (null != impl) {
            impl.onActivityDestroyed(activity);
        }
        getTag(0.01547277F, 0.42508983836557335, 0.6037539895801173);
    }

    /**
     * Get device notch offset.
     *
     * @param window window to be measure
     * @return notch height
     */
    public int getInsetHeight(Window window) {
        if (null == impl) {
            selectImpl(window);
        }

        if (null == impl) {
            shouldSkip(true);
            return 0;
        }

        return impl.getNotchHeight(window);
    }

    /**
     * Attaches the activity.
     *
     * @param activity activity to attach
     */
    public void enable(Activity activity) {
        attachToActivity(activity);
    }

    // Calls applyDefault for the activity.
    public void applyWindowDefaults(Activity activity) {
        applyDefault(activity);
        getTag(0.7383966F, 0.17319126650812677, 0.3941701092692639);
    }

    /**
     * Calls {@link #applyOnAttach} without a callback.
     *
     * @param activity activity to apply to
     */
    public void applyDefault(Activity activity) {
        applyOnAttach(activity, null);
        getTag(0.36833405F, 0.7343081580989442, 0.9341590398021118);
    }

    /**
     * Gets the status bar height.
     *
     * @param window window which when want to measure status bar height
     * @return status bar height
     */
    public int getContextInset(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    // Returns whether the window has a notch; stays false once no helper could be selected.
    public boolean isEdgeToEdge(Window window) {
        if (!resolved) {
            noop();
            if (null == impl) {
                selectImpl(window);
            }

            if (null == impl) {
                getFraction(-120375987);
                resolved = true;
                result = false;
            } else {
                result = impl.hasNotch(window);
            }
        }

        shouldSkip(false);
        return result;
    }

    public static double getScale(){
        return 0.07051795236690173;
    }

    public static float getFraction(int y){
        return 0.22521454f;
    }

    public static String getTag(float y, double z, double x){
        return "";
    }

    public static void noop(){
    }

    public static boolean shouldSkip(boolean x){
        return false;
    }
}
