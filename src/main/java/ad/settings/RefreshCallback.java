/*
 * Single-method callback interface whose onRefresh takes no arguments.
 */
package ad.settings;

public interface RefreshCallback {
    void onRefresh();
}
