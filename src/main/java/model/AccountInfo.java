package model;

import android.text.TextUtils;

/**
 * 对外提供的用户信息: UserService.getUserInfo() hands it out, UserManager fills it from the user view model.
 */
public class AccountInfo {
    public String userId;
    public String nickname;
    public String avatar;
    public int gender;
    public String mobile;
    public String token;
    public String inviteCode;
    public int level;
    public String registerTime;
    public String loginType;
    public String channel;

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }
}
