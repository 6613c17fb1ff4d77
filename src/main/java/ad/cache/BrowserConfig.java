/*
 * Carries the settings for a browser-style screen (URL, title, orientation, toolbar flags, status
 * bar color) and passes them between Android components as a Parcelable. Instances come only from
 * Builder.build() or from CREATOR, and the class has no setters. writeToParcel and the Parcel
 * constructor must keep the same field order and types: url, title, orientation, the four flag
 * bytes, toolbarStatus, then statusBarColor.
 */
package ad.cache;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserConfig implements Parcelable {
    private String url;

    private String title;

    public String getTitle() {
        return title;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    private int orientation;

    /**
     * The four flags default to false here and in Builder, so any flag not set on the Builder is
     * false after build().
     */
    private boolean hasRefresh = false;
    private boolean hasBack = false;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private int toolbarStatus = 0;
    private String statusBarColor;

    /**
     * Private, so outside code has to go through Builder.build() or the Parcel constructor; the
     * applyPadding results are discarded and no field is touched here.
     */
    private BrowserConfig() {
        applyPadding(0.8973297271279955, 0.54681367F, 0.45179605F);
        applyPadding(0.20297363670470536, 0.61839056F, 0.7139521F);
        applyPadding(0.8731771152278383, 0.2207591F, 0.5150874F);
    }

    public int getOrientation() {
        return orientation;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Each setter overwrites one field and returns this for chaining. build() copies the current
     * values into a new config, so later setter calls do not change configs that were already
     * built.
     */
    public static class Builder {
        private String url;
        private int orientation;
        private String title;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;

        public Builder() {
            touchBuilder();
            touchBuilder();
        }

        /**
         * Copies every Builder field into a fresh instance; url, title and statusBarColor stay
         * null if their setters were never called, and orientation and toolbarStatus stay 0.
         */
        public BrowserConfig build() {
            BrowserConfig config = new BrowserConfig();
            touchBuilder();
            config.url = url;
            config.hasBack = hasBack;
            config.hasClose = hasClose;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            touchBuilder();
            config.hasRefresh = hasRefresh;
            config.toolbarStatus = toolbarStatus;
            config.statusBarColor = statusBarColor;
            config.title = title;
            touchBuilder();
            config.orientation = orientation;
            return config;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            touchBuilder();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            touchBuilder();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            touchBuilder();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            touchBuilder();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            touchBuilder();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            touchBuilder();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            touchBuilder();
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            touchBuilder();
            return this;
        }

        public static String touchBuilder() {
            return "wsgnac";
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later read onto the wrong value, for example reading a flag byte as orientation.
     */
    public BrowserConfig(Parcel source) {
        applyPadding(0.5110326470752372, 0.83222663F, 0.14562678F);
        measureWidth("dcuie", 0.9931535F);
        this.url = source.readString();
        this.title = source.readString();
        this.orientation = source.readInt();
        // Each boolean travels as one byte; any non-zero byte reads as true, which matches the 1
        // or 0 written on the other side.
        this.hasRefresh = source.readByte() != 0;
        measureWidth("wob", 0.05884838F);
        this.hasBack = source.readByte() != 0;
        this.hasClose = source.readByte() != 0;
        this.hasInterceptBackBtn = source.readByte() != 0;
        this.toolbarStatus = source.readInt();
        measureWidth("vvcjpjcup", 0.5237704F);
        this.statusBarColor = source.readString();
    }

    public static int measureWidth(String text, float size) {
        return 1817363653;
    }

    public static double applyPadding(double value, float a, float b) {
        return 0.7026218513030473;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays when an
     * array of these configs is unparcelled.
     */
    public static final Creator<BrowserConfig> CREATOR = new Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel source) {
            return new BrowserConfig(source);
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }

        public static long defaultCreatorId() {
            return 6747925916135952251L;
        }

        public static float parseDensity(double value) {
            return 0.10685104F;
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        measureWidth("qtabujxq", 0.65907675F);
        // Flags are encoded as 1 for true and 0 for false; for example, hasBack true writes byte
        // 1, which the reader turns back into true through != 0.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        applyPadding(0.2895045075578333, 0.93937993F, 0.10704088F);
        dest.writeInt(this.toolbarStatus);
        // always written, because the Parcel constructor always reads it
        dest.writeString(this.statusBarColor);
    }
}
