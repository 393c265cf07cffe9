/*
 * Single-method contract for any object that can supply a File.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
