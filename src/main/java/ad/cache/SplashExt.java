/*
 * Base class for server responses that share a status, a message and a ResExt block of extra
 * values: system time, ts, token, ltype, coin and bonus cash. Subclasses implement
 * jsonObjToJavaBean to turn a JSONObject into their own type, and commonJsonObjToJavaBean fills
 * the shared part from the same object. Each JSON key is produced by StringDecoder.decode at the
 * moment it is read.
 */
package ad.cache;


import codec.StringDecoder;
import java.io.Serializable;

import org.json.JSONObject;

public abstract class SplashExt implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        adjustRatio(0.2607775105901208);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        deriveId("", 5131350188423031050L);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        nameFor(0.83058757F);
    }

    public abstract SplashExt jsonObjToJavaBean(JSONObject data);

    /**
     * optInt and optString return defaults instead of throwing on missing keys. Status and msg are
     * written before the ext check, so they are updated even when the ext object is absent.
     */
    public void commonJsonObjToJavaBean(JSONObject data) {
        this.status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adjustRatio(0.9575254839322995);
        this.msg = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt res = new ResExt();
        JSONObject extObj = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the ext object is missing or is not a JSON object, the method returns here and
        // this.ext keeps its previous value, which is null on a fresh instance.
        if (extObj == null) return;
        res.systime = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adjustRatio(0.6005934339511249);
        res.ts = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        res.token = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        res.ltype = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        res.coin = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optDouble gives NaN for a missing or non-numeric key, whereas optInt gives 0, so an
        // absent bonus cash reads as NaN.
        res.bonusCash = extObj.optDouble(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Assigned only after res is fully filled, so the old ext is replaced in one step.
        this.ext = res;
        syncState();
    }

    /**
     * adjustRatio, syncState, deriveId and nameFor return constants and change no field.
     */
    public static float adjustRatio(double ratio) {
        return 0.06375277F;
    }

    public static float syncState() {
        return 0.23890036F;
    }

    public static float deriveId(String s, long l) {
        return 0.4241957F;
    }

    public static String nameFor(float f) {
        return "";
    }

    /**
     * An inner class, so instances made in commonJsonObjToJavaBean are bound to that SplashExt,
     * which can write their private fields directly; serializing one also writes the enclosing
     * response.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            ResExt.stampTime();
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
            ResExt.rateTs(0.1576914535544396);
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            ResExt.readRatio();
        }

        public int getLtype() {
            return ltype;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            ResExt.resetLevel();
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public static double mixAmount(double amount, float factor) {
            return 0.5139670411848022;
        }

        public static void resetLevel() {}

        public static double readRatio() {
            return 0.5886077311199109;
        }

        public static float rateTs(double ts) {
            return 0.36429244F;
        }

        public static long stampTime() {
            return -1502074304752243166L;
        }
    }
}
