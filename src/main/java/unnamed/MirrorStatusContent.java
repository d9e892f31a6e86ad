package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloudKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws one row of mirror status with three exclusive states. Pushing takes priority, then
 * checking, then an idle summary of an icon and a count label. The third argument is an int of
 * flags that decides, through composer.R, whether the row is drawn at all or composer.U is called
 * instead. Each state opens with its own composer.b0 key and closes with composer.p(false), so the
 * three branches never share a key.
 */
public final class MirrorStatusContent implements Function3<Object, Object, Object, Object> {
    public final boolean $isPushing;
    public final long $tint;
    public final int $totalMirrors;
    public final int $activeMirrors;
    /**
     * Read on every call, so the checking state comes from this delegate and not from a captured
     * value.
     */
    public final MutableState $checkingState$delegate;

    public MirrorStatusContent(final boolean $isPushing, final long $tint, final int $totalMirrors, final int $activeMirrors, final MutableState $checkingState$delegate) {
        this.$isPushing = $isPushing;
        this.$tint = $tint;
        this.$totalMirrors = $totalMirrors;
        this.$activeMirrors = $activeMirrors;
        this.$checkingState$delegate = $checkingState$delegate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final RowScope actionHandler4 = (RowScope) o;
        final Composer composer = (Composer) o2;
        final int intValue = (int) o3;
        actionHandler4.getClass();
        // The flags are passed as their low bit and as whether bits 0x11 differ from exactly 0x10.
        // For example, 0x10 gives 0 and false, while 0x11 gives 1 and true.
        if (composer.shouldExecute((intValue & 0x11) != 0x10, 1 & intValue)) {
            final Modifier.Companion instance = Modifier.Companion;
            // Pushing wins even while checking is true, and the check state is never read in that
            // case.
            if (this.$isPushing) {
                composer.startReplaceGroup(-1676705340);
                ProgressIndicators.circular(SizeModifiers.size(instance, 14.0f), Colors.withAlpha(0.6f, Colors.of(0xFFFFFFFFL)), 2.0f, 0L, 0, 0.0f, composer, 0x1B6, 0x38);
                SpacerKt.Spacer(SizeModifiers.width(instance, 6.0f), composer, 6);
                Texts.text("Pushing to mirrors\u2026", null, Colors.withAlpha(0.6f, Colors.of(0xFFFFFFFFL)), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6186, 0, 262122);
                composer.endReplaceGroup();
            } else {
                if ((boolean) this.$checkingState$delegate.getValue()) {
                    composer.startReplaceGroup(-1676240154);
                    ProgressIndicators.circular(SizeModifiers.size(instance, 14.0f), Colors.withAlpha(0.6f, Colors.of(0xFFFFFFFFL)), 2.0f, 0L, 0, 0.0f, composer, 0x1B6, 0x38);
                    SpacerKt.Spacer(SizeModifiers.width(instance, 6.0f), composer, 6);
                    Texts.text("Checking mirrors\u2026", null, Colors.withAlpha(0.6f, Colors.of(0xFFFFFFFFL)), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1675793847);
                    // IconVectors.statusIcon, the idle row's icon (no file holds it): material-icons' outlined cloud, my reading.
                    final ImageVector icon = CloudKt.getCloud(Icons.Outlined.INSTANCE);
                    final Modifier modifier = SizeModifiers.size(instance, 14.0f);
                    // Only the idle branch uses the captured tint, for both icon and label. The
                    // busy branches use the default color at 0.6 alpha.
                    final long l = this.$tint;
                    IconViews.icon(icon, null, modifier, l, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(instance, 4.0f), composer, 6);
                    final int totalMirrors = this.$totalMirrors;
                    String label;
                    // A total of 0 always gives the fixed text, whatever activeMirrors holds.
                    // Otherwise active 2 and total 3 give "2 / 3 mirrors".
                    if (totalMirrors == 0) {
                        label = "No mirrors configured";
                    } else {
                        label = this.$activeMirrors + " / " + totalMirrors + " mirrors";
                    }
                    Texts.text(label, null, l, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the drawn and the skipped path.
        return Unit.INSTANCE;
    }
}
