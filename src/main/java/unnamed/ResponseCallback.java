/*
 * Receives the outcome of an OkHttp Call: an IOException on failure, or the Response.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.Call;
import java.io.IOException;

public interface ResponseCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
