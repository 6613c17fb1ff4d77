package app.animation2;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * At most one of drawable and lottieView is ever set. The no-argument constructor sets neither, so
 * invalidation then does nothing.
 */
public class TextCache {
    private final Map<String, String> cache = new HashMap<>();
    @Nullable private final LottieDrawable drawable;
    @Nullable private final LottieAnimationView lottieView;
    /**
     * Disabling skips cache reads and writes but keeps the entries, which are used again once
     * caching is re-enabled.
     */
    private boolean cacheEnabled = true;

    @VisibleForTesting
    public TextCache() {
        drawable = null;
        lottieView = null;
    }

    public TextCache(LottieDrawable drawable) {
        this.drawable = drawable;
        lottieView = null;
    }

    public TextCache(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
        drawable = null;
    }

    /**
     * Enables or disables caching of processed text.
     */
    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /**
     * Returns the processed text. If it has already been processes,
     * the result will be cached and returned from there moving forward.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String resolveText(String inputText) {
        // containsKey lets a cached null value be returned instead of recomputed.
        if(cacheEnabled && cache.containsKey(inputText)) {
            return cache.get(inputText);
        }
        String processedText = transform(inputText);

        if(cacheEnabled) {
            cache.put(inputText, processedText);
        }

        return processedText;
    }

    /**
     * The default implementation of this is a noop. Override this if you want to modify text.
     * For example, append something to it or make it rtl.
     */
    public String transform(String input) {
        return input;
    }

    /**
     * Each change to the cache redraws the attached view or drawable.
     */
    public void clearCache() {
        cache.clear();
        invalidateViews();
    }

    public void removeEntry(String key) {
        cache.remove(key);
        invalidateViews();
    }

    /**
     * While caching is on, resolveText returns this value for key instead of running transform.
     */
    public void putEntry(String key, String value) {
        cache.put(key, value);
        invalidateViews();
    }

    private void invalidateViews() {
        ImageView view = lottieView;
        if (view != null) {
            view.invalidate();
        }
        LottieDrawable callback = drawable;
        if (callback != null) {
            callback.invalidateSelf();
        }
    }
}
