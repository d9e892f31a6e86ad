/*
 * One row of a relay's or profile's details (RelayScreenLambda kind 3): its label over the value (bold when
 * highlighted) and a detail line, a tap on the row runs onClick, and the copy button puts the value on the clipboard
 * (onCopy). Written plainly from its caller; the row itself is InfoRows.InfoRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class InfoCard {
    private InfoCard() {
    }

    public static void infoRow(int changed, Function0 onCopy, Function0 onClick, Composer composer, String text, String label,
            String detail, boolean highlighted) {
        InfoRows.InfoRow(text, label, detail, highlighted, onCopy, onClick, composer, changed);
    }
}
