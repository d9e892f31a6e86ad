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
import java.util.List;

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
            case 0: {
                LazyListScope obj2 = (LazyListScope) obj;
                obj2.getClass();
                ItemBuilder itemBuilder = new ItemBuilder((byte) 0);
                int size = this.items.size();
                // Kind 0 derives row keys from itemBuilder and the items.
                SwitchedCallback keyLambda = new SwitchedCallback(itemBuilder, this.items, (byte) 18);
                ListItemTypeLambda typeLambda = new ListItemTypeLambda(this.items, (byte) 14);
                ItemContentLambda contentLambda = new ItemContentLambda(this.items, this.callback, (byte) 0);
                obj2.items(size, keyLambda, typeLambda, new ComposableLambda4(802480018, true, contentLambda));
                return Unit.INSTANCE;
            }
            case 1: {
                String key = (String) obj;
                key.getClass();
                List tableRowList = this.items;
                ArrayList list = new ArrayList(CollectionSizes.collectionSizeOrDefault(tableRowList, 10));
                for (TableRow tableRow : (List<TableRow>) tableRowList) {
                    // Only a row whose key equals the given key is replaced, by a copy with
                    // expanded flipped and every other field unchanged. Every row is still added
                    // in its original order, so the callback gets a new list of the same size; if
                    // several rows share the key, each one is toggled.
                    if (StringUtils.areEqual(tableRow.key, key)) {
                        boolean z = !tableRow.expanded;
                        String rowKey = tableRow.key;
                        List tags = tableRow.tags;
                        boolean isPrivate = tableRow.isPrivate;
                        ItemState itemState = tableRow.status;
                        long j = tableRow.timestamp;
                        List sources = tableRow.sources;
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
                this.callback.invoke(CollectionsKt.take(CollectionsKt.toList(CollectionsKt.distinctSet(CollectionsKt.plus(this.items, list4))), 8));
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = (Uri) obj;
                // A null Uri leaves the list alone, and the callback is not called.
                if (uri != null) {
                    this.callback.invoke(CollectionsKt.take(CollectionsKt.toList(CollectionsKt.distinctSet(CollectionsKt.plusElement(this.items, uri))), 8));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyListScope obj3 = (LazyListScope) obj;
                obj3.getClass();
                int size = this.items.size();
                GridItemSpan typeLambda = new GridItemSpan(this.items, (byte) 15);
                ItemContentLambda contentLambda = new ItemContentLambda(this.items, this.callback, (byte) 2);
                // Kind 4 passes no key lambda, unlike kinds 0 and 5.
                obj3.items(size, null, typeLambda, new ComposableLambda4(802480018, true, contentLambda));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4 lands here, with keys from a NoteTransform built with
            // selector 3.
            default: {
                LazyListScope obj4 = (LazyListScope) obj;
                obj4.getClass();
                NoteTransform noteTransform = new NoteTransform((byte) 3);
                int size = this.items.size();
                ItemSpanLambda keyLambda = new ItemSpanLambda(noteTransform, this.items, (byte) 3);
                ItemTypeLambda typeLambda = new ItemTypeLambda(this.items, (byte) 15);
                ItemContentLambda contentLambda = new ItemContentLambda(this.items, this.callback, (byte) 3);
                obj4.items(size, keyLambda, typeLambda, new ComposableLambda4(802480018, true, contentLambda));
                return Unit.INSTANCE;
            }
        }
    }

    public ListLambda(List list, Function1 function1, byte b) {
        this.kind = b;
        this.items = list;
        this.callback = function1;
    }
}
