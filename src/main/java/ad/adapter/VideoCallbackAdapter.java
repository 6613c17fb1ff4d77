package ad.adapter;

import ad.callback.VideoListener;
import app.ads.loader.AdLoaderAdapter;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a video's result (shown to the end, or not) from the ad layer on to the loader's caller.
 */
public class VideoCallbackAdapter implements VideoListener {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdLoaderAdapter.finishVideo(callback, success, message);
    }

    @Override
    public void onVideoSkip() {
    }
}
