// Stand-in for the GDT (Tencent) ad SDK (not served): an ad that takes bidding results (ad.BiddingTracker).
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendLossNotification(Map<String, Object> result);
}
