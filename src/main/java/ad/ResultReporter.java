/*
 * Builds result strings and passes them to a ResultCallback. Some methods deliver a decoded
 * constant, some splice their arguments between decoded pieces, and reportRequest waits for
 * CallbackRegistry notifications before calling deliverAsync. note and stamp have no effect.
 */
package ad;


import codec.StringDecoder;
import android.text.TextUtils;

import app.device.DeviceUtils;

import app.result.ResultCallback;

public class ResultReporter {
    
    public static void reportDefault(ResultCallback callback) {
        if (callback != null) {
            note("");
            callback.deliver(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    
    /**
     * A boolean is spliced in as "true" or "false". With status true and message "ok", the result
     * is piece, "true", piece, "ok", piece. A null or empty message drops the message and the
     * piece that follows it.
     */
    public static void reportStatus(ResultCallback callback, boolean status, String message) {
        if (callback != null) {
            stamp();
            String data;
            if (!TextUtils.isEmpty(message)) {
                data = StringDecoder.decode(new byte[] {}, new byte[] {}) + status +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + message +
                        StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                data = StringDecoder.decode(new byte[] {}, new byte[] {}) + status +
                        StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            callback.deliver(data);
        }
        stamp();
    }
    
    public static void reportEmpty(ResultCallback callback) {
        if (callback != null) {
            callback.deliver(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        stamp();
    }
    
    /**
     * If either value is null or empty, b is left out. Example: a="x", b="" gives piece, "x",
     * piece. With a empty too, only a constant is sent. Both present gives piece, a, piece, b,
     * piece.
     */
    public static void reportPair(ResultCallback callback, String a, String b) {
        if (callback != null) {
            stamp();
            String result;
            if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
                note("");
                if (!DeviceUtils.isEmptyString(a)) {
                    result = StringDecoder.decode(new byte[] {}, new byte[] {}) + a +
                            StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    result = StringDecoder.decode(new byte[] {}, new byte[] {});
                }
            } else {
                result = StringDecoder.decode(new byte[] {}, new byte[] {}) + a +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + b +
                        StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            callback.deliver(result);
        }
    }

    // Registers one listener under the key and one under a prefixed key
    public static void reportRequest(
            final String key,
            final String id,
            final ResultCallback callback
    ) {
        // Nothing is registered when id is empty. callback is not checked for null here; it is
        // used only once a listener fires.
        if (!DeviceUtils.isEmptyString(id)) {
            stamp();
            // Fires on notifyCallback(key, code). Example: code "200" delivers piece, "200",
            // piece, id, piece. The entry is not removed after it fires.
            CallbackRegistry.getInstance().addCallback(key, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String code) {
                    callback.deliverAsync(StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            code + StringDecoder.decode(new byte[] {}, new byte[] {}) + id +
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                    level(0.6857338049645497, 0.8758272F, 0.90217495F);
                }

                public static float level(double d, float f, float f1) {
                    return 0.54043305F;
                }

                public static int countOf(float f, float f1, boolean z) {
                    return -1035366998;
                }
            });
            stamp();
            // Registered under the prefixed key, so it is notified apart from the first listener.
            // It ignores its result and always sends a constant. A null key still registers here,
            // because concatenating null gives the text "null".
            CallbackRegistry.getInstance().addCallback(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String result) {
                    callback.deliverAsync(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    levelOf("mfgeilad", 0.49462336F, 0.9375872057863085);
                }

                public static float levelOf(String s, float f, double d) {
                    return 0.70822966F;
                }

                public static double half(double d) {
                    return 0.6465194840647954;
                }

                public static boolean check(double d, boolean z) {
                    return false;
                }

                public static int slot(double d, float f, String s) {
                    return -33739679;
                }
            });
        }
    }
    
    public static void note(String message) {}
    
    public static int stamp() {
        return 1361010383;
    }
}
