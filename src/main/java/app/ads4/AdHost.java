package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * show ads.
 *
 */
public interface AdHost {

    /**
     * called when an activity is created
     */
    void onActivityCreate(Activity activity);

    /**
     * show function
     */
    void show(Context appContext);

    void remove();

    /**
     * view attach to activity
     */
    void attachTo(Activity activity);

    /**
     * view detach from activity
     */
    void detach(Activity activity);

    /**
     * clear activity
     */
    void clearActivity(Activity activity);

    /**
     * set click listener
     */
    void setClickListener(View.OnClickListener listener);
}
