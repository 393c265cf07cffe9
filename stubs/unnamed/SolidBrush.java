// Stand-in for Compose's SolidColor brush (Compose is not served): one colour, packed as Compose
// packs colours in a long (ColorLongs). The decompiled callers also name it wl5.
package unnamed;

public final class SolidBrush extends PathBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(float alpha, long size, PaintHolder paint) {
        paint.setColor(alpha == 1.0f ? color : ColorValues.withAlpha(ColorValues.alpha(color) * alpha, color));
        paint.setShader(null);
    }
}
