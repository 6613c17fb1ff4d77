package app.packet;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The packet encoder's default message. */
@RunWith(RobolectricTestRunner.class)
public class MessageEncoderTest {

    /** The default message is built, not lost to the encoder's exception. */
    @Test
    public void defaultMessageIsBuilt() {
        assertNotNull(MessageEncoder.createDefault());
    }
}
