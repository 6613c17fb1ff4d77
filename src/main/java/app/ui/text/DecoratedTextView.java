/*
 * TextView that decodes its text through Base64Utils and draws a rounded background built by
 * RoundDrawableHelper from the same XML attributes. The constructor creates the helper after super
 * returns and uses its drawable only when no background was set. It switches to a software layer
 * when the helper reports a dashed stroke. onDraw lets the helper apply any pending update after
 * the text is drawn.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widget.round.drawable.RoundDrawableHelper;

import vch.qqf.common.utils.Base64Utils;

public class DecoratedTextView extends TextView {
    /**
     * Assigned only after the super constructor returns, so it is still null during setText calls
     * made while TextView reads XML attributes.
     */
    private RoundDrawableHelper helper;

    public DecoratedTextView(Context context) {
        this(context, null);
        checkState(false, 1549300627, 0.9507915F, 822083227122456524L);
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeCode("yoe", "cgheepcul");
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkState(false, 1230134914, 0.25565612F, -4144739758782888879L);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // A background from XML or the theme takes precedence; the helper's drawable fills in only
        // when none was set.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        computeStamp(-6227962616564871425L, true, false);
        // The software layer is set whenever the helper reports a dashed stroke; other views keep
        // the default layer type.
        if (helper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeStamp(-8393330478954489050L, false, true);

        // Guards against a draw before the constructor has assigned helper.
        if (helper != null) {
            helper.updateIfPending();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // As in Base64RadioButton, every text goes through decodeStr, and toString discards spans
        // before decoding.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        getLabel("detgywt");
    }

    public static float getRatio(String text) {
        return 0.98804796F;
    }

    public static String getLabel(String text) {
        return "obelblp";
    }

    public static boolean checkState(boolean enabled, int count, float scale, long timestamp) {
        return false;
    }

    public static int computeCode(String input, String suffix) {
        return 1683794201;
    }

    public static long computeStamp(long seed, boolean enabled, boolean invert) {
        return -7561525801781873642L;
    }
}
