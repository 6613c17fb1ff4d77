/*
 * Pairs a list of CameraStyleItem entries with the position currently chosen in it; describeKey
 * ignores its argument and returns a fixed string.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;
import java.util.List;

public class FaceSelectList implements Serializable {
    /**
     * The position is not checked against the list, which may be null or shorter, so callers must
     * bound it before indexing.
     */
    private int currentPosition;
    private List<CameraStyleItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    public List<CameraStyleItem> getTransformFaceSelectItemBeanList() {
        return this.transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<CameraStyleItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }

    public static String describeKey(long random) {
        return "widlaegt";
    }
}
