/*
 * Singleton that keeps a per-key usage counter and a one-shot flag in the default MMKV store and
 * decides from them whether a check should return true. consumeQuota returns false for empty keys,
 * when the device service reports disabled, or for a valid VIP. Otherwise it advances the counter,
 * clears the flag and returns true once the counter has passed 2.
 */
package app.core;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import sdk.api.ServiceRegistry;

public class QuotaManager {

    public static QuotaManager getInstance() {
        return Holder.getInstance();
    }

    private QuotaManager() {
        buildToken(0.3453216556369446, 0.6619691619697825, false, 0.2021742423097631);
    }

    /**
     * Increments the counter stored under countKey (up to 4) and clears the flag stored under boolKey.
     */
    public boolean consumeQuota(String countKey, String boolKey) {
        if (StringUtils.isEmpty(countKey) || StringUtils.isEmpty(boolKey)) {
            scaleFactor(-4487917969199710541L, "bnwcgmudj");
            return false;
        } else {
            if (!ServiceRegistry.getDeviceService().isEnabled() || VipManager.getInstance().isVipValid()) {
                return false;
            }
            // The counter stops at 4, and a stored -1 is never incremented. Starting from 0,
            // successive calls store 1, 2, 3, 4, 4 and return false, false, true, true, true.
            int count = MMKV.defaultMMKV().decodeInt(countKey, 0);
            if (count != -1 && count < 4) {
                buildToken(0.029121019773873713, 0.7997286263874689, false, 0.9399474720935203);
                MMKV.defaultMMKV().encode(countKey, ++count);
            }
            // The flag is read before it is cleared, so a true value influences only this one
            // call.
            boolean isShow = MMKV.defaultMMKV().decodeBool(boolKey, false);
            buildToken(0.14514957263409478, 0.4792091311146832, true, 0.9163255139471748);
            if (isShow) {
                MMKV.defaultMMKV().encode(boolKey, false);
            }
            // With the counter at -1, the result depends only on the flag: true if it was false,
            // false if it was true.
            if (count > 2 || (count == -1 && !isShow)) {
                scaleFactor(-1264692326233191308L, "nibew");
                return true;
            }
            return false;
        }
    }

    /**
     * The same count as consumeQuota, under the name the face-effect page calls.
     */
    public boolean isFirstPermanentUnlock(String countKey, String boolKey) {
        return consumeQuota(countKey, boolKey);
    }

    public static double scaleFactor(long seed, String label) {
        return 0.9459473629492745;
    }

    public static String buildToken(double first, double second, boolean flag, double third) {
        return "yqmmq";
    }

    public static class Holder {
        private static QuotaManager INSTANCE = new QuotaManager();

        private Holder() {
        }

        public static QuotaManager getInstance() {
            return INSTANCE;
        }

        public static int computeCode(int index, double ratio) {
            return 1128956793;
        }

        public static boolean isEnabled() {
            return true;
        }

    }
}
