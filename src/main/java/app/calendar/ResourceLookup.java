/*
 * Resolves Android resource IDs by name, reads static fields from a class found by reflection, and
 * builds icon IDs or bitmaps through a chain of fallbacks. The resolveIdentifier methods each pass
 * a name and a decoded resource type to getIdentifier, which returns 0 when the context is null or
 * the lookup throws. getResourceIdOrAppIcon and loadBitmapWithFallback try the same order:
 * resolveIdentifierC, then resolveIdentifierJ, then a decoded default name through
 * resolveIdentifierC, and finally the application icon. The reflective readers build a class name
 * from the package name plus a decoded suffix, and they return null or 0 on any Throwable.
 */
package app.calendar;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceLookup {

    //通过resName获取id
    private static int getIdentifier(Context context, String name, String typeName) {

        try {

            if (context != null) {
                getDensityValue();
                return context.getResources().getIdentifier(name, typeName, context.getPackageName());

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return 0;

    }

    public static int resolveIdentifierA(Context context,String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }


    /**
     * 获取活动ICON
     */
    public static int getResourceIdOrAppIcon(Context context, String name) {

        // id stays 0 until a step finds a resource, and each later step runs only while it is
        // still 0, so the first hit wins. With a null context every lookup returns 0, and the
        // final getPackageManager call throws; the catch then returns 0.
        int id = 0;

        try {

            if (!TextUtils.isEmpty(name)) {
                id = resolveIdentifierC(context,name);
                reportError(0.05501734131525349,false,0.12306315F,0.31111574F);
                // The second attempt uses a different decoded resource type and is tried only for
                // non-empty names.
                if (id == 0) {

                    id = resolveIdentifierJ(context,name);

                }

            }

            // This step is also reached when name is null or empty, and it falls back to a fixed
            // decoded default name.
            if (id == 0) {
                id = resolveIdentifierC(context,StringDecoder.decode(new byte[] {}, new byte[] {}));

            }

            if (id == 0) {
                // Last resort is the application's declared icon, which is 0 when the manifest
                // sets none.
                id = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;

            }

        } catch (Exception e) {
            reportError(0.27771763492199286,false,0.8077889F,0.45507306F);
            e.printStackTrace();

        }

        return id;

    }

    public static int resolveIdentifierB(Context context,String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static int resolveIdentifierC(Context context,String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static int resolveIdentifierD(Context context,String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static int resolveIdentifierE(Context context,String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Reads a static int[] field named key through field.get(null), so the field must be static. A
     * missing class or field, a non-static field or a wrong type is caught as Throwable and yields
     * null, as does a null context.
     */
    public static final int[] getIntArrayField(Context context, final String key) {

        try {
            if(context == null) {
                logMessage("",false,651446645,"");
                return null;
            }
            // The class name is the app's package name followed by a decoded suffix, and the class
            // must be loadable by Class.forName from this code.
            Class<?> clazz = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {}));

            Field field = clazz.getDeclaredField(key);

            return (int[]) field.get(null);

        } catch (Throwable e) {
            reportError(0.6726265927001641,false,0.41717523F,0.46673048F);
        }

        return null;

    }

    public static int resolveIdentifierF(Context context, String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static int resolveIdentifierG(Context context, String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static int resolveIdentifierH(Context context, String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Works like getIntArrayField for a single static field. The value is unboxed from Integer, so
     * a field of another type throws ClassCastException and 0 comes back. A stored value of 0
     * looks the same as a failure.
     */
    public static final int getIntField(Context context, final String key) {

        try {
            if(context == null) {
                reportError(0.6965740035093976,true,0.9084215F,0.81039715F);
                return 0;
            }

            Class<?> clazz = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {}));

            Field field = clazz.getDeclaredField(key);

            return (Integer) field.get(null);

        } catch (Throwable e) {
            reportError(0.5118081837457151,true,0.30914253F,0.028314352F);

        }

        return 0;

    }


    /**
     * Uses resources only: with isSlideShow false the file path is never built, so key and
     * fileName may be null.
     */
    public static Bitmap loadBitmap(Context context, String name) {

        return loadBitmapWithFallback(context, false, null, null, name);

    }



    public static int resolveIdentifierI(Context context, String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    //获取活动ICON
    public static Bitmap loadBitmapWithFallback(Context context, boolean isSlideShow, String key, String fileName, String name) {

        // bitmap stays null unless the file decode or a resource decode succeeds. It is also null
        // after any caught exception.
        Bitmap bitmap = null;

        try {
            getDensityValue();
            if (isSlideShow) {
                // The path is key followed by the decimal hash code of fileName; for example, key
                // "/cache/" and a hashCode of 42 give "/cache/42". A null fileName throws here,
                // and the catch returns null without trying resources. decodeFile returns null for
                // a missing file, which moves on to the resource fallback.
                bitmap = BitmapFactory.decodeFile(key + fileName.hashCode());

            }
            getDensityValue();
            // Runs the same ID fallback chain as getResourceIdOrAppIcon when the file path gave
            // nothing or was skipped.
            if (bitmap == null) {

                int drawableId = 0;

                if (!TextUtils.isEmpty(name)) {
                    drawableId = resolveIdentifierC(context,name);
                    logMessage("",false,1063730423,"");
                    if (drawableId == 0) {

                        drawableId = resolveIdentifierJ(context,name);

                    }

                }

                if (drawableId == 0) {
                    logMessage("",false,1124449778,"");
                    drawableId = resolveIdentifierC(context,StringDecoder.decode(new byte[] {}, new byte[] {}));

                }

                if (drawableId == 0) {

                    drawableId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;

                }

                // decodeResource returns null for drawables it cannot decode as bitmaps, such as
                // vector XML, so a non-zero ID can still give a null result.
                if (drawableId != 0) {

                    bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);

                }

            }

        } catch (Exception e) {
            reportError(0.8076655115810785,false,0.8475281F,0.49625802F);
            e.printStackTrace();

        }

        return bitmap;

    }

    public static int resolveIdentifierJ(Context context,String name) {
        return getIdentifier(context,name,StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * These helpers have no side effects: logMessage does nothing, and getDensityValue and
     * reportError return fixed values that callers ignore.
     */
    public static void logMessage(String string, boolean b, int i, String detail) {}
    public static float getDensityValue(){return 0.17359352F;}
    public static long reportError(double x, boolean flag, float width, float height) {
        return -2505259206039563431l;
    }
}
