// Stand-in for Compose's AndroidPaint (Compose is not served): an Android Paint and the Compose
// values set on it (colours packed as ColorLongs, styles and caps as Compose's ints).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintHolder {
    public final Paint paint;
    public Shader shader;
    public ColorFilter colorFilter;
    public int blendMode = 3;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }

    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255f));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        paint.setColorFilter(colorFilter == null ? null : colorFilter.filter);
    }

    /** Compose's BlendMode ints; 3 (SrcOver) is Android's default. */
    public void setBlendMode(int blendMode) {
        // Only recorded here; unlike Compose's AndroidPaint, the Android Paint never gets the
        // blend mode.
        this.blendMode = blendMode;
    }

    /** 0 None, otherwise bitmap filtering on. */
    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 butt, 1 round, 2 square. */
    public int getStrokeCap() {
        Paint.Cap cap = paint.getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public int getStrokeJoin() {
        Paint.Join join = paint.getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }
}
