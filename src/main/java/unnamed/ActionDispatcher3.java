/*
 * Acts as a single function object whose behaviour depends on the byte passed to its constructor.
 * invoke casts its argument to the type that case expects, then either returns a value derived
 * from it or performs a side effect and returns the shared Unit result. Several kinds behave
 * identically: 0 and 1; 15, 17 and 19; 16, 18 and 20; 21 and 22; and 24, 25 and 27. One instance
 * per kind can therefore serve wherever a one-argument callback is needed, and nothing is kept
 * between calls except the fixed kind.
 */
package unnamed;

import android.widget.Checkable;

import androidx.compose.foundation.AndroidOverscroll_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;

import com.jaldafen.fips.HomeVaultQueue$Item;
import com.jaldafen.service.EmojiSetParser;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class ActionDispatcher3 implements Function1<Object, Object> {
    /**
     * Chooses the case in invoke. It is fixed at construction, so one instance always behaves the
     * same way, and any value above 28 falls to the default case.
     */
    public final byte kind;

    public ActionDispatcher3(byte kindArg) {
        this.kind = kindArg;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Object thing = null;
        // Common return value for every case that acts only by side effect.
        Object valueObj = Unit.INSTANCE;
        switch (b) {
            // Kinds 0, 1 and 14 and the default only cast the argument and do nothing else, so a
            // non-null argument of another type throws ClassCastException.
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                return valueObj;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                return valueObj;
            }
            // Reads the context, the density and the overscroll configuration from the provider
            // and builds the edge-effect overscroll factory from them and the configuration's glow
            // colour and draw padding. When no configuration is provided the result is null. This
            // is foundation's defaultOverscrollFactory, whose factory class is internal, so the
            // case calls it.
            case 2:
                CompositionLocalAccessorScope provider = (CompositionLocalAccessorScope) arg;
                provider.getClass();
                return AndroidOverscroll_androidKt.defaultOverscrollFactory(provider);
            case 3:
                ((ListEvent) arg).getClass();
                return ((ListEvent) arg).id;
            // Derives a coordinate for kind-30030 events only. Other kinds, an event with no
            // usable "d" tag, or an address that parseSetCoordinates rejects all give null;
            // otherwise the result is a Pair of the address and the event. For pubkey "abc"
            // and d value "cats" the address is "30030:abc:cats".
            case 4:
                ((ListEvent) arg).getClass();
                String aString = null;
                if (((ListEvent) arg).kind == 30030) {
                    // Look for the first "d" tag that carries a value
                    Iterator tagIterator = ((ListEvent) arg).tags.iterator();
                    Object found = null;
                    while (tagIterator.hasNext()) {
                        Object candidate = tagIterator.next();
                        List innerList = (List) candidate;
                        // The size check keeps the get(1) below in range, so tags with fewer than
                        // two entries are passed over.
                        if (innerList.size() >= 2
                                && Intrinsics.areEqual(
                                        innerList.get(0), "d"
                                )
                        ) {
                            found = candidate;
                            break;
                        }
                    }
                    List t = (List) found;
                    if (t != null) {
                        String dValue = (String) t.get(1);
                        if (dValue != null) {
                            String address = "30030:" + ((ListEvent) arg).pubkey + ":" + dValue;
                            // The composed address is kept only when parseSetCoordinates returns
                            // non-null for it.
                            if (EmojiSetParser.parseSetCoordinates(address) != null) {
                                aString = address;
                            }
                        }
                    }
                }
                return aString != null
                        ? new Pair(aString, arg)
                        : thing;
            case 5:
                ((HomeVaultQueue$Item) arg).getClass();
                // Always answers false, whatever the queue item holds.
                return Boolean.FALSE;
            // Kinds 6 to 12 act on the layout node only when it is still a valid owner scope, and
            // do nothing otherwise. Each returns Unit either way. They are compose-ui's
            // OwnerSnapshotObserver callbacks (lookahead remeasure, remeasure, semantics, relayout
            // twice, lookahead relayout twice); LayoutNode's members are internal, so they are
            // called by their JVM names with the defaults written out.
            case 6:
                if (((LayoutNode) arg).isValidOwnerScope()) {
                    ((LayoutNode) arg).requestLookaheadRemeasure$ui_release(false, true, true);
                }
                return valueObj;
            case 7:
                if (((LayoutNode) arg).isValidOwnerScope()) {
                    ((LayoutNode) arg).requestRemeasure$ui_release(false, true, true);
                }
                return valueObj;
            case 8:
                if (((LayoutNode) arg).isValidOwnerScope()) {
                    ((LayoutNode) arg).invalidateSemantics$ui_release();
                }
                return valueObj;
            case 9:
                if (((LayoutNode) arg).isValidOwnerScope()) {
                    ((LayoutNode) arg).requestRelayout$ui_release(false);
                }
                return valueObj;
            case 10:
                if (((LayoutNode) arg).isValidOwnerScope()) {
                    ((LayoutNode) arg).requestRelayout$ui_release(false);
                }
                return valueObj;
            case 11:
                if (((LayoutNode) arg).isValidOwnerScope()) {
                    ((LayoutNode) arg).requestLookaheadRelayout$ui_release(false);
                }
                return valueObj;
            case 12:
                if (((LayoutNode) arg).isValidOwnerScope()) {
                    ((LayoutNode) arg).requestLookaheadRelayout$ui_release(false);
                }
                return valueObj;
            // Returns the inverse of the checked state as a Boolean.
            case 13:
                (arg).getClass();
                return (
                        ((Checkable) arg).isChecked() ^ true
                );
            case 14: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                return valueObj;
            }
            // Kinds 15, 17 and 19 mark the node as a heading, and kinds 16, 18 and 20 make it a
            // polite live region (LiveRegionMode 0).
            case 15:
                ((SemanticsPropertyReceiver) arg).getClass();
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) arg);
                return valueObj;
            case 16:
                ((SemanticsPropertyReceiver) arg).getClass();
                SemanticsUtils.setLiveRegion((SemanticsPropertyReceiver) arg, 0);
                return valueObj;
            case 17:
                ((SemanticsPropertyReceiver) arg).getClass();
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) arg);
                return valueObj;
            case 18:
                ((SemanticsPropertyReceiver) arg).getClass();
                SemanticsUtils.setLiveRegion((SemanticsPropertyReceiver) arg, 0);
                return valueObj;
            case 19:
                ((SemanticsPropertyReceiver) arg).getClass();
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) arg);
                return valueObj;
            case 20:
                ((SemanticsPropertyReceiver) arg).getClass();
                SemanticsUtils.setLiveRegion((SemanticsPropertyReceiver) arg, 0);
                return valueObj;
            // Joins the pair's first value and the enum constant name of its second with one space.
            // The second must be an enum constant, or the cast throws.
            case 21:
                ((Pair) arg).getClass();
                return ((Pair) arg).getFirst() + " " + ((Enum<?>) ((Pair) arg).getSecond()).name();
            case 22:
                ((Pair) arg).getClass();
                return ((Pair) arg).getFirst() + " " + ((Enum<?>) ((Pair) arg).getSecond()).name();
            case 23:
                ((MatchResult) arg).getClass();
                // Uses Locale.ROOT so the lowercasing does not depend on the device language.
                String s = ((MatchResult) arg).getValue().toLowerCase(Locale.ROOT);
                ((CharSequence) s).getClass();
                return (s);
            // Kinds 24, 25 and 27 apply the same navigation options: pop up to "feed" (not
            // inclusive) saving its state, then launch single top and restore state. Kind 26 only
            // sets launch single top.
            case 24:
                ((NavOptionsBuilder) arg).getClass();
                ((NavOptionsBuilder) arg).popUpTo("feed", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
                ((NavOptionsBuilder) arg).setRestoreState(true);
                return valueObj;
            case 25:
                ((NavOptionsBuilder) arg).getClass();
                ((NavOptionsBuilder) arg).popUpTo("feed", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
                ((NavOptionsBuilder) arg).setRestoreState(true);
                return valueObj;
            case 26:
                ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
                return valueObj;
            case 27:
                ((NavOptionsBuilder) arg).getClass();
                ((NavOptionsBuilder) arg).popUpTo("feed", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
                ((NavOptionsBuilder) arg).setRestoreState(true);
                return valueObj;
            // Returns the string unchanged; the getClass call throws NullPointerException when the
            // argument is null.
            case 28:
                ((String) arg).getClass();
                return ((String) arg);
            default: {
                GraphicsLayerScope scope = (GraphicsLayerScope) arg;
                return valueObj;
            }
        }
    }
}
