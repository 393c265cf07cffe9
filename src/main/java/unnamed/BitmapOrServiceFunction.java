/*
 * Guava Function whose kind selects one of three transforms. Kind 0 logs a RuntimeException from a
 * media session service's notification update and returns null. Kind 1 shrinks a bitmap by one
 * pixel per side when its decode config's DimensionCheck asks for it. The default kind scales a
 * bitmap down to fit a square size limit. Both bitmap kinds return a shared bitmap on API 31 and
 * above.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.media3.session.MediaSessionService;
import com.google.common.base.Function;

public final class BitmapOrServiceFunction implements Function {
    public final int kind;
    public final Object target;

    public BitmapOrServiceFunction(int kind, Object target) {
        this.kind = kind;
        
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                RuntimeException runtimeException = (RuntimeException) input;
                int ignored = MediaSessionService.A;
                MediaSessionService mediaSessionService = (MediaSessionService) receiver;
                // The exception class only exists from API 31, so the SDK check must come before
                // the instanceof test. When it matches, a DispatchRunnable is posted for the
                // service instead of only logging.
                if (Build.VERSION.SDK_INT >= 31 && runtimeException instanceof ForegroundServiceStartNotAllowedException) {
                    Log.w("MSessionService", "Failed to start service into the foreground", runtimeException);
                    mediaSessionService.t.post(new DispatchRunnable(23, mediaSessionService));
                    return null;
                }
                Log.w("MSessionService", "Calling updateNotification() failed with a runtime exception", runtimeException);
                return null;
            case 1:
                Bitmap bitmap = (Bitmap) input;
                BitmapDecodeConfig decodeConfig = (BitmapDecodeConfig) receiver;
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                Object sizeCheck = decodeConfig.sizeCheck;
                // Nothing changes unless the larger side needs adjusting. Example: if only the
                // width of 4096×3000 passes requiresAdjust, the result is 4095×3000.
                if (((DimensionCheck) sizeCheck).requiresAdjust(Math.max(height, width))) {
                    if (((DimensionCheck) sizeCheck).requiresAdjust(height)) {
                        height--;
                    }
                    if (((DimensionCheck) sizeCheck).requiresAdjust(width)) {
                        width--;
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    if (Build.VERSION.SDK_INT >= 31) {
                        bitmap = bitmap.asShared();
                    }
                }
                return bitmap;
            default:
                Bitmap bitmap2 = (Bitmap) input;
                BitmapSizeLimiter sizeLimiter = (BitmapSizeLimiter) receiver;
                if (bitmap2.getWidth() > sizeLimiter.maxSize || bitmap2.getHeight() > sizeLimiter.maxSize) {
                    // Uses the smaller of the two ratios so both sides fit while the aspect ratio
                    // is kept. Example: maxSize 1000 on 2000×500 gives min(0.5, 2.0) = 0.5, so the
                    // result is 1000×250. The int cast truncates any fraction.
                    float min = Math.min((float) sizeLimiter.maxSize / bitmap2.getWidth(), (float) sizeLimiter.maxSize / bitmap2.getHeight());
                    bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) (bitmap2.getWidth() * min), (int) (bitmap2.getHeight() * min), true);
                }
                return Build.VERSION.SDK_INT >= 31 ? bitmap2.asShared() : bitmap2;
        }
    }
}
