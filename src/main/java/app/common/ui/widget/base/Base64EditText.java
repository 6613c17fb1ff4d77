package app.common.ui.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ibase.TextResolver;
import ibase.TextResolverHelper;

import annotation.NonNull2;

/**
 * EditText that resolves its text through TextResolverHelper. Callers can pass a Base64 string, a format
 * template with arguments, or a string resource id. Plain setText is not decoded; only the
 * setText4Base64 overloads decode.
 */
public class Base64EditText extends EditText implements TextResolver {

    public Base64EditText(@NonNull @NonNull2 Context context) {
        this(context, null);
        getSeed();
    }

    public Base64EditText(@NonNull @NonNull2 Context context, @NonNull2 @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public Base64EditText(@NonNull @NonNull2 Context context, @NonNull2 @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        refresh(40008310, 0.18839975841146184, -1706485731607345310L);
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isReady();
    }

    /**
     * Gives the TextResolver helpers access to this view's resources.
     */
    @Override
    public Resources getResources4IBase() {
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

    /**
     * The string is decoded before setText, so the view holds the decoded value and never the
     * Base64 input.
     */
    public void setText4Base64(String base64Format) {
        setText(decodeText(base64Format));
        refresh(1047914411, 0.020810380360397396, -284195571802423836L);
    }

    /**
     * The template and its arguments both go to TextResolverHelper.formatText; only the resulting string
     * reaches the view.
     */
    public void setText4Base64(String base64Format, Object... formatArgs) {
        setText(formatText(base64Format, formatArgs));
        computeScale(-1120816341875543249L, false, -1521227083, -4296207249098891087L);
    }

    /**
     * srcId must name a string resource that this view's resources can resolve.
     */
    public void setText4Base64(@StringRes int srcId) {
        setText(resolveText(srcId));
        isReady();
    }

    public static long getSeed() {
        return -5083928999172164507L;
    }

    public static void refresh(int limit, double ratio, long tag) {
    }

    public static float computeScale(long duration, boolean enabled, int total, long label) {
        return 0.68360597F;
    }

    public static boolean isReady() {
        return false;
    }
}
