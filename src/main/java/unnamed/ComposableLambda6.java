/*
 * The trailing content of a blocked person's row (BlockedPeopleUiKt, kind 2): an "Unblock" text
 * button. Pressing it takes the key out of the active account's blocked lists in the config
 * (BlockedPeople.unblock, the reverse of BlockPubkeyUpdate) and then has the view model publish
 * the mute list with the key removed (BlockSectionsHost.addBlocks, which expects the config to be
 * updated by its caller). No file held it; it is written from that caller. Kind 4 is the label of
 * the note detail's relay button (NoteDetailContent): "Tick ready (N)" in the accent colour, N the
 * relays ready to take the note (a reading of the text).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.relay.HavenConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda6 implements Function3 {
    public final BlockSectionsHost viewModel;
    /** The blocked key as the config stores it. */
    public final String pk;
    public final byte kind;
    /** Kind 4: the relays ready to take the note, and the screen's colours. */
    public final java.util.List readyRelays;
    public final AppColors palette;

    public ComposableLambda6(BlockSectionsHost viewModel, String pk, byte kind) {
        this.viewModel = viewModel;
        this.pk = pk;
        this.kind = kind;
        this.readyRelays = null;
        this.palette = null;
    }

    public ComposableLambda6(java.util.List readyRelays, AppColors palette, byte kind) {
        this.viewModel = null;
        this.pk = null;
        this.kind = kind;
        this.readyRelays = readyRelays;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ((RowScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind == 4) {
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                Texts.text("Tick ready (" + this.readyRelays.size() + ")", null, this.palette.accent, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            BlockSectionsHost host = this.viewModel;
            String key = this.pk;
            boolean inputsChanged = composer.changedInstance(host) | composer.changed(key);
            Object onUnblock = composer.rememberedValue();
            if (inputsChanged || onUnblock == Composer.Companion.getEmpty()) {
                onUnblock = (Function0) () -> {
                    host.settings.applyUpdate((Function1<HavenConfig, HavenConfig>) config -> BlockedPeople.INSTANCE.unblock(config, key));
                    host.addBlocks(CollectionsKt.emptyList(), CollectionsKt.listOf(key), null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onUnblock);
            }
            ButtonKt.TextButton((Function0) onUnblock, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1270853204, true, new LabelContent("Unblock", (byte) 2), composer, 54),
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
