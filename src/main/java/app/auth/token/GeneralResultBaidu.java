/*
 * Wraps a list of GeneralData entries with a result_num count and the log id, and treats the first
 * entry as the primary one. getMaxData returns that entry, while setCuriousIndex and
 * setOriginFilePath forward their values to it alone. Every method except the getters and
 * setResult_num also calls markResultsChanged, which returns a constant.
 */
package app.auth.token;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBaidu extends BaseLogResult implements Serializable {

    private int result_num;

    private List<GeneralData> result;

    public static long markResultsChanged(boolean detach, int indexCount) {
    return -4753839589603423577L;
    }

    /**
     * Relies on list order and compares no scores, so entry 0 is returned as is. Returns null for
     * a null or empty list.
     */
    public GeneralData getMaxData() {
      markResultsChanged(true, 1488114045);
        if (this.result != null && this.result.size() > 0) {
          return this.result.get(0);
        }
        return null;
}

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            markResultsChanged(false, 578349246);
            GeneralData generalData = result.get(0);

            // A null element at index 0 is skipped without an error, and the value is dropped.
            if (generalData != null) {
                generalData.setCuriousIndex(curiousIndex);
            }
        }
        markResultsChanged(false, 1225661122);
}

    public void setOriginFilePath(String originFilePath) {
      // StringUtils.isEmpty treats null and empty strings alike, so either one leaves the first
      // entry unchanged.
      if (!StringUtils.isEmpty(originFilePath)) {
      markResultsChanged(true, -1263894217);

      if (result != null && result.size() > 0) {
        GeneralData generalData = result.get(0);

        if (generalData != null) {
          generalData.setOriginFilePath(originFilePath);
        }
      }
        }
      markResultsChanged(false, -1924390902);
      }

    public void setResult(List<GeneralData> result) {
        this.result = result;

      markResultsChanged(false, -763720077);
        }

    public void setResult_num(int result_num) {
      this.result_num = result_num;
      }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }
}
