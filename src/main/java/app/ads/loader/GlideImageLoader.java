/*
 * Implements the SDK image-loader interface with Glide: plain loads of a resource id, a Drawable
 * or a URL into an ImageView, a URL preload into Glide's caches, and a bitmap load into a
 * notification's RemoteViews. The URL load builds one RequestOptions step by step, where a later
 * size override replaces an earlier one, and applies it once just before into(). Each request is
 * started through Glide.with on the view or context it serves.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.calendar.RoundedCornersTransformation;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class GlideImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resource) {
        Glide.with(imageView).load(resource).into(imageView);
        recordMetric(0.6039006625087474, 0.7070242715437557);
    }

    @Override
    public void preload(Context context, String url, int size) {
        // Each option call returns the options to continue with, so the result is reassigned every
        // time instead of being discarded.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        checkFlag(1375580155, 4022071086185236965L, 1758334763, "");
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded image on disk, and the
        // memory cache stays on, so a later load of the same URL with matching options can be
        // served from cache.
        options = options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        // With size 0 or below no override is set and Glide picks the size; with size 120 the
        // image is preloaded as a 120x120 center crop.
        if (size > 0) {
            isSkipped("");
            options = options.override(size, size);
        }
        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        recordMetric(0.2444812812936744, 0.3424405958857114);
    }

    @Override
    public void load(Context context, @NonNull int w, @NonNull Notification notification, @NonNull RemoteViews contentView, @IdRes @NonNull int viewId, @NonNull String url) {
        // The bitmap is loaded as a Bitmap and the NotificationTarget sets it on viewId inside
        // contentView; w is passed as the target's last argument, which Glide uses as the
        // notification id when it re-posts the notification.
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, viewId, contentView, notification, w));
        checkFlag(1985735203, -8710192802190235376L, -25237710, "");
    }

    @Override
    public void load(ImageView imageView, String url, int overrideWidth, int overrideHeight, int transformsRadius, int placeholderRes, int errorRes) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        markStage();
        options = options.diskCacheStrategy(diskCacheStrategy);
        // getMaxWidth and getMaxHeight give Integer.MAX_VALUE when no maximum is set, and 0 or
        // less is no usable bound, so only a finite positive maximum on both axes becomes the
        // size; max 300 by MAX_VALUE sets nothing.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Explicit sizes are applied second and so win: with a view maximum of 300x300 and
        // overrides 100x50, the request decodes at 100x50. Both must be positive, or the view
        // maximum stays.
        if (overrideWidth > 0 && overrideHeight > 0) {
            options = options.override(overrideWidth, overrideHeight);
        }
        // Rounded corners are added only for a positive radius, built from the view's context and
        // the radius exactly as given.
        if (transformsRadius > 0) {
            markStage();
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), transformsRadius));
        }
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        recordMetric(0.6218801891323238, 0.9664996869873127);
        BaseRequestOptions<RequestOptions> realOptions = errorRes == 0 ? options : options.placeholder(errorRes);
        // The options are applied once here, after every step above, so nothing set earlier is
        // lost.
        Glide.with(imageView).load(url).apply(realOptions).into(imageView);
        recordMetric(0.7613001769249581, 0.5844779719633428);
    }

    public static void markStage() {
    }

    public static double scaleRatio(float ratio, double weight, long seed) {
        return 0.5594124291704853;
    }

    public static boolean checkFlag(int code, long seed, int count, String tag) {
        return false;
    }

    public static int recordMetric(double value, double weight) {
        return -226684596;
    }

    public static boolean isSkipped(String tag) {
        return false;
    }
}
