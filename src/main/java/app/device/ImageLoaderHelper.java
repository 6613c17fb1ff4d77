/*
 * Loads an image URL into an ImageView through Glide using the AUTOMATIC disk cache strategy; the
 * other static methods ignore their arguments and return fixed values.
 */
package app.device;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoaderHelper {
    public static void loadImage(Context context, ImageView imageView, String url) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        // Glide.with(context) ties the request to the context's lifecycle, and into starts the
        // asynchronous load for this view.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
        // The return value of measure is discarded.
        measure();
    }
    public static void trackLoad(long l, String str) {
    }
    public static String buildLabel(int i, int i2, float v) {
        return "";
    }
    public static float measure() {
        return 0.538273F;
    }
    public static float scale(long l, boolean b) {
        return 0.4358977F;
    }
}
