// Stand-in for the Noah ad SDK (com.elravo), which is not served: only the members the app calls.
// The frame a video creative plays in; the stand-in has no video, so it stays empty.
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
