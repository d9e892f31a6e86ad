/*
 * KeyedFilterFunction's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into KeyedFilterFunction
 * when its names are written and a live file builds it.
 */
package unnamed;

import com.jaldafen.data.model.AccountUnread;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class KeyedFilterFunctionWaiting {

    // KeyedFilterFunction kind 0 (records the key on an AccountUnread), kept out unchanged: no file builds this kind (only kind 2 is built). It waits for SetFilterFunction.
    static Object case0(KeyedFilterFunction self, Object p0) {
        switch (self.kind) {
            case 0: {
                AccountUnread unread = (AccountUnread) p0;
                unread.getClass();
                return unread.record(key, new SetFilterFunction(exclusions, (byte) 1));
            }
        }
        return null;
    }
}
