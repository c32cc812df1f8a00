/*
 * Holds a path, four paints and three alpha levels of one base color for drawing a glow, along
 * with shared static color and position arrays sized for three and four stops.
 */
package app.shadow;

import colors.ColorTools;

public final class GlowPaints {
    public final android.graphics.Path path = new android.graphics.Path();
    public final android.graphics.Paint basePaint;
    public final android.graphics.Paint shadowPaint;
    public final android.graphics.Paint fillPaint;
    public final android.graphics.Paint copyPaint;
    public int centerColor;
    public int midColor;
    public int edgeColor;

    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = {0f, 0.5f, 1f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = {0f, 0f, 0.5f, 1f};

    public GlowPaints() {
        basePaint = new android.graphics.Paint();
        fillPaint = new android.graphics.Paint();
        // updateColors must run after fillPaint is created, because it sets fillPaint's color.
        updateColors(0xFF000000);
        basePaint.setColor(0x00000000);
        shadowPaint = new android.graphics.Paint(android.graphics.Paint.DITHER_FLAG);
        shadowPaint.setStyle(android.graphics.Paint.Style.FILL);
        copyPaint = new android.graphics.Paint(shadowPaint);
    }

    /**
     * Passes one base color to ColorTools.withAlpha with alphas 0x44, 0x14 and 0x00 for center,
     * mid and edge; only fillPaint receives the new center color, and the other paints are left as
     * they are.
     */
    public void updateColors(int baseColor) {
        centerColor = ColorTools.withAlpha(baseColor, 0x44);
        midColor = ColorTools.withAlpha(baseColor, 0x14);
        edgeColor = ColorTools.withAlpha(baseColor, 0x00);
        fillPaint.setColor(centerColor);
    }
}
