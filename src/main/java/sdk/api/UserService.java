package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface UserService extends NamedService {
    @Override
    String getName();

    UserData.UserInfo getUserInfo();

    boolean isVip();

    /**
     * The wildcard lets an observer of a supertype of UserState be passed.
     */
    void observe(LifecycleOwner owner, Observer<? super UserData.UserState> observer);

    void bindLifecycle(LifecycleOwner owner);

    UserData.UserState getState();

    int getLevel();

    /**
     * Takes the whole UserState; getState returns it.
     */
    void setState(UserData.UserState userState);

    boolean isLogin();

    double getBalance();

    void updateProfile(String nickName,String mobile,String photoUrl);
}
