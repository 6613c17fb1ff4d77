/*
 * NestedScrollView that lets callers set text on descendant TextViews by id and resolve strings.
 * Each setter passes this view to TextViewSetters, and each resolver passes it to
 * TextResolverHelper, which reads resources through getResources4IBase. The class keeps no state
 * of its own and does not override scrolling.
 */
package app.common.ui.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ibase.TextViewSetters;
import ibase.TextResolverHelper;
import ibase.TextViewHost;

import annotation.NonNull2;

/**
 * NestedScrollView that exposes the TextViewHost helpers. Text in descendant views can be set by
 * id, and strings can be resolved through TextResolverHelper.
 */
public class ResourceNestedScrollView extends NestedScrollView implements TextViewHost {

    public ResourceNestedScrollView(@NonNull @NonNull2 Context context) {
        this(context, null);
        isVisibleAt(0.06285091651434582, 0.40216815F);
    }

    public ResourceNestedScrollView(@NonNull @NonNull2 Context context, @Nullable @NonNull2 AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so the theme does not supply a default scroll view style.
        this(context, attrs, 0);
        buildLabel(0.9145607198238784, 0.7817232982258966);
    }

    public ResourceNestedScrollView(@NonNull @NonNull2 Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        // NestedScrollView has no four-argument constructor, so the chain ends at this
        // three-argument super call.
        super(context, attrs, defStyleAttr);
        buildLabel(0.9319209418294616, 0.33608085490868234);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public TextView setTextViewString(int id, String val) {
        // Each setter hands this scroll view to TextViewSetters and returns the TextView that
        // helper reports.
        return TextViewSetters.setTextViewString(this, id, val);
    }

    @Override
    public TextView setTextViewRes(int id, int srcId) {
        return TextViewSetters.setTextViewRes(this, id, srcId);
    }

    @Override
    public TextView setTextViewFormat(int id, String format, Object... arg) {
        return TextViewSetters.setTextViewFormat(this, id, format, arg);
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewSetters.setTextView(this, id, text);
    }

    @Override
    public String formatText(String base64Format, Object... formatArgs) {
        // The template and its arguments go to TextResolverHelper together; only the resulting
        // string comes back.
        return TextResolverHelper.formatText(this, base64Format, formatArgs);
    }

    @Override
    public String resolveText(int srcId) {
        return TextResolverHelper.resolveText(this, srcId);
    }

    @Override
    public String decodeText(String base64Str) {
        return TextResolverHelper.decodeText(this, base64Str);
    }

    @Override
    public <T extends View> T findViewTyped(int id) {
        // Searches this view and its descendants. The unchecked cast to T fails only where the
        // result is assigned, with ClassCastException.
        return findViewById(id);
    }

    public static boolean isVisibleAt(double distanceSquared, float x) {
        return false;
    }

    public static double computeWeight(String tag, String id) {
        return 0.28339354204868306;
    }

    public static String buildLabel(double total, double duration) {
        return "kvlhqnbjaj";
    }
}
