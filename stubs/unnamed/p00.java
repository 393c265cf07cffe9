// Stand-in for Coil's BitmapFactoryDecoder (Coil is not served): decodes fetched bytes with
// BitmapFactory (the first commit's decode, BackgroundTask kind 6: sampled down by a power of two
// toward the options' pixel size, EXIF rotation applied), one decode per permit of the shared lock.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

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

    /** Decodes under a permit of the shared lock with the first commit's decode (BackgroundTask kind 6: sampling, EXIF). */
    public Bitmap decode() throws InterruptedException {
        lock.acquire();
        try {
            DecodeResult result = (DecodeResult) new BackgroundTask(6, this).invoke();
            return ((BitmapDrawable) result.image.drawable).getBitmap();
        } finally {
            lock.release();
        }
    }
}
