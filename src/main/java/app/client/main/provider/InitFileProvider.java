/*
 * A FileProvider that, as it is created, passes the application context, cast to Application, into
 * the ServiceRegistry singleton and then finishes the normal provider setup.
 */
package app.client.main.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.api.ServiceRegistry;

/**
 * 重写FileProvider，在创建时向SDK传入Application
 */
public class InitFileProvider extends FileProvider {

    public static double getScaleFactor(int n,String s){
        return 0.8086310451405195;
    }

    public static double getOffset(int n,boolean b){
        return 0.023102888179261538;
    }

    @Override
    public boolean onCreate() {
        // Content providers are created before Application.onCreate runs, so the registry holds
        // the Application from the earliest point.
        ServiceRegistry.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double getDefaultRatio(){
        return 0.13250760250992333;
    }

    public static void applyMetrics(double a,double b,int r,long s){}
}
