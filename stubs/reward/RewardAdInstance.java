// Stand-in for the vivo ad SDK (not served; named under the package "reward"): a reward video. load() answers
// onAdReady on the main thread (a request without a position id fails); show() lays a full-screen placeholder over
// the activity and reports the show; the video "ends" after PLAY_MS and only then is the reward verified; a click
// on the placeholder closes it.
package reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.AdError;
import adsdk.AdRequestConfig;

public class RewardAdInstance {
    static final long PLAY_MS = 1000;
    private final AdRequestConfig config;
    private final AdEventListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean closed;

    public RewardAdInstance(Activity activity, AdRequestConfig config, AdEventListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (config == null || config.getPosId() == null || config.getPosId().isEmpty()) {
                listener.onError(new AdError(402114, "invalid position id"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public int getPrice() {
        return 0;
    }

    public void show(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad video");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null) {
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setOnClickListener(v -> {
            if (closed) return;
            closed = true;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            listener.onAdClose();
        });
        listener.onAdShow();
        main.postDelayed(() -> {
            if (!closed) listener.onRewardVerify();
        }, PLAY_MS);
    }
}
