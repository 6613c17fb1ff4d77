/*
 * Holds a tip's text content and a finish flag. Both constructors and the setters call static
 * layout and label helpers that return constants and never touch the fields.
 */
package ui.tip;

import java.io.Serializable;

/**
 * 文档内容提示框
 */

public class ContentTip implements Serializable {
  /**
   * Kept by reference as given; the no-argument constructor leaves it null.
   */
  private CharSequence content;
  /**
   * Starts false with either constructor and changes only through setFinish.
   */
  private boolean isFinish;

  public ContentTip(final CharSequence content) {
    this.content = content;
    applyLayout(0.8065065F, -978321063, true, 1622360261);
  }

  public CharSequence getContent() {
    return content;
  }

  public boolean isFinish() {
    return isFinish;
  }

  public void setContent(final CharSequence content) {
    this.content = content;
    markContentChanged();
  }

  public void setFinish(final boolean finish) {
    isFinish = finish;
    buildLabel(-5585265472048998393L);
  }

  public ContentTip() {
    applyLayout(0.9821157F, 1624930864, true, -235928317);
  }

  public static String buildLabel(long initialValue) {
    return "ukih";
  }

  public static int markContentChanged() {
    return -1595005548;
  }

  public static int measureWidth(
      float scale,
      float height,
      boolean hasDivider) {
    return -1581745129;
  }

  public static float resolveStyle(
      long width,
      String label,
      boolean selected) {
    return 0.25431395F;
  }

  public static float applyLayout(
      float count,
      int length,
      boolean reverse,
      int lineHeight) {
    return 0.38693553F;
  }
}
