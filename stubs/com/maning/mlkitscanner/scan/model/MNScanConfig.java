// Stand-in for the scanner settings of com.maning.mlkitscanner (MNMLKitScanner over Google ML Kit),
// which is not served: only the builder calls the app makes. ScanPreviewActivity shows the hint text.
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public boolean showPhotoAlbum;
    public String scanHintText;
    public int scanHintTextSize;
    public String scanColor;
    public boolean fullScreenScan;

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder ᰙ(boolean showPhotoAlbum) {
            config.showPhotoAlbum = showPhotoAlbum;
            return this;
        }

        public Builder 䂅(String scanHintText) {
            config.scanHintText = scanHintText;
            return this;
        }

        public Builder ᅍ(int scanHintTextSize) {
            config.scanHintTextSize = scanHintTextSize;
            return this;
        }

        public Builder 㫜(String scanColor) {
            config.scanColor = scanColor;
            return this;
        }

        public Builder ἧ(boolean fullScreenScan) {
            config.fullScreenScan = fullScreenScan;
            return this;
        }

        public MNScanConfig 㹶() {
            return config;
        }
    }
}
