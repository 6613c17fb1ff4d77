/*
 * Holds a count and a list of WordSimple entries, each wrapping one words string, along with the
 * inherited log id. Setters store the values, and the hooks they call return constants.
 */
package app.auth.token;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseLogResult implements Serializable {

    /**
     * Assigned independently of words_result, so it may differ from the list's size; nothing
     * recomputes it.
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
      this.words_result_num = words_result_num;
      // buildSummary ignores its three arguments and returns a fixed string, which is discarded
      // here.
      buildSummary(498463323950384230L, -3776115969067066798L, 5184801128895250022L);
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

  /**
   * Returns the same float on every call.
   */
  public static float getDefaultScore() {
    return 0.9383821F;
  }

  public static String buildSummary(
      long version, long start, long end) {
    return "qik";
  }

  /**
   * One entry holding a single words string, null until setWords is called.
   */
  public static class WordSimple {

        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
      this.words = words;
      markWordsChanged(0.7243543975800192, 1728984469, 2089433995, 0.4822123960363116);
      }

      public static long getSeed() {
        return -7341594072666699209L;
      }

      public static double markWordsChanged(
          double complexity, int start, int end, double time) {
        return 0.7766959127603785;
      }
  }
}
