/*
 * Renders one of three pieces of content chosen by kind, and each case reads payload and nowMillis
 * differently. Kind 0 shows a tinted surface driven by a Boolean state. Kind 1 draws horizontal
 * bars sized as a share of nowMillis. Any other kind shows a note title with an age computed
 * against nowMillis. Each case first checks the changed flags with composer.R; otherwise it only
 * calls composer.U, and every case returns j8a.a.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import androidx.compose.runtime.MutableState;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import com.jaldafen.widget.VaultSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VaultSnapshotRenderer implements Function3 {
    public final byte kind;
    public final long nowMillis;
    public final Object payload;

    /**
     * Always builds the kind 0 renderer, whose payload is the Boolean state read on each call.
     */
    public VaultSnapshotRenderer(long nowMillis, MutableState payload) {
        this.kind = 0;
        this.nowMillis = nowMillis;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        long nowMillis = this.nowMillis;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;

        switch (kind) {
            // Kind 0 (a compose screen's tinted surface) waits in VaultSnapshotRendererWaiting for
            // ContentLambda kind 13 and AppHelpers.showTintedSurface.
            case 0:
                throw new IllegalStateException("kind 0 waits in VaultSnapshotRendererWaiting.java");
            case 1: {
                Iterable items = (List) payload;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Integer) p3).intValue();
                boxScope.getClass();
                // When neither bit of 6 is set, 4 or 2 is added depending on composer.changed(boxScope),
                // so the check below works on a filled-in value.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    // Bars share the box width minus 4; for example, a width of 204 leaves 200 for
                    // scaling.
                    float totalWidth = BoxConstraints.maxWidth(boxScope) - 4.0f;
                    // A row with 2 between the bars.
                    MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(2.0f), Alignment.Companion.getTop(), composer, 6);
                    int modifierHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap modifierContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, modifierContext);
                    ArrayListUtils.setCompositeKeyHash(modifierHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);

                    composer.startReplaceGroup(1706341487);
                    // Entries whose value (the triple's second) is zero or negative are dropped and
                    // get no bar at all.
                    ArrayList filtered = new ArrayList();
                    for (Object element : items) {
                        Triple pair = (Triple) element;
                        if (((Number) pair.getSecond()).longValue() > 0) {
                            filtered.add(element);
                        }
                    }
                    ArrayList bars = filtered;

                    int barCount = bars.size();
                    for (int barIndex = 0; barIndex < barCount; barIndex++) {
                        Triple pair = (Triple) bars.get(barIndex);
                        long value = ((Number) pair.getSecond()).longValue();
                        long barColor = Colors.packed(pair.getThird());
                        float minWidth = 3.0f;
                        // The width is value divided by nowMillis times totalWidth, so nowMillis
                        // acts as the total. For example, with a total of 100 and 200 of width,
                        // value 25 gives 50, while value 1 gives 2 and is raised to the minimum of
                        // 3.
                        float barWidthDp = (value / (float) nowMillis) * totalWidth;
                        if (minWidth < barWidthDp) {
                            minWidth = barWidthDp;
                        }
                        Modifier barModifier = Modifier.Companion;
                        float width = minWidth;
                        Modifier sized = SizeModifiers.width(barModifier, width);
                        // Each bar is 10 high and is filled with the colour held in the triple's third.
                        Modifier sizedWithHeight = SizeModifiers.height(sized, 10.0f);
                        Modifier finalModifier = Backgrounds.background(
                                sizedWithHeight, barColor, RoundedCornerShapeKt.RoundedCornerShape(50));
                        BoxKt.Box(finalModifier, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                VaultSnapshot.SnapshotNote note = (VaultSnapshot.SnapshotNote) payload;
                RowScope boxScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // The title and the age text both use the Spacing size; the title also has
                    // weight 500 and colour kta.c.
                    // The title is the author's name (the note's displayName), in the theme's text
                    // colour (AppColors.primaryText; kta.c).
                    String name = note.displayName;
                    long textColor = AppColors.primaryText();
                    long fontSize = com.jaldafen.widget.FeedSectionsKt.Spacing;
                    TextStyle nameStyle = GlanceModifiers.textStyle(textColor, TextUnits.valueOf(fontSize), 500);
                    TextKt.Text(name, null, nameStyle, 1, composer, 3072, 2);

                    // A 4-wide gap between the name and the age.
                    SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 4.0f), composer, 0, 0);

                    long createdAt = note.createdAt;
                    // The age in seconds is clamped at 0, so a createdAt after nowMillis reads as
                    // now. Example: a difference of 7,500,000 ms is 7500 s, which is below 86400
                    // and gives 7500/3600 = 2 with suffix h. 59 s gives now, and 61 s gives 1 with
                    // suffix m.
                    long diffSeconds = Math.max(0L, (nowMillis - createdAt) / 1000);
                    String timeText = diffSeconds < 60L ? "now" :
                            diffSeconds < 3600L ?
                                    (diffSeconds / 60L) + "m" :
                                    diffSeconds < 86400L ?
                                            (diffSeconds / 3600L) + "h" :
                                            (diffSeconds / 86400L) + "d";

                    // The age in the theme's secondary text colour (kta.d).
                    long timeColor = AppColors.secondaryText();
                    TextStyle timeStyle = GlanceModifiers.textStyle(timeColor, TextUnits.valueOf(fontSize), null);
                    TextKt.Text(timeText, null, timeStyle, 1, composer, 3072, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Takes the kind explicitly. The payload must match the type that kind's case casts it to, or
     * a ClassCastException follows.
     */
    public VaultSnapshotRenderer(Object payload, long nowMillis, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.nowMillis = nowMillis;
    }
}
