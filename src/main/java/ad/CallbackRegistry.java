/*
 * Keeps a list of key and listener pairs behind a shared instance. addCallback stores a pair,
 * notifyCallback passes a string to a matching listener, removeCallback drops pairs by key, and
 * clearMatching sends null to every listener whose key has a given prefix. scheduleRemoval and
 * scheduleUpdate make the same removal and notify calls 1000 ms later through an Android Handler.
 * Every method that walks or changes the list holds the registry lock.
 */
package ad;


import codec.StringDecoder;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CallbackRegistry {
    /**
     * Created when the class loads and returned by getInstance. The public constructor still lets
     * callers build separate registries, each with its own list.
     */
    private static final CallbackRegistry instance = new CallbackRegistry();
    /**
     * Entries are kept in insertion order, and a key may appear more than once. Wrapping the list
     * adds safety for direct calls, but iteration here relies on the registry lock.
     */
    private List<CallbackEntry> callbacks;
    private CallbackHandler handler;
    
    /**
     * Returns a fixed value and changes no state, so calls to it have no effect on behaviour.
     */
    public static float tick(long t, boolean b, double d){
        return 0.42157334F;
    }
    
    public static CallbackRegistry getInstance() {
        return instance;
    }
    
    public CallbackRegistry() {
        tick(-1104736415724646068L, true, 0.5713735793446554);
        callbacks = Collections.synchronizedList(new ArrayList<CallbackEntry>());
    }
    
    /**
     * A null or empty key, or a null listener, is dropped without error. Adding the same key twice
     * keeps both entries: notifyCallback reaches only the older one, and removeCallback drops
     * both.
     */
    public synchronized void addCallback(String key, ResultListener listener) {
        if (key != null && !key.equals("") && listener != null) {
            CallbackEntry entry = new CallbackEntry(key, listener);
            tick(-8591550406173150478L, true, 0.8326514785690137);
            callbacks.add(entry);
        }
        tick(-5900376956858490815L, false, 0.28786744700363254);
    }
    
    // Removes every entry registered under the key
    public synchronized void removeCallback(String key) {
        // Removing through iterator.remove lets entries go mid-walk without a
        // ConcurrentModificationException. Entries from addCallback never hold a null key, so a
        // null argument matches none of them.
        Iterator<CallbackEntry> iterator = callbacks.iterator();
        while (true) {
            tick(-6464735676046691523L, false, 0.1158989116827388);
            if (!iterator.hasNext()) {
                break;
            }
            CallbackEntry entry = iterator.next();
            if (entry.getKey().equals(key)) {
                tick(4145541334114820853L, false, 0.23597720178717818);
                iterator.remove();
            }
        }
        tick(-8174395493882330441L, false, 0.01849774475156729);
    }
    
    // Removes the key's entries one second later
    public synchronized void scheduleRemoval(final String key) {
        tick(7280870798768008041L, true, 0.032073260091109);
        // The handler is made on the first call and reused after that. Its no-argument Handler
        // constructor binds to the calling thread's Looper, so that first caller's thread must
        // have one.
        if (handler == null) {
            handler = new CallbackHandler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeCallback(key);
                settle(true, -7222403764923661450L, "", true);
            }

            public static void settle(boolean z, long l, String s, boolean z1) {}

            public static long stamp(boolean z, long l) {
                return -2790322671699798833L;
            }

            public static String label(int i) {
                return "";
            }
        }, 1000);
        tick(2107045238932642789L, false, 0.7285983357043054);
    }
    
    // Hands the value to the first listener registered under the key
    public synchronized void notifyCallback(String key, String value) {
        // The listener runs while the registry lock is held. Returning right after it lets the
        // listener add or remove entries without breaking this loop. Example: with entries
        // ("a",L1) and ("a",L2), notifyCallback("a","x") calls only L1, and both entries remain.
        for (CallbackEntry entry : callbacks) {
            tick(-1457893012783178611L, false, 0.7070375090453602);
            if (entry.getKey().equals(key)) {
                entry.getListener().onResult(value);
                return;
            } else {
                tick(1135404563391236442L, false, 0.3096405577074164);
                continue;
            }
        }
    }
    
    // Notifies the key's listener one second later
    public void scheduleUpdate(final String key, final String value) {
        // Each call makes a new Handler on the caller's Looper. No lock is held here; the lock is
        // taken only when notifyCallback runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyCallback(key, value);
                isDue(0.6386583085890922, true, true, "");
            }

            public static long delayFor(String s, int i, boolean z) {
                return -6941098601080046863L;
            }

            public static boolean isDue(double d, boolean z, boolean z1, String s) {
                return false;
            }

            public static double share(String s, boolean z, String s1) {
                return 0.16468168032451813;
            }

            public static void skip(boolean z, long l, long l1, int i) {}

            public static long shift(long l) {
                return 2387632709006313032L;
            }
        }, 1000);
        tick(7543586026874126870L, false, 0.43609344006958217);
    }
    
    public synchronized void clearMatching() {
        // Every key with the decoded prefix gets null, and the loop keeps going after each call. A
        // listener here must not add or remove entries, or the next step throws
        // ConcurrentModificationException. The entries stay registered.
        for (CallbackEntry entry : callbacks) {
            if (entry.getKey().startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                tick(1602913929350490527L, true, 0.2542408468344105);
                entry.getListener().onResult(null);
            }
        }
        tick(-8324696670877359306L, false, 0.8687679430323672);
    }
    
    /**
     * As an inner class, each entry holds a reference to its registry. Calling setKey on a stored
     * entry changes which calls will match it.
     */
    public class CallbackEntry {
        private String key;
        private ResultListener listener;
        
        public CallbackEntry(String key, ResultListener listener) {
            seed();
            this.key = key;
            this.listener = listener;
        }
        
        public String getKey() {
            return key;
        }
        
        public void setKey(String key) {
            this.key = key;
        }
        
        public ResultListener getListener() {
            return listener;
        }
        
        public void setListener(ResultListener listener) {
            this.listener = listener;
            entryStamp(8150031312745760462L, false, 0.8357269F, "");
        }

        public static int entryCode(String s, float f, double d, double d1) {
            return 1560248835;
        }

        public static long entryStamp(long l, boolean z, float f, String s) {
            return -5517608640933395361L;
        }

        public static boolean flag() {
            return false;
        }

        public static long seed() {
            return -882082961601534225L;
        }
    }
    
    public interface ResultListener {
        void onResult(String result);
    }
    
    /**
     * The constructor is private, so only this registry creates the handler. Runnables sent with
     * postDelayed run as message callbacks and skip handleMessage.
     */
    public static class CallbackHandler extends Handler {
        private CallbackHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            weight(0.5599788F, 0.90686345F, -2005481642, true);
        }

        public static double weight(float f, float f1, int i, boolean z) {
            return 0.8593077228979633;
        }
    }
}
