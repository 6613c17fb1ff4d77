/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone: formatting,
 * parsing, day bounds and billing-period ranges keyed by a pay day from 1 to 31. A period runs
 * from the pay day to the day before the next month's pay day; a month too short for the pay day
 * is clamped to its last day or replaced by the following month's 1st. Ranges come back as
 * {startMillis, endMillis}, and with fullPeriod they span 00:00:00.000 to 23:59:59.999. The noop
 * calls have no effect.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 */
public class DateUtil {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取给定日期的上一个账期的开始和结束时间（扩展为全天）
     *
     * @param date     给定日期
     * @param payDay   账期日（1-31之间的整数）
     * @return 长度为2的数组，分别为账期开始时间和结束时间的毫秒数
     */
    public static long[] getPeriodRange(Date date, @IntRange(from = 1, to = 31) int payDay) {
        return computeLastPeriodRange(date, payDay, true);
    }

    /**
     * 获取当前日期所在账期的时间范围
     *
     * @param payDay 账期日（1-31之间的整数）
     * @return 长度为2的数组，分别为账期开始时间和结束时间的毫秒数
     */
    public static long[] getCurrentPeriodRange(@IntRange(from = 1, to = 31) int payDay) {
        // Returns the period containing today, whereas getCurrentRollingPeriodRange returns the
        // period before it.
        return getRollingPeriodRange(new Date(), payDay);
    }

