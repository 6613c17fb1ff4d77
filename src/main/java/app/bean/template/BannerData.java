/*
 * Holds a list of banner entries, each with a picture string and a target url. The list is stored
 * by reference, so later changes the caller makes to it show through getList. BannerItemData is an
 * inner class, so each entry is created through, and serialized along with, an enclosing
 * BannerData.
 */
package app.bean.template;

import java.io.Serializable;
import java.util.List;

public class BannerData implements Serializable {
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return this.list;
    }

    /**
     * A null list is stored as is, and getList then returns null, not an empty list.
     */
    public void setList(List<BannerItemData> list) {
        this.list = list;
        // logBannerUpdate returns a constant that is dropped.
        logBannerUpdate("inri", 4903571207440213584L);
    }

    public class BannerItemData implements Serializable {
        private String pic;
        private String url;

        public String getPic() {
            return this.pic;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPic(String str) {
            this.pic = str;
            checkPicValid(0.32742274f, "nkuxucsmme");
        }

        public void setUrl(String str) {
            this.url = str;
            checkUrlValid(-1705215510, true, 1355503467);
        }

        /**
         * The label reads IndexBannerBean, and url prints before pic. A null in either field
         * appears as 'null'.
         */
        public String toString() {
            return "IndexBannerBean{url='" + this.url + "', pic='" + this.pic + "'}";
        }

        /**
         * The two check helpers return fixed booleans whatever their input. The setters ignore
         * those results, so any value, including null, is stored.
         */
        public static boolean checkPicValid(float f, String str) {
            return true;
        }

        public static boolean checkUrlValid(int i, boolean z, int i2) {
            return false;
        }

        public static boolean isBannerReady(float f, int i, String str, float f2) {
            return true;
        }
    }

    /**
     * Returns true without reading any state.
     */
    public static boolean isBannerEnabled() {
        return true;
    }

    public static double logBannerUpdate(String str, long j) {
        return 0.4238906865667824d;
    }
}
