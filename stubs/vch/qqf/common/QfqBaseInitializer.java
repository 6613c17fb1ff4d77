// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: an androidx.startup Initializer that
// registers itself when created and is told when the SDK has its settings.
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();

    @Override
    public T create(Context context) {
        synchronized (initializers) {
            initializers.add(this);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /** The SDK's own services, which would start once the user agrees, are not rebuilt: nothing to start. */
    public static void notifyPrivacyConfirm() {
    }

    /** Keeps the settings in QfqService and tells every created initializer. */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
        List<QfqBaseInitializer<?>> copy;
        synchronized (initializers) {
            copy = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : copy) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }
}
