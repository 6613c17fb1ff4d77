// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: hands image loads on to the registered QfqImageLoader.
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        if (imageLoader != null && imageView != null) {
            imageLoader.load(imageView, url, 0, 0, 0, 0, 0);
        }
    }
}
