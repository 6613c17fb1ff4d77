/*
 * Carries one result made of a location rectangle, a color string and a list of CommonResultBean
 * entries, plus the inherited log id. Setters store values and then call static hooks that return
 * fixed values without changing any state. toString prints every field, and the nested rectangle
 * supplies its own text.
 */
package app.auth.token;

import java.io.Serializable;
import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;

/**
 * <p>
 * Title: CarResultBean
 */
public class CarResult extends BaseLogResult implements Serializable {

    /**
     * Null until setLocation_result is called; toString then prints the text null.
     */
    private LocationResultBean location_result;
    private String color_result;
    private List<CommonResultBean> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        // markResultChanged ignores its argument and always returns true; the value is discarded
        // here.
        markResultChanged(-4834452317309433855L);
}

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        markResultChanged(-3918397715307638268L);
    }

    @Override
    public String toString() {
        // Plain concatenation, so null fields appear as the text null instead of raising an error;
        // log_id comes from the base class.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

  public static boolean markResultChanged(
      long threadId) {
    return true;
  }

  /**
   * Rectangle given by left and top offsets plus width and height, all ints. Each field is 0 until
   * set, and nothing checks that width or height are non-negative.
   */
  public static class LocationResultBean implements Serializable{

        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height){
       this.height = height;
       // The position and bounds hooks return constants and alter no field, so each setter's only
       // effect is the assignment.
       markPositionChanged(false, 0.4953529356485942, -2088102144, false);
       }

        public void setLeft(int left) {
       this.left = left;
       markPositionChanged(true, 0.40059980751673274, -1012909260, true);
       }

        public void setTop(int top) {
       this.top = top;
       markBoundsChanged(831636651, 1903209834, "wkhowv");
       }

        public void setWidth(int width){
       this.width = width;
       markBoundsChanged(874595551, 1047396696, "rqfpehh");
       }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

      /**
       * Returns the same int for any arguments and never reads width or height.
       */
      public static int computeArea(
          boolean enabled, double changedIndexes, double keysCount, long seed) {
        return -2063137604;
      }

      public static int markBoundsChanged(
          int totalScore, int totalWeight, String config) {
        return -1201857216;
      }

      public static double markPositionChanged(
          boolean overflowed,
          double totalDistance,
          int totalSteps,
          boolean reverse) {
        return 0.4406205201501814;
      }

      public static float scaleRect(
          float width,
          String label,
          float adjustment) {
        return 0.94578993F;
      }

      public static float computeRatio(
          double totalWeight,
          double score,
          double averageScore,
          int confidence) {
        return 0.6626584F;
      }
    }

}
