/*
 * Draws a compact snapshot row inside a size scope: an optional bitmap image followed by an icon
 * button. The button's content is built from the note, the kind byte and the payload.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.BitmapImageProvider;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import com.jaldafen.widget.VaultSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SnapshotPreview implements Function3 {
    public final byte cachedDimensions;
    public final long searchState;
    public final Bitmap skipPartiallyExpandedState;
    public final VaultSnapshot.SnapshotNote sourceType;

    /**
     * Despite the field names, the fields hold the bitmap, the note, the kind as a byte and the
     * payload.
     */
    public SnapshotPreview(Bitmap bmp, VaultSnapshot.SnapshotNote fontSize, int kind, long payload) {
        this.skipPartiallyExpandedState = bmp;
        this.sourceType = fontSize;
        this.cachedDimensions = (byte) kind;
        this.searchState = payload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope size = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not supplied change bits for the scope, they are computed here. Bit
        // 8 chooses instance comparison over equality, and the result marks the scope as changed
        // (4) or unchanged (2).
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(size) : composer.changedInstance(size)) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Bitmap bmp = this.skipPartiallyExpandedState;
            // A null bitmap skips the 20-unit image and the 7-unit spacer. The icon button is
            // drawn either way.
            if (bmp != null) {
                composer.startReplaceGroup(-693805036);
                // Glance's Image at 20 by 20, its content scale left at the default (Fit).
                GlanceViews.image(new BitmapImageProvider(bmp), GlanceModifiers.size(GlanceModifier.Companion, 20.0F), 1, composer, 0, 0);
                SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 7.0F), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-693575357);
                composer.endReplaceGroup();
            }
            // The note's column takes the row's remaining width (RowScope.defaultWeight).
            WidgetLayouts.column(size.defaultWeight(GlanceModifier.Companion), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(154059785, true, new SnapshotNoteContent(this.sourceType, this.cachedDimensions, this.searchState), composer, 54), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
