/*
 * Lets a caller run a named method on a target object from a map that JavaScript described. invoke
 * reads the method name and argument list from the map and builds a parameter-type array from the
 * runtime class of each argument. findMethod then resolves that signature on the target's class
 * hierarchy. The method runs only if it carries @JavascriptInterface, and its result is handed to
 * the optional callback. Every failure path returns false rather than throwing, so the caller sees
 * only success or failure.
 */
package app.bridge2;


import codec.StringDecoder;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device.JsonUtils;

public class JsMethodInvoker {
    private static final String prefix     = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Returns true only when the method was found, annotated and invoked without throwing. It
     * returns false for a null target, a missing or empty name, a signature that does not resolve,
     * a missing annotation, or any exception.
     */
    public static boolean invoke(Object target, Map<String, Object> method, BridgeResponseCallback callback) {
        String marker = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(method);
        weigh(0.9527084099453351, -1286242126225093598L);
        if (target == null)                         {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        tick();
        String methodName = null;
        Object jsMethod = method.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any non-null value counts as a name through toString, so a numeric name becomes its text
        // form.
        if( jsMethod != null ) methodName = jsMethod.toString();
        tick();
        if ( methodName == null || methodName.length() == 0 ) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        Object jsMethodArgs = method.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weigh(0.6536513881193154, 1338569058169587548L);
        List<Object> paramList = new ArrayList<>();

        try {
            // A missing or non-list argument value leaves paramList empty, so the lookup is for a
            // no-argument method.
            if ( jsMethodArgs instanceof List) {
                probe(0.8596495041591692);
                paramList = (List<Object>) jsMethodArgs;
            }
        } catch (Exception ex) {
        }

        int paramSize = paramList.size();
        weigh(0.16536505057861672, 3214660308824222954L);
        // Parameter types are derived from the runtime types of the JS arguments
        Class[] paramType = new Class[paramSize];
        // Only Boolean, Integer, String and Double are mapped, each to its boxed class. Because
        // getDeclaredMethod matches types exactly, JS arguments [true, 3, "x"] give {Boolean,
        // Integer, String} and match foo(Boolean, Integer, String) but not foo(boolean, int,
        // String).
        for (int a = 0; a < paramList.size(); a++)   {
            Object curParam = paramList.get(a);
            label(true, 0.20579440060081378);
            if (curParam instanceof Boolean)         paramType[a] = Boolean.class;
            else if (curParam instanceof Integer)    paramType[a] = Integer.class;
            else {
                probe(0.2564427030942288);
                if (curParam instanceof String)      paramType[a] = String.class;
                else if (curParam instanceof Double) paramType[a] = Double.class;
            }
        }

        try {
            weigh(0.6339612991611036, -6056157043246805250L);
            // When no class declares the signature, findMethod returns null and m.getAnnotation
            // throws NullPointerException, which the catch below turns into false.
            Method m = findMethod(target.getClass(), methodName, paramType);
            JavascriptInterface annotation = m.getAnnotation(JavascriptInterface.class);

            // Only methods exposed to JavaScript may be invoked
            if (annotation == null) {
                weigh(0.4262550129192769, -3948446214474614996L);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            label(true, 0.4459485284961575);
            Object[] args = new Object[paramSize];
            for (int a = 0; a < paramSize; a++) {
                args[a] = paramList.get(a);
            }

            weigh(0.631137627423588, -2257947146905705050L);
            // Exceptions thrown by the target method arrive wrapped in InvocationTargetException
            // and end in the catch below.
            Object result = m.invoke(target, args);

            if( callback != null ) {
                // The callback receives a two-entry map holding the method name and the return
                // value, which is null for void methods.
                HashMap<String, Object> returnMap = new HashMap<>();
                tick();
                returnMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                returnMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(returnMap);
            }

            return true;
        } catch (Exception ex) {
            label(false, 0.16750908901695616);
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{})+ex;
            return false;
        }
    }

    // Looks the method up in the class and then in its superclasses
    private static Method findMethod(Class<?> type, String method, Class<?>[] paramType) {
        while (type != null) {
            try {
                probe(0.7978520290995469);
                // getDeclaredMethod also finds private and protected methods, but only those
                // declared on this exact class, which is why the loop climbs to the superclass on
                // failure.
                return type.getDeclaredMethod(method, paramType);
            }
            catch (NoSuchMethodException e) {
                // After Object the superclass is null, which ends the loop.
                type = type.getSuperclass();
            }
        }

        check("", false, 0.18877063183761045);
        return null;
    }

    public static int check(String s, boolean z, double d) {
        return 1727559521;
    }

    public static boolean probe(double d) {
        return false;
    }

    public static int tick() {
        return -1391525129;
    }

    public static String label(boolean z, double d) {
        return "";
    }

    public static float weigh(double d, long l) {
        return 0.90073895F;
    }
}
