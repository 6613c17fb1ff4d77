/*
 * A Service that does no work of its own: onBind returns null, so clients cannot bind to it, and
 * onStartCommand hands back whatever the base Service returns for a start request.
 */
package app.client.background.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class EmptyService extends Service {

    public static long getSeed(){
        return -4994963712742669911L;
    }

    public static float computeRatio(float n,int r,double x){
        return 0.94008696f;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static boolean isEnabled(int n){
        return false;
    }

    public static void doNothing(){}
}
