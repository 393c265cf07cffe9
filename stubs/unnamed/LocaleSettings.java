// Stand-in for Ktor's HttpPlainText config: accepted charsets, their quality weights and the
// fallback response charset (QueryDispatcher case 13 builds the Accept-Charset header from it).
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LocaleSettings {
    public final LinkedHashMap<Charset, Float> qualities = new LinkedHashMap<>();
    public final LinkedHashSet<Charset> charsets = new LinkedHashSet<>();
    public Charset charset = kotlin.text.Charsets.UTF_8;
}
