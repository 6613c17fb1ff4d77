/*
 * Describes one image asset: its declared width and height, id, file name and directory name, all
 * fixed at construction, plus an optional Bitmap that callers can attach or replace later through
 * setBitmap.
 */
package app.animation2;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ImageAsset {
  private final int width;
  private final int height;
  private final String id;
  private final String fileName;
  private final String dirName;

  /**
   * Null until setBitmap is called; once non-null, isEmbedded reports true whatever the file name
   * is.
   */
  @Nullable private Bitmap bitmap;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ImageAsset(int width, int height, String id, String fileName, String dirName) {
    this.width = width;
    this.height = height;
    this.id = id;
    this.fileName = fileName;
    this.dirName = dirName;
  }

  public int getWidth() {
    return width;
  }

  public String getDirName() {
    return dirName;
  }

  public int getHeight() {
    return height;
  }

  public String getFileName() {
    return fileName;
  }

  public String getId() {
    return id;
  }

  @Nullable
  public Bitmap getBitmap() {
    return bitmap;
  }

  public void setBitmap(@Nullable Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /**
   * With no bitmap set, fileName must not be null, since startsWith is called on it.
   */
  public boolean isEmbedded() {
    // embedded when a bitmap is set or the file name is a base64 data URI
    return bitmap != null || (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0);
  }
}
