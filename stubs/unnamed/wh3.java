// Stand-in for Media3's MimeTypes (Media3 is not served): j = normalizeMimeType.
package unnamed;

import java.util.Locale;

public final class wh3 {
    /**
     * A null type throws here; Media3's normalizeMimeType returns null.
     */
    public static String j(String mimeType) {
        String m = mimeType.toLowerCase(Locale.ROOT);
        switch (m) {
            case "audio/mp3":
            case "audio/x-mpeg":
                return "audio/mpeg";
            case "audio/x-m4a":
                return "audio/mp4";
            default:
                return m;
        }
    }
}
