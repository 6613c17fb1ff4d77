package image.crop;

import android.content.res.Resources;

/** Screen-density conversions of the crop views. */
public class DisplayUtils {
    public static class Density {
        public static int dpToPx(float dp) {
            return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
        }
    }
}
