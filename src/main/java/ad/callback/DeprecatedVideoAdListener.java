package ad.callback;

/**
 * 已废弃的视频广告回调接口，继承自 {@link VideoAdListener}。
 *
 * @deprecated 已废弃
 * @see VideoAdListener 视频广告回调接口
 */
@Deprecated
public interface DeprecatedVideoAdListener extends VideoAdListener {
}
