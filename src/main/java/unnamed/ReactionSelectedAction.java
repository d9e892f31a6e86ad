/*
 * The reaction sheet's pick in the display settings (FeedSettingsContent): the picked reaction becomes
 * the default one (SettingsViewModel.setDefaultReaction) and the sheet closes (its state set false).
 * No file held it; it is written from that caller (kind 7 is the only kind it builds).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReactionSelectedAction implements Function1 {
    public final SettingsViewModel model;
    public final MutableState sheetShown;
    public final byte kind;

    public ReactionSelectedAction(SettingsViewModel model, MutableState sheetShown, byte kind) {
        this.model = model;
        this.sheetShown = sheetShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reaction) {
        this.model.setDefaultReaction((String) reaction);
        this.sheetShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
