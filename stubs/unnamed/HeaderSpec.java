// Stand-in for the config of a Ktor plugin that adds headers to each request.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderSpec {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
