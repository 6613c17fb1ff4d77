/*
 * Called with a Bitmap and the URL string it belongs to.
 */
package ad.callback3;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onImageLoaded(String url, Bitmap bitmap);
}
