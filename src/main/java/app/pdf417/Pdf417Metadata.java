/*
 * Mutable holder for details about one decoded PDF417 symbol, such as its error-correction level,
 * layout counts, decoded text and timing. The reader attaches an instance to a result only when
 * the decoder supplies one, so consumers must allow for its absence. The accessors store and
 * return values as given, with no validation.
 */
package app.pdf417;

public final class Pdf417Metadata {

  private int errorCorrectionLevel;
  private boolean compacted;
  private String source;
  private String mode;
  private String text;
  private int rowCount;
  private String formatName;
  private long timeStart;
  private long timeEnd;
  private int columns;
  private int[] codewords;

  /**
   * Row count, column count and the two times start at -1 rather than 0, so a caller can tell an
   * unset value from a real zero. The strings and codewords start as null.
   */
  public Pdf417Metadata() {
    errorCorrectionLevel = 0;
    compacted = false;
    source = null;
    mode = null;
    text = null;
    codewords = null;
    rowCount = -1;
    formatName = null;
    timeStart = -1;
    timeEnd = -1;
    columns = -1;
  }

  public int getErrorCorrectionLevel() {
    return errorCorrectionLevel;
  }

  public void setErrorCorrectionLevel(int errorCorrectionLevel) {
    this.errorCorrectionLevel = errorCorrectionLevel;
  }

  public boolean isCompacted() {
    return compacted;
  }

  public void setCompacted(boolean compacted) {
    this.compacted = compacted;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Deprecated
  public int[] getCodewords() {
    return codewords;
  }

  /**
   * The array reference is kept as passed, so later changes the caller makes to the array show
   * through getCodewords.
   */
  @Deprecated
  public void setCodewords(int[] codewords) {
      this.codewords = codewords;
  }

  public int getRowCount() {
    return rowCount;
  }

  public void setRowCount(int rowCount) {
    this.rowCount = rowCount;
  }

  public String getFormatName() {
      return formatName;
  }

  public void setFormatName(String formatName) {
    this.formatName = formatName;
  }

  public long getTimeStart() {
    return timeStart;
  }

  public void setTimeStart(long timeStart) {
    this.timeStart = timeStart;
  }

  public long getTimeEnd() {
    return timeEnd;
  }

  public void setTimeEnd(long timeEnd) {
    this.timeEnd = timeEnd;
  }

  public int getColumns() {
    return columns;
  }

  public void setColumns(int columns) {
    this.columns = columns;
  }

}
