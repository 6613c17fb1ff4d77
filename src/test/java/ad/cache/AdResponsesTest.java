/*
 * Robolectric tests of two ad server-reply beans. One checks that an ad list item keeps its title
 * through Java serialization. The other checks that a user-info reply parsed from an error JSON
 * without an ext field leaves ext null.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad part's server replies read into their beans. */
@RunWith(RobolectricTestRunner.class)
public class AdResponsesTest {

    @Test
    public void anAdItemIsWrittenToAnObjectStreamAndReadBack() throws Exception {
        AdListResponse.QfqAdInfo item = new AdListResponse.QfqAdInfo();
        item.setTitle("Spring sale");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // If QfqAdInfo or any field it holds is not Serializable, this throws
        // NotSerializableException and the test fails.
        new ObjectOutputStream(bytes).writeObject(item);
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Spring sale", ((AdListResponse.QfqAdInfo) read).getTitle());
    }

    @Test
    public void anErrorReplyWithoutExtIsReadWithNoExt() throws Exception {
        UserInfoResponse reply = new UserInfoResponse();
        // The reply carries only status 1 and msg, so the parser must handle an absent ext key.
        reply.commonJsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"no such user\"}"));
        assertNull(reply.getExt());
    }
}
