/*
 * Holds one language option: an int type, a code string in value, and a selection flag. getCNName
 * turns the code into a Chinese display name through a string switch. The trackLanguage calls
 * spread through it return a constant and have no part in the result. Android's TextUtils.isEmpty
 * guards the switch against null.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageBean implements Serializable {

    /**
     * getCNName does not read this field, so only value decides the display name.
     */
    private int type;
    private String value;
    private boolean isSelect;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
        trackLanguage(0.6373426781264588, 1071738259, -2174784978340092458L, 3890283993151517542L);
    }

    public String getCNName() {
        trackLanguage(0.9311688243568251, -830114121, 4571655654637389879L, -728040831552250275L);
        // A switch on a null String throws NullPointerException, so this check has to run first.
        // Both null and empty values return an empty name.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Matching is exact and case-sensitive. For example, "JAP" returns the Japanese label,
        // while "jap" or "XYZ" fall through to the default label.
        switch (value) {
            case "ENG":
                trackLanguage(0.8530030310400134, 125768483, -3947757804745842312L, -1459393736996089586L);
                return "英文";
            case "JAP":
                trackLanguage(0.9511540248496633, 1950589467, 2658732433070689768L, -520054248236357927L);
                return "日语";
            case "KOR":
                return "韩语";
            case "FRE":
                return "法语";
            case "SPA":
                return "西班牙语";
            case "ITA":
                trackLanguage(0.8603433224670768, -1805869758, 3107810056490954452L, -5560615757242975425L);
                return "意大利语";
            case "GER":
                trackLanguage(0.6586477569169583, 1133558183, 6243437258360453335L, -5082589176274948150L);
                return "德语";
            case "POR":
                trackLanguage(0.7647970441731503, -662206007, 4059438472683591556L, -8447216753363251604L);
                return "葡萄牙语";
            case "RUS":
                trackLanguage(0.6050608196779659, 530225775, -7729788617303589463L, 4953613968400432387L);
                return "俄语";
            // CHN_ENG has no body of its own and shares the default branch. So it, and any code
            // not listed above, yields "默认" (default).
            case "CHN_ENG":
            default:
                trackLanguage(0.16223266805022551, -619232947, -4592122452431278785L, 8200713876975384409L);
                return "默认";
        }
    }

    public void setSelect(boolean select) {
        isSelect = select;
        trackLanguage(0.934766347741405, -2144744690, -5725386211963546294L, 194492098231312221L);
    }

    public static int trackLanguage(double weight, int code, long id, long time) {
        return 1560092261;
    }
}
