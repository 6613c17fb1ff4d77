/*
 * Records a snapshot of the phone's environment as plain fields: OS version, an opt string, an MD5
 * value, flags for VPN, emulator, Xposed, root, Wi-Fi, USB debugging, charging, accessibility and
 * hooking, plus lists of Xposed details and accessibility services. Nothing here detects these
 * conditions; each value is whatever a caller passes to its setter, and each getter returns the
 * field as stored. Several setters also call static helpers that return constants and leave the
 * fields unchanged. The nested AccessibilityInfo describes one entry of the accessibility service
 * list.
 */
package ad.cache;

import java.util.List;

// 手机存在的风险
public class DeviceRiskInfo {
    // 系统版本
    private int osVersion;
    /**
     * Stays null until set; the class gives it no meaning beyond storing and returning it.
     */
    private String opt;
    // MD5 值
    private String md5;
    // 是否是VPN
    private boolean isVpn;
    // 是否是模拟器
    private boolean isSimulator;
    // 是否处于Xposed环境
    private boolean runInXposed;
    // 是否root
    private boolean isRoot;
    // 是否已连接wi-fi
    private boolean isWifi;
    // 是否允许 USB 调试
    private boolean isUsbDebug;
    // 是否充电中
    private boolean isCharging;
    // 是否有无障碍服务
    private boolean isAccessibility;
    // 是否被Hook
    private boolean isHook;
    // Xposed 相关信息
    private List<String> xposedInfo;
    // 无障碍应用信息
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Returns 0 when never set, so a stored 0 cannot be told apart from a missing version.
     */
    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        checkFlags(-1301755268, 3030767855996133036L, 318869982);
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        checkFlags(-1493080148, 4979481313611083309L, -963902511);
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        weighScore("", 0.2471773890184773, 0.4121170995781597, 825362767);
    }

    public boolean isVpn() {
        return isVpn;
    }

    /**
     * Boolean flags such as this one start false, so false also covers the case where the setter
     * was never called.
     */
    public void setVpn(boolean vpn) {
        isVpn = vpn;
        checkFlags(1048953510, -7127762536510901111L, 478022075);
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        DeviceRiskInfo.probeState();
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        DeviceRiskInfo.probeState();
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        checkFlags(-337925945, -4606532503472525930L, -716533861);
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        DeviceRiskInfo.probeState();
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        weighScore("", 0.6505289820331829, 0.15995318506630052, 124493082);
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        checkFlags(-274138743, -1979194895351667077L, 573042121);
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        checkFlags(2062903495, -4226532191634899300L, -1776570747);
    }

    /**
     * Returns the list reference as stored, not a copy, so callers who change it change this
     * object's contents; it is null until the setter runs, and getXposedInfo behaves the same way.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
        DeviceRiskInfo.probeState();
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * checkFlags, weighScore and probeState ignore their arguments and return fixed values, so the
     * setters that call them store exactly the given argument.
     */
    public static boolean checkFlags(int code, long key, int mask) {
        return false;
    }

    public static float weighScore(String s, double a, double b, int i) {
        return 0.30643022F;
    }

    public static double probeState() {
        return 0.45962880773527104;
    }

    // 无障碍服务信息
    public static class AccessibilityInfo {
        /**
         * One accessibility service: its package, app and service names, whether it is enabled,
         * and a description. Strings default to null and isEnabled to false, and the class is
         * static, so it can be created without a DeviceRiskInfo instance.
         */
        private String packageName;
        private String appName;
        private String serviceName;
        private boolean isEnabled;
        private String desc;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            stepScore(0.67901564F, 0.23851066697903078);
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            stepScore(0.23458606F, 0.07676686990725612);
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            stepScore(0.9151771F, 0.7949406450230364);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            stepScore(0.32612914F, 0.6847281764364402);
        }

        /**
         * Returns a constant for any input; the setters that call it discard the result.
         */
        public static float stepScore(float score, double threshold) {
            return 0.92839915F;
        }

        public static boolean verifyRange(float score, double threshold, double range) {
            return false;
        }
    }
}
