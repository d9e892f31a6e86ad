/*
 * The vault screen's content lambda, which VaultUiKt2.VaultScreen remembers under its locals
 * (LocalVaultMessages, LocalListToggle). No file held it; written from that caller: it hands what
 * it captured to VaultScreenCalls.content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VaultScreenContent implements Function2 {
    public final CoroutineScope scope;
    public final VaultViewModel viewModel;
    public final VaultEvents events;
    public final Function1 onShowDetails;
    public final Function1 onOpen;
    public final Function1 onSelectItem;
    public final MutableState listsShown;
    public final State emoji;
    public final Function0 onOpenDialog;
    public final State media;
    public final State activity;
    public final VaultActivityRepository activityModel;
    public final Function1 onAction;

    public VaultScreenContent(CoroutineScope scope, VaultViewModel viewModel, VaultEvents events, Function1 onShowDetails,
            Function1 onOpen, Function1 onSelectItem, MutableState listsShown, State emoji, Function0 onOpenDialog, State media,
            State activity, VaultActivityRepository activityModel, Function1 onAction) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.events = events;
        this.onShowDetails = onShowDetails;
        this.onOpen = onOpen;
        this.onSelectItem = onSelectItem;
        this.listsShown = listsShown;
        this.emoji = emoji;
        this.onOpenDialog = onOpenDialog;
        this.media = media;
        this.activity = activity;
        this.activityModel = activityModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 clear and the "unchanged" pattern in bits 1-2 (2) while skipping: nothing to redraw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Thirteen arguments: the changed bits come in two words (ten arguments to a word).
        VaultScreenCalls.content(this.scope, this.viewModel, this.events, this.onShowDetails, this.onOpen, this.onSelectItem,
                this.listsShown, this.emoji, this.onOpenDialog, this.media, this.activity, this.activityModel, this.onAction,
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
