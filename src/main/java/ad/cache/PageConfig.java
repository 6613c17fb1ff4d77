/*
 * Describes a page's chrome: which buttons it shows, how the status bar is tinted and what the
 * toolbar displays, each in its own inner bean held by PageConfig. The three inner classes are
 * non-static, so each instance needs an enclosing PageConfig, created for example as config.new
 * QfqToolbar(). Setters assign first and then call static helpers whose results are dropped. Only
 * QfqStatusbar adds logic, where isDark and setDark tie the dark flag to the light flag.
 */
package ad.cache;

public class PageConfig {
    /**
     * The three parts start null, and their getters return null until the matching setter is
     * called.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        logStatusbarChange("", "");
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static double computeRatio(boolean ignoredFlag, double ignoredValue, int ignoredCount) {
        return 0.6183709794792597;
    }

    public static double adjustRatio(double ignoredRatio) {
        return 0.7610448586842926;
    }

    public static int statusCode(boolean ignoredFlag, float ignoredScale) {
        return -1529812549;
    }

    public static void logStatusbarChange(String ignoredA, String ignoredB) {
    }

    public static float scaleConstant() {
        return 0.05154848f;
    }

    /**
     * Five independent on/off switches, and no setter touches any flag but its own.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            logButtonChange(3573140957996844216L, 0.43450308f, 0.2889563661348409, 0.9953821682806135);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            logButtonChange(6592210773441735246L, 0.56666076f, 0.6451320727959358, 0.31791539635746346);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            markRefreshChanged();
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            logButtonChange(-5383905829203716641L, 0.536426f, 0.16804647288537167, 0.7881196589105237);
        }

        public static void logButtonChange(long ignoredStamp, float ignoredScale, double ignoredA, double ignoredB) {
        }

        public static long markRefreshChanged() {
            return -7298175763114167101L;
        }

    }

    /**
     * Dark and light are two separate fields, but reading and writing them follows the rules in
     * isDark and setDark.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever the stored dark flag holds; the stored
         * flag is read only once isLight is true. A fresh instance has both flags false, so
         * isDark() is true, and after setLight(true) alone it becomes false. After setDark(true)
         * then setLight(true), isDark() and isLight() both return true.
         */
        public boolean isDark() {
            if (!isLight) {
                logStatusbarFlags(0.7990281097765766, true, 0.5405329130145348, false);
                return true;
            }
            statusbarText(true, 1670178810, 0.04888063782131058, 1881791606);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark to true also clears the light flag, so a later isDark() returns true.
         * Setting it to false leaves the light flag as it was.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                statusbarText(true, 936282595, 0.3395665914411571, 1773383290);
                isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Does not clear the dark flag, so after this call both flags can be true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            logStatusbarFlags(0.39789199863000335, false, 0.6659441362172701, false);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            statusbarText(false, 1944713581, 0.7037356525334397, -976073907);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public static void logStatusbarFlags(double ignoredWeight, boolean ignoredFlag, double ignoredRatio, boolean ignoredAlt) {
        }

        public static String statusbarText(boolean ignoredFlag, int ignoredCode, double ignoredRatio, int ignoredSalt) {
            return "";
        }

    }

    /**
     * Holds the toolbar title, a background colour string and a numeric status. The status is
     * stored as given, with no check here.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarScale(29891355603899798L, 0.8568446114926777);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toolbarColor("", -7116977187789502735L);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static float toolbarScale(long ignoredStamp, double ignoredValue) {
            return 0.33229452f;
        }

        public static String toolbarColor(String ignoredColor, long ignoredStamp) {
            return "";
        }

    }
}
