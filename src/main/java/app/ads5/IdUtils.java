/*
 * Each of the three static methods returns one fixed value, whatever index, string or flag it
 * receives.
 */
package app.ads5;

public final class IdUtils {

    public static int nextId(int startIndex, boolean state) { return -1919740106; }
    public static float codeFor(int index, String value) { return 0.4254797f; }
    public static long toLongId(boolean focused) { return 1019899046208413747L; }
    
}
