/*
 * Draws one row of a lazy list or pager for the item at a given index, picking one of eleven row
 * layouts by the kind byte. Each instance pairs the shared items list with up to three captured
 * context objects, and their types change from kind to kind: a Context, view models, objects read
 * through getValue, or lookup functions. invoke gets a scope, the index, a composer and an int
 * of change bits. It adds the scope and index to those bits and builds the row only when
 * composer.shouldExecute allows it. Click handlers are stored through the composer and rebuilt only when the
 * values they capture change.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Row content for lazy lists; {@link #kind} picks which kind of row is drawn
 * for the item at the given index.
 */
public final class LazyItemContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 through 9 each have their own case, and any other value,
     * including negatives, falls to the default label row.
     */
    public final byte kind;
    /**
     * The meaning and type of the three captured fields depend on kind, and each branch casts them
     * blindly. A kind paired with the wrong objects fails with ClassCastException at render time,
     * not at construction.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Indexed directly by the second argument of invoke, so the caller's item count must match
     * this list's size. Each kind casts the element to its own type (List, String, EmojiSetItem,
     * SortKey, TrustMap.Chain or FeedProfile).
     */
    public final List items;

    /**
     * General form: the three objects go to captured1, captured2 and captured3 in argument order,
     * and b becomes the kind.
     */
    public LazyItemContent(List list, Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.items = list;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    /**
     * Always produces kind 1. The view model becomes captured1 and is captured by each row's URL
     * click action, vm becomes captured2 for the check-status action, and item becomes captured3,
     * the function that maps a URL to its check state and message.
     */
    public LazyItemContent(List list, RelayConfigViewModel relayConfigViewModel, Function1 item, MediaCopyViewModel vm) {
        this.kind = (byte) 1;
        this.items = list;
        this.captured1 = relayConfigViewModel;
        this.captured3 = item;
        this.captured2 = vm;
    }

    /**
     * The argument order differs from the first constructor: the function goes to captured3, obj
     * to captured1 and obj2 to captured2. Callers must match this order to the kind they pass.
     */
    public LazyItemContent(List list, Function1 function, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.items = list;
        this.captured3 = function;
        this.captured1 = obj;
        this.captured2 = obj2;
    }

    /**
     * Casts the first argument to the scope, the second to the row index, the third to the
     * composer and the fourth to an int of change bits, then dispatches on kind. The same unit
     * object is returned on every path, so callers can't tell the branches apart by the return
     * value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        // Compared by identity with the value read from composer.rememberedValue(). A match means
        // nothing is stored yet, so a fresh callback must be built even if no input changed.
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.captured3;
        Object obj6 = this.captured2;
        List items = this.items;
        // Only case 5 ever resets this flag; every other branch ignores it.
        boolean z = true;
        Object obj7 = this.captured1;
        switch (b) {
            // Kind 0 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // Kind 1 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // Kind 2 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // Kind 3 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // Kind 4 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            case 5:
                LazyItemScope columnScope5 = (LazyItemScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                int i9 = intValue12 & 6;
                if (i9 == 0) {
                    intValue12 |= composer6.changed(columnScope5) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer6.changed(intValue11) ? 32 : 16;
                }
                if (composer6.shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    // Items are hashtag strings. captured2 gives a Boolean flag and captured3
                    // gives a set of tags.
                    String str6 = (String) items.get(intValue11);
                    composer6.startReplaceGroup(-2008042988);
                    boolean zBooleanValue = ((Boolean) ((State) obj6).getValue()).booleanValue();
                    // The flag ends true only when the captured2 value is true and the tag is not
                    // in the captured3 set. For example, with true and a set that already has the
                    // tag, false is passed to the card.
                    if (!zBooleanValue || ((Set) ((State) obj5).getValue()).contains(str6)) {
                        z = false;
                    }
                    // The follow action captures captured1 and the tag, so each tag row keeps its
                    // own callback.
                    boolean zChanged7 = composer6.changedInstance(obj7) | composer6.changed(str6);
                    Object objRememberedValue7 = composer6.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == composerEmptyMarker) {
                        Object actionInvoker4LambdaUnusedParam14 = new ActionInvoker4(obj7, str6, (byte) 16);
                        composer6.updateRememberedValue(actionInvoker4LambdaUnusedParam14);
                        objRememberedValue7 = actionInvoker4LambdaUnusedParam14;
                    }
                    HashtagFollowCard.show(str6, z, (Function0) objRememberedValue7, composer6, 0);
                    composer6.endReplaceGroup();
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // Kind 6 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // Kind 7 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // Kind 8 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // Kind 9 waits in LazyItemContentWaiting (its row needs names that no file holds; no built file makes this kind).
            // The waiting kinds draw nothing here.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                break;
            // Any kind outside 0–9 renders a search label row. captured1 is the search view model
            // that receives the tapped string.
            default:
                LazyItemScope columnScope10 = (LazyItemScope) obj;
                int intValue21 = ((Number) obj2).intValue();
                Composer composer11 = (Composer) obj3;
                int intValue22 = ((Number) obj4).intValue();
                int i14 = intValue22 & 6;
                if (i14 == 0) {
                    intValue22 |= composer11.changed(columnScope10) ? 4 : 2;
                }
                if ((intValue22 & 48) == 0) {
                    intValue22 |= composer11.changed(intValue21) ? 32 : 16;
                }
                if (composer11.shouldExecute((intValue22 & 147) != 146, intValue22 & 1)) {
                    String str9 = (String) items.get(intValue21);
                    composer11.startReplaceGroup(561254853);
                    boolean zChanged12 = composer11.changedInstance(obj7) | composer11.changed(str9);
                    Object objRememberedValue12 = composer11.rememberedValue();
                    if (zChanged12 || objRememberedValue12 == composerEmptyMarker) {
                        // The action is built with tag 1, the view model and the string, and is
                        // rebuilt when the view model or the string changes.
                        Object prefixedDispatchAction = new PrefixedDispatchAction((byte) 1, (SearchViewModel) obj7, str9);
                        composer11.updateRememberedValue(prefixedDispatchAction);
                        objRememberedValue12 = prefixedDispatchAction;
                    }
                    // captured2 supplies the animation clock for the label, and the last-item
                    // padding is decided against the captured3 list.
                    ProfileSearchViewsKt.showTintedLabel(str9, (Function0) objRememberedValue12, (AppColors) obj6, ProfileSearchViewsKt.profilePadding(intValue21 == CollectionsKt.getLastIndex((List) obj5)), composer11, 0);
                    composer11.endReplaceGroup();
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, whether it emitted content or only skipped to the group end, ends here with the
        // same unit value.
        return unit;
    }
}
