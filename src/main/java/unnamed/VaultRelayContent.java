/*
 * Renders a vault section as a card whose rows list the vault's items and, only for the vault
 * named "Your Vault", adds a toggle for automatic relay start. The variant byte picks the role.
 * Variant 0 is the outer content: it remembers a second instance with the same vault, view model,
 * click callback and HavenConfig state but variant 1, and passes it to sectionCard as the card
 * body. Any other variant draws the body, using VaultSectionRenderer for the rows and caching
 * click handlers in the composer so they are reused across recompositions.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class VaultRelayContent implements Function3 {
    /**
     * Selects the branch of invoke that runs: 0 for the card wrapper, any other value for the row
     * list.
     */
    public final byte variant;
    public final VaultData vault;
    public final VaultListViewModel viewModel;
    public final Function1 onItemClick;
    /**
     * Read on each body pass to show the current auto-start setting.
     */
    public final State havenConfig;

    public VaultRelayContent(VaultData vaultData, VaultListViewModel vaultListViewModel, Function1 function1, State state, byte b) {
        this.variant = b;
        this.vault = vaultData;
        this.viewModel = vaultListViewModel;
        this.onItemClick = function1;
        this.havenConfig = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope fractionModifier = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                fractionModifier.getClass();
                // The second argument is false only when the masked flags equal exactly 16, which
                // lets the composer skip. For example, flags 16 skip, while 17 or 0 run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Built with variant 1 so that the card body runs through the default branch
                    // below.
                    VaultSectionRenderer.sectionCard((Function3) ComposeUtils2.rememberCallbackHolder(979421384, new VaultRelayContent(this.vault, this.viewModel, this.onItemClick, this.havenConfig, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnScope.getClass();
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer2.startReplaceGroup(626113801);
                // Rows follow list order. An empty item list draws no rows but still opens and
                // closes this group.
                Iterator it = this.vault.items.iterator();
                int i = 0;
                Object emptyMarker;
                while (true) {
                    boolean hasNext = it.hasNext();
                    emptyMarker = Composer.Companion.getEmpty();
                    if (!hasNext) {
                        break;
                    }
                    Object next = it.next();
                    int i2 = i + 1;
                    // i counts up from 0 and turns negative only after wrapping past
                    // Integer.MAX_VALUE, which is treated as an index overflow.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VaultItem item = (VaultItem) next;
                    // A divider goes before every row except the first, so three items give row,
                    // divider, row, divider, row. The empty group for the first row keeps the
                    // group structure of both branches alike.
                    if (i > 0) {
                        composer2.startReplaceGroup(664351948);
                        VaultSectionRenderer.divider(composer2, 0);
                    } else {
                        composer2.startReplaceGroup(-879906870);
                    }
                    composer2.endReplaceGroup();
                    ImageVector icon = item.icon;
                    String str = item.label;
                    long j = item.count;
                    Function1 itemClick = this.onItemClick;
                    // The click action is rebuilt only when the callback or the item instance
                    // changed, or on first composition when the slot still holds the empty marker.
                    // Otherwise the cached ItemClickAction is reused.
                    boolean changed = composer2.changed(itemClick) | composer2.changedInstance(item);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ItemClickAction(itemClick, item, (byte) 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    VaultSectionRenderer.itemRow(icon, str, j, (Function0) remembered, composer2, 0);
                    i = i2;
                }
                composer2.endReplaceGroup();
                // This is an exact, case-sensitive match on the vault's name. Other vaults get an
                // empty group in its place.
                if (this.vault.name.equals("Your Vault")) {
                    composer2.startReplaceGroup(-2064828395);
                    VaultSectionRenderer.divider(composer2, 0);
                    ImageVector powerIcon = VaultUiHelpers2.getPowerIcon();
                    long j2 = VaultConstants.AUTO_START_KEY;
                    // Read from the state on each pass, so a change to HavenConfig recomposes the
                    // toggle with the new value.
                    boolean autoStartRelay = ((HavenConfig) this.havenConfig.getValue()).getAutoStartRelay();
                    VaultListViewModel vaultListViewModel = this.viewModel;
                    boolean changedViewModel = composer2.changedInstance(vaultListViewModel);
                    Object setter = composer2.rememberedValue();
                    // The setter forwards the new boolean to the view model's setAutoStartRelay
                    // and is recreated only when the view model instance changes.
                    if (changedViewModel || setter == emptyMarker) {
                        setter = new CallableDispatcher(1, vaultListViewModel, VaultListViewModel.class, "setAutoStartRelay", "setAutoStartRelay(Z)V", 0, (byte) 9);
                        composer2.updateRememberedValue(setter);
                    }
                    VaultSectionRenderer.toggleRow(powerIcon, j2, autoStartRelay, (Function1) ((KFunction) setter), composer2, 3504);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-2064147046);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
