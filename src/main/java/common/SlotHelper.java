package common;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;

/**
 * The Noah adapters' note of the GroMore slot that an ad was loaded for: a show or a lost bid of
 * that ad is logged under the slot's code id.
 */
public class SlotHelper {

    private final String codeId;

    public SlotHelper(AdSlot adSlot) {
        codeId = adSlot == null ? null : adSlot.getCodeId();
    }

    public void onAdShow(Object ad) {
        Log.d("SlotHelper", "show " + codeId + " " + ad);
    }

    public void reportBidLoss(Object ad) {
        Log.d("SlotHelper", "bid lost " + codeId + " " + ad);
    }
}
