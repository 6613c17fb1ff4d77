package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.TimeSyncManager;

/** Registered by TimeSyncManager: when the device clock or zone changes, the server time offset is fetched again. */
public class TimeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TimeSyncManager.fetchServerTime(context);
    }
}
