// Stand-in for the Noah ad SDK (com.elravo), which is not served: only the members the app calls.
package com.elravo.api;

public class GlobalConfig {
    public static class Builder {
        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
