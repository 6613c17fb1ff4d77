/*
 * Receives the ad configuration once ConfigManager has one available.
 */
package config;

import app.config.AdConfig2;

public interface ConfigCallback {
    void onConfigLoaded(AdConfig2 adConfig2);
}
