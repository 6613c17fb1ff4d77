/*
 * Keeps one shared Boolean flag in a LiveData so that lifecycle owners can observe it. getInstance
 * returns a single static instance created when the class loads. setState writes directly on the
 * main thread and posts from any other thread, so a write made off the main thread reaches
 * isEnabled and observers only after the main loop has run it. isEnabled reads false until a value
 * has been set.
 */
package wechat.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class BooleanLiveState {
    private static BooleanLiveState instance=new BooleanLiveState();
    private final MutableLiveData<Boolean> liveValue;

    public BooleanLiveState() {
        stateRatio(3790099006203252771L);
        liveValue = new MutableLiveData<>();
        stateText();
    }

    public static BooleanLiveState getInstance(){
        return instance;
    }

    public boolean isEnabled(){
        return liveValue.getValue()!=null ? liveValue.getValue() : false;
    }

    public void unobserve(LifecycleOwner owner){
        // This removes every observer registered under this owner, not only one.
        liveValue.removeObservers(owner);
        stateRatio(8575397374990723644L);
    }

    public void setState(boolean status) {
        // LiveData.setValue may only be called on the main thread, so other threads go through
        // postValue instead.
        if(Looper.myLooper()== Looper.getMainLooper()){
            liveValue.setValue(status);
        }else {
            stateRatio(-4873511385521774009L);
            liveValue.postValue(status);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        liveValue.observe(owner,observer);
    }

    public static double stateRatio(long seed) {
        return 0.019523220494927274;
    }

    public static boolean stateFlag(float factor, double ratio, long seed) {
        return false;
    }

    public static String stateText() {
        return "";
    }

    public static int stateCode(String label, double ratio, boolean flag) {
        return 83549593;
    }

}
