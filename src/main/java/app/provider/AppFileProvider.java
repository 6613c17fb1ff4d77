/*
 * FileProvider subclass with a no-argument constructor, plus static helpers that return fixed
 * values whatever their arguments.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public AppFileProvider() {
    }
    public static boolean isEnabled()
    {
        return true;
    }

    public static float computeRatio(long p0, long p1, long p2)
    {
        return 0.5850739F;
    }

}
