/*
 * One-argument callback whose behaviour is picked by the kind byte given at construction; every
 * kind works on the stored items list and callback. Kinds 0 and 4, and any kind above 4, add one
 * lazy-list row per item, with row content built from the callback. Kind 1 toggles one table row's
 * expanded flag. Kinds 2 and 3 merge new entries into the list, drop duplicates, keep at most
 * eight and pass the result to the callback.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListLambda implements Function1 {
    public final byte kind;
    public final List items;
    public final Function1 callback;

    /**
     * Fills the same fields as the other constructor, with the callback and list arguments in the
     * opposite order.
     */
    public ListLambda(Function1 function1, List list, byte kind2) {
        this.kind = kind2;
        this.callback = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 4 and the default (the lazy rows) wait in ListLambdaWaiting for their row
            // content (ItemContentLambda 0, 2 and 3), key selectors (ItemBuilder, ItemSpanLambda) and
            // content types (ListItemTypeLambda, ItemTypeLambda, GridItemSpan 15); no file builds them.
            case 1: {
                String key = (String) obj;
                key.getClass();
                List tableRowList = this.items;
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tableRowList, 10));
                for (TableRow tableRow : (List<TableRow>) tableRowList) {
                    // Only a row whose key equals the given key is replaced, by a copy with
                    // expanded flipped and every other field unchanged. Every row is still added
                    // in its original order, so the callback gets a new list of the same size; if
                    // several rows share the key, each one is toggled.
                    if (Intrinsics.areEqual(tableRow.key, key)) {
                        boolean z = !tableRow.ticked;
                        String rowKey = tableRow.key;
                        List tags = tableRow.tag;
                        boolean isPrivate = tableRow.isPrivate;
                        ItemState itemState = tableRow.status;
                        long j = tableRow.at;
                        List sources = tableRow.from;
                        rowKey.getClass();
                        tags.getClass();
                        tableRow = new TableRow(rowKey, tags, isPrivate, itemState, j, z, sources);
                    }
                    list.add(tableRow);
                }
                // The callback receives the rebuilt list; the stored items list itself is not
                // modified.
                this.callback.invoke(list);
                return Unit.INSTANCE;
            }
            case 2: {
                List list4 = (List) obj;
                list4.getClass();
                // Existing items and the new list are combined, duplicates are removed and at most
                // eight entries are passed on; for example, 6 existing plus 4 new distinct entries
                // make 10, of which 8 are kept.
                this.callback.invoke(CollectionsKt.take(CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus((Collection) this.items, (Iterable) list4))), 8));
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = (Uri) obj;
                // A null Uri leaves the list alone, and the callback is not called.
                if (uri != null) {
                    this.callback.invoke(CollectionsKt.take(CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus((Collection) this.items, uri))), 8));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    public ListLambda(List list, Function1 function1, byte b) {
        this.kind = b;
        this.items = list;
        this.callback = function1;
    }
}
