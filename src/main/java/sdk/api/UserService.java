package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface UserService extends NamedService {
    @Override
    String getName();

    model.AccountInfo getUserInfo();

    boolean isVip();

    /**
     * The wildcard lets an observer of a supertype of UserState be passed.
     */
    void observe(LifecycleOwner owner, Observer<? super model.AccountState> observer);

    void bindLifecycle(LifecycleOwner owner);

    model.AccountState getState();

    int getLevel();

    /**
     * Takes the whole UserState; getState returns it.
     */
    void setState(model.AccountState userState);

    boolean isLogin();

    double getBalance();

    void updateProfile(String nickName,String mobile,String photoUrl);
}
