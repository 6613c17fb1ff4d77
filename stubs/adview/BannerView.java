// Stand-in for the vivo ad SDK (not served; named under the package "adview"): a banner. show() loads it on the
// main thread and hands a plain placeholder view to onAdLoaded, then reports the show; a click on it reports a
// click. A request without a position id fails as the SDK does.
package adview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import adrequest.BannerRequest;
import adrequest.LoadError;

public class BannerView {
    private final Activity activity;
    private final AdReporter listener;
    private final BannerRequest request;
    private TextView view;

    public BannerView(Activity activity, AdReporter listener, BannerRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request == null || request.getPosId() == null || request.getPosId().isEmpty()) {
                listener.onError(new LoadError(402114, "invalid position id"));
                return;
            }
            view = new TextView(activity);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.DKGRAY);
            view.setMinHeight(120);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdLoaded(view);
            listener.onAdShow();
        });
    }

    /** The stand-in runs no auction: its price is 0. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
