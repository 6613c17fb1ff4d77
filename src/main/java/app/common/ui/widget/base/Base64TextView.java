/*
 * TextView whose text can be given as a Base64 string, a format template with arguments, or a
 * string resource id. Each setText4Base64 overload turns its input into a plain string through the
 * TextResolver methods and then calls the ordinary setText. Those methods pass this view to
 * TextResolverHelper, which gets this view's Resources through getResources4IBase. Plain setText
 * skips this path and shows its argument unchanged.
 */
package app.common.ui.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ibase.TextResolver;
import ibase.TextResolverHelper;

import annotation.NonNull2;

public class Base64TextView extends TextView implements TextResolver {

    public Base64TextView(@NonNull @NonNull2 Context context) {
        this(context, null);
        computeWeight(-4269518172378873711L, -1294525440, 0.8031321132388946);
    }

    public Base64TextView(@NonNull @NonNull2 Context context, @Nullable @NonNull2 AttributeSet attrs) {
        // Every constructor leads to the four-argument one, which alone calls super; the extra
        // line in each constructor runs after that call returns. Here 0 is passed as defStyleAttr,
        // so no theme style attribute supplies defaults.
        this(context, attrs, 0);
        getTag(false);
    }

    public Base64TextView(@NonNull @NonNull2 Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeWeight(3410780025795745514L, -970459883, 0.6137003684215957);
    }

    public Base64TextView(Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeWeight(-6264769856299345268L, -1842849827, 0.2618338459973152);
    }

    @Override
    public Resources getResources4IBase() {
        // TextResolverHelper receives this view and gets its Resources through this method.
        return getResources();
    }

    @Override
    public String formatText(String base64Format, Object... formatArgs) {
        return TextResolverHelper.formatText(this, base64Format, formatArgs);
    }

    @Override
    public String resolveText(@StringRes int srcId) {
        return TextResolverHelper.resolveText(this, srcId);
    }

    @Override
    public String decodeText(String base64Str) {
        return TextResolverHelper.decodeText(this, base64Str);
    }

    public void setText4Base64(String base64Format) {
        // The decoded string is what gets stored, so getText returns the decoded content, never
        // the Base64 input.
        setText(decodeText(base64Format));
        getTag(true);
    }

    public void setText4Base64(String base64Format, Object... formatArgs) {
        // The template and its arguments are combined by TextResolverHelper.formatText; only the result
        // is set.
        setText(formatText(base64Format, formatArgs));
    }

    public void setText4Base64(@StringRes int srcId) {
        // The id goes through resolveText rather than TextView.setText(int), so the string passes
        // through TextResolverHelper before it is displayed.
        setText(resolveText(srcId));
        getTag(false);
    }

    public static String getTag(boolean active) {
        return "soaoqacf";
    }

    public static float computeWeight(long count, int duration, double limit) {
        return 0.84673023F;
    }
}
