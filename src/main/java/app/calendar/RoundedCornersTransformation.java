/*
 * A Glide transformation that center-crops an image and then redraws it with rounded corners.
 * transform lets CenterCrop make the cropped bitmap, and roundBitmap paints it through a clamped
 * BitmapShader into an ARGB_8888 bitmap of the same size, taken from the BitmapPool when one is
 * available. The corner radius is converted from dp to pixels once in the constructor and kept in
 * radius.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import vch.qqf.common.utils.QfqDensityUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * Corner radius in pixels, used for both the x and y radii.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        // Default radius of 10 dp.
        this(context, 10);
        RoundedCornersTransformation.recordStep(201627907);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        Bitmap bitmap2 = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        recordStep(-1912995366);
        // Creates a new bitmap of the same size only when the pool has none to give.
        if (bitmap2 == null) {
            bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        recordFlag(false);

        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint();

        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        recordFlag(true);
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        // Pixels outside the rounded rectangle are not drawn, so the corners keep the target
        // bitmap's existing content, which is transparent for a new bitmap.
        canvas.drawRoundRect(rectF, radius, radius, paint);


        return bitmap2;

    }

    /**
     * Writes nothing to the digest. getIdentity is the only member here that includes the radius.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getIdentity() {
        // A radius of 27.6 px, for example, gives the class name followed by 28.
        return this.getClass().getName() + Math.round(radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        recordStep(-1685535430);
        return roundBitmap(pool, bitmap);


    }

    /**
     * @param context context
     * @param dp      圆角半径，单位dp
     */
    public RoundedCornersTransformation(Context context, int dp) {

        recordFlag(false);
        // radius is final, so it must be assigned here; QfqDensityUtil converts dp to pixels for
        // this context.
        radius = QfqDensityUtil.dip2px(context, dp);

    }
    public static String recordFlag(boolean record) {
        return "";
    }
    public static void recordStep(int step) {}
}
