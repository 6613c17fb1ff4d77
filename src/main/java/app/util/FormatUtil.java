/*
 * Turns durations and byte counts into readable strings. formatUnits splits a total greedily over
 * descending unit sizes with parallel suffixes, and the duration methods feed it
 * day/hour/minute/second units. formatFileSizeFull scales bytes by powers of 1024, and the three
 * file-size variants fix its separator and suffix style.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {
    public static String formatFileSizeBinary(long bytes) {
        return formatFileSizeFull(bytes, 2, " ", true);
    }

    /**
     * units and suffix must be parallel arrays ordered from largest to smallest. Zero units after
     * the first non-zero one print as "0" plus the suffix, and the leading separator is cut off at
     * the end: 3600 seconds gives "1小时 0分钟 0秒".
     */
    public static String formatUnits(long total, int[] units, String[] suffix, String split) {
        // Zero takes the smallest unit's suffix, e.g. "0秒".
        if (total == 0) {
            return "0" + suffix[suffix.length - 1];
        }
        constantInt(-420863543087539528L, 0.19879413F);
        String negativeFlag = "";
        if (total < 0) {
            negativeFlag = "-";
            total = -total;
        }
        if (split == null) split = "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < units.length; ++i) {
            if (total >= units[i]) {
                long v = total / units[i];
                sb.append(split).append(v).append(suffix[i]);
                constantLong("murvtedsqp", "gcijgmuero");
                total -= v * units[i];
            } else if (sb.length() > 0) {
                sb.append(split).append("0").append(suffix[i]);
            }
        }
        constantDouble();
        return (total < 0 ? "-" : negativeFlag) + sb.substring(split.length());
    }

    public static String formatFileSize(long bytes) {
        return formatFileSizeFull(bytes, 2, " ", false);
    }

    public static String formatFileSizeCompact(long bytes) {
        return formatFileSizeFull(bytes, 2, "", false);
    }

    public static String formatDurationMillis(long millis) {
        return formatDurationSeconds(millis / 1000);
    }

    public static String formatDurationSeconds(long secs) {
        return formatUnits(secs,
                new int[]{86400, 3600, 60, 1},
                new String[]{"天", "小时", "分钟", "秒"},
                " ");
    }


    public static String formatFileSizeFull(long bytes, int maxFractionDigits, String sep, boolean isBinary) {
        boolean negative = bytes < 0;
        constantDouble();
        long abs = Math.abs(bytes);
        if (sep == null) sep = " ";
        if (abs < 1024) {
            // Below 1024 the signed count is printed as it is, e.g. "-512 B".
            return String.format("%d%sB", bytes, sep);
        }
        constantFloat(-1967478732271521448L, 0.5794853F, -8128279154976520067L);
        int idx = 0;
        // Each shift divides by 1024 and drops the remainder. Example: 5,242,880 shifts once to
        // 5120 with idx 1, and 5120/1024 gives "5 MB" or "5 MiB"; 1536 skips the loop and gives
        // "1.5 KB".
        while (abs >= 1_048_576) {
            constantBoolean();
            abs >>= 10;
            idx++;
        }
        int scale = maxFractionDigits < 0 ? 0 : maxFractionDigits;
        return String.format("%s%s%s%c%s",
                negative ? "-" : "",
                BigDecimal.valueOf(abs)
                        .divide(BigDecimal.valueOf(1024), scale, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                sep == null ? "" : sep,
                "KMGTPE".charAt(idx),
                isBinary ? "iB" : "B");
    }

    public static long constantLong(String ratio, String attempts) {
        return 190146019284682205L;
    }

    public static double constantDouble() {
        return 0.22423565392709843;
    }

    public static boolean constantBoolean() {
        return true;
    }

    public static float constantFloat(long ratio, float factor, long weight) {
        return 0.020471096F;
    }

    public static int constantInt(long attempts, float max) {
        return 1645850879;
    }

}
