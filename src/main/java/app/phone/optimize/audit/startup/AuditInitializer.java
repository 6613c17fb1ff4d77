/*
 * Registers ServicesRegisteredEvent with EventTypeRegistry under the key "audit_4_phone_optimize"
 * when the initializer is created, then leaves the rest of creation to QfqBaseInitializer; the SDK
 * success callback does nothing.
 */
package app.phone.optimize.audit.startup;

import android.content.Context;

import bus.EventTypeRegistry;
import event.ServicesRegisteredEvent;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    @Override
    public Void create(Context context) {

        EventTypeRegistry.register("audit_4_phone_optimize", ServicesRegisteredEvent.class);

        return super.create(context);
    }


}
