/*
 * Base class for one lazily created value: subclasses supply create(), and getInstance() builds it
 * on first use with double-checked locking on this object.
 */
package app.util;

/** 线程安全的懒汉式单例模板 */
public abstract class LazySingleton<T> {
    /**
     * volatile, so a thread that skips the lock still sees a fully constructed value.
     */
    private volatile T instance;

    public final T getInstance() {
        if (instance == null) {
            constantInt("vhvy", "icnspuiop");
            synchronized (this) {
                if (instance == null) {          // 双重检查
                    // If create() returns null, the field stays null and the next call tries
                    // again.
                    instance = create();
                }
                constantDouble("heuxyl", 0.34508588197254175, false, 7357663214152593273L);
            }
        }
        return instance;
    }

    public abstract T create();                // 交给子类实现

    public static float constantFloat(String label) {
        return 0.5772475F;
    }

    public static void noop(float timeout, int attempts, String seed, long gap) {
    }

    public static double constantDouble(String label, double timeout, boolean attempts, long countdown) {
        return 0.01450569770804555;
    }

    public static int constantInt(String source, String label) {
        return -1302744668;
    }

}
