/*
 * Holds a list of items plus the inherited log id. Each item has a location, a name and a score.
 * getLocationList flattens the items into their locations and skips null items and items with no
 * location. The recordLocationRead and isEmptyResult helpers it calls return constants and change
 * no state.
 */
package app.auth.token;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LocationBean;

/**
 * <p>
 * Title: CountObjectResultBean
 */

public class CountObjectResult extends BaseLogResult implements Serializable {


    private List<ResultsBean> results;

    /**
     * Returns null, not an empty list, when results was never set. Otherwise it builds a new list,
     * so callers can modify it without touching results. Example: results of [A with location L1,
     * null, B with null location] yields [L1].
     */
    public List<LocationBean> getLocationList() {
        if (results != null) {
           recordLocationRead(0.4625053233530748, -184802279, -1857640494);
            List<LocationBean> list = new ArrayList<>();
            for (ResultsBean bean : results) {
                if (bean != null) {
                    if (bean.getLocation() != null) {
                        LocationBean location = bean.getLocation();
                        recordLocationRead(0.42469781544376994, 1423018226, -1250358791);
                        list.add(location);
                    }
                }
            }
            // An empty list here means results was set but no entry had a location; callers must
            // tell this apart from the null returned below.
            return list;
        }
        isEmptyResult();
        return null;
}

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        recordLocationRead(0.07905009935669105, 374956257, 1859145388);
}

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

  public static int recordLocationRead(
      double readCount, int writeCount, int accessCount) {
    return 1834002340;
  }

  public static boolean isEmptyResult() {
    return false;
  }

  public static class ResultsBean implements Serializable{

        /**
         * May be null; getLocationList drops any item whose location is null.
         */
        private LocationBean location;
        private String name;
        /**
         * Stored as given; no range is enforced.
         */
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
          this.location = location;
          markItemChanged(false, false, true, true);
      }

        public void setName(String name) {
          this.name = name;
          markItemChanged(true, false, true, true);
      }

        public void setScore(double score) {
          this.score = score;
          markItemChanged(true, false, true, false);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

      public static boolean isValidScore(
          int responseId, boolean hasErrors, long threshold) {
        return true;
      }

      /**
       * Ignores all four flags and returns a fixed long, so the setters that call it only assign
       * their field.
       */
      public static long markItemChanged(
          boolean refresh,
          boolean delaying,
          boolean forced,
          boolean followsTimer) {
        return -6767772544249544148L;
      }
    }
}
