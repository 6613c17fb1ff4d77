// Stand-in for the Noah ad SDK (com.elravo), which is not served: only the members the app calls.
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoError();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onProgress(long current, long duration);
}
