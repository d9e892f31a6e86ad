/*
 * The placement block of DayNoteContent 0's layout (FloatingRowLift's lifted child): the child
 * goes at the layout's top left, so the extra height that layout adds under it lifts it above the
 * floating row. The kind byte tells the call sites apart; 8 is DayNoteContent's.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final byte kind;
    public final Placeable placeable;

    public PlacementLambda(Placeable placeable, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).placeRelative(placeable, 0, 0, 0.0F);
        return Unit.INSTANCE;
    }
}
