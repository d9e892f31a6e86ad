/*
 * Parts of ComposeAction kept out of the build with their lines unchanged: each is a variant that no built file builds, and
 * each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class ComposeActionWaiting {
    // ComposeAction variant 4 and the default, kept out unchanged: only ItemRowContent (not built) builds variant 4, no file
    // builds the default. They wait for AccountSelectTask and FeedViewModel.noteRepository.
    static Object case4(ComposeAction self) {
        switch (self.variant) {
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
