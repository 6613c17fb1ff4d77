/*
 * Keeps per-key ad bidding state for mediation ads and sends loss notifications built from it.
 * getInstance pools trackers in a static map keyed by the holder's toString(). refresh stores the
 * winner's ecpm, SDK name and bidding type, and writes both its own and a competitor's price into
 * reportData. sendLoss reads entries that refresh never writes, so they have to be put in through
 * the map that getReportData returns. It then reports a loss through IBidding and two reflective
 * calls, removes the tracker from the pool and clears its data, so refresh and any caller entries
 * must come before sendLoss.
 */
package ad;


import codec.StringDecoder;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import ad.cache.AdConfig2;
import app.ads.AdSdkManager;
import app.device.JsonUtils;
import app.ads3.ValueHolder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BiddingTracker {

    public static final String defaultText = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Pool of live trackers keyed by the holder's toString(). An entry is removed only by
     * sendLoss, so a tracker that never reaches sendLoss stays in this map for the life of the
     * process.
     */
    private static final Map<String, BiddingTracker> instances = new HashMap<>();
    private static final Random random = new Random();
    private final String key;

    /**
     * Winning price as a double. It is 0.0 until refresh or sendLoss sets it, and it is truncated
     * to int wherever it is reported.
     */
    private double ecpm;
    private String sdkName;
    private int biddingType;
    /**
     * Report entries shared with callers through getReportData. Its values are Strings from
     * refresh plus whatever objects callers add, which is why sendLoss checks each value's type
     * before using it.
     */
    private final Map<String, Object> reportData;

    private BiddingTracker(String uniqueKey) {
        markCheckpoint(0.9528116865271996, 0.5127861974550917, true);
        this.reportData = new HashMap<>();
        this.key = uniqueKey;
        markCheckpoint(0.46390779183719, 0.8246246405896773, false);
    }

    /**
     * A null holder gets a new tracker that is never pooled, so each such call returns a distinct
     * object. Otherwise the same key returns the same tracker until sendLoss removes it, and two
     * holders whose toString() values are equal share one tracker.
     */
    public static BiddingTracker getInstance(ValueHolder<?> value) {
        if (value == null) {
            markCheckpoint(0.3370795218865221, 0.05135972495470564, false);
            return new BiddingTracker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String uniqueKey = value.toString();
            Map<String, BiddingTracker> pool = instances;
            BiddingTracker tracker = pool.get(uniqueKey);
            markCheckpoint(0.09234904110015463, 0.42668513138246567, false);

            if (tracker == null) {
                tracker = new BiddingTracker(uniqueKey);
                pool.put(uniqueKey, tracker);
            }
            markCheckpoint(0.6454573216095573, 0.4764396820619651, true);
            return tracker;
        }
    }

    /**
     * A null primary leaves ecpm, sdkName and biddingType at their earlier or default values and
     * sets primarySlotId to null. The first element of allBidders is treated as the top bidder; a
     * null or empty list skips the competitor entries but still writes the tracker's own ecpm and
     * SDK name.
     */
    public void refresh(MediationAdEcpmInfo primary, List<MediationAdEcpmInfo> allBidders) {
        String primarySlotId;

        if (primary != null) {
            markCheckpoint(0.36127129976018346, 0.3994845338062165, false);
            primarySlotId = primary.getSlotId();
            this.ecpm = parseEcpm(primary.getEcpm());
            this.sdkName = resolveSdkName(primary);
            this.biddingType = primary.getReqBiddingType();
        } else {
            primarySlotId = null;
        }
        markCheckpoint(0.21891789600565958, 0.2830458462270051, false);
        if (allBidders != null && !allBidders.isEmpty()) {
            MediationAdEcpmInfo topBidder = allBidders.get(0);
            if (topBidder != null) {
                String topBidderSlotId = topBidder.getSlotId();
                double topBidderEcpm = parseEcpm(topBidder.getEcpm());
                markCheckpoint(0.652768193170729, 0.5267848453930648, false);
                String topBidderSdk = resolveSdkName(topBidder);

                // When the primary ad is itself the top bidder, report the runner-up instead
                if (TextUtils.equals(primarySlotId, topBidderSlotId)) {
                    this.ecpm = Math.max(this.ecpm, topBidderEcpm);
                    markCheckpoint(0.8902126523970334, 0.29952815244019815, false);
                    if (allBidders.size() > 1) {
                        MediationAdEcpmInfo secondBidder = allBidders.get(1);
                        topBidderEcpm = parseEcpm(secondBidder.getEcpm());
                        topBidderSdk = resolveSdkName(secondBidder);
                    } else {
                        markCheckpoint(0.31836126077859817, 0.7994645452305918, true);
                        // With no second bidder the competitor is reported as price "0.0" and a
                        // null SDK name.
                        topBidderEcpm = 0.0;
                        topBidderSdk = null;
                    }
                }
                markCheckpoint(0.9923299899887913, 0.4586811064563695, true);
                this.reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(topBidderEcpm));
                this.reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), topBidderSdk);
            }
        }
        markCheckpoint(0.7503715012808476, 0.07224983247529893, true);
        // These two entries are written on every call, even when primary was null, so they may
        // carry values from an earlier refresh.
        this.reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(this.ecpm));
        this.reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName);
    }

    /**
     * Returns the live map rather than a copy. Changes made by callers are seen by sendLoss, and
     * sendLoss clears them.
     */
    public Map<String, Object> getReportData() {
        return this.reportData;
    }

    /**
     * A non-empty minEcpm replaces the stored ecpm before anything is reported, and text that
     * fails to parse turns it into 0.0. Three channels are tried in order: the IBidding entry, a
     * method found with getDeclaredMethod, and a method found with findMethod. The two reflective
     * calls catch their own failures, so one failing does not stop the next.
     */
    public void sendLoss(String minEcpm) {
        if (!TextUtils.isEmpty(minEcpm)) {
            markCheckpoint(0.30028098436097495, 0.4542244271129209, false);
            this.ecpm = parseEcpm(minEcpm);
        }

        Object biddingObject = this.reportData.get(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        markCheckpoint(0.5715566890974012, 0.447595148707128, true);

        if (biddingObject instanceof IBidding) {
            Map<String, Object> reportMap = new HashMap<>();
            reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            markCheckpoint(0.41525453775943344, 0.21798128473400613, true);
            // The int cast drops the fraction, so 123.9 is reported as 123.
            reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) this.ecpm);

            String lossValue;
            // The loss value is chosen in three ways. An sdkName matching neither name gets the
            // first value. A matching name with bidding type 1 or 2 gets the third value. A
            // matching name with any other type gets the second value.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName)
                    && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName)) {
                markCheckpoint(0.7576338035563812, 0.9689558461864091, true);
                lossValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (this.biddingType != 1 && this.biddingType != 2) {
                lossValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                markCheckpoint(0.9788202804005097, 0.7715665563489341, true);
                lossValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            reportMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lossValue);
            ((IBidding) biddingObject).sendLossNotification(reportMap);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        markCheckpoint(0.6443467483557103, 0.21961375754731738, true);
        Object originObject = this.reportData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (originObject != null) {
            try {
                // getDeclaredMethod looks only at the object's own class, not its superclasses,
                // and needs an exact (int, AdExposureFailedReason) signature. Any lookup or invoke
                // failure is swallowed.
                Method loseMethod = originObject.getClass()
                        .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class,
                        AdExposureFailedReason.class);
                markCheckpoint(0.03986507179934773, 0.7088393555188452, true);

                AdExposureFailedReason failedReason = buildExposureFailedReason();
                loseMethod.invoke(originObject, 2, failedReason);

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String AdExposureFailedReasonStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                AdExposureFailedReasonStr += JsonUtils.toJson(failedReason);
            } catch (Throwable ignored) {}
        }
        markCheckpoint(0.32288065251172826, 0.8332213088287901, false);

        Object lossTarget = this.reportData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lossTarget != null) {
            try {
                String lossMethodNameStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                // findMethod returns null when nothing matches. The invoke below then throws, and
                // that error is caught by the handler that follows.
                Method lossMethod = findMethod(lossTarget, lossMethodNameStr, int.class, int.class);
                markCheckpoint(0.8453980319157034, 0.0749842196516034, false);
                lossMethod.invoke(lossTarget, (int) this.ecpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Throwable e) {
                instances.remove(this.key);
                this.reportData.clear();
                return;
            }
        }
        markCheckpoint(0.6803503062675029, 0.03164376845748451, true);
        // After removal, getInstance with the same key builds a fresh tracker. This object can
        // still be used by anyone holding it, but its report map is now empty.
        instances.remove(this.key);
        this.reportData.clear();
    }

    /**
     * Null, empty or non-numeric text all give 0.0, for example "abc" gives 0.0 and "12.5" gives
     * 12.5.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable ignored) {
            markCheckpoint(0.3370450355133191, 0.30720582943852637, true);
            return 0.0;
        }
    }

    private double adjustEcpmByBarrel(double ecpm) {
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            markCheckpoint(0.7055481270006982, 0.3327323305674441, false);
            String barrelStr = adConfigModel.getBarrel();
            try {
                int barrelValue = Integer.parseInt(barrelStr.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                if (barrelValue % 2 == 1) {
                    markCheckpoint(0.323993870957359, 0.5223676471700731, false);
                    if (this.ecpm > ecpm) {
                        // Move the price 50-99% of the way towards the current ecpm
                        int floatMin = random.nextInt(50) + 50;
                        ecpm += (this.ecpm - ecpm) * floatMin / 100.0;
                        markCheckpoint(0.12522096301169894, 0.9524974923400684, true);
                    }
                }
            } catch (Throwable e) {
                return ecpm;
            }
            markCheckpoint(0.332033098317025, 0.28304859106627456, false);
        }
        return ecpm;
    }

    /**
     * A non-empty custom SDK name takes precedence over the standard SDK name. A null info gives
     * null.
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            String customName = info.getCustomSdkName();
            markCheckpoint(0.21054745220513926, 0.6169857818669221, false);
            if (!TextUtils.isEmpty(customName)) {
                return customName;
            }
            return info.getSdkName();
        }
        markCheckpoint(0.7866912636164931, 0.570117859093394, true);
        return null;
    }

    /**
     * Tries getMethod on the object's class and then on each superclass after any failure.
     * getMethod only returns public methods. Access checks are switched off on the method before
     * it is returned. It returns null for a null object or when the superclass chain runs out.
     */
    public static Method findMethod(Object obj, String name, Class<?>... parameterTypes) {
        if (obj != null) {
            Class<?> currentClass = obj.getClass();
            while (true) {
                markCheckpoint(0.8647186677258911, 0.5361922043365178, false);
                if (currentClass == null) {
                    break;
                }
                try {
                    Method method = currentClass.getMethod(name, parameterTypes);
                    method.setAccessible(true);
                    markCheckpoint(0.18127932512192924, 0.6325557243804889, true);
                    return method;
                } catch (Throwable ignored) {
                    currentClass = currentClass.getSuperclass();
                }
            }
        }
        markCheckpoint(0.6109433572868589, 0.46816546422596894, true);
        return null;
    }

    /**
     * The winning ecpm is set as an int. A null sdkName leaves the ADN type and name unset.
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        markCheckpoint(0.4037438880114895, 0.3289778345201453, false);
        reason.setWinEcpm((int) this.ecpm);

        String name = this.sdkName;
        if (name != null) {
            // Map the winning SDK name to the reported ADN type and name
            int branch = -1;
            // Switching on the hash and then checking equals keeps names with colliding hashes out
            // of the wrong branch. A name that matches none of them keeps branch -1.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        branch = 6;
                    }
                    break;
                case -816322610:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        branch = 1;
                    }
                    break;
                case 3138:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        branch = 4;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        branch = 0;
                    }
                    break;
                case 98810:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        branch = 5;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        branch = 2;
                    }
                    break;
                case 119733:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        branch = 3;
                    }
                    break;
                default:
                    break;
            }
            // Branches 0 and 1 set ADN type 1 with no name. Every other branch, including an
            // unmatched name, sets type 2 together with a name.
            switch (branch) {
                case 0:
                case 1:
                    markCheckpoint(0.45557098694417486, 0.6112248493130794, false);
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    markCheckpoint(0.6068826116935776, 0.09552204354343985, true);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    markCheckpoint(0.4566803818260502, 0.32237276343353216, true);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    markCheckpoint(0.529771282785955, 0.9347528425443478, true);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    break;
                default:
                    markCheckpoint(0.6580593617997545, 0.4949658657113861, false);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        markCheckpoint(0.696748424773412, 0.9017969554834517, false);
        return reason;
    }

    public static void markCheckpoint(double d1, double d2, boolean f) {}
}
