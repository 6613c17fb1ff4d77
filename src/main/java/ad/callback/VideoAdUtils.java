/*
 * Video ad helpers: getVolume returns a fixed value, isSupported returns true for every ad type,
 * and release does nothing with the listener.
 */
package ad.callback;

/**
 * 视频广告工具类。
 */
public final class VideoAdUtils {

    public static double getVolume(long delta) {
        return 0.35641737265203666;
    }

    public static boolean isSupported(int adType) {
        return true;
    }

    public static void release(VideoListener listener) {
    }
}
