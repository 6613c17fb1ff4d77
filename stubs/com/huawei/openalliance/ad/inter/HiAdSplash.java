// Stand-in for the Huawei (PPS) ad SDK, which is not served: a splash is available for a slot that names an ad id.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    public void setSloganDefTime(int millis) {
    }

    public boolean isAvailable(AdSlotParam slot) {
        if (slot == null) return false;
        for (String id : slot.getAdIds()) {
            if (id != null && !id.isEmpty()) return true;
        }
        return false;
    }
}
