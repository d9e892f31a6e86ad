/*
 * Holds a shared state flow that starts from the empty map zq2.n, along with a cache map and
 * static file and size fields. indexFiles builds a map from tag values to resolved files.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DmFileIndex {
    public static File cacheFile;
    public static long maxSize;
    public static final DmFileIndex INSTANCE = new DmFileIndex();
    public static final ja9 _state;
    public static final b48 state;
    public static Map cache;

    static {
        zq2 emptyMap = zq2.n;
        _state = nm0.d(emptyMap);
        state = l93.v(_state);
        cache = emptyMap;
    }

    /**
     * For each wc7 pair, the key is resolved to a file and skipped if the file is null. The second
     * element of every tag in the pair's list then maps to that file. Tags with fewer than two
     * elements are ignored, and for duplicate values the first file seen wins because putIfAbsent
     * is used.
     */
    public static qo5 indexFiles(ArrayList parsed, FileResolver resolve) {
        qo5 builder = new qo5();
        int size = parsed.size();
        int i = 0;
        while (i < size) {
            Object item = parsed.get(i);
            i++;
            wc7 pair = (wc7) item;
            String str = (String) pair.n;
            List list = (List) pair.o;
            File fileInvoke = (File) resolve.invoke(str);
            if (fileInvoke == null) {
                continue;
            }
            for (List list2 : (List<List>) list) {
                if (list2.size() >= 2) {
                    builder.putIfAbsent(list2.get(1), fileInvoke);
                }
            }
        }
        return builder.b();
    }
}
