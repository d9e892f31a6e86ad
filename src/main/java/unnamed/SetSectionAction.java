/*
 * Callback bound to one VaultSearchLogic.Section and one MutableState. Each invoke writes that
 * section into the state and returns Unit.
 */
package unnamed;

import com.jaldafen.data.model.VaultSearchLogic;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetSectionAction implements Function0 {
    public final VaultSearchLogic.Section section;
    public final MutableState sectionState;

    public SetSectionAction(VaultSearchLogic.Section section, MutableState mutableState) {
        this.section = section;
        this.sectionState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.sectionState.setValue(this.section);
        return Unit.INSTANCE;
    }
}
