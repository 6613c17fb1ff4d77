package ad.cache;

import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad part's server replies read into their beans. */
@RunWith(RobolectricTestRunner.class)
public class AdResponsesTest {

    @Test
    public void anErrorReplyWithoutExtIsReadWithNoExt() throws Exception {
        UserInfoResponse reply = new UserInfoResponse();
        reply.commonJsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"no such user\"}"));
        assertNull(reply.getExt());
    }
}
