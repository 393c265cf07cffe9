// Stand-in for Media3's download Cache (Media3 is not served): a folder in the app's storage
// holding one file per cache key.
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileStore {
    public final File dir;

    public FileStore(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /** The app's downloads: <filesDir>/downloads. */
    public static FileStore forDownloads(Context context) {
        return new FileStore(new File(context.getFilesDir(), "downloads"));
    }

    public File fileFor(String key) {
        return new File(dir, key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }
}
