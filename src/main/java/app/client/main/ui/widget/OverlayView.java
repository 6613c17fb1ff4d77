package app.client.main.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The tip OverlayController lays over the Activity while a reward video plays. */
public class OverlayView extends TextView {

    public OverlayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.argb(200, 40, 40, 40));
        setTextColor(Color.WHITE);
    }
}
