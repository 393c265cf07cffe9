// Stand-in for Media3's MediaLibraryInfo (Media3 is not served): the registered modules, logged
// when a player is released.
package unnamed;

import java.util.HashSet;

public final class LibraryModules {
    public static final HashSet<String> modules = new HashSet<>();
    /**
     * Fixed here; Media3 builds this string from the modules as they register.
     */
    public static String modulesString = "media3.common, media3.exoplayer, media3.session";
}
