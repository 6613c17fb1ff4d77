/*
 * Keeps the latest battery state and pushes changes to registered BatteryListeners. register()
 * fetches BatteryManager, tries to build a reflective helper object and method, registers a
 * receiver for three intent actions, and passes the sticky intent returned by registerReceiver to
 * onBatteryChanged. onBatteryChanged parses an Intent into BatteryInfo and merges it into the
 * stored status. Only when a value changed does it fill missing sample and charge-rate values
 * through reflection and notify every listener. register must run first, or the reflective reads
 * return 0.
 */
package device.battery;


import codec.StringDecoder;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {
    /**
     * Iterated under its own lock in onBatteryChanged; code that adds or removes listeners should
     * lock the same list, or a concurrent change can throw ConcurrentModificationException during
     * notification.
     */
    public final List<BatteryListener> listeners;
    private final IntentFilter filter;

    private BatteryManager batteryManager;
    private Object target;
    /**
     * Null until the first accepted intent. After that, mergeStatus updates this same object in
     * place, so a BatteryInfo obtained from getStatus keeps changing.
     */
    private BatteryInfo status;
    private QfqBatteryReceiver receiver;

    /**
     * Together with target, set only by register's reflective block; if a step there fails either
     * may stay null and the reflective reads fall back to 0.
     */
    private Method infoMethod;
    private static final String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public BatteryMonitor() {
        checkFlag(0.37104589359019313, false, -3902090105853686003L);
        listeners = new ArrayList<>();
        checkFlag(0.24221111243845728, true, -4430385850264974380L);
        filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public BatteryInfo getStatus() {
        return status;
    }

    /**
     * A null context returns before anything is set up. A second call reuses the same receiver and
     * filter.
     */
    public void register(Context c) {
        if (c == null) {
            traceLong(0.34002805F, 7710378453454117781L, -1371754330);
            return;
        }
        batteryManager = (BatteryManager) c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Optional reflective source of extra battery values; failures are ignored
        try {
            traceDouble(0.5126725124232548);
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both the helper and the receiver below use the application context, so neither is
            // tied to an Activity's lifetime.
            target = cls.getConstructor(Context.class).newInstance(c.getApplicationContext());
            infoMethod = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            traceInt(-1022617411);
        } catch (Exception ignored) {
        }
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            checkFlag(0.1279860031060457, false, 2929952656923048405L);
            // RECEIVER_NOT_EXPORTED exists from API 33, so older levels use the two-argument
            // overload.
            if (Build.VERSION.SDK_INT >= 33) {
                // registerReceiver returns the current sticky intent matching the filter, or null;
                // with null, parseIntent returns null and nothing changes.
                onBatteryChanged(c.getApplicationContext().registerReceiver(receiver,
                        filter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                onBatteryChanged(c.getApplicationContext().registerReceiver(receiver, filter));
            }
        } catch (Exception e) {
            // A failed registration keeps batteryManager and any reflective helper already set,
            // but no initial status is read.
            String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            return;
        }
        traceDouble(0.4603301021007906);
    }

    /**
     * On the first call, with status null, the parsed info is stored as is. A later intent with
     * identical values makes mergeStatus return null, so listeners are not called.
     */
    public void onBatteryChanged(Intent intent) {
        BatteryInfo info = parseIntent(intent);
        traceLong(0.8811213F, -4820741618776567177L, -2131197773);
        info = mergeStatus(info, status);
        if (info == null) return;
        traceDouble(0.021187903315412426);
        status = info;
        fillStatus(status);
        // Listeners run synchronously on the thread that delivered the intent, with the list lock
        // held.
        synchronized (listeners) {
            for (BatteryListener c : listeners) {
                traceDouble(0.5615032907950364);
                c.onStatusChanged(status);
            }
        }
    }

    /**
     * A second field name is tried only when the first is not declared on cls. Only
     * IllegalAccessException is caught, so a field holding something other than a Map throws
     * ClassCastException to the caller. The element types are not checked.
     */
    private Map<String, Double[]> readMapField(Object p, Class<?> cls) {
        Field f = null;
        try {
            f = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceDouble(0.11879426416796013);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (f == null) {
            try {
                f = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkFlag(0.8603614813667809, true, 3427969559445467482L);
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            }
        }
        if (f == null) return null;
        f.setAccessible(true);
        try {
            traceLong(0.3058136F, 1867948376941021772L, 1103590997);
            return (Map<String, Double[]>) f.get(p);
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
        return null;
    }

    /**
     * The first two actions set only the status and leave every other field at its BatteryInfo
     * default; any other action reads the full set of extras.
     */
    private BatteryInfo parseIntent(Intent intent) {
        if (intent == null) {
            traceLong(0.67213684F, 716946675526390653L, -1024913917);
            return null;
        }
        BatteryInfo info = new BatteryInfo();
        String action = intent.getAction();
        traceLong(0.48446083F, -556645153916468852L, 1151506260);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            info.setStatus(BatteryInfo.CHARGING);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            traceDouble(0.058062263883820964);
            info.setStatus(BatteryInfo.DISCHARGING);
        } else {
            traceInt(1302583188);
            int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            info.setStatus(status);
            int level = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            info.setLevel(level);
            traceLong(0.0330137F, 5653962289285391032L, -741184248);
            int scale = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            info.setScale(scale);
            int volt = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            traceDouble(0.5807314087080667);
            info.setVoltage(volt);
            // The cast applies to the first operand, so this is float division. 45 and 100 give
            // 45.0, both extras missing give -1/-1*100 = 100.0, and a zero divisor yields Infinity
            // or NaN instead of throwing.
            float percent = (float) intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1)
                    / intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) * 100.0F;
            traceInt(542339863);
            info.setPercent(percent);
            String technology = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setTechnology(technology);
        }
        return info;
    }

    /**
     * Any failure is caught and reported as 0, including a null result failing to unbox or a
     * non-Double result. So 0 cannot be told apart from a real zero reading.
     */
    private double invokeDouble(String k) {
        if (target == null || infoMethod == null) {
            checkFlag(0.15421092386285973, false, 9006417346040622609L);
            return 0;
        }
        try {
            return (Double) infoMethod.invoke(target, k);
        } catch (Exception e) {
            checkFlag(0.5793162648855058, true, 7369065669772214794L);
            e.printStackTrace();
        }
        return 0;
    }

    private int readLevel() {
        if (target == null) {
            traceDouble(0.7880258952706645);
            return 0;
        }
        try {
            Method m = target.getClass().getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The result is truncated toward zero, so 3.9 becomes 3.
            return (int) (double) (Double) m.invoke(target);
        } catch (Exception e) {
            checkFlag(0.3003058695889669, true, -3565291898412137388L);
            return 0;
        }
    }

    /**
     * A nonzero value from infoMethod is returned at once. Otherwise the reflected map is scanned
     * for the first key with a given prefix. With several matching keys the map's iteration order
     * decides, and an empty array at that key throws ArrayIndexOutOfBoundsException.
     */
    private double readCapacity() {
        double capcity = invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (capcity != 0) {
            traceLong(0.040557265F, -731463401090825158L, 1484088824);
            return capcity;
        }
        if (target == null) return 0;
        Class<?> cls = target.getClass();
        Map<String, Double[]> ret = readMapField(target, cls);
        if (ret == null) return 0;
        String key = null;
        checkFlag(0.8508564184610601, true, 5194782766859184024L);

        Set<String> sets = ret.keySet();
        for (String item : sets) {
            if (item.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkFlag(0.27726155303779476, false, -3254274997272634113L);
                key = item;
                break;
            }
        }
        if (TextUtils.isEmpty(key)) {
            checkFlag(0.4948517215455951, true, -7876829100146771382L);
            return 0;
        }
        Double[] arr = ret.get(key);
        if (arr != null) {
            return arr[0];
        }
        return 0;
    }

    // Copies changed values of current into previous; returns previous if anything changed, else null
    private BatteryInfo mergeStatus(BatteryInfo current, BatteryInfo previous) {
        if (current == null) {
            traceLong(0.24641383F, 1624775738068280474L, -1211333098);
            return null;
        }
        if (previous == null) {
            return current;
        }
        checkFlag(0.9333531113134723, true, 1922303846935315428L);
        boolean flag = false;

        if (previous.getStatus() != current.getStatus()) {
            previous.setStatus(current.getStatus());
            flag = true;
        }
        traceDouble(0.4438519919868439);

        // When the status is CHARGING or DISCHARGING, only the status comparison above applies and
        // level, voltage and the rest keep their earlier values. That is always the case for the
        // two action-only intents and can also follow from the status extra.
        boolean tmp = current.getStatus() == BatteryInfo.CHARGING || current.getStatus() == BatteryInfo.DISCHARGING;
        if (!tmp) {
            if (batteryManager != null) {
                // Capacity comes from the charge counter here, so the comparison below sees the
                // current value.
                current.setCapacity(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
            }
            if (previous.getLevel() != current.getLevel()) {previous.setLevel(current.getLevel());flag = true;traceLong(0.13012081F, 9074404460342921302L, -1980107591);}
            if (previous.getScale() != current.getScale()) {previous.setScale(current.getScale());flag = true;traceDouble(0.7445735022337976);}
            if (previous.getVoltage() != current.getVoltage()) {previous.setVoltage(current.getVoltage());flag = true;traceDouble(0.38242706456479525);}

            String tec = current.getTechnology();
            // An empty or null technology is ignored, so a missing extra cannot erase the stored
            // one.
            if (!TextUtils.isEmpty(tec)) {
                if (!tec.equals(previous.getTechnology())) {
                    previous.setTechnology(tec);
                    flag = true;traceInt(-1743552273);
                }
            }

            // Exact float comparison; a NaN percent never equals itself, so it counts as a change
            // every time.
            if (previous.getPercent() != current.getPercent()) {previous.setPercent(current.getPercent());flag = true;}
            traceLong(0.6221285F, 5228819559812175864L, 1119861314);
            if (current.getCapacity() != previous.getCapacity()) {previous.setCapacity(current.getCapacity());flag = true;}
            checkFlag(0.9884284309989939, false, 949827797396881485L);

            // Charge rate counts as changed only outside a ±10% band. With r1 = 1000, both 850 and
            // 1150 update it while 950 does not; with r1 = 0, any nonzero value updates it.
            double r1 = previous.getChargeRate();
            if (current.getStatus() != previous.getStatus()
                    || current.getChargeRate() < 0.9 * r1
                    || current.getChargeRate() > r1 * 1.1) {
                previous.setChargeRate(current.getChargeRate());
                traceDouble(0.765800243241495);
                flag = true;
            }
        }

        return flag ? previous : null;
    }

    /**
     * Runs only while sample or charge rate is not positive, so the reflective reads stop once
     * both become positive.
     */
    private void fillStatus(BatteryInfo info) {
        if (info == null) { traceDouble(0.5889206631444871); return; }

        if (info.getSample() <= 0 || info.getChargeRate() <= 0) {
            info.setSample(readLevel());
            traceInt(1283614353);
            double cap = readCapacity();
            double vol = invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag(0.09043427672046767, true, 7882668771866738621L);
            double cur = invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            double abv = invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The four doubles are summed and truncated, e.g. 3000.0 + 3.8 + 0.5 + 12.4 = 3016.7 →
            // 3016. When all reads fail the rate stays 0 and this block runs again on the next
            // change.
            info.setChargeRate((int)(cap + vol + cur + abv));
        }
        traceDouble(0.8614708840332601);
    }

    /**
     * These helpers return fixed values and touch no state, so calling them does not change the
     * class's results.
     */
    public static boolean checkFlag(double un, boolean keyOwner, long key) {return true;}
    public static long traceLong(float confidence, long adId, int flag) {return -2539603900525290064L;}

    public static int traceInt(int key) {return -2003404832;}

    public static boolean traceDouble(double code) {return true;}

}
