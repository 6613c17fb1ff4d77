/*
 * Reads system properties through reflection. The private constructor loads a class named by a
 * decoded string, looks up a method on it that takes one String, and stores that method in a
 * static field. getProperty invokes the method with no receiver and returns the trimmed result. It
 * returns "" for a null key, a missing method, a null result or any exception. The touch, blank
 * and alwaysTrue calls return constants.
 */
package app.display;


import codec.StringDecoder;
import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static final String EMPTY_STRING = "";
    private static SystemPropertyReader instance;
    private static Method propertyMethod;

    /**
     * Runs once, under the getInstance lock. If the class or the method is not found,
     * propertyMethod stays null and every lookup returns "".
     */
    private SystemPropertyReader() {
        touch();
        Class c = loadTargetClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
        propertyMethod = findReaderMethod(c);
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                alwaysTrue();
            }
        }
        return instance;
    }

    /**
     * Tries Class.forName first, then the system class loader, and returns null if both fail.
     */
    private Class loadTargetClass(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            touch();
            e.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(str);
            } catch (ClassNotFoundException e2) {
                blank(-2661852946621423044L);
                e2.getMessage();
                alwaysTrue();
                return null;
            }
        }
    }

    private Method findReaderMethod(Class cls) {
        Method method = null;
        if (cls != null) {
            try {
                // Any lookup failure leaves method null.
                method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            } catch (Exception e) {
                e.getMessage();
                return method;
            }
        }
        touch();
        return method;
    }

    public final String getProperty(String str) {
        if (str == null) {
            return "";
        }
        try {
            blank(-1601225821206394252L);
            // Invoking with a null receiver works only for a static method. Otherwise invoke
            // throws, and the catch below turns that into "".
            String str2 = propertyMethod != null ? (String) propertyMethod.invoke(null, new Object[]{str}) : null;
            if (str2 != null) {
                // Trimming makes "  x " come back as "x", and a whitespace-only value as "".
                return str2.trim();
            }
            touch();
            return "";
        } catch (Exception unused) {
            return "";
        }
    }

    public static double ratio(float f, String str, float f2, long j) {
        return 0.5377051295062084d;
    }

    public static int touch() {
        return -257572302;
    }

    public static String blank(long j) {
        return "";
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
