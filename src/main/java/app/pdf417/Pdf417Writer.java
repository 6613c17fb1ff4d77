/*
 * Renders text as a PDF417 bit matrix. encode rejects other formats, applies hints to a new
 * SymbolEncoder, and picks the margin and error-correction level. encodeMatrix then generates the
 * symbol, rotates it when its orientation disagrees with the requested box, and regenerates it at
 * the largest whole scale that fits. buildMatrix copies the modules into a CodeNode with the
 * margin on every side.
 */
package app.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;

import java.nio.charset.Charset;
import java.util.Map;

import barcode.BarcodeWriter;
import common.CodeNode;
import encoder.SymbolDimensions;
import encoder.SymbolEncoder;

public final class Pdf417Writer implements BarcodeWriter {

  /**
   * These defaults apply when hints omit error correction or margin. The margin is added outside
   * the scaled symbol rather than taken out of the requested width and height.
   */
  private static final int ERROR_CORRECTION = 2;
  private static final int MARGIN = 30;

    @Override
    public CodeNode encode(String contents,
                                      BarcodeFormat format,
                                      int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
  public CodeNode encode(String contents,
                                  BarcodeFormat format,
                                  int width, int height,
                                  Map<EncodeHintType,?> hints) throws WriterException {

    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    SymbolEncoder cryptor = new SymbolEncoder();
    int margin = MARGIN;
    int errorCorrection = ERROR_CORRECTION;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Hint values go through toString, so either the typed value or its string form works.
        // Boolean.valueOf treats any text other than "true", ignoring case, as false.
        cryptor.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        cryptor.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // The dimensions hint must be an actual SymbolDimensions object, because a string form
        // fails this cast.
        SymbolDimensions dimensions = (SymbolDimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        cryptor.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrection = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        cryptor.setEncoding(encoding);
      }
    }

    return encodeMatrix(cryptor, contents, errorCorrection, width, height, margin);
  }

  private static CodeNode encodeMatrix(SymbolEncoder cryptor,
                                                      String contents,
                                                      int errorCorrection,
                                                      int width,
                                                      int height,
                                                      int margin) throws WriterException {
    cryptor.generate(contents, errorCorrection);
    byte[][] originalScale = cryptor.getMatrix().getScaledMatrix(1, 4);

    boolean rotated = false;
    // Rotation happens when exactly one of the request and the symbol is taller than wide. For
    // example, a 100-wide, 300-high request for a symbol with 120 columns and 50 rows turns it
    // into 50 columns and 120 rows.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotateMatrix(originalScale);
      rotated = true;
    }

    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int matrixScale;
    // Taking the smaller quotient keeps both sides inside the box. Width 600 and height 300
    // against 120 columns and 50 rows give scaleX 5 and scaleY 6, so 5 is used. A quotient of 0 or
    // 1 keeps the unscaled matrix.
    if (scaleX < scaleY) {
      matrixScale = scaleX;
    } else {
      matrixScale = scaleY;
    }

    if (matrixScale > 1) {
      // The symbol is regenerated at the chosen scale, with the second factor four times the first
      // as in the first call, and rotated again if the first pass was rotated.
      byte[][] scaledMatrix = cryptor.getMatrix().getScaledMatrix(matrixScale, matrixScale << 2);
      if (rotated) {
        scaledMatrix = rotateMatrix(scaledMatrix);
      }
      return buildMatrix(scaledMatrix, margin);
    }
    return buildMatrix(originalScale, margin);
  }

  private static CodeNode buildMatrix(byte[][] matrix,
                                                  int margin) {
    int matrixWidth = matrix[0].length + 2 * margin;
    int matrixHeight = matrix.length + 2 * margin;
    CodeNode bitMatrix = new CodeNode(matrixWidth, matrixHeight);
    bitMatrix.clear();
    // Rows are written bottom-up. With 3 rows and margin 30 the height is 63, so row 0 lands at y
    // 32 and row 2 at y 30.
    for (int y = 0, yOutput = bitMatrix.getHeight() - margin - 1; y < matrix.length; y++, yOutput--) {
      byte[] mY = matrix[y];
      for (int x = 0; x < matrix[0].length; x++) {
        if (mY[x] == 1) {
          bitMatrix.set(x + margin, yOutput);
        }
      }
    }
    return bitMatrix;
  }

  /**
   * Rotates a quarter turn clockwise: an R-row, C-column matrix becomes C rows by R columns, and
   * the cell at row y, column x moves to row x, column R-1-y.
   */
  private static byte[][] rotateMatrix(byte[][] matrix) {
      byte[][] rotatedMatrix = new byte[matrix[0].length][matrix.length];
      for (int y = 0; y < matrix.length; y++) {
        int offset = matrix.length - y - 1;
        for (int x = 0; x < matrix[0].length; x++) {
          rotatedMatrix[x][offset] = matrix[y][x];
        }
      }
      return rotatedMatrix;
  }

}
