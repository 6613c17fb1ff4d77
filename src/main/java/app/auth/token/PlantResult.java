/*
 * Holds a result_num count and a list of CommonResultBean entries with the inherited log id.
 * Neither this class nor BaseLogResult overrides toString, so it prints in Object's default
 * format.
 */
package app.auth.token;

import java.io.Serializable;
import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;

public class PlantResult extends BaseLogResult implements Serializable {

    private int result_num;
    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        // notifyListChanged ignores its arguments and returns a constant, so the count and list
        // are never reconciled.
        notifyListChanged(-4154308103371557549L, 0.5706502768808887, 0.48204952F, "oerrwrqvj");
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        notifyListChanged(-1807095981016308965L, 0.8087484776769291, 0.37721926F, "ehghh");
    }

  public static double notifyListChanged(
      long imagesCount, double reloadStats, float reloadTags, String initDataBase) {
    return 0.17273665869618848;
  }

  /**
   * Returns a fixed int; nothing here compares result_num or the list size against it.
   */
  public static int getCountLimit() {
    return 1572799802;
  }
}
