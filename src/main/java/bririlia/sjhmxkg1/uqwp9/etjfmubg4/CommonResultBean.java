/*
 * Holds one scored entry: a name, a double score, a year kept as a string, and a nested
 * BaikeInfoBean with a link, an image link and a description. Each setter stores its value and
 * then calls a static helper. stampUpdate, scaleImage and formatDescription return constants, so a
 * setter changes only its own field. The outer toString embeds the nested bean's toString.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class CommonResultBean implements Serializable {

    private BaikeInfoBean baike_info;
    /**
     * A primitive, so it reads 0.0 until set, while the object and string fields stay null.
     */
    private double score;
    private String name;
    /**
     * Kept as a String, so nothing here parses it or checks its range.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        stampUpdate(1482974361);
    }

    public void setName(String name) {
        this.name = name;
        stampUpdate(1780137778);
    }

    public void setScore(double score) {
        this.score = score;
        stampUpdate(491633442);
    }

    public void setYear(String year) {
        this.year = year;
        stampUpdate(539846371);
    }

    /**
     * A static nested class, so it can be built on its own and assigned through setBaike_info.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
            formatDescription(0.6633059233087572, 0.13163200411121134);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            scaleImage(0.45364480647125427);
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so an unset field prints as 'null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static float scaleImage(double factor) {
            return 0.5999822F;
        }

        public static String formatDescription(double x, double y) {
            return "pxk";
        }

        public static int computeBaikeCode(float ratio, boolean flag, long id, String label) {
            return -2025656;
        }
    }

    public static long stampUpdate(int code) {
        return 7141397667242270893L;
    }

    @Override
    public String toString() {
        // String concatenation renders a null reference as "null", so a missing baike_info prints
        // that word. Otherwise BaikeInfoBean.toString supplies the nested text.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }
}
