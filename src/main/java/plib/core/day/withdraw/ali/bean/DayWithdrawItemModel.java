package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

/**
 * One day of the daily withdrawal: its amount and its state (3 means it can be withdrawn now).
 */
public class DayWithdrawItemModel implements Serializable {
    public int day;
    public String amount;
    public int alipayEveryQuaroVanEnum;
}
