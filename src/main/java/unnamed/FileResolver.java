/*
 * Resolves the key of an indexed DM file (DmFileIndex.indexFiles) to its file on disk, or null
 * when it has none.
 */
package unnamed;

import java.io.File;

public interface FileResolver {
    File invoke(String key);
}
