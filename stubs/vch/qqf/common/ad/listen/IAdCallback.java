// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: ad callback types.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String token);

        void onVideoShow(String token);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String token);

        void onAdShow(String message);

        void onAdClicked();

        void onSkip();
    }
}
