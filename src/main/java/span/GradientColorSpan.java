/*
 * Sets a linear gradient shader on the text paint each time the spanned text is drawn.
 */
package span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text with a left-to-right gradient from startColor to endColor.
 */
public class GradientColorSpan extends CharacterStyle implements UpdateAppearance {

    private final int startColor;
    private final int endColor;

    public GradientColorSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The gradient runs over four times the text size and clamps beyond that. At 12 px text it
        // covers 48 px, and characters past that point take endColor.
        float width = paint.getTextSize() * 4;
        paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
