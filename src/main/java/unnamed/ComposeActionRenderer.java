/*
 * One class whose kind byte picks what invoke does with its three untyped arguments. Kinds 0 to 4
 * and default act as composable content: they read an Integer flag word, call the composer's R
 * with a condition derived from it, and either emit text or an icon row, or call U instead. Kind 5
 * returns a Pair of the note and null rather than Unit. Kinds 6 to 10 act as layout measurers:
 * they measure the child with the given constraints, derive a factor from the shared
 * TransitionProgress.state, and return a layout whose placement object receives that factor.
 * Argument types must match the kind, or the casts throw.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Pair;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.jaldafen.data.model.FeedNote;

public final class ComposeActionRenderer implements Function3 {
    /**
     * 0 to 4 and default: composable content; 5: pair builder; 6 to 10: layout measurers. Values
     * above 10 and negatives take default.
     */
    public final byte kind;

    public ComposeActionRenderer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Map emptyDeleteResult = MapsKt.emptyMap();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope action = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                action.getClass();
                // The condition is true when bit 0 is set or when bits 0 and 4 are not exactly 16;
                // flags 16 give false, flags 17 or 0 give true.
                int i = intValue & 1;
                if (composer.shouldExecute(i != 0 || (intValue & 17) != 16, i)) {
                    // Content is emitted only when R returns true; otherwise U is called and
                    // nothing is drawn.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope action = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                action.getClass();
                int i = intValue & 1;
                if (composer.shouldExecute(i != 0 || (intValue & 17) != 16, i)) {
                    Texts.text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope action = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                action.getClass();
                int i = intValue & 1;
                if (composer.shouldExecute(i != 0 || (intValue & 17) != 16, i)) {
                    // Unlike cases 0 and 1, this text passes a 13-sp size and its own trailing
                    // integer values.
                    Texts.text("Sync now", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope action = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                action.getClass();
                int i = intValue & 1;
                if (composer.shouldExecute(i != 0 || (intValue & 17) != 16, i)) {
                    ImageVector icon = androidx.compose.material.icons.filled.DevicesKt.getDevices(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    Modifier.Companion dimens2 = Modifier.Companion;
                    // Order matters for the row: an 18-unit icon, a 6-unit-wide PlainBox, then the
                    // label.
                    IconViews.icon(icon, null, SizeModifiers.size(dimens2, 18.0f), 0L, composer, 432, 8);
                    androidx.compose.foundation.layout.BoxKt.Box(SizeModifiers.width(dimens2, 6.0f), composer, 0);
                    Texts.text("Connect a computer or phone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope action = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                action.getClass();
                int i = intValue & 1;
                if (composer.shouldExecute(i != 0 || (intValue & 17) != 16, i)) {
                    // Same label as case 0 but passes 0 where case 0 passes 6.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                FeedNote note = (FeedNote) first;
                Composer composer = (Composer) second;
                ((Integer) third).intValue();
                note.getClass();
                composer.startReplaceGroup(1905336965);
                // Returns a Pair built from the note and null, so callers of this kind get a
                // value rather than Unit.
                Pair pair2 = new Pair(note, null);
                composer.endReplaceGroup();
                return pair2;
            }
            case 6: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                long constraints = Constraints2.unboxConstraints(third);
                measureScope.getClass();
                measurable.getClass();
                Placeable placeable = Constraints2.measure(measurable, constraints);
                // The reported height is clampedY minus this pixel offset; if roundToPx gives 72
                // for a child 200 high, the layout reports 128, and a child shorter than the
                // offset gives a negative height.
                int offset = Constraints2.roundToPx(measureScope, 36.0f);
                return measureScope.layout(placeable.getWidth(), placeable.getHeight() - offset, emptyDeleteResult, new PlaceLambda(placeable, offset, (byte) 3));
            }
            // Kind 7 waits in ComposeActionRendererWaiting.case7 for TransitionProgress.state (no file builds this kind).
            // Kind 8 waits in ComposeActionRendererWaiting.case8 for TransitionProgress.state (no file builds this kind).
            // Kind 9 waits in ComposeActionRendererWaiting.case9 for TransitionProgress.state (no file builds this kind).
            // Kind 10 waits in ComposeActionRendererWaiting.case10 for TransitionProgress.state (only FeedFilterComponents.FeedMenuContent builds this kind, and only FeedSettingsScreen, a round-4 file, and FeedMenuContent's own restart block call it).
            // Covers kind 11 and above and negatives; the first argument is cast to LazyItemScope here.
            default: {
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                int i = intValue & 1;
                if (composer.shouldExecute(i != 0 || (intValue & 17) != 16, i)) {
                    TrustCardsKt.captionText("Finding who links you…", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
