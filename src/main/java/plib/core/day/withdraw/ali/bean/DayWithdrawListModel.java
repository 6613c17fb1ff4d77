package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The daily-withdrawal list from the app server; currentDay counts from 1.
 */
public class DayWithdrawListModel implements Serializable {
    public int currentDay;
    public List<DayWithdrawItemModel> list;
}
