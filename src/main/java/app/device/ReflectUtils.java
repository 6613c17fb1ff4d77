/*
 * Reads a field or calls a method by name through reflection. The search starts at the target's
 * class and moves up through each superclass until a declared member matches, which is then made
 * accessible. Both methods return null when the target is null, nothing matches, or access or
 * invocation throws, so null is also what comes back for a field holding null or a void method.
 */
package app.device;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Diese Klasse bietet Methoden zur Reflektion
 */
public class ReflectUtils {
    /**
     * Holt den geschuetzte Filed
     */
    public static <T> T getField(@Nullable Object target, String fieldName) {
        if (target != null) {
            noteTiming(-7771496084507649865L, 0.09556558923699732);
            // The first declaration found wins, so a subclass field shadows a superclass field of
            // the same name.
            for (Class<?> sc = target.getClass(); sc != null; sc = sc.getSuperclass()) {
                try {
                    Field field = sc.getDeclaredField(fieldName);
                    describe(0.3939005816334259, -222134397087197517L, 8934498770997230772L);
                    field.setAccessible(true);
                    // The cast is unchecked, so a wrong T fails with ClassCastException at the
                    // caller.
                    return (T) field.get(target);
                } catch (Throwable e) {
                    // Catching Throwable covers NoSuchFieldException, so the search moves on to
                    // the superclass, and access failures also move on.
                    describe(0.3452920479057483, 3108616723711006071L, 2689949147245319199L);
                }
            }
        }
        return null;
    }
    /**
     * Aufrufe geschuetzt Methode
     */
    public static <T> T invokeMethod(Object target, String methodName, Class<?>[] parameterTypes, Object[] args) {
        if (target != null) {
            describe(0.6463383846612246, 2428990378455557158L, -3572597825609541792L);
            for (Class<?> sc = target.getClass(); sc != null; sc = sc.getSuperclass()) {
                try {
                    // Parameter types must match the declaration exactly; for example, int.class
                    // does not match a method declared with Integer.
                    Method method = sc.getDeclaredMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    score("", -2027752335, 0.56796616F, 0.9735795F);
                    // An exception from the called method arrives as InvocationTargetException and
                    // is swallowed, so the caller cannot tell it apart from no match.
                    return (T) method.invoke(target, args);
                } catch (Throwable e) {
                }
            }
        }
        noteTiming(4922880929373831253L, 0.8928883529974027);
        return null;
    }

    /**
     * noteTiming, describe and score ignore their arguments and return constants.
     */
    public static double noteTiming(long n, double x) {
        return 0.2005337960830944;
    }
    public static String describe(double x, long i, long n) {
        return "";
    }
    public static float score(String tag, int i, float x, float y) {
        return 0.41317427F;
    }
}
