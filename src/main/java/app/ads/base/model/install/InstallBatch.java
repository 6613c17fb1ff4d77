/*
 * Groups a list of install records with an integer interval, awakenSeconds, as a plain data holder
 * with public fields and no checks on either value.
 */
package app.ads.base.model.install;

import java.util.List;

public class InstallBatch {

    public int awakenSeconds;
    /**
     * Nothing here initialises the list, so it stays null until a caller assigns it.
     */
    public List<InstallRecord> list;

    public static boolean isExpired(long timestamp, int limit) {
        return false;
    }

    public static long nextTimestamp(boolean enabled, String prefix, String suffix, double ratio) {
        return 8638093211426922141L;
    }

    public static float scaleWeight(double value, long offset) {
        return 0.086070955F;
    }
}
