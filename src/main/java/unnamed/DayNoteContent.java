/*
 * Implements a three-argument function whose behavior depends on kind. Kind 0 measures one child
 * and sizes a custom layout around it. Kind 1 forwards a list-item call to a wrapped composable
 * lambda, passing the stored offset along. Any other kind renders a note's years-ago label
 * followed by its text. The invoke field is cast according to kind, so a payload that does not
 * match its kind fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import kotlin.Unit;

import com.jaldafen.widget.VaultSnapshot;

import java.util.List;

// One class serving three lambdas, chosen by kind.
public final class DayNoteContent implements Function3 {
    /**
     * The meaning of offset differs by kind. Kind 0 subtracts it as pixels from the top position,
     * kind 1 passes it to content.render, and the default case passes it to sectionTitle for the
     * note text.
     */
    public final int offset;
    public final Object invoke;
    public final byte kind;

    /**
     * This constructor always selects kind 0, so state becomes the payload that the measuring
     * branch reads.
     */
    public DayNoteContent(int offset, State state) {
        this.kind = 0;
        this.offset = offset;
        this.invoke = state;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        byte byte0 = this.kind;
        int offset = this.offset;
        Unit unit = Unit.INSTANCE;
        Object invoke = this.invoke;
        switch (byte0) {
            case 0: {
                State state = (State) invoke;
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Placeable placeable = Constraints2.measure(measurable, Constraints2.unboxConstraints(third));
                // Places the child so its vertical center sits near a point derived from the
                // floating row height plus 24 dp, then lifts it by 16 dp and by offset pixels. For
                // example, if the first term rounds to 80 px, the child is 40 px tall, 16 dp
                // rounds to 16 px and offset is 10, then top = 80 - 20 - 16 - 10 = 34.
                int top = Constraints2.roundToPx(scope, FloatingRowLift.floatingRowHeight() + 24.0F) - placeable.getHeight() / 2 - Constraints2.roundToPx(scope, 16.0F) - offset;
                // A negative top is clamped to 0. For example, an offset of 60 in the case above
                // gives -16, which becomes 0, so the child never starts above the layout.
                int clampedTop = top >= 0 ? top : 0;
                // The dp value currently held by state is added on top of the clamped position.
                // Reading state here ties this measurement to that observable value.
                int y = Constraints2.roundToPx(scope, ((Dp) state.getValue()).getValue()) + clampedTop;
                int innerOffset = Constraints2.roundToPx(scope, 4.0F);
                // The width is the child's width plus 4 dp, and the height reaches from 0 down to
                // the child's bottom edge at y.
                int width = placeable.getWidth() + innerOffset;
                int height = placeable.getHeight() + y;
                PlacementLambda placement = new PlacementLambda(placeable, (byte) 8);
                return scope.layout(width, height, MapsKt.emptyMap(), placement);
            }
            case 1: {
                ComposableLambda content = (ComposableLambda) invoke;
                LazyItemScope receiver = (LazyItemScope) first;
                Composer params = (Composer) second;
                int changed = (Integer) third;
                // When neither bit 2 nor bit 4 is set, the caller left the receiver's change
                // status undetermined, so it is computed here: 4 if receiver changed, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= params.changed(receiver) ? 4 : 2;
                }
                // The content runs unless the 0x13 bits equal exactly 18; that pattern leads to
                // skipToGroupEnd instead. Only the 0xe bits of changed are forwarded to render.
                if (params.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    content.invoke(receiver, offset, params, changed & 0xe);
                } else {
                    params.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                VaultSnapshot.DayNote note = (VaultSnapshot.DayNote) invoke;
                Composer params = (Composer) second;
                int changed = (Integer) third;
                // Same skip rule as kind 1, but tested on the 0x11 bits against 16. The first
                // argument is never read in this branch.
                if (params.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    int yearsAgo = note.yearsAgo;
                    // The singular form is special-cased. For example, 1 gives "1 year ago", while
                    // 3 gives "3 years ago" and 0 gives "0 years ago".
                    String label = yearsAgo == 1 ? "1 year ago" : yearsAgo + " years ago";
                    TextStyle labelStyle = GlanceModifiers.textStyle(DayNoteColors.yearLabel, 11.0F, 500);
                    TextKt.Text(label, null, labelStyle, 1, params, 3072, 2);
                    TextStyle textStyle = GlanceModifiers.textStyle(DayNoteColors.noteText, 12.0F, null);
                    // The note body uses the 12-size style and receives this.offset, where the
                    // label above receives a fixed 1 and 3072.
                    TextKt.Text(note.text, null, textStyle, this.offset, params, 0, 2);
                } else {
                    params.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor that accepts any kind. The caller must pair kind with a payload of the
     * matching type: State for 0, ComposableLambda for 1, and VaultSnapshot.DayNote
     * otherwise.
     */
    public DayNoteContent(Object invoke, int offset, byte kind) {
        this.kind = kind;
        this.invoke = invoke;
        this.offset = offset;
    }
}
