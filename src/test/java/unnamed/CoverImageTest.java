package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A podcast cover served over HTTP loads through the image loader (OkHttp fetch, BitmapFactory
// decode) at its own size; a second request for it is answered from the memory cache.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoverImageTest {
    private HttpServer server;
    private final AtomicInteger served = new AtomicInteger();

    @Before
    public void serveCover() throws Exception {
        Bitmap cover = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        cover.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", exchange -> {
            served.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static LoadResult load(ImageLoader loader, ImageRequest request) throws InterruptedException {
        return (LoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loader.execute(request, (Continuation) continuation));
    }

    @Test
    public void coverLoadsAtItsSizeThenComesFromMemory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageLoader loader = new ImageLoader(context, new OkHttpClient());
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.data = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
        ImageRequest request = builder.a();

        CompletedResult first = (CompletedResult) load(loader, request);
        assertEquals(40, first.bitmap.getWidth());
        assertEquals(30, first.bitmap.getHeight());
        assertEquals(Color.RED, first.bitmap.getPixel(5, 5));
        assertFalse(first.fromMemoryCache);

        CompletedResult second = (CompletedResult) load(loader, request);
        assertTrue(second.fromMemoryCache);
        assertEquals(1, served.get());
    }
}
