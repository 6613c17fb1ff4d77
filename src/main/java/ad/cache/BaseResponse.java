package ad.cache;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Base of the app server's JSON answers: a status code and message, and the parse each answer type gives.
 */
public abstract class BaseResponse implements Serializable {
    private int code;
    private String msg;

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        if (jsonObject == null) return;
        code = jsonObject.optInt("code");
        msg = jsonObject.optString("msg");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
