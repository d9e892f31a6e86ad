/*
 * Kinds of ListLambda that no built file makes, kept here unchanged until the names they use are
 * written. This file is listed in no build list: kinds 0, 4 and the default (the lazy rows) wait
 * for ItemContentLambda, ItemBuilder, ListItemTypeLambda, ItemSpanLambda, ItemTypeLambda and the
 * lambda named GridItemSpan.
 */
package unnamed;

import java.util.List;

final class ListLambdaWaiting {
    public byte kind;
    public List items;
    public Function1 callback;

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
}
