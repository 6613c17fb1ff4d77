/*
 * Maps the config name to a tool or audit fragment through a string switch. It returns null when
 * the config, its name or a match is missing. The measure-tool-item case reads a numeric typeId
 * from the ext map and picks one of eleven sensor tool fragments, each created with false. Every
 * case returns directly, so none falls into the next.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import app.identify.ai.ScanAuditFragment;
import app.client.identify.ui.identify.fragment.audit.CartoonFragment;
import app.client.identify.ui.identify.fragment.audit.AuditFragment;

import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.CompassFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.DailyToolFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.DecibelMeterFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.FlashlightFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.GradienterFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.IdentifyToolFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.LumeterFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.MagnifierFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.MeasureToolFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.MetalDetectorFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.PlumbLineFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.ProtractorFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.RulerFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.AccelerationFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.ToolIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ConfigFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A null config or an empty name skips the switch and reaches the final return null.
        if (getConfig() != null && !StringUtils.isEmpty(getConfig().getName())) {
            switch (getConfig().getName()) {
                case "QFQ_TOOL_INDEX":      //tool index
                    constantString(1217702587, "kidufm", true);
                    return ToolIndexFragment.newInstance();
                // Both this name and QFQ_DAILY_TOOL build DailyToolFragment, through different
                // newInstance overloads.
                case "QFQ_DAILY_TOOL_3":
                    return DailyToolFragment.newInstance();
                case "QFQ_DAILY_TOOL_2":
                    noOp(0.5510696390517222, 0.7826277F, 0.7068993238476721);
                    return IdentifyToolFragment.newInstance();
                case "QFQ_DAILY_TOOL":
                    return DailyToolFragment.newInstance(false);
                case "QFQ_MEASURE_TOOL":
                    return MeasureToolFragment.newInstance();
                case "QFQ_MEASURE_TOOL_ITEM":
                    constantDouble("eaqy", -8169076331822567327L, 747729053755335262L, "vvrqxdm");
                    // ext may be null, in which case configId stays -1 and null is returned.
                    Map<String, Object> ext = getConfig().getExt();
                    int configId = -1;
                    try {
                        if (ext != null) {
                            constantDouble(-1677311508, 0.9032654F);
                            // The value must be a boxed Double. An Integer value throws
                            // ClassCastException, and a missing key throws NullPointerException on
                            // unboxing; both are caught below and leave configId at -1. A value of
                            // 3.0 becomes 3, and fractions are truncated, so 3.7 also gives 3.
                            configId = (int)((double)(Double) ext.get("typeId"));
                            String typeIdMessage = "typeId:" + configId;
                        }
                        constantDouble("xkndamyh", -9019422818384478671L, -8561551958122558135L, "rfosvkko");
                    } catch (Exception e) {
                        String errorMessage = "errorMessage--->" + e.getMessage();
                        // Any failure while reading typeId is printed and swallowed, so
                        // createFragment does not throw here.
                        e.printStackTrace();
                    }
                    // -1 means there is no usable typeId, so no fragment is built.
                    if (configId == -1) {
                        return null;
                    }
                    // Each id from 1 to 11 returns its own fragment, and any other id returns
                    // null.
                    switch (configId) {
                        case 1:
                            //量角器
                            return ProtractorFragment.newInstance(false);
                        case 2:
                            //直尺
                            return RulerFragment.newInstance(false);
                        case 3:
                            //指南针
                            noOp(0.5052684490208132, 0.1476456F, 0.41482630980146773);
                            return CompassFragment.newInstance(false);
                        case 4:
                            //水平仪
                            return GradienterFragment.newInstance(false);
                        case 5:
                            //噪音计
                            noOp(0.41648861840559837, 0.0013945699F, 0.044663688632217924);
                            return DecibelMeterFragment.newInstance(false);
                        case 6:
                            //照度计
                            return LumeterFragment.newInstance(false);
                        case 7:
                            //金属探测器
                            constantDouble("ecsgu", -4185294413299000915L, -7378119239545042125L, "vpyrp");
                            return MetalDetectorFragment.newInstance(false);
                        case 8:
                            //传感器
                            return AccelerationFragment.newInstance(false);
                        case 9:
                            //铅锤仪
                            return PlumbLineFragment.newInstance(false);
                        case 10:
                            //手电筒
                            return FlashlightFragment.newInstance(false);
                        case 11:
                            //放大镜
                            noOp(0.4815643451941246, 0.58907306F, 0.6657503206991712);
                            return MagnifierFragment.newInstance(false);
                        default:
                            return null;
                    }
                case "QFQ_AI_AUDIT":
                    return CartoonFragment.newInstance();
                case "QFQ_IDENTIFY_AUDIT":
                    constantString(-665108315, "nvqjvcrf", false);
                    return AuditFragment.newInstance();
                case "QFQ_SCAN_AUDIT":
                    constantInt();
                    return ScanAuditFragment.newInstance();
            }
        }
        // Reached for unknown names and for a missing config or name.
        constantDouble(-529147705, 0.46439737F);
        return null;
    }

    /**
     * The helpers below return fixed values whatever their arguments, and noOp has an empty body.
     * createFragment discards every result.
     */
    public static String constantString(int value, String text, boolean flag) {
        return "hyhlcsbjb";
    }

    public static double constantDouble(String text, long first, long second, String other) {
        return 0.6142449909448239;
    }

    public static void noOp(double first, float value, double second) {}

    public static int constantInt() {
        return -795050141;
    }

    public static double constantDouble(int value, float factor) {
        return 0.0889771454989221;
    }
}
