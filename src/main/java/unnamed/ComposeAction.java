/*
 * Bundles one click or selection handler per variant, holding up to three captured objects whose
 * roles depend on the variant; invoke runs the matching action and returns Unit. The handlers copy
 * a media URL to the clipboard, submit a composer draft, set picked emoji or thread state, select
 * an account, or open a stored note.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThreadEntry;
import com.jaldafen.ui.screens.ComposerDraft;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeAction implements Function0 {
    public final byte variant;
    public final Object second;
    public final Object third;
    public final Object first;

    public ComposeAction(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the account-selection handler (variant 4); the context goes into first, the view
     * model into second and the account into third.
     */
    public ComposeAction(ProfileSelectionViewModel viewModel, AccountEntry account, Context context) {
        this.variant = 4;
        this.second = viewModel;
        this.third = account;
        this.first = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                Object systemService = ((Context) first).getSystemService("clipboard");
                // getClass throws NullPointerException if no clipboard service was returned,
                // before the cast.
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Blossom URL", ((BlossomMediaItem) second).displayUrl));
                ((ToastManager) third).showWithIcon("Link copied", ToastIcon.COPY);
                return unit;
            case 1:
                ((Function1) first).invoke((ComposerDraft) second);
                ((Function0) third).invoke();
                return unit;
            case 2:
                ((MutableState) third).setValue(new Pair((Tile) first, ((EmojiSetItem) second).url));
                return unit;
            case 3:
                String id = ((FeedThreadEntry) first).getNote().getId();
                ((MutableState) second).setValue(Boolean.TRUE);
                ((MutableState) third).setValue(id);
                return unit;
            case 4:
                ProfileSelectionViewModel profileSelectionViewModel = (ProfileSelectionViewModel) second;
                AccountEntry accountEntry = (AccountEntry) third;
                LambdaDispatch onSelected = new LambdaDispatch((Context) first, accountEntry, (byte) 16);
                // The account is passed both to select and to the task, which also receives the
                // callback built from the context and account.
                profileSelectionViewModel.select(accountEntry, new AccountSelectTask(accountEntry, profileSelectionViewModel, onSelected, null, (byte) 7));
                return unit;
            default:
                Function1 onOpen = (Function1) first;
                FeedViewModel feedViewModel = (FeedViewModel) second;
                FeedNote note = (FeedNote) third;
                note.getClass();
                // The note is stored in the view model's repository before onOpen receives its id,
                // so it is already there when the open callback runs.
                feedViewModel.noteRepository.store(note);
                onOpen.invoke(note.getId());
                return unit;
        }
    }
}
