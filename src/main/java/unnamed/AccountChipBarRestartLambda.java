/*
 * Redraws AccountChipBar.renderAccountChips alone with the arguments and flags it was called
 * with. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.VaultAccountChip;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountChipBarRestartLambda implements Function2 {
    public final List accounts;
    public final VaultAccountChip active;
    public final String activeNpub;
    public final Map profiles;
    public final AccountUnread unread;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;

    public AccountChipBarRestartLambda(List accounts, VaultAccountChip active, String activeNpub, Map profiles, AccountUnread unread, Function1 onSelect, Modifier modifier, int changed) {
        this.accounts = accounts;
        this.active = active;
        this.activeNpub = activeNpub;
        this.profiles = profiles;
        this.unread = unread;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AccountChipBar.renderAccountChips(accounts, active, activeNpub, profiles, unread, onSelect, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
