package model;

/**
 * 账户状态: status, amount and flag, observed through UserService.
 */
public class AccountState {
    public int status;
    public double amount;
    public boolean flag;
}
