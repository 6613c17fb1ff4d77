/*
 * Video playback notices: start, pause, reset, end, cached, and a media.IntStrings info value.
 */
package ad.callback3;

public interface VideoStateListener {

    void onVideoStart();

    void onVideoPause();

    void onVideoReset();

    void onVideoEnd();

    void onVideoCached();

    void onVideoInfo(media.IntStrings info);
}
