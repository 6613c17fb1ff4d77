/*
 * Bundles task data: a wechat flag, the account binding state, an additional VideoTask and a list
 * of WithdrawStatus entries. todayVideoTime is marked deprecated. The static helpers ignore their
 * arguments: reset and refreshTasks do nothing, and the others return fixed values.
 */
package app.base.net.model;

import java.util.List;

public class TaskBundle {

    public int wechat;

    @Deprecated
    public int todayVideoTime;

    public BindStatus bind;

    public VideoTask additional;

    public List<WithdrawStatus> list;

    public static void refreshTasks(boolean force, long time) {
    }

    public static long nextDeadline(double value) {
        return -6628260484776796872L;
    }

    public static long expiryTime(boolean flag) {
        return -1000730159044089942L;
    }

    public static void reset() {
    }

    public static float scoreOf(long time, String key) {
        return 0.6904321F;
    }

}
