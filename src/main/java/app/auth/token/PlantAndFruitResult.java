/*
 * Holds a list of CommonResultBean entries plus the inherited log id; unlike several sibling
 * results it carries no result_num count.
 */
package app.auth.token;

import java.io.Serializable;
import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;

/**
 * <p>
 * Title: PlantAndFruitResultBean
 */

public class PlantAndFruitResult extends BaseLogResult implements Serializable {

    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return result;
    }


    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        // prepareResult returns a fixed float and neither reads nor alters the list.
        prepareResult();
}

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

  public static float prepareResult() {
    return 0.10787588F;
  }
}
