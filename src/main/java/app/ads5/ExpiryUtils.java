/*
 * isExpired reports true for every timestamp, since it never reads it.
 */
package app.ads5;

public final class ExpiryUtils {

    public static boolean isExpired(long timestamp) { return true; }
    
}
