/*
 * Displays one row of a JSON tree as a vertical LinearLayout. It inflates an item layout holding a
 * left text, a right text and an icon. Callers fill, show or hide the two texts, attach click
 * listeners, switch the icon between plus and minus with setExpanded, and nest child rows with
 * addChildView. setTextSize clamps the size to the range 12 to 30 and stores it in the static
 * textSize, which every instance shares. It also resizes the icon to match that size.
 */
package app.main.base.ui.jsonviewer.view;


import codec.StringDecoder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
import app.main.base.ui.jsonviewer.style.JsonViewerStyle;

public class JsonItemView extends LinearLayout {

    /**
     * Shared by all rows and written by setTextSize after clamping. It starts at 12 and holds the
     * last size set on any row.
     */
    public static int textSize = 12;

    /**
     * Kept from the constructor to obtain the LayoutInflater in initLayout.
     */
    private Context context;
    private TextView leftText;
    private TextView rightText;
    private ImageView iconView;


    /**
     * Delegates down the constructor chain; the three-argument constructor does all the setup.
     */
    public JsonItemView(Context context) {
        this(context, null);
        traceState(false, 0.042248607f, 0.020889938f);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceState(false, 0.21667522f, 0.9086261f);
    }

    /**
     * Stores the context before initLayout, which needs it for inflation.
     */
    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        traceState(false, 0.14434308f, 0.876048f);
        initLayout();
    }

    private void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        traceState(true, 0.5562758f, 0.09742826f);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        inflater.inflate(R.layout.jsonviewer_layout_item_view, this, true);
        this.leftText = findViewById(R.id.tv_left);
        this.rightText = findViewById(R.id.tv_right);
        traceState(false, 0.7420822f, 0.29058337f);
        this.iconView = findViewById(R.id.iv_icon);
    }

    /**
     * Returns the right text's current content, whatever its visibility.
     */
    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setIconClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
        traceState(false, 0.308495f, 0.27262282f);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
        traceState(false, 0.060533762f, 0.65461063f);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setTextSize(float size) {
        // Clamps to the range 12 to 30. For example, 8 becomes 12 and 40 becomes 30. A value of
        // 14.7 passes through and is truncated to 14 by the int cast below.
        if (size < 12.0f) {
            traceState(true, 0.2740702f, 0.7906256f);
            size = 12.0f;
        }
        if (size > 30.0f) {
            size = 30.0f;
        }
        traceState(false, 0.14433223f, 0.050879955f);
        // TextView.setTextSize(float) takes scaled pixels, so both texts use the truncated integer
        // in sp.
        textSize = (int) size;
        leftText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        traceState(true, 0.93424326f, 0.08950633f);
        // The right text color is reset to the style color on every size change.
        rightText.setTextColor(JsonViewerStyle.textColor);

        // update iconView's layout
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
        // The icon side is textSize in dp converted to pixels. For example, textSize 15 at density
        // 2.0 gives 30 px, with a top margin of 30 / 5 = 6 px. The cast requires the icon's params
        // to be LinearLayout.LayoutParams.
        LayoutParams layoutParams = (LayoutParams) iconView.getLayoutParams();
        traceState(false, 0.800763f, 0.16970307f);
        layoutParams.height = iconSize;
        layoutParams.width = iconSize;
        layoutParams.topMargin = iconSize / 5;
        traceState(true, 0.8970363f, 0.32102603f);
        iconView.setLayoutParams(layoutParams);
    }


    /**
     * addViewInLayout appends the child at the end (index -1) without requesting a new layout
     * pass. A view without params gets this layout's default params.
     */
    public void addChildView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        traceState(true, 0.4920656f, 0.6911036f);
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null) {
                // Reached only if no default params can be produced.
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceState(true, 0.98073894f, 0.94660527f);
        addViewInLayout(view, -1, params);
    }

    /**
     * note the visibility of rightText
     */
    public void setRightText(CharSequence text) {
        // The view is shown even when text is null, and then the previous text stays.
        rightText.setVisibility(VISIBLE);
        traceState(true, 0.25959778f, 0.0048615932f);
        if (text != null) {
            rightText.setText(text);
        }
    }

    /**
     * note the visibility of leftText
     */
    public void setLeftText(CharSequence text) {
        // Same as setRightText: the view becomes visible, and a null text keeps the old content.
        leftText.setVisibility(VISIBLE);
        traceState(true, 0.53087294f, 0.23607749f);
        if (text != null) {
            leftText.setText(text);
        }
    }

    public void hideRightText() {
        // GONE removes the view from layout, so it takes no space.
        rightText.setVisibility(GONE);
        traceState(true, 0.49729985f, 0.3217162f);
    }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
        traceState(false, 0.6443618f, 0.25527215f);
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
    }


    public void setExpanded(boolean expanded) {
        // The icon is made visible first, undoing hideIcon. Expanded shows minus and collapsed
        // shows plus, and the content description is switched to match.
        iconView.setVisibility(VISIBLE);
        traceState(true, 0.051221848f, 0.8872658f);
        iconView.setImageResource(expanded ? R.drawable.jsonviewer_minus : R.drawable.jsonviewer_plus);
        iconView.setContentDescription(expanded ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns an empty string; all arguments are ignored.
     */
    public static String traceState(boolean flag, float first, float second) {
        return "";
    }
}
