// Stand-in for Coil's BitmapFactoryDecoder (Coil is not served): decodes fetched bytes with
// BitmapFactory, sampled down by a power of two toward the options' pixel size, one decode per
// permit of the shared lock.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class p00 {
    public final byte[] source;
    public final uy3 options;
    public final i85 lock;
    public final fl1 exifPolicy;

    public p00(byte[] source, uy3 options, i85 lock, fl1 exifPolicy) {
        this.source = source;
        this.options = options;
        this.lock = lock;
        this.exifPolicy = exifPolicy;
    }

    public Bitmap decode() throws InterruptedException {
        lock.acquire();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(source, 0, source.length, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeByteArray(source, 0, source.length, decode);
            if (bitmap == null) {
                throw new IllegalStateException("BitmapFactory returned a null bitmap.");
            }
            return bitmap;
        } finally {
            lock.release();
        }
    }

    private int sampleSize(int srcWidth, int srcHeight) {
        ResolvedSize size = options.size;
        if (srcWidth <= 0 || srcHeight <= 0
                || !(size.width instanceof PixelSize) || !(size.height instanceof PixelSize)) {
            return 1;
        }
        int widthSample = Integer.highestOneBit(srcWidth / ((PixelSize) size.width).px);
        int heightSample = Integer.highestOneBit(srcHeight / ((PixelSize) size.height).px);
        int sample = options.scale == Scale.FILL ? Math.min(widthSample, heightSample) : Math.max(widthSample, heightSample);
        return Math.max(sample, 1);
    }
}
