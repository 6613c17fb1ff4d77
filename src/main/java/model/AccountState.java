package model;

/**
 * 账户状态: status, amount and flag, observed through UserService.
 */
public class AccountState {
    @com.google.gson.annotations.SerializedName("coin")
    public int status;
    @com.google.gson.annotations.SerializedName("cash")
    public double amount;
    public boolean flag;
}
