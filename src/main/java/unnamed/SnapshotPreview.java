/*
 * Draws a compact snapshot row inside a size scope: an optional bitmap image followed by an icon
 * button. The button's content is built from the note, the kind byte and the payload.
 */
package unnamed;

import android.graphics.Bitmap;

import com.jaldafen.widget.VaultSnapshot;

public final class SnapshotPreview implements SuspendFunction3 {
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
        Size size = (Size) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not supplied change bits for the scope, they are computed here. Bit
        // 8 chooses instance comparison over equality, and the result marks the scope as changed
        // (4) or unchanged (2).
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(size) : composer.changedInstance(size)) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Bitmap bmp = this.skipPartiallyExpandedState;
            // A null bitmap skips the 20-unit image and the 7-unit spacer. The icon button is
            // drawn either way.
            if (bmp != null) {
                composer.startReplaceGroup(-693805036);
                GlanceAppWidgetSupport.ImageWithSize(new BitmapImageProvider(bmp), GlanceModifiers.size(20.0F), 0, composer, 48, 24);
                VaultUiKt.DraftLoader(GlanceModifiers.width(7.0F), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-693575357);
                composer.end(false);
            }
            VaultSupport.ShowIconButton(Size.defaultModifier(), 0, 0, ComposableLambdas.rememberCallbackHolder(154059785, new SnapshotNoteContent(this.sourceType, this.cachedDimensions, this.searchState), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
