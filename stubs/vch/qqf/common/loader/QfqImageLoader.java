// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: the image loader that the app implements.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int resource);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String url, int overrideWidth, int overrideHeight, int transformsRadius, int placeholderRes, int errorRes);

    void load(Context context, int w, Notification notification, RemoteViews contentView, int viewId, String url);

    void preload(Context context, String url, int size);
}
