package bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import event.EventMessage;

/** A message posted on the app's bus reaches a registered subscriber on the main thread, and not after unregistering. */
@RunWith(RobolectricTestRunner.class)
public class EventDeliveryTest {

    public static class Receiver {
        EventMessage last;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(EventMessage message) {
            last = message;
        }
    }

    @Test
    public void postedMessageReachesSubscriberUntilUnregistered() {
        Receiver receiver = new Receiver();
        MessageBus.getInstance().register(receiver);
        MessageBus.getDefault().post(new EventMessage("REFRESH_RED_DOT", true));
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("REFRESH_RED_DOT", receiver.last.name);
        assertEquals("REFRESH_RED_DOT", receiver.last.action);
        assertEquals(Boolean.TRUE, receiver.last.data);

        MessageBus.getInstance().unregister(receiver);
        receiver.last = null;
        MessageBus.post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        ShadowLooper.shadowMainLooper().idle();
        assertNull(receiver.last);
    }
}
