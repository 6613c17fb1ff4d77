/*
 * Resets a set of counters and a flag in the default MMKV store once a stored expiry time has
 * passed. saveConfig asks isExpired whether that timestamp is in the past. If it is, refreshExpiry
 * stores a new expiry from computeTomorrowMillis, which formats today's date with todayString,
 * parses it back to epoch milliseconds and adds one day. The entries are then set to 0 or false.
 * readInt and writeInt give direct integer access to the same store, and all state lives in MMKV,
 * so it survives process restarts.
 */
package app.device;


import codec.StringDecoder;
import com.tencent.mmkv.MMKV;

import ad.cache.AdConfig2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdConfigStore {

    /**
     * MMKV key holding the expiry time in epoch milliseconds; isExpired reads it and refreshExpiry
     * writes it.
     */
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads from the default MMKV instance; a key that was never written reads as MMKV's default
     * of 0.
     */
    public static int readInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static boolean writeInt(String key, int value) {
        // Returns MMKV's own success flag for the write.
        return MMKV.defaultMMKV().encode(key, value);
    }

    // Setzt die gespeicherten Werte zurück, sobald der Ablaufzeitpunkt erreicht ist
    public static void saveConfig(AdConfig2.AdConfigModel model) {
        // The model is only checked for null; none of its fields are read, so any non-null model
        // runs the expiry check.
        if (model == null) {
            return;
        }
        // Überprüfen ob Zeitpunkt abgelaufen ist
        final boolean expired = isExpired();
        if (expired) {
            formatLog(214826891, 0.34623212F, 0.23166163783461735, 67226888);
            // The new expiry is written before the resets, so a later call inside the new window
            // sees a future timestamp and skips them.
            refreshExpiry();
            // Each key comes from StringDecoder; four entries are set to 0 and one to false.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            formatLog(-269152347, 0.6685731F, 0.3502277233601323, -1119449489);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            formatLog(-1178111767, 0.27002168F, 0.21830044821992456, -1351925719);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        formatLog(-285209298, 0.98808956F, 0.28913591024511864, -111085777);
    }

    /**
     * Berechnen Sie den Zeitstempel unter der Standardzeitzone.
     */
    private static long computeTomorrowMillis() {
        // Today's date string is parsed back with a second SimpleDateFormat, both using the
        // default time zone and locale, and one day is added to the parsed instant.
        String todayDate = todayString();
        formatLog(-1877373052, 0.626266F, 0.8609704458045824, 1940304621);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String milliseconds = null;
        try {
            formatLog(185071440, 0.7635549F, 0.6103651529146159, 1369432229);
            // The parsed instant passes through a String and is turned back into a long by
            // Long.parseLong on return.
            milliseconds = String.valueOf(simpleDateFormat.parse(todayDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.parseLong(milliseconds) + 86400L * 1000;
        }
        // 1 Tag hat 86400 Sekunden
        formatLog(1285138031, 0.82030475F, 0.694872182720511, -2046414202);
        // 86400L * 1000 = 86,400,000 ms; the L suffix keeps the product in long arithmetic.
        return Long.parseLong(milliseconds) + 86400L * 1000;
    }

    /**
     * Hol das aktuelle Datum.
     */
    private static String todayString() {
        // A new SimpleDateFormat is built on each call, with its pattern from StringDecoder, and
        // formats the current time in the default time zone.
        Date date = new Date();
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        formatLog(-278391115, 0.26672244F, 0.5154026849998538, -630655003);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String todayDate = sdf.format(date);
        formatLog(50780400, 0.8728862F, 0.816124325584543, -1363079722);
        return todayDate;
    }

    /**
     * Check die Gueltigkeit
     */
    private static boolean isExpired() {
        // A key that was never written reads as 0, which is in the past, so the very first call
        // reports expired and runs the reset.
        long timestamp = MMKV.defaultMMKV().decodeLong(timestampKey);
        final boolean result;
        formatLog(234553060, 0.42453647F, 0.03441157595098765, 266609312);
        long distance = timestamp - System.currentTimeMillis();
        // A distance of exactly 0 counts as expired; for example, timestamp 1000 and current time
        // 1000 give 0, so result is true.
        if (distance > 0) {
            formatLog(733161135, 0.32953405F, 0.5354335056758015, 143988070);
            result = false;
        } else {
            result = true;
        }
        formatLog(-1276121620, 0.5504051F, 0.23424028686080844, 954667013);
        return result;
    }

    /**
     *
     * 记录到期日  (创建本地缓存失效日期）
     */
    private static void refreshExpiry() {
        long expiredTime = computeTomorrowMillis();
        formatLog(75248877, 0.21526015F, 0.9593793691788622, -359301501);
        // Overwrites any earlier expiry, so only the latest computed value is kept.
        MMKV.defaultMMKV().encode(timestampKey, expiredTime);
    }

    /**
     * Ignores all four arguments and returns an empty string, so the calls in this class change no
     * state.
     */
    public static String formatLog(int code, float ratio, double weight, int extra) {
        return "";
    }
}
