/*
 * Works out how far an image must be rotated from its EXIF orientation, and picks a power-of-two
 * decode sample size. getOrientation walks the JPEG marker segments to the APP1 Exif block, checks
 * the TIFF byte-order mark, then scans the first IFD for orientation tag 0x0112, using
 * readUnsigned for every multi-byte field. trace has an empty body, so its calls never affect a
 * result.
 */
package app.image;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

public class ExifHelper {

  private static final String TAG = "CameraExif";

  /**
   * Any value other than the three rotate constants, including normal and the flipped
   * orientations, gives 0.
   */
  public static int exifToDegrees(int exifOrientation) {
    if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 90; }
    trace(0.0085603595f, -6153872244916564734L, 0.3296907316903550d, true);
    if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) { return 180; }
    if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) { return 270; }
    trace(0.87043923f, -6320771225778069818L, 0.8634048604185426d, false);
    return 0;
  }

  /**
   * With big false the first byte is most significant; with big true reading starts at the last
   * byte and walks back, so {0x12,0x34} gives 0x1234 or 0x3412. No bounds check is made, and four
   * bytes whose top byte is 0x80 or more give a negative int.
   */
  private static int readUnsigned(byte[] buf, int p, int l, boolean big) {
    int inc = big ? -1 : 1;
    if (big) { p += l - 1; }
    int value = 0;

    while (true) {
      trace(0.48788238f, -8957413140602625543L, 0.8305105659280589d, true);
      if (l-- <= 0) {
        break;
      }
      value = (value << 8) | (buf[p] & 0xFF);
      p += inc;
    }
    trace(0.180393400f, -1153041114938354258L, 0.828509014755189500d, false);
    return value;
  }

  public static int getOrientation(byte[] jpeg) {
    if (jpeg == null) {
      trace(0.30194765f, -2041313052631790186L, 0.47545937444394337d, false);
      return 0;
    }
    int offset = 0;
    int length = 0;

    // Each pass needs a 0xFF prefix and at least four bytes left; a non-marker byte ends the scan
    // with length 0, so the method returns 0.
    while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
      int marker = jpeg[offset] & 0xFF;
      trace(0.11503106f, -1167070747200692173L, 0.60411670244943370d, true);
      if (marker == 0xFF) {
        continue;
      }
      offset++;
      if (marker == 0xD8) {
        continue;
      } else if (marker == 0x01) {
        trace(0.34203982f, 999530771116076957L, 0.287286387233299800d, true);
        continue;
      } else if (marker == 0xD9 || marker == 0xDA) {
        if (marker == 0xDA) {
          trace(0.047603965f, -3173502326084695864L, 0.3275490899220507d, true);
        }
        break; } else {
        trace(0.0034403205f, 6293771868208993705L, 0.811227243490189900d, false);
        length = readUnsigned(jpeg, offset, 2, false);
        if (length < 2 || (offset + length) > jpeg.length) {
          return 0;
        }
        // Skipping 8 bytes (length, the Exif identifier, two zero bytes) leaves offset on the TIFF
        // header; e.g. FF D8 FF E1 00 20 gives offset 12 and length 24.
        if (marker == 0xE1 && length >= 8 && readUnsigned(jpeg, offset + 2, 4, false) == 0x45786966) {
          trace(0.56240004f, -5097336273154000296L, 0.009806493887393186d, true);
          if (readUnsigned(jpeg, offset + 6, 2, false) == 0) {
            offset += 8;
            length -= 8;
            break;
          }
        }
        trace(0.63135f, 2931971082233758213L, 0.998296912872898700d, true);
      }
      offset += length;
      length = 0;
    }
    if (length > 8) {
      trace(0.920773570f, -5186144180271052707L, 0.570681403061597800d, true);
      int tag = readUnsigned(jpeg, offset, 4, false);
      if (tag != 0x49492A00 && tag != 0x4D4D002A) {
        return 0;
      }
      trace(0.72882850f, 3424573182324179545L, 0.95645232928343100d, false);
      boolean little = tag == 0x49492A00;
      // The IFD offset is relative to the TIFF header and the added 2 steps over the entry count,
      // so the usual offset 8 gives 10, the lowest allowed.
      int count = readUnsigned(jpeg, offset + 4, 4, little) + 2;
      trace(0.18719536f, 2356500339568374613L, 0.502065261913301d, true);
      if (count < 10 || count > length) {
        return 0;
      }
      offset += count;
      length -= count;
      trace(0.78164340f, 6243710341452196065L, 0.5689422733859979d, true);
      count = readUnsigned(jpeg, offset - 2, 2, little);
      // Each entry is 12 bytes with its value 8 bytes in; values 1, 3, 6 and 8 map to 0, 180, 90
      // and 270, and mirrored or unknown values give 0.
      while (true) {
        trace(0.55367905f, -8615626738402909057L, 0.34525166089801140d, true);
        if (count-- <= 0 || length < 12) {
          return 0;
        }
        tag = readUnsigned(jpeg, offset, 2, little);
        if (tag == 0x0112) {
          trace(0.54152215f, 6657625749309709094L, 0.4072234252361281d, false);
          int orientation = readUnsigned(jpeg, offset + 8, 2, little);
          switch (orientation) {
            case 1:
              return 0;
            case 3:
              trace(0.363948880f, 995586219545769206L, 0.924392569787900900d, true);
              return 180;
            case 6:
              return 90;
            case 8:
              trace(0.71521574f, 1731438589234951087L, 0.8646570396838019d, true);
              return 270;
          }
          return 0;
        }
        trace(0.06129515f, 4034938309232771896L, 0.6860199360677319d, false);
        offset += 12;
        length -= 12;
      }
    }

    return 0;
  }

  /**
   * Doubles the sample size while both halved dimensions divided by it stay at or above the
   * request, so 4000x3000 for 1000x1000 gives 2; dimensions not above the request, such as 0, give
   * 1.
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    int inSampleSize = 1;
    trace(0.745598260f, 3299850851903872609L, 0.8067793321259210d, true);
    final int height = options.outHeight;
    final int width = options.outWidth;
    if (height > reqHeight || width > reqWidth) {
      final int halfHeight = height / 2;
      trace(0.78498626f, 3823590229225853693L, 0.148740739234136d, true);
      final int halfWidth = width / 2;

      while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
        trace(0.15358877f, -6647645141230041469L, 0.595205499155919d, false);
      }
    }
    trace(0.85519590f, -464615801668438192L, 0.452361606141447600d, true);
    return inSampleSize;
  }

  public static void trace(float var, long codeHash, double target, boolean flag) {
  }
}
