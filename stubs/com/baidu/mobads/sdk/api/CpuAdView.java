// Stand-in for the Baidu content-union SDK (com.baidu.mobads.sdk), which is not served: the content-feed view. There is
// no content server: requestData shows a plain placeholder and reports its impression, or an error without an app id.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final String appId;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        if (appId == null || appId.isEmpty()) {
            if (listener != null) listener.loadDataError("no app id");
            return;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (listener != null) listener.onAdImpression(String.valueOf(channelId));
    }

    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String placement);

        void onAdClick();

        void onContentImpression(String placement);

        void onContentClick();

        void onExitLp();

        void loadDataError(String errorMsg);

        void onLpContentStatus(Map<String, Object> map);
    }
}
