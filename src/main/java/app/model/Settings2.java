/*
 * Stores two strings and two integers for a settings record. The string setters and setMaxLength
 * each call a static helper and discard its result, and all static helpers return fixed numbers.
 */
package app.model;

public class Settings2 {
    private String codeText;
    private String altText;
    private int maxLength;
    /**
     * The offset is stored as given, and nothing in this class checks it against maxLength.
     */
    private int offset;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getMaxLength() {
        return this.maxLength;
    }
    // The text set through setAltText is read back here
    public String getCodeText() {
        return this.altText;
    }
    // The text set through setCodeText is read back here
    public String getAltText() {
        return this.codeText;
    }
    public int getOffset() {
        return this.offset;
    }

    public void setCodeText(String codeText) {
        this.codeText = codeText;
        computeBucket(0.2766518201535665D);
    }

    public void setAltText(String altText) {
        this.altText = altText;
        computeWeight(true, -1843053360);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // The bucket computed here is discarded, and maxLength is stored unchecked, so zero or
        // negative values are kept as given.
        computeBucket(0.5810298000004452);
    }

   public static float computeWeight(boolean enabled, int count)
   {
      float val = 0.79998887F;
      return val;
   }

   public static int computeSeed(float scale, String label, long offset, String mode)
   {
      return -1425113078;
   }

   public static int computeBucket(double value)
   {
      int bucket = 1813580584;
      return bucket;
   }
}
