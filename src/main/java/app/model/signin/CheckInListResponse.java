/*
 * Bundles a list of check-in entries with the index of today's entry, a share flag, a free-form
 * extra map and an untyped additional value. The setters store the references they are given
 * without copying them, and markSignInChanged returns a constant with no side effect. toString
 * prints all five fields under a fixed label.
 */
package app.model.signin;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CheckInListResponse implements Serializable {
    private Object addtional;

    private List<CheckInItem> checkinList;

    private boolean isCanShare;

    private Map<String, Object> extra;

    /**
     * Defaults to 0; nothing checks it against the size of checkinList, so callers that index the
     * list must bound it themselves.
     */
    private int todayindex;

    public Object getAddtional() {
        return this.addtional;
    }

    public List<CheckInItem> getCheckinList() {
        return this.checkinList;
    }

    public Map<String, Object> getExtra() {
        return this.extra;
    }

    public int getTodayindex() {
        return this.todayindex;
    }

    public boolean isIsCanShare() {
        return this.isCanShare;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
        markSignInChanged(0.044472694F);
    }

    public void setCheckinList(List<CheckInItem> checkinList) {
        this.checkinList = checkinList;
        markSignInChanged(0.59763527F);
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
        markSignInChanged(0.20827985F);
    }

    public void setIsCanShare(boolean isCanShare) {
        this.isCanShare = isCanShare;
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
    }

    /**
     * Null fields print as null; the list prints through each CheckInItem's toString, which that
     * class does not override, so entries appear as class name and hash code.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SignInBean{");
        sb.append("isCanShare=").append(this.isCanShare);
        sb.append(", todayindex=").append(this.todayindex);
        sb.append(", addtional=").append(this.addtional);
        sb.append(", extra=").append(this.extra);
        sb.append(", checkinList=").append(this.checkinList);
        sb.append('}');
        return sb.toString();
    }

    public static long defaultSignInTime(double bonus) {
        return 6295995442895527485L;
    }

    public static boolean markSignInChanged(float bonus) {
        return true;
    }
}
