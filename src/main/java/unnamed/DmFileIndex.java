/*
 * Holds a shared state flow that starts from the empty map, along with a cache map and
 * static file and size fields. indexFiles builds a map from tag values to resolved files.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DmFileIndex {
    public static File cacheFile;
    public static long maxSize;
    public static final DmFileIndex INSTANCE = new DmFileIndex();
    public static final MutableStateFlow _state;
    public static final StateFlow state;
    public static Map cache;

    static {
        Map emptyMap = MapsKt.emptyMap();
        _state = StateFlowKt.MutableStateFlow(emptyMap);
        state = FlowKt.asStateFlow(_state);
        cache = emptyMap;
    }

    /**
     * For each pair, the key is resolved to a file and skipped if the file is null. The second
     * element of every tag in the pair's list then maps to that file. Tags with fewer than two
     * elements are ignored, and for duplicate values the first file seen wins because putIfAbsent
     * is used.
     */
    public static Map indexFiles(ArrayList parsed, FileResolver resolve) {
        MapBuilder builder = new MapBuilder();
        int size = parsed.size();
        int i = 0;
        while (i < size) {
            Object item = parsed.get(i);
            i++;
            Pair pair = (Pair) item;
            String str = (String) pair.getFirst();
            List list = (List) pair.getSecond();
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
        return builder.build();
    }
}
