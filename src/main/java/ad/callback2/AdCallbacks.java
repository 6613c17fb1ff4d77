package ad.callback2;

import androidx.annotation.MainThread;

public interface AdCallbacks {

    interface AdCloseCallback {

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int error, String msg);

        @MainThread
        void onAdComplete();

    }

    interface AdShowCallback {

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int error, String msg);

    }

    interface AdDislikeCallback {

        void onDislike();

        @MainThread
        void onAdClicked();

        @MainThread
        <T> void onAdShow(T ad);

        @Deprecated
        @MainThread
        void onAdShow(int code, String msg);

        @MainThread
        void onError(int error, String msg);
    }

    interface AdInteractionCallback {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        void onSkip();

        @MainThread
        void onError(int error, String msg);

        void onResponse(boolean isCache, String msg);

        @Deprecated
        void onAdVisible(boolean visible);
    }

    interface RewardVideoCallback {

        void onResponse(boolean isCache, String msg);

        void onVideoShow(String msg);

        void onVideoSkip();

        void onAdVideoBarClick();

        void onRewardVerify();

    }

    interface AdLoadCallback {
        void onLoaded(String adType, String jsonData, String activityName);
        void onLoadFailed(int errorCode);
    }
}
