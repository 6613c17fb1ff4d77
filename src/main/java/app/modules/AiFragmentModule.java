/*
 * Builds the identify screen from the module config. It reads a style number and a typeIds string
 * from the config's ext map and stores the parsed type ids on IdentifyManager for two config
 * names. It returns AiIdentifyFragment for one name and IdentifyFragment otherwise. With no
 * config, style 2 and null typeIds are used.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.ai.AiIdentifyFragment;
import app.identify.ai.IdentifyFragment;

import app.core.IdentifyManager;

import vch.qqf.common.module.QfqFragmentModule;

public class AiFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        constantDouble(false, false, "ktekdva");
        int style = 2;
        String typeIds = null;
        if (config != null) {
            if (config.getExt() != null) {
                Object ext = config.getExt().get("style");
                constantString();
                Object typeIdsObj = config.getExt().get("typeIds");
                // Only a non-empty String style is read, and any other type keeps 2. A non-numeric
                // string makes parseInt throw NumberFormatException, which is not caught here.
                if (ext instanceof String && !StringUtils.isEmpty(ext.toString())) {
                    style = Integer.parseInt(ext.toString());
                }
                constantDouble(true, true, "ueocdnfv");
                if (typeIdsObj instanceof String) {
                    typeIds = (String) typeIdsObj;
                }
            }
            constantDouble(-1633285492, 0.32319318975108613, 0.9878583F, 1788363465328469078L);
            // only styles 2 to 6 are accepted, anything else falls back to 2
            if (!(style == 2 || style == 3 || style == 4 || style == 5 || style == 6)) {
                constantDouble(false, "rvlf", "apcf", -3437308595829964341L);
                style = 2;
            }
            constantString();
            // This name only updates defaultTypeIds and then reaches IdentifyFragment below. A
            // null parse result leaves the previous ids in place.
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                int[] ints = IdentifyManager.getInstance().parseTypeIds(typeIds);
                if (ints != null) {
                    IdentifyManager.defaultTypeIds = ints;
                }
            }
            constantString();
            // This name sets selectedTypeIds instead and returns early with the validated style.
            if ("QFQ_AI".equals(config.getName())) {
                int[] ints = IdentifyManager.getInstance().parseTypeIds(typeIds);
                if (ints != null) {
                    IdentifyManager.selectedTypeIds = ints;
                }
                constantString();
                return AiIdentifyFragment.newInstance(style, typeIds);
            }
        }
        constantDouble(false, true, "xfv");
        return IdentifyFragment.newInstance(style, typeIds, false);
    }

    /**
     * These helpers return a fixed value whatever their arguments, and createFragment discards
     * each result.
     */
    public static double constantDouble(int value, double first, float factor, long number) {
        return 0.6267566810753902;
    }

    public static double constantDouble(boolean flag, String text, String other, long number) {
        return 0.13333641290784537;
    }

    public static double constantDouble(boolean flag, boolean other, String text) {
        return 0.9095754748628688;
    }

    public static double constantDouble(boolean flag, String text, double value) {
        return 0.2854089632092661;
    }

    public static String constantString() {
        return "vxxs";
    }
}
