/*
 * A serializable ad response holding a status code, a message, a style number and a model that
 * wraps the list of ad entries. Each entry gives content, a type, a width and a height. Data is
 * reached as response.getModel().getAdsList(), and any level may be null until set. AdaList and
 * QfqActionInfo are non-static inner classes, so each instance keeps a hidden reference to its
 * enclosing AdResponse, and serializing one also writes that response.
 */
package ad.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so code may assign it directly;
     * both routes use the same field.
     */
    public AdaList model;
    private int originalityStyle;
    /**
     * Defaults to 0 until setStatus runs, and nothing here gives the value a meaning.
     */
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        logMessageChange(0.4864748262769436, "", 1231544736);
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        logStyleChange(false, "", 0.98690647f, 0.3196876081342418);
    }

    public void setStatus(int status) {
        this.status = status;
        logStatusChange("", 487698570380969571L, 0.7569275828309876, "");
    }

    public static String logMessageChange(double ignoredWeight, String ignoredLabel, int ignoredCode) {
        return "";
    }

    public static float logStatusChange(String ignoredLabel, long ignoredStamp, double ignoredRatio, String ignoredTag) {
        return 0.11144078f;
    }

    public static double logStyleChange(boolean ignoredFlag, String ignoredLabel, float ignoredScale, double ignoredRatio) {
        return 0.9848492952897421;
    }

    /**
     * setAdsList keeps the list reference it is given, so later changes the caller makes to that
     * list show through getAdsList.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            markListChanged(-379518415, 0.5679296f);
        }

        public static float listScale(boolean ignoredFlag) {
            return 0.31875777f;
        }

        public static float markListChanged(int ignoredCode, float ignoredScale) {
            return 0.970371f;
        }

        public static String listText(long ignoredStamp, boolean ignoredFlag, float ignoredWeight, int ignoredNoise) {
            return "";
        }

    }

    /**
     * Width and height are plain ints with no range check, and setHeight, unlike setWidth, calls
     * no helper after storing.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            markActionChanged();
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
            markActionChanged();
        }

        public void setWidth(int width) {
            this.width = width;
            markSizeChanged();
        }

        public static float markSizeChanged() {
            return 0.19558209f;
        }

        public static int actionCode(int ignoredMask) {
            return 2107214251;
        }

        public static boolean actionFlag(long ignoredStamp, boolean ignoredFlag, double ignoredWeight, long ignoredNoise) {
            return true;
        }

        public static double actionScale(int ignoredCode) {
            return 0.4628369509914473;
        }

        /**
         * Has an empty body, so setContent and setType do nothing beyond assigning their field.
         */
        public static void markActionChanged() {
        }

    }
}
