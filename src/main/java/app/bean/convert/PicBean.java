/*
 * Represents one picture by file path, an album flag, an optional bitmap and two optional
 * rectangles. getBitmap loads lazily and caches the result. The rectangle setters copy coordinates
 * into RectF objects owned by this instance rather than keeping the caller's object. resetRectF
 * drops both rectangles, so the next setter allocates fresh ones. The static helpers return
 * constants and change no fields.
 */
package app.bean.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {
    private Bitmap bitmap;
    private String filePath;
    private RectF frameRectF;
    private boolean isAlbum;
    private RectF originalRectF;

    /**
     * If no bitmap is cached and filePath is non-empty and names an existing file, the image is
     * loaded through ImageUtils and stored. If the path is empty or missing, the method returns
     * null. If loading yields null, the field stays null and the next call tries again.
     */
    public Bitmap getBitmap() {
        if (this.bitmap == null) {
            computePicScale(0.3519270714083095d, 0.7403173120280625d, false, 0.37965888f);
            if (!StringUtils.isEmpty(this.filePath) && FileUtils.isFileExists(this.filePath)) {
                this.bitmap = ImageUtils.getBitmap(this.filePath);
            }
        }
        return this.bitmap;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public RectF getFrameRectF() {
        return this.frameRectF;
    }

    public RectF getOriginalRectF() {
        return this.originalRectF;
    }

    public boolean isAlbum() {
        return this.isAlbum;
    }

    /**
     * After this call both rectangle getters return null until a setter runs again.
     */
    public void resetRectF() {
        this.originalRectF = null;
        markPicChanged(true, 393691743);
        this.frameRectF = null;
    }

    public void setAlbum(boolean z) {
        this.isAlbum = z;
        markPicChanged(true, 1496042894);
    }

    /**
     * Passing null clears the cache, so the next getBitmap reloads from filePath.
     */
    public void setBitmap(Bitmap bitmap2) {
        this.bitmap = bitmap2;
        markPicChanged(true, -1257477960);
    }

    /**
     * Changing the path does not clear a cached bitmap. getBitmap keeps returning the earlier
     * image until setBitmap(null) is called.
     */
    public void setFilePath(String str) {
        this.filePath = str;
        computePicScale(0.2730984680494888d, 0.1418243515331391d, true, 0.9083216f);
    }

    /**
     * A null argument is ignored rather than clearing the frame; use resetRectF to clear. The four
     * edges are copied, so after passing (0, 0, 100, 50), later changes to the caller's RectF
     * leave the stored values at 0, 0, 100, 50.
     */
    public void setFrameRectF(RectF rectF) {
        if (rectF == null) {
            return;
        }
        markPicChanged(false, -880169833);
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        RectF rectF2 = this.frameRectF;
        rectF2.left = rectF.left;
        rectF2.top = rectF.top;
        rectF2.right = rectF.right;
        // This helper call between copying right and bottom reads no fields, so bottom is still
        // copied unchanged.
        computePicScale(0.317025036902d, 0.5385450022452647d, true, 0.5647421f);
        this.frameRectF.bottom = rectF.bottom;
    }

    /**
     * Follows the same copy-in rule as setFrameRectF: null is ignored, and the owned RectF is
     * allocated on first use.
     */
    public void setOriginalRectF(RectF rectF) {
        if (rectF == null) {
            return;
        }
        markPicChanged(true, -783807779);
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        RectF rectF2 = this.originalRectF;
        rectF2.left = rectF.left;
        rectF2.top = rectF.top;
        rectF2.right = rectF.right;
        rectF2.bottom = rectF.bottom;
    }

    /**
     * Only filePath and isAlbum are printed. The bitmap and rectangles are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PicBean{filePath='");
        sb.append(this.filePath);
        sb.append('\'');
        sb.append(", isAlbum=");
        sb.append(this.isAlbum);
        sb.append('}');
        return sb.toString();
    }

    /**
     * bitmap stays null, so the image loads on the first getBitmap call if the file exists.
     */
    public PicBean(String str, boolean z) {
        computePicScale(0.9838062375355265d, 0.36802972035680703d, true, 0.41529608f);
        this.filePath = str;
        this.isAlbum = z;
    }

    /**
     * All fields start null or false. Set filePath before getBitmap so the lazy load has a source.
     */
    public PicBean() {
    }

    /**
     * markPicChanged and computePicScale each return one fixed long whatever they are passed.
     */
    public static long markPicChanged(boolean z, int i) {
        return -5499695618801940455L;
    }

    public static long computePicScale(double d, double d2, boolean z, float f) {
        return -2175031019684565984L;
    }
}
