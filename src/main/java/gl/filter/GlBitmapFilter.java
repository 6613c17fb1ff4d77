package gl.filter;

import android.graphics.Bitmap;

/**
 * Colours a captured frame the way the preview's colour-map shader (OesTextureRenderer with type
 * true) colours the live picture: each pixel's luma 0.299 R + 0.587 G + 0.114 B picks one of eight
 * bands of width 0.125, and the colour is mixed between that band's two map colours.
 */
public final class GlBitmapFilter {

    /** The map colours c0..c7 of the shader, as r, g, b in 0..1. */
    private static final float[][] COLORS = {
            {0.0f, 0.0f, 0.5f}, {0.0f, 0.0f, 1.0f}, {0.0f, 0.5f, 1.0f}, {0.5f, 1.0f, 0.5f},
            {1.0f, 1.0f, 0.0f}, {1.0f, 0.5f, 0.0f}, {1.0f, 0.0f, 0.0f}, {0.5f, 0.0f, 0.0f}
    };

    /** For band i (gray below 0.125 × (i + 1)): the index of the start colour, as the shader has it. */
    private static final int[] BAND_FROM = {0, 1, 3, 3, 4, 4, 5, 6};

    private GlBitmapFilter() {
    }

    /**
     * Returns a new bitmap of the same size with every pixel colour-mapped; alpha becomes opaque.
     */
    public static Bitmap applyFilter(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mapColor(pixels[i]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    static int mapColor(int argb) {
        float r = ((argb >> 16) & 0xff) / 255f;
        float g = ((argb >> 8) & 0xff) / 255f;
        float b = (argb & 0xff) / 255f;
        float gray = r * 0.299f + g * 0.587f + b * 0.114f;
        int band = Math.min(7, (int) (gray * 8f));
        float t = (gray - band * 0.125f) * 8f;
        float[] from = COLORS[BAND_FROM[band]];
        float[] to = COLORS[BAND_FROM[band] + 1];
        int outR = Math.round((from[0] + (to[0] - from[0]) * t) * 255f);
        int outG = Math.round((from[1] + (to[1] - from[1]) * t) * 255f);
        int outB = Math.round((from[2] + (to[2] - from[2]) * t) * 255f);
        return 0xff000000 | (clamp(outR) << 16) | (clamp(outG) << 8) | clamp(outB);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
