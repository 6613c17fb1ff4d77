/*
 * Holds an access token string, its lifetime in seconds and an absolute expiry time in epoch
 * milliseconds, and reports whether the token should be treated as expired. setExpiresIn derives
 * the expiry from the current clock, so it must be called when the token is received; hasExpired
 * then compares the clock against that time minus a ten-second margin. The constructor sets the
 * expiry to -1, meaning no expiry is known, and hasExpired returns false in that state.
 */
package app.auth.token;

import java.io.Serializable;

/**
 * access_token的实体类，封装了token的属性
 */
public class AccessToken implements Serializable {
    public AccessToken(){stubInt();
        expiresTime = -1;
    }

    // 提前判定为过期的毫秒数
    private final int preExpiredTime = 10 * 1000;

    private int expires_in;
    private String access_token;
    private volatile long expiresTime;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public synchronized boolean hasExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        stubFloat(-1367212847, 666774766);
        // Example: with expiresTime 100000 and now 90001, 90001 - (100000 - 10000) = 1 > 0, so the
        // token counts as expired ten seconds before its real end.
        return expiresTime != -1 && currentTimeMillis - (expiresTime - preExpiredTime) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        stubIntFromArgs(0.11655179732814736, 0.67357016F, true, 0.28152192F);
        // Multiplying by 1000L makes the product a long, so a large expires_in cannot overflow
        // int.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static float stubFloat(int first, int second) { return 0.8261284F; }

    public static int stubInt() { return 2075178335; }
    public static int stubIntFromArgs(double number, float fraction, boolean flag, float otherFraction) { return -1071350265; }
}
