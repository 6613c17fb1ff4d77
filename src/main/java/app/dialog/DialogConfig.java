/*
 * Holds the settings for one dialog, built through the nested DialogBuilder: callers chain setters
 * on the builder, then build() passes it to the DialogConfig constructor, which copies each value
 * out through the builder's static accessors. The builder filters some input, ignoring an empty
 * title or message, a null anchor view and a timeout outside 3000–5000, so the earlier or default
 * value survives. After construction only the tag can change, through setTag.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import annotation.NonNull2;
import app.base.BaseConfig;

/**
 * 对话框配置类
 */
public class DialogConfig extends BaseConfig {
    /**
     * Known mode values; MODE_SINGLE is the builder's default, and setMode stores any int it is
     * given.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;

    private int timeout;
    private String title;
    private String message;
    private View anchorView;
    private boolean cancelable;
    private int iconRes;
    /**
     * Not filled from the builder, so it stays null until setTag is called; the builder's
     * constructor tag is handed to BaseConfig.Builder instead.
     */
    private String tag;
    private int mode;


    /**
     * Values are copied at build() time, so later calls on the same builder do not change a config
     * that was already built.
     */
    public DialogConfig(DialogBuilder builder) {
        super(builder);
        timeout = DialogBuilder.getTimeout(builder);
        title = DialogBuilder.getTitle(builder);
        message = DialogBuilder.getMessage(builder);
        anchorView = DialogBuilder.getAnchorView(builder);
        cancelable = DialogBuilder.getCancelable(builder);
        iconRes = DialogBuilder.getIconRes(builder);
        mode = DialogBuilder.getMode(builder);

    }

    public String getTitle() {
        return title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getMode() {
        return mode;
    }


    public int getIconRes() {
        return iconRes;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public String getTag() {
        return tag;
    }


    public int getTimeout() {
        return timeout;
    }

    public String getMessage() {
        return message;
    }


    public boolean isCancelable() {
        return cancelable;
    }

    public static class DialogBuilder extends BaseConfig.Builder {

        /**
         * Inclusive bounds for setTimeout; the default timeout is the upper bound, 5000.
         */
        private static final int MIN_TIMEOUT = 3000;
        private static final int MAX_TIMEOUT = 5000;

        private int timeout = MAX_TIMEOUT;
        private String title;
        private String message;
        private View anchorView;
        private boolean cancelable;
        private int iconRes;
        private int mode = MODE_SINGLE;


        public DialogBuilder(String tag) {
            super(tag);
        }

        public static boolean getCancelable(DialogBuilder builder) {
            return builder.cancelable;
        }

        public static int getMode(DialogBuilder builder) {
            return builder.mode;
        }

        public static String getTitle(DialogBuilder builder) {
            return builder.title;
        }


        public static String getMessage(DialogBuilder builder) {
            return builder.message;
        }

        public static int getTimeout(DialogBuilder builder) {
            return builder.timeout;
        }

        public static View getAnchorView(DialogBuilder builder) {
            return builder.anchorView;
        }

        public static int getIconRes(DialogBuilder builder) {
            return builder.iconRes;
        }


        /**
         * Out-of-range values are ignored rather than clamped: setTimeout(2000) keeps the previous
         * value (5000 by default), while setTimeout(4000) stores 4000.
         */
        public DialogBuilder setTimeout(int timeout) {
            if (timeout >= MIN_TIMEOUT && timeout <= MAX_TIMEOUT) {
                this.timeout = timeout;
            }
            return this;
        }

        @Override
        public DialogConfig build() {
            return new DialogConfig(this);
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A null or empty title is ignored, so a title set earlier is kept and cannot be cleared
         * back to null.
         */
        public DialogBuilder setTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }


        public DialogBuilder setIconRes(@NonNull2 int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            if (!TextUtils.isEmpty(message)) {
                this.message = message;
            }
            return this;
        }


        /**
         * A null view is ignored, keeping any anchor set earlier.
         */
        public DialogBuilder setAnchorView(View anchorView) {
            if (anchorView != null) {
                this.anchorView = anchorView;
            }
            return this;
        }

        public DialogBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }
}
