/*
 * Checks image loading end to end against a loopback HTTP server that serves one 40×30 PNG, filled
 * red, which is built in setup. The test makes one ImageLoader and one ImageRequest and passes
 * both through show twice, so both loads share the loader's memory cache. The served counter then
 * tells whether the second load went back to the network. show polls the painter's state until it
 * holds a SuccessState or ten seconds pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A podcast cover served over HTTP is shown by an AsyncImagePainter: loaded through the image loader
// (OkHttp fetch, BitmapFactory decode) into a BitmapPainter of the cover's own size; a second
// painter for it is answered from the memory cache.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoverImageTest {
    /**
     * Started in serveCover and stopped in stop, so each test gets its own server on its own port.
     */
    private HttpServer server;
    /**
     * Counts requests to the cover path; the test expects exactly 1 after two loads, so a cache
     * miss on the second load would raise it to 2.
     */
    private final AtomicInteger served = new AtomicInteger();

    @Before
    public void serveCover() throws Exception {
        Bitmap cover = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the decoded bitmap has exactly
        // Color.RED at every pixel, which the pixel check relies on.
        cover.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, read back later through getAddress; backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", exchange -> {
            served.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // A positive length makes the response use a fixed Content-Length rather than chunked
            // encoding.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Remembers a painter for the cover, as a composition does, and waits for its load to finish. */
    private static SuccessState show(ImageLoader loader, ImageRequest request) throws InterruptedException {
        AsyncImagePainter painter = new AsyncImagePainter(new ImageModel(loader, request));
        // The unconfined dispatcher runs the painter's coroutines on the calling thread until they
        // first suspend, so no looper has to be driven; the scope is set before d() is called.
        painter.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        painter.d();
        // The fetch and decode finish on other threads, so this polls every 20 ms for up to 10 s;
        // on timeout the loop just ends and the assertTrue below reports the last state.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(painter.state.getValue() instanceof SuccessState) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        painter.c();
        assertTrue("not loaded: " + painter.state.getValue(), painter.state.getValue() instanceof SuccessState);
        // The painter that would be drawn must be the same object that the success state holds.
        assertSame(((SuccessState) painter.state.getValue()).painter, painter.getPainter());
        return (SuccessState) painter.state.getValue();
    }

    @Test
    public void coverLoadsAtItsSizeThenComesFromMemory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageLoader loader = new ImageLoader(context, new OkHttpClient());
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        // The port comes from the running server, so the URL is only valid after serveCover has
        // started it.
        builder.data = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
        ImageRequest request = builder.a();

        SuccessState first = show(loader, request);
        // The cast expects a bitmap-backed painter; any other painter type fails here with
        // ClassCastException.
        Bitmap bitmap = ((BitmapPainter) first.painter).image.bitmap;
        // 40 by 30 shows that the bitmap was decoded at the source size, not scaled.
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
        assertFalse(first.result.fromMemoryCache);

        SuccessState second = show(loader, request);
        // Same loader, so same memory cache: assertSame proves that the cached Bitmap object comes
        // back, and served staying at 1 proves that no second HTTP request was made.
        assertTrue(second.result.fromMemoryCache);
        assertSame(bitmap, ((BitmapPainter) second.painter).image.bitmap);
        assertEquals(1, served.get());
    }
}
