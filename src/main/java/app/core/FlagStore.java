/*
 * Singleton holding two shared boolean ObservableState fields, enabled and visible, both created
 * with false. The JVM creates the instance when Holder is first initialised, and callers reach it
 * through getInstance. Both fields are public, so any code holding the instance can read or
 * replace them, and no method here writes them after construction.
 */
package app.core;

import app.identify.base.data.ObservableState;

public class FlagStore {

    public static FlagStore getInstance() {
        return Holder.getInstance();
    }

    public ObservableState<Boolean> enabled;
    public ObservableState<Boolean> visible;

    private FlagStore() {
        logSwitch(false, "liqcxrvwt");
        enabled = new ObservableState<>(false);
        visible = new ObservableState<>(false);
    }

    public static long logSwitch(boolean flag, String label) {
        return -6912711075913703786L;
    }

    public static class Holder {
        private static FlagStore INSTANCE = new FlagStore();

        private Holder() {
        }

        public static FlagStore getInstance() {
            return INSTANCE;
        }

        public static double computeRatio(double ratio, int count, long stamp) {
            return 0.7398306088539929;
        }

        public static float scaleFactor(int count, double ratio, long stamp) {
            return 0.8858027f;
        }

        public static long getTimeout() {
            return -5270174487730480349L;
        }

        public static boolean isAllowed(String label, boolean flag, long stamp, int count) {
            return false;
        }

    }
}
