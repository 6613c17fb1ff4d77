/*
 * Wraps a path string with a checked flag and a list position. The only constructor takes the
 * path, so there is no no-argument form. position starts at 0 and check at false. markPathChanged
 * ignores its arguments and returns a constant, so the calls to it change no fields.
 */
package app.bean.convert;

import java.io.Serializable;

public class PathItem implements Serializable {
    private boolean check;
    private String path;
    private int position;

    public String getPath() {
        return this.path;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isCheck() {
        return this.check;
    }

    public void setCheck(boolean z) {
        this.check = z;
        markPathChanged(0.8938690540821084d, "kon", "oufohhwarr", 0.25939673f);
    }

    public void setPath(String str) {
        this.path = str;
        markPathChanged(0.9527095118689739d, "blay", "fedlfuhhp", 0.3494205f);
    }

    public void setPosition(int i) {
        this.position = i;
    }

    /**
     * The helper runs before path is assigned. Because it reads no fields, the order makes no
     * difference.
     */
    public PathItem(String str) {
        markPathChanged(0.05785107575443704d, "infadpx", "aaascdxt", 0.89639443f);
        this.path = str;
    }

    /**
     * Returns 0.020963132f for every combination of arguments.
     */
    public static float markPathChanged(double d, String str, String str2, float f) {
        return 0.020963132f;
    }
}
