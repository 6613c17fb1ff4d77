package util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import java.util.Locale;

/**
 * Text measuring for the dial and ruler views, unit conversion, reading formats and the sensor
 * check of the measuring tools.
 */
public class TextMeasureUtils {

    public static Rect getTextBounds(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    public static Rect getTextRect(String text, Paint paint) {
        return getTextBounds(text, paint);
    }

    public static int getTextHeight(Rect bounds, Paint paint) {
        return bounds.height();
    }

    /** Distance from the top of the text box to its baseline. */
    public static float getTextBaselineOffset(Rect bounds, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return bounds.height() / 2f + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
    }

    /** Screen pixels to millimetres, from the display's vertical density. */
    public static float pxToMm(float px) {
        float ydpi = Resources.getSystem().getDisplayMetrics().ydpi;
        return px * 25.4f / ydpi;
    }

    public static boolean isAvailable(Context context, int sensorType) {
        if (context == null) {
            return false;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(sensorType) != null;
    }

    public static String formatAngle(float angle) {
        return formatFloat(angle);
    }

    public static String formatDegree(float degree) {
        return formatFloat(degree);
    }

    public static String formatFloat(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    public static String format(float value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
