package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface UserService extends NamedService {
    @Override
    String getName();

    model.AccountInfo getUserInfo();

    boolean isLoading();

    /**
     * The wildcard lets an observer of a supertype of UserState be passed.
     */
    void observeAccountState(LifecycleOwner owner, Observer<? super model.AccountState> observer);

    void removeObserver(LifecycleOwner owner);

    model.AccountState getAccountState();

    int getStatus();

    /**
     * Takes the whole UserState; getState returns it.
     */
    void setAccountState(model.AccountState userState);

    boolean isLoggedIn();

    double getAmount();

    void reportUser(String nickName,String mobile,String photoUrl);

    /** The names the callers use: the coin count and the cash amount of the account state, the user id, the report. */
    default int getCount() {
        return getStatus();
    }

    default int getRewardCount() {
        return getStatus();
    }

    default int getUserLevel() {
        return getStatus();
    }

    default double getRate() {
        return getAmount();
    }

    default double getRewardRate() {
        return getAmount();
    }

    default String getUserId() {
        return getUserInfo().userId;
    }

    default void report(String key, String p1, String p2) {
        reportUser(key, p1, p2);
    }

    /** The balance of the server's answer (its ext) becomes the account state: coins as status, cash as amount. */
    default void updateBalance(wallet.UserBalance balance) {
        model.AccountState state = new model.AccountState();
        state.status = balance.coin;
        state.amount = balance.cash;
        setAccountState(state);
    }
}
