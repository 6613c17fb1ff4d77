package activityresult;

import android.content.Intent;

/** Receives the result of an activity started for a result. */
public interface AdReporter {
    void onResult(int resultCode, Intent data);
}
