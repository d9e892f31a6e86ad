/*
 * Opens or closes one of the music toolbar's dropdown menus (JaldaFenHelpers2.renderMusicToolbar):
 * variants 24 (library) and 27 (artist) are the icon buttons that open their menu, so they set the
 * menu's flag to true; 26 (library) and 28 (artist) are the menus' dismiss requests, and they, like
 * any other variant, set it to false. No file held it; it is written from that caller. Variant 29
 * flips the note detail's raw-event toggle (NoteDetailContent).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0<Unit> {
    public final MutableState menuOpen;
    public final byte variant;

    public ToggleAction(MutableState menuOpen, byte variant) {
        this.menuOpen = menuOpen;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        switch (this.variant) {
            case 24:
            case 27:
                this.menuOpen.setValue(Boolean.TRUE);
                break;
            case 29:
                this.menuOpen.setValue(!((Boolean) this.menuOpen.getValue()));
                break;
            default:
                this.menuOpen.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
