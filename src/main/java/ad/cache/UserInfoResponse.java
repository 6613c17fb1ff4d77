/*
 * Response of the user info request: it inherits status, msg and ext from SplashExt and adds a
 * QfqUserInfoModel with the user ID, a new-member flag and a time string.
 */
package ad.cache;

import java.io.Serializable;

import org.json.JSONObject;

// 用户信息接口返回数据
public class UserInfoResponse extends SplashExt {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static int pickCode() {
        return -394781358;
    }

    @Override
    public SplashExt jsonObjToJavaBean(JSONObject data) {
        return null;
    }

    /**
     * An inner Serializable class, so each model belongs to an enclosing UserInfoResponse and is
     * serialized along with it; getModel returns the field as stored, and the field can be null.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;            // 用户id
        private boolean isNewMember;  // 是否是新注册用户
        private String time;          // 时间

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            sampleRate();
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static float sampleRate() {
            return 0.97983056F;
        }
    }
}
