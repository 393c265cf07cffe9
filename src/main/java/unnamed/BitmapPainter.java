/*
 * Paints a region of a bitmap that starts at its top-left corner, stretched to the draw area, with
 * an adjustable alpha, color filter and filter quality. onDraw reads the alpha and filter fields
 * that the Painter callbacks set, so changes show on the next draw. Equality, hashing and the text
 * form use image, a zero source offset, source size and quality, and leave alpha and filter out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class BitmapPainter extends Painter {

    public final ImageBitmap image;
    /**
     * Width sits in the high 32 bits and height in the low 32, e.g. 100 by 50 is (100L << 32) |
     * 50.
     */
    public final long srcSize; // packed width and height
    public final long size; // packed width and height

    public float alpha;
    public ColorFilter colorFilter;

    public int filterQuality;

    public BitmapPainter(ImageBitmap imageBitmap, long srcSize) {
        image = imageBitmap;
        this.srcSize = srcSize;

        // Quality codes 0 to 3 print as None, Low, Medium and High in toString.
        filterQuality = 1; // low

        // The source size must be non-negative and fit within the bounds of the image.
        int width = (int) (srcSize >> 32);
        // Each half is cast back to a signed int, so a half with its top bit set reads as negative
        // and is rejected; a 200 by 80 source on a 150-wide bitmap fails the width test.
        if (width < 0 || (int) (srcSize & 0xFFFFFFFFL) < 0 || width > imageBitmap.bitmap.getWidth()
                || ((int) (srcSize & 0xFFFFFFFFL)) > imageBitmap.bitmap.getHeight()) {
            Intrinsics.throwIllegalState("Failed requirement.");
            throw null;
        }

        size = srcSize;
        alpha = 1.0f;
    }

    @Override
    public final boolean setAlpha(float f0) {
        alpha = f0;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilter colorFilter0) {
        colorFilter = colorFilter0;
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BitmapPainter)) return false;
        BitmapPainter other = (BitmapPainter) object;
        if (!Intrinsics.areEqual(this.image, other.image)) return false;
        long j1 = 0L; // zero source offset
        // Both arguments are zero, so this check passes; equality rests on image, source size and
        // quality.
        if (!IntOffsetKt.equalOffsets(j1, 0L)) return false;
        if (!IntSizeKt.equalSizes(this.srcSize, other.srcSize)) return false;
        int q1 = this.filterQuality;
        int q2 = other.filterQuality;
        return q1 == q2;
    }

    @Override
    public final long getIntrinsicSize() {
        return MathUtils.toSize(size);
    }

    @Override
    public final int hashCode() {
        long j1 = 0L; // zero source offset
        // Folds the image hash, the zero offset and the source size with multiplier 31, then adds
        // the quality code, covering the same fields equals compares.
        int result = HashCodes.combine(HashCodes.combine(image.hashCode() * 31, 31, j1), 31, srcSize);
        return Integer.hashCode(filterQuality) + result;
    }

    @Override
    public final void onDraw(NodeDrawScope scope) {
        DrawScope drawScope = scope.drawScope;

        // The draw size packs two float bit patterns; each is rounded, e.g. 99.6 by 40.2 becomes
        // 100 by 40, and repacked as the destination size.
        int roundedWidth = Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        int roundedHeight = Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
        long packed = ((long) roundedWidth << 32) | (roundedHeight & 0xFFFFFFFFL);

        float alpha0 = alpha;
        ColorFilter tint = colorFilter;
        int filter = filterQuality;
        DrawScope.drawImageDefault(scope, image, this.srcSize, packed, alpha0, tint, filter, 328);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BitmapPainter(image=");
        stringBuilder.append(image);
        stringBuilder.append(", srcOffset=");
        long j1 = 0L; // zero source offset
        stringBuilder.append(IntOffsetKt.offsetToString(j1));
        stringBuilder.append(", srcSize=");
        stringBuilder.append(IntSizeKt.sizeToString(srcSize));
        stringBuilder.append(", filterQuality=");
        int j2 = filterQuality;
        stringBuilder.append((Object) (j2 == 0 ? "None"
		: j2 == 1 ? "Low"
		: j2 == 2 ? "Medium"
		: j2 == 3 ? "High"
		: "Unknown"));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
