/*
 * Reads eCPM (price) data from the mediation manager attached to CSJ/Pangle ad objects. The typed
 * getShowEcpm helpers each take one concrete ad type and return the eCPM info of the ad being
 * shown. getBestEcpmKey and getBestEcpmValue take an ad wrapped in a ValueHolder and pick a branch
 * by the wrapped object's runtime type to read the best eCPM the manager reports. From it they
 * derive either a lookup key (slot id plus request id) or the eCPM string itself. Every path
 * returns null rather than throwing when the ad, its manager or its eCPM info is missing.
 */
package app.device;

import android.text.TextUtils;

import app.ads3.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmUtils {

    /**
     * 获取 ecpm 信息（Native 渲染）
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd mTTNativeAd) {
        // Two null guards, first on the ad and then on its mediation manager, are needed before
        // getShowEcpm can be called; if either is null the method falls through to null. The Feed,
        // splash, full-screen, reward and express variants below repeat the same pattern for their
        // own ad types.
        if (mTTNativeAd != null) {
            MediationBaseManager mediationManager = mTTNativeAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }
    /**
     * Builds a string key for the best eCPM of a wrapped ad. It accepts a plain Object so callers
     * can pass anything, and only a ValueHolder can yield a non-null result.
     */
    public static String getBestEcpmKey(Object datas) {
        ValueHolder valueHolder = null;

        // A null argument fails instanceof as well, so both null and any non-ValueHolder input
        // reach the early null return.
        if(datas instanceof ValueHolder) {
            valueHolder = (ValueHolder) datas;
        }
        if(valueHolder == null) {
            return null;
        }
        // The holder is read through a wildcard cast because the payload type is unknown; the
        // instanceof chain below decides what it is.
        Object data = ((ValueHolder<?>) valueHolder).getValue();
        MediationAdEcpmInfo adEcpmInfo = null;
        // The branches are tested in a fixed order and only the first match runs. An object that
        // matches more than one listed type, such as a feed ad that is also a native ad, is
        // handled by whichever branch comes first.
        if (data instanceof TTNativeExpressAd) { // 自渲染/模版渲染-模版信息流
            MediationBaseManager mediationManager = ((TTNativeExpressAd) data).getMediationManager();
            if (mediationManager != null) {
                adEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (data instanceof TTFullScreenVideoAd) { // 自渲染/模版渲染-全屏视频
            MediationBaseManager mediationManager = ((TTFullScreenVideoAd) data).getMediationManager();
            if (mediationManager != null) {
                adEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (data instanceof CSJSplashAd) { // 开屏
            MediationBaseManager mediationManager = ((CSJSplashAd) data).getMediationManager();
            if (mediationManager != null) {
                adEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (data instanceof TTFeedAd) { // 自渲染/模版渲染-原生信息流
            MediationBaseManager mediationManager = ((TTFeedAd) data).getMediationManager();
            if (mediationManager != null) {
                adEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (data instanceof TTNativeAd) { // 原生渲染
            MediationBaseManager mediationManager = ((TTNativeAd) data).getMediationManager();
            if (mediationManager != null) {
                adEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (data instanceof TTRewardVideoAd) { // 自渲染/模版渲染-激励视频
            MediationBaseManager mediationManager = ((TTRewardVideoAd) data).getMediationManager();
            if (mediationManager != null) {
                adEcpmInfo = mediationManager.getBestEcpm();
            }
        }

        // The key defaults to the request id alone and is widened only when both ids are present.
        // For example, slotId "s1" and requestId "r9" give "s1r9", while an empty slotId with
        // requestId "r9" gives "r9".
        String bestEcpmKey = null;
        if(adEcpmInfo != null) {
           String requestId = adEcpmInfo.getRequestId();
           bestEcpmKey = requestId;
           // When the request id is null or empty, the slot id is never read and that same null or
           // empty request id is returned as the key.
           if(!TextUtils.isEmpty(requestId)) {
               String slotId = adEcpmInfo.getSlotId();
               // 有 slotId 时以 slotId + requestId 作为 key
               if(!TextUtils.isEmpty(slotId)) {
                   bestEcpmKey = slotId + requestId;
               }
           }
        }
        // The result is null when the payload type matched no branch, the manager was null, or
        // getBestEcpm returned null.
        return bestEcpmKey;
    }

    /**
     * 获取 ecpm 信息（Feed 信息流渲染）
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd mTTFeedAd) {
        // Returns the Feed ad's show eCPM, or null when the ad or its manager is missing.
        if (mTTFeedAd != null) {
            MediationBaseManager mediationManager = mTTFeedAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取 ecpm 信息（开屏）
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd csjSplashAd) {
        // The splash variant reads from a CSJSplashAd's manager, the same object the splash branch
        // of getBestEcpmKey uses for the best eCPM.
        if (csjSplashAd != null) {
            MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取 ecpm 信息（全屏视频）
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd mTTFullVideoAd) {
        // For full-screen video, null comes back whenever the ad has no mediation manager, for
        // example when it was not loaded through mediation.
        if (mTTFullVideoAd != null) {
            MediationBaseManager mediationManager = mTTFullVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取 ecpm 信息（激励视频）
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd mttRewardVideoAd) {
        // The reward video variant has the same null rules as the others and reads only the
        // show-time eCPM, not the best one.
        if (mttRewardVideoAd != null) {
            MediationBaseManager mediationManager = mttRewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取 ecpm 信息（模版渲染的原生/Banner/Draw 信息流）
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd listAd) {
        // Covers template-rendered native, banner and draw ads, all of which arrive as
        // TTNativeExpressAd.
        if (listAd != null) {
            MediationBaseManager mMediationManager = listAd.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Returns the raw eCPM string of the best bid for a wrapped ad, using the same type dispatch
     * and branch order as getBestEcpmKey. Unlike that method, it takes a typed ValueHolder.
     */
    public static String getBestEcpmValue(ValueHolder<?> adObject) {
        // Only the holder is null-checked; a holder whose value is null matches no branch and also
        // ends in null.
        if (adObject == null) {
            return null;
        }
        Object data = adObject.getValue();
        String ecpm = null;
        // Each branch adds a third null check on the best eCPM info before reading getEcpm from
        // it.
        if (data instanceof TTNativeExpressAd) { // 自渲染/模版渲染-模版信息流
            MediationBaseManager mediationManager = ((TTNativeExpressAd) data).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if(bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (data instanceof TTFullScreenVideoAd) { // 自渲染/模版渲染-全屏视频
            MediationBaseManager mediationManager = ((TTFullScreenVideoAd) data).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if(bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (data instanceof CSJSplashAd) { // 开屏
            MediationBaseManager mediationManager = ((CSJSplashAd) data).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if(bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (data instanceof TTFeedAd) { // 自渲染/模版渲染-原生信息流
            MediationBaseManager mediationManager = ((TTFeedAd) data).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if(bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (data instanceof TTNativeAd) { // 原生渲染
            MediationBaseManager mediationManager = ((TTNativeAd) data).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if(bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (data instanceof TTRewardVideoAd) { // 自渲染/模版渲染-激励视频
            MediationBaseManager mediationManager = ((TTRewardVideoAd) data).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if(bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        }
        // The string is returned exactly as the SDK reports it, without parsing or formatting, so
        // callers must convert it themselves if they need a number.
        return ecpm;
    }

}
