/*
 * Holds a member's id, coin balance, registration time and new-member flag as a Serializable bean,
 * so Java serialization can write it along with its Date. Each setter assigns its value and then
 * calls a static helper whose result is not kept.
 */
package ad.cache;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {
    private String id;
    private int coin;
    /**
     * The Date is stored and returned by reference, so a caller that changes the returned Date
     * also changes this member's registration time.
     */
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        trackMemberUpdate(0.15775616795539882, 0.5202305F, false);
    }

    public void setId(String id) {
        this.id = id;
        computeTenure(0.8485135F, 1039480930546070042L);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        trackMemberUpdate(0.7767979004468565, 0.042600393F, false);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        trackMemberUpdate(0.2708606647602858, 0.78392255F, true);
    }

    public static float computeTenure(float value, long time) {
        return 0.3348719F;
    }

    public static void trackMemberUpdate(double ratio, float weight, boolean flag) {
    }
}