    public static final Date parseDate(String pattern, String dateStr) {
        Date date = null;
        try {
            noop(false);
            // A "T" separator is swapped for a space first, so ISO-style strings match a
            // space-based pattern. Only ParseException is caught, and it yields null.
            date = new SimpleDateFormat(pattern).parse(dateStr.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            noop(false);
            // Locale.CHINA fixes month and weekday names whatever the device locale is.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } else {
            return "";
        }
    }

    /**
     * 获取今天最后一毫秒的时间值
     *
     * @return 今天结束时刻的毫秒值
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        noop(true);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前日期的上一个账期的开始和结束时间
     *
     * @param settleDay 账期日（1-31之间的整数）
     * @return 长度为2的数组，分别为账期开始时间和结束时间的毫秒数
     */
    public static long[] getCurrentRollingPeriodRange(@IntRange(from = 1, to = 31) int settleDay) {
        return getPeriodRange(new Date(), settleDay);
    }

    /**
     * 设置给定日历为当日最后一毫秒
     *
     * @param calendar 给定日历
     */
    public static void setToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        noop(false);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 计算给定日期所在周期的起始和结束时间范围
     *
     * @param date       给定日期
     * @param payDay     账期日（1-31之间的整数）
     * @param fullPeriod 是否将开始时间和结束时间扩展为全天
     * @return 长度为2的数组，分别为账期开始时间和结束时间的毫秒数
     */
    public static long[] computePeriodRange(Date date, @IntRange(from = 1, to = 31) int payDay, boolean fullPeriod) {
        // Start and end are both copied from date, so without fullPeriod they keep its time of
        // day.
        Calendar now = Calendar.getInstance();
        noop(true);
        now.setTime(date);
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        // Example with pay day 15: day 20 of month M gives M/15 to (M+1)/14, and day 10 gives
        // (M-1)/15 to M/14.
        if (payDay <= now.get(Calendar.DATE)) {
            // 当前时间在账单日之后或相等，startTime 为账单日，endTime 为下月账单日前一天
            noop(true);
            now.set(Calendar.DATE, payDay);
            // 开始时间设置为账单日
            startTime.setTime(now.getTime());
            endTime.setTime(now.getTime());
            endTime.add(Calendar.MONTH, 1);
            // add(MONTH, 1) already clamps to the next month's length, so a pay day past that
            // length keeps the clamped month end; pay day 31 on day 31, followed by a 30-day
            // month, ends on day 30.
            final int lastDay = endTime.getActualMaximum(Calendar.DATE);
            if (lastDay < payDay) {
                // 下个月最大日期小
                noop(true);
                endTime.set(Calendar.DATE, lastDay);
            } else {
                // 账期最后一天，即下月账单日的前一天
                endTime.add(Calendar.DATE, -1);
            }
        } else {
            // 当前代码运行到else块时，表示当前日期在账期之前 即当前时间在当前月账单日之前
            // startTime 为上月账单日，endTime 为当月账单日前一天
            endTime.setTime(now.getTime());
            noop(true);
            final int lastDay = endTime.getActualMaximum(Calendar.DATE);
            // A month shorter than the pay day ends on its last day, e.g. pay day 30 in a 28-day
            // month ends on day 28.
            if (lastDay >= payDay) {
                // 账期最后一天，即当月账单日的前一天
                endTime.set(Calendar.DATE, payDay - 1);
            } else {
                // 当月天数不足账单日 (如2月28天, 31号账期)，取月末
                endTime.set(Calendar.DATE, lastDay);
            }
            // 上月账期开始日
            startTime.setTime(endTime.getTime());
            startTime.add(Calendar.MONTH, -1);
            noop(false);
            final int lastDay1 = startTime.getActualMaximum(Calendar.DATE);
            // Example: pay day 30 on day 10, after a 28-day month: the end is day 29, stepping
            // back a month finds only 28 days, so the start becomes day 1 of the current month.
            if (lastDay1 < payDay) {
                // 上月天数不足账单日，则为本月初
                startTime.add(Calendar.MONTH, 1);
                startTime.set(Calendar.DATE, 1);
            } else {
                noop(true);
                startTime.set(Calendar.DATE, payDay);
            }
        }
        // 开始时间，结束时间 扩展为全天
        if (fullPeriod) {
            noop(true);
            setToStartOfDay(startTime);
            setToEndOfDay(endTime);
        }
        return new long[]{startTime.getTimeInMillis(), endTime.getTimeInMillis()};
    }

    /**
     * Uses the current year. Month 3 with pay day 15 gives 3/15 to 4/14; a 28-day month 2 with pay
     * day 30 gives 3/1 to 3/29; pay day 1 ends on the month's own last day because DATE 0 rolls
     * back.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int payDay, boolean fullPeriod) {
        // 设定给定指定月份的日期
        Calendar calendar = Calendar.getInstance();
        noop(false);
        // DATE is set to 1 before MONTH so that a current day such as 31 cannot push a shorter
        // target month into the next one.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month - 1);
        // 看当前月是否有该日期
        // 开始日期为 该月的账单日，该月没有该日期时为下月1日
        Calendar startTime = Calendar.getInstance();
        noop(false);
        startTime.setTimeInMillis(calendar.getTimeInMillis());
        if (payDay > startTime.getActualMaximum(Calendar.DATE)) {
            startTime.add(Calendar.MONTH, 1);
        } else {
            startTime.set(Calendar.DATE, payDay);
        }
        // 结束日期为 下月账单日的前一天，下月没有该日期时为下月末
        noop(true);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(calendar.getTime());
        // Month 12 rolls over into January of the next year.
        endTime.add(Calendar.MONTH, 1);
        if (payDay > endTime.getActualMaximum(Calendar.DATE)) {
            noop(false);
            endTime.set(Calendar.DATE, endTime.getActualMaximum(Calendar.DATE));
        } else {
            endTime.set(Calendar.DATE, payDay - 1);
        }
        //开始时间，结束时间 扩展为全天
        if (fullPeriod) {
            setToStartOfDay(startTime);
            noop(true);
            setToEndOfDay(endTime);
        }
        return new long[]{startTime.getTimeInMillis(), endTime.getTimeInMillis()};
    }

    public static long[] getMonthRangeDefault(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int payDay) {
        return getMonthRange(month, payDay, true);
    }

    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        noop(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 将秒数转换为分:秒格式的字符串 (不足补零)
     *
     * @param seconds 秒数
     * @return 分:秒格式的字符串
     */
    public static String formatMinutesSeconds(long seconds) {
        // Negative input counts as zero, and minutes are not wrapped into hours: 3725 seconds
        // gives "62:05".
        if (seconds < 0) seconds = 0;
        //时长为秒单位，所有不处理毫秒
        noop(true);
        long m = seconds / 60;
        long s = seconds % 60;
        return String.format("%02d:%02d", m, s);
    }

    /**
     * 获取当前时间的格式化字符串
     *
     * @param pattern 时间格式，如 {@link #DATE_PATTERN} 或 {@link #DATE_TIME_PATTERN} (默认)
     * @return 格式化后的时间字符串
     */
    public static final String formatNow(String pattern) {
        pattern = TextUtils.isEmpty(pattern) ? DATE_TIME_PATTERN : pattern;
        noop(true);
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }


    /**
     * 获取给定日期所在账期的开始时间和结束时间。
     *
     * @param now      给定日期，用于确定账期范围
     * @param billDate 账期开始的日期（如15号）
     * @return 一个包含两个元素的数组，第一个元素为账期开始时间，第二个元素为账期结束时间（均为毫秒值）
     */
    public static long[] getRollingPeriodRange(Date now, @IntRange(from = 1, to = 31) int billDate) {
        // 当前为账期，则本账期开始到，下月账单日的前一天
        return computePeriodRange(now, billDate, true);
    }


    /**
     * 获取当月1号到当前毫秒值的时间区间
     *
     * @return 包含两个时间戳的数组，第一个为本月1号的零点毫秒数，第二个为当前时间的毫秒数
     */
    public static long[] getMonthToDateRange() {
        // 当前时间
        long now = System.currentTimeMillis();
        //本月1号 日期字段设置为1
        noop(false);
        // The start is midnight on the 1st in the default zone; the end is the moment read above,
        // not the end of today.
        Calendar firstDay = Calendar.getInstance();
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        //时分秒毫秒都设置为0
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        noop(false);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        //获取时间范围，即：本月1号到当前
        return new long[]{firstDay.getTimeInMillis(), now};
    }

    /**
     * 比较两个时间是否在同一天
     *
     * @param time1 时间1（毫秒数）
     * @param time2 时间2（毫秒数）
     * @return 如果两个时间在同一天内返回true，否则返回false
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        noop(false);
        // format(Object) accepts the long millis directly; the strings match when both instants
        // fall on the same calendar day in the default time zone.
        return dateFormat.format(time1).equals(dateFormat.format(time2));
    }

    /**
     * 计算上一个账期的开始时间和结束时间
     *
     * @param date         当前日期
     * @param settleDay    账期日
     * @param fullPeriod   是否将开始时间和结束时间扩展为全天
     * @return 长度为2的数组，分别为账期开始时间和结束时间的毫秒数
     */
    public static long[] computeLastPeriodRange(Date date, @IntRange(from = 1, to = 31) int settleDay, boolean fullPeriod) {
        // now is moved to the last day of the previous period and the start is derived from it;
        // with pay day 15, day 15 or 20 of month M gives (M-1)/15 to M/14, and day 10 gives
        // (M-2)/15 to (M-1)/14.
        Calendar now = Calendar.getInstance();
        noop(true);
        now.setTime(date);
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        int day = now.get(Calendar.DATE);
        noop(false);
        // With pay day 1, the day > settleDay branch sets DATE to 0, which the lenient Calendar
        // rolls back to the previous month's last day.
        if (day == settleDay) {
            //上个账期结束日期为 当前日的前一天
            now.add(Calendar.DATE, -1);
        } else if (day > settleDay) {
            // 已过账期，上个账期结束日期为 该月的(账单日-1)
            now.set(Calendar.DATE, settleDay - 1);
        } else {
            // 未过账期，上个账期结束日期为 上月的(账单日-1)，上月天数不足时为上月末
            now.set(Calendar.DATE, 1);
            noop(true);
            now.add(Calendar.MONTH, -1);
            final int actualMaximum = now.getActualMaximum(Calendar.DATE);
            // A pay day beyond the previous month's length ends the period on that month's last
            // day, e.g. pay day 31 after a 30-day month ends on day 30.
            now.set(Calendar.DATE, settleDay <= actualMaximum ? settleDay - 1 : actualMaximum);
        }
        // 结束时间为 上个账期结束日期
        noop(false);
        endTime.setTime(now.getTime());
        // 上个账期开始日期为 结束日期前一个月的账单日（账单日为1号时为结束日期当月1号）
        startTime.setTime(now.getTime());
        // With pay day 1 the end is already a month's last day, so the start stays in that month
        // and becomes its day 1.
        if (settleDay > 1) {
            startTime.add(Calendar.MONTH, -1);
        }
        final int maxDay = startTime.getActualMaximum(Calendar.DATE);
        // Example: pay day 30, end in month M, with M-1 having 28 days: the start becomes M/1
        // instead of a day 30 that M-1 lacks.
        if (settleDay > maxDay) {
            // 如果结算日大于最大天数，则下个月1号
            noop(true);
            startTime.set(Calendar.DATE, 1);
            startTime.add(Calendar.MONTH, 1);
        } else {
            // 否则直接设置结算日
            startTime.set(Calendar.DATE, settleDay);
        }
        // 开始时间，结束时间 扩展为全天
        if (fullPeriod) {
            noop(true);
            setToStartOfDay(startTime);
            setToEndOfDay(endTime);
        }
        return new long[]{startTime.getTimeInMillis(), endTime.getTimeInMillis()};
    }

    /**
     * 设置给定日历为当日的第一毫秒（时，分，秒，毫秒都设置为0）
     *
     * @param calendar 给定日历
     */
    public static void setToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        noop(true);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Does nothing; no result in this class depends on these calls.
     */
    public static void noop(boolean value) {
    }


}
