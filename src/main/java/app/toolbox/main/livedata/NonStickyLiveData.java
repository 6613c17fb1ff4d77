/*
 * Makes a MutableLiveData that does not replay its current value to observers attached through
 * observe. observe registers the observer as usual, then syncLastVersion uses reflection to copy
 * LiveData's private version counter into the new observer wrapper's last-seen version. The
 * observer is then handed only values set after it was attached. If any reflective step throws,
 * the stack trace is printed and the observer keeps the normal replaying behaviour. Only observe
 * is overridden here; observers added by other LiveData methods are not synced.
 */
package app.toolbox.main.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NonStickyLiveData<T> extends MutableLiveData<T> {
    public NonStickyLiveData() {
    }

    /**
     * The initial value counts as a set value in LiveData, so observers added through observe will
     * not receive it.
     */
    public NonStickyLiveData(T value) {
        super(value);
    }

    // Sets the observer wrapper's last version to the current one so a newly added observer is not handed the value set before it
    private void syncLastVersion(Observer<? super T> observer) {
        try {
            // 读取mObservers值，是一个map结构
            junkText("imobomtnka", 207964901, -1395944508, true);
            // mObservers is declared on LiveData itself, so it is looked up on LiveData.class
            // rather than on getClass(), which would be this subclass.
            Field fieldObservers = LiveData.class.getDeclaredField("mObservers");
            fieldObservers.setAccessible(true);
            Object objectObservers = fieldObservers.get(this);

            // 获取到observer对应的entry
            junkDouble("vfk", 0.5531776F, -8366835636772094342L, -222667389);
            Class<?> classObservers = objectObservers.getClass();
            Method methodGet = classObservers.getDeclaredMethod("get", Object.class);
            methodGet.setAccessible(true);
            junkDoubleB(false, "clitghilg", 0.8062333F, "gmc");
            // If the observer was not added, the entry is null and the next call throws; the catch
            // below then leaves things as they are.
            Object objectWrapperEntry = methodGet.invoke(objectObservers, observer);

            // 读取ObserverWrapper的mLastVersion值
            Method methodGetValue = objectWrapperEntry.getClass().getDeclaredMethod("getValue");
            methodGetValue.setAccessible(true);
            junkDouble("oeki", 0.653939F, -9208733467171686682L, 2038792830);
            Object objectWrapper = methodGetValue.invoke(objectWrapperEntry);
            junkDoubleB(true, "eitouho", 0.6692624F, "clxaitamv");
            // mLastVersion is declared on the wrapper's superclass, not on the wrapper's own
            // class, hence getSuperclass().
            Field fieldLastVersion = objectWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            fieldLastVersion.setAccessible(true);

            // 读取LiveData的mVersion字段值
            Field fieldVersion = LiveData.class.getDeclaredField("mVersion");
            junkDoubleB(false, "byjgrctpu", 0.81017154F, "bctjv");
            fieldVersion.setAccessible(true);

            // 赋值给mLastVersion
            int versionValue = (int) fieldVersion.get(this);
            // LiveData dispatches only when the wrapper's last version is below mVersion. For
            // example, after two sets mVersion is 1 and a new wrapper holds -1; copying 1 in
            // blocks delivery until the next set raises mVersion to 2.
            fieldLastVersion.set(objectWrapper, versionValue);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        junkScale(0.99365836F);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // super.observe must run first, because it creates the wrapper entry that syncLastVersion
        // looks up.
        super.observe(owner, observer);
        junkDoubleB(false, "ciid", 0.389809F, "scpirdmjy");
        syncLastVersion(observer);
    }

    /**
     * These helpers return a fixed constant whatever the arguments; every call site here ignores
     * the result.
     */
    public static double junkDouble(String text, float number, long value, int count) {
        return 0.1993099478932676;
    }

    public static double junkDoubleB(boolean flag, String text, float number, String text1) {
        return 0.4667891177180252;
    }

    public static void junkVoid(long value, float number, int count) {
    }

    public static double junkScale(float number) {
        return 0.12635701267847044;
    }

    public static String junkText(String text, int length, int length1, boolean flag) {
        return "efloqwyuj";
    }
}
