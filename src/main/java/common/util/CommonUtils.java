package common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

import platform.VideoBridgeListener;
import support.AdHelper;

/**
 * A set of common utilities shared in the code base.
 */
@u35b1.u1e58
public class CommonUtils {
  private static final AdHelper logger = new AdHelper("CommonUtils", "");

  private CommonUtils() {
    //prevents instantiation of this util class
  }

  /**
   * Gets the applications version code.
   */
  @NonNull
  @u35b1.u1e58
  public static String getAppVersion(@NonNull Context context) {
    String appVersion = "";
    try {
      appVersion = String.valueOf(
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      logger.warn("CommonUtils", "Exception thrown when trying to get app version " + e.toString());
    }
    return appVersion;
  }

  /** Gets the tag to represent the locale. */
  @NonNull
  @u35b1.u1e58
  public static String getLocaleTag(@NonNull Locale locale) {
    // Return with this format: ${lang}-${country}-${variant}
    if (VideoBridgeListener.supportsLanguageTag()) {
      return locale.toLanguageTag();
    }

    // Otherwise, we have to construct the string on our own.
    StringBuilder result = new StringBuilder(locale.getLanguage());

    // A country is not necessarily available.
    if (!TextUtils.isEmpty(locale.getCountry())) {
      result.append("-");
      result.append(locale.getCountry());
    }
    // A variant is not necessarily available.
    if (!TextUtils.isEmpty(locale.getVariant())) {
      result.append("-");
      result.append(locale.getVariant());
    }

    return result.toString();
  }

}
