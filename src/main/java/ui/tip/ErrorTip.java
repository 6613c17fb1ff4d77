/*
 * Holds an error title and a picResId. The constructor sets picResId to -1 rather than leaving
 * Java's default of 0.
 */
package ui.tip;

import java.io.Serializable;

/**
 * 错误（失败）
 */

public class ErrorTip implements Serializable {
    /**
     * Null until setErrorTitle is called; no default title is supplied.
     */
    private CharSequence errorTitle;
    private int picResId;

    public ErrorTip() {
        markDirty(0.56575394F);
        // -1 marks that no picResId was given, so callers can tell an unset id from one explicitly
        // set to 0; setPicResId accepts any int.
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        markDirty(0.318264F);
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        markPicResChanged();
    }

  public static float getDefaultAlpha(
      int value) {
    return 0.35799927F;
  }

  public static boolean markDirty(float seed) {
    return false;
  }

  public static boolean checkVisible(
      int size,
      boolean resetOnCheck) {
    return true;
  }

  public static double markPicResChanged() {
    return 0.05561164641289629;
  }

  public static double computeScale(
      double factor,
      boolean clamp,
      int initialValue) {
    return 0.8296482477687817;
  }
}
