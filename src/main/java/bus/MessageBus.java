package bus;

import org.greenrobot.eventbus.EventBus;

/** The app's access to greenrobot's default event bus, under the names its callers use. */
public final class MessageBus {
    private MessageBus() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
