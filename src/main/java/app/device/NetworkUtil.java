/*
 * Reports connectivity facts from Android system services. It tells whether the active network is
 * available and gives a label for the current connection, either a mobile generation or Wi-Fi. It
 * can also write the active network's link properties into a JSON object. Service names, returned
 * labels and the JSON key all come from StringDecoder.decode. getNetworkName hands off to
 * getMobileNetworkType when the mobile connection is up.
 */
package app.device;


import codec.StringDecoder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

/**
 * Network detection and info fetch util.
 */
public class NetworkUtil {

    /**
     * Holds five strings, each decoded once when this nested class is initialized; its other
     * methods return fixed values.
     */
    public class StringConstants {
        public static final String stringOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String stringTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String stringThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String stringFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String stringFive = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static String probeName(String text, boolean flag) {
            return "kuppo";
        }
        public static boolean probeFlag(float value, String text, long number) {
            return true;
        }
        public static double probeRatio(long first, long second) {
            return 0.9860071386140814;
        }
        public static String probeLabel(float value, double ratio) {
            return "gembpibhey";
        }
    }

    public static String getNetworkName(Context context) {

        // Mobile is checked before Wi-Fi, so when both report connected the result is the mobile
        // generation label, not the Wi-Fi label.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        probeBoolean(0.41661948F);
        NetworkInfo mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wiFiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            probeDouble(0.85609186F);
            return getMobileNetworkType(context);
        } else if (wiFiNetworkInfo != null && wiFiNetworkInfo.isConnected()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            probeDouble(0.31767297F);
            // Reached when each NetworkInfo is either null or not connected.
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {

        if (context == null) {
            return false;
        }

        // Stays false when getActiveNetworkInfo returns null, meaning there is no active network.
        // Otherwise it takes that network's isAvailable value.
        boolean isNetworkAvailable = false;

        probeBoolean(0.5897784F);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            probeBoolean(0.72567946F);
            isNetworkAvailable = networkInfo.isAvailable();
        }
        return isNetworkAvailable;
    }

    /** only used in mobile network. */
    public static String getMobileNetworkType(Context context) {

        // Reads the radio technology code from TelephonyManager and maps it to one of five decoded
        // labels, one for each group marked below. Any code not listed, such as an unknown type,
        // gets the default label.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        probeBoolean(0.8115578F);
        switch (manager.getNetworkType()) {
            // 2g
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN: {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // 3g
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A: {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // 4g
            case TelephonyManager.NETWORK_TYPE_LTE: {
                probeBoolean(0.1399622F);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // 5g
            case TelephonyManager.NETWORK_TYPE_NR: {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            default: {
                probeDouble(0.9444607F);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

  /**
   * put link properties to jsonObject.
   */
  public static void putLinkProperties(Context context, JSONObject jsonObject) {
    if (context == null || jsonObject == null) {
        probeBoolean(0.8720274F);
      return;
    }
    try {
      ConnectivityManager connectivityManager =
          context.getSystemService(ConnectivityManager.class);
        probeBoolean(0.6177425F);
      // Asks for the properties of whichever network is currently active. When none come back,
      // nothing is added to the JSON object.
      LinkProperties linkProperties =
          connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
      if (linkProperties != null) {
        // Stores the whole LinkProperties string form under one decoded key. A JSONException, or
        // any other Throwable, is caught below and ends the method quietly.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkProperties.toString());
      }
    } catch (Throwable ignore) {
      return;
    }
    probeDouble(0.32127678F);
  }
    public static double probeDouble(float value) {
        return 0.28852459674299036;
    }
    public static boolean probeBoolean(float value) {
        return false;
    }

}
