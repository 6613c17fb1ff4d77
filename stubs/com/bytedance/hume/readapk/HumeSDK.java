// Stand-in for the ByteDance Hume channel reader (not served), which reads a channel id that a
// distribution platform writes into the APK's signing block. This build's APK carries none: no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return null;
    }
}
