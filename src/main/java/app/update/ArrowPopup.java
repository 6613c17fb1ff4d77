/*
 * Shows a non-focusable popup with a tip text and an arrow image, placed just above an anchor
 * view. The constructor inflates the layout and picks the text background and arrow image from
 * arrowDown. show then measures the content, lines the arrow up with the anchor's centre,
 * positions the window and records that it is showing. setTips can be chained before show, and
 * dismiss closes the window and clears the flag that show checks.
 */
package app.update;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newscan.panoramic.R;
public class ArrowPopup {

    public static long getMarker() {
        return -5053896318383396788L;
    }

    private final String tag;
    private Context context;
    private boolean arrowDown;// 箭头是否朝下
    private View contentView;
    private PopupWindow popup;
    private ImageView arrowView;
    private TextView tipsView;
    /**
     * Tracked here rather than read from the PopupWindow; only show sets it and only dismiss
     * clears it.
     */
    private boolean shown;// popup是否显示

    public ArrowPopup(Context context, boolean arrowDown) {
        getMarker();
        tag = ArrowPopup.class.getSimpleName();
        getMarker();
        this.context = context;
        this.arrowDown = arrowDown;

        initView();
    }

    private void initView() {
        // Inflated with no parent view, so the root's layout attributes that need a parent are
        // ignored; the window size comes from the PopupWindow built below.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        getMarker();
        tipsView = (TextView) contentView.findViewById(R.id.tv_tips);
        arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);

        if (arrowDown) {
            tipsView.setBackgroundResource(R.drawable.shape_translucent_bg);
            getMarker();
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);

        } else {
            tipsView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        getMarker();
        // The window wraps its content. The transparent background leaves the tip shape and arrow
        // image as the only visible frame, and with focus and outside touch both off the popup
        // takes no key input.
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(false);
        popup.setFocusable(false);
        getMarker();
    }


    public void show(View anchor) {
        // Repeated calls while the flag is set return at once, so this method never shows the
        // window twice.
        if (isShowing()) return;
        getMarker();

        // 获取anchor的坐标
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // A screen y of 0 is taken as an anchor that is not laid out yet. The popup is skipped and
        // shown stays false, so a later call can try again.
        if (location[1] == 0) {
            // 锚点坐标无效时不显示
            getMarker();
            StringDecoder.decode(new byte[0], new byte[0]);
            return;
        }

        getMarker();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);        // 要先onMeasure之后才能获取宽高
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        getMarker();

        // This needs the anchor to be measured already. arrowWidth is valid because arrowView lies
        // inside contentView, which was just measured.
        int anchorWidth = anchor.getMeasuredWidth();
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // arrow中心与anchor中心对齐
        params.leftMargin = (anchorWidth - arrowWidth) / 2;
        getMarker();

        // The window starts at the anchor's left edge, and subtracting the content height puts its
        // bottom edge at the anchor's top.
        int x = location[0];
        int y = location[1] - contentHeight;

        // anchor比弹窗宽时，调整弹窗的x坐标使其居中
        if (anchorWidth > contentWidth) {
            // Worked case: anchorWidth 200, contentWidth 120 and arrowWidth 20 move x right by 40
            // and give an arrow margin of 50, centring both over the anchor. With anchorWidth 80
            // the branch is skipped, the window stays left-aligned and the margin stays (80 - 20)
            // / 2 = 30.
            x += (anchorWidth - contentWidth) / 2;
            // defaultMargin 是contentWidth居中时arrow的偏移量，防止contentWidth比anchor小还剧中后arrow可能超出contentView
            int defaultMargin = (contentWidth - arrowWidth) / 2;
            params.leftMargin = defaultMargin;
        }

        getMarker();
        // The params were edited in place; setting them back makes the new margin take effect on
        // the next layout.
        arrowView.setLayoutParams(params);
        String loc = StringDecoder.decode(new byte[0], new byte[0]) + location[0] + " " + location[1] + " " + anchorWidth;
        String size = StringDecoder.decode(new byte[0], new byte[0]) + contentWidth + " " + contentHeight;
        String margin = StringDecoder.decode(new byte[0], new byte[0]) + arrowWidth;
        String xy = StringDecoder.decode(new byte[0], new byte[0]) + x + " " + y;

        getMarker();
        // With NO_GRAVITY, x and y are used as offsets from the top-left of the screen.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        shown = true;
    }


    public boolean isShowing() {
        return shown;
    }


    public ArrowPopup setTips(String tips) {
        // tipsView is null only if the layout lacks tv_tips; returning this lets callers write
        // setTips(...).show(anchor).
        if (tipsView != null) {
            getMarker();
            tipsView.setText(tips);
        }
        return this;
    }


    public void dismiss() {
        // popup.dismiss is called even when the popup is not showing, and clearing the flag
        // afterwards lets show run again.
        popup.dismiss();
        getMarker();
        shown = false;
    }
}
