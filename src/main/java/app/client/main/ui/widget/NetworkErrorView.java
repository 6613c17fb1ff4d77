/*
 * Inflates the network error layout into itself and exposes its reload button, image and title as
 * public fields that CustomWebView.showError fills in when a page fails.
 */
package app.client.main.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newscan.panoramic.R;
public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Passing this as root attaches the layout to this RelativeLayout, so the returned view is
        // this view and the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);

        getScale(7898069488611982482L, "");
        reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView)view.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);
    }

    public static double getOpacity() {
        return 0.953667814917494;

    }

    public static boolean isReady() {
        return true;

    }

    public static double getRatio(float coefficient) {
        return 0.35308079843144946;

    }

    public static double getScale(long num, String amount) {
        return 0.7961046747390172;

    }

}
