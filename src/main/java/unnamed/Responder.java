/*
 * Responder is one two-argument callback whose behaviour is picked by the kind byte and fed by
 * three captured objects, first, second and third, which every constructor fills once. The method
 * i switches on kind and casts the three fields to the types that branch expects. For most kinds
 * it treats obj as the composer and obj2 as an Integer change mask, then either lays out a screen
 * fragment or forwards to a named UI function. Kind 12 instead returns column positions and sizes
 * for a staggered grid, kinds 16 and 27 launch coroutines, and the default branch routes a tapped
 * link by its type. Kinds 25 to 28 keep their bodies in private helpers that read the same fields.
 */
package unnamed;

import com.jaldafen.data.model.MarketCategory;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements cw3 through i. Kinds 0 to 28 have their own branches, and any other kind value falls
 * to the link router in the default branch.
 */
public final class Responder implements Function2 {

    /**
     * Selects the branch in i and also fixes how first, second and third are cast. A kind paired
     * with fields of other types fails in i with a ClassCastException.
     */
    public final byte kind;
    /**
     * The role of each field changes per kind. Kind 1 expects the trust selection holder, the
     * profile map and the reach count holder, while kind 12 expects padding, cells and
     * arrangement.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // The kind-1 constructor and the private helpers of kinds 25 to 28 wait in ResponderWaiting.java.

    /**
     * The shared locals are read once so every branch uses the same node factory, starting
     * modifier, empty marker and unit. Every branch returns unit except kind 12, which returns a
     * b35.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 9: {
                ImageVector icon = (ImageVector) this.first;
                String str = (String) this.second;
                State tint = (State) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads tint at draw time, so a change in the held color reaches the icon on
                    // the next pass.
                    long color = Colors.packed(tint.getValue());
                    IconViews.icon(icon, str, SizeModifiers.size(Modifier.Companion, 20.0F), color, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                List list = (List) this.first;
                MarketCategory marketCategory = (MarketCategory) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NostrUiUtils.CategoryChips(list, marketCategory, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                Set set = (Set) this.first;
                Function1 function1 = (Function1) this.second;
                List list = (List) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedRelayHelpers.FilterChipRow(set, function1, list, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            // Kinds 0 to 8, 10 to 19, 21 to 23 and 25 to 28 wait in ResponderWaiting.java for the names they use
            // that no file holds (no built file makes them).
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 10: case 11: case 12: case 13:
            case 14: case 15: case 16: case 17: case 18: case 19: case 21: case 22: case 23: case 25: case 26: case 27: case 28:
                throw new IllegalStateException("kind " + this.kind + " waits in ResponderWaiting.java");
            default: {
                // The default branch routes a tapped link: obj is the link type and obj2 its
                // value. The getClass calls make both non-null.
                UriHandler uriHandler = (UriHandler) this.first;
                State onProfile = (State) this.second;
                State onHashtag = (State) this.third;
                String type = (String) obj;
                String value = (String) obj2;
                type.getClass();
                value.getClass();
                // Each case compares hashCode first and then equals, so a different string that
                // shares a hash is still rejected. Types other than hashtag, url and profile do
                // nothing.
                int typeHash = type.hashCode();
                if (typeHash != -309425751) {
                    if (typeHash != 116079) {
                        // The hashtag handler is optional, and a null onHashtag value drops the
                        // tap.
                        if (typeHash == 697547724 && type.equals("hashtag")) {
                            Function1 function1 = (Function1) onHashtag.getValue();
                            if (function1 != null) {
                                function1.invoke(value);
                            }
                        }
                    } else if (type.equals("url")) {
                        // Whatever Exception uriHandler.a throws stays inside this branch, which
                        // still returns unit.
                        try {
                            uriHandler.openUri(value);
                        } catch (Exception e) {
                            // a link that cannot be opened is ignored
                        }
                    }
                } else if (type.equals("profile")) {
                    ((Function1) onProfile.getValue()).invoke(value);
                }
                return unit;
            }
        }
    }

    // The kind-26 constructor waits in ResponderWaiting.java.

    /**
     * This overload and the ones below differ only in parameter order and declared types; each
     * stores the same three fields and kind. marker is not stored.
     */
    public Responder(Object second, Function0 first, Object third, int marker, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Here first is declared as mv3 and comes last, while second and third keep their order.
     */
    public Responder(Object second, Object third, Function0 first, int marker, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * This overload takes the fields in plain order, first, second, third, with no mv3 type on
     * first.
     */
    public Responder(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This overload assigns the same way as the four-argument form and also accepts a marker.
     */
    public Responder(Object first, Object second, Object third, int marker, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}