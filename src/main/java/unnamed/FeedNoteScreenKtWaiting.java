/*
 * Lines of FeedNoteScreenKt.FeedNoteScreen that wait for names no file holds: the confirm dialog's
 * group (shown while dialogTextState holds text and a note is loaded) needs DialogConfirmLambda and
 * NoteDialogs.confirmDialog. Not built; kept unchanged from the screen.
 */
package unnamed;

final class FeedNoteScreenKtWaiting {
    static void confirmDialogGroup() {
        /*
                Object dismissDialog = composer.rememberedValue();
                if (dismissDialog == empty) {
                    dismissDialog = new Thunk(dialogTextState, (byte) 1);
                    composer.updateRememberedValue(dismissDialog);
                }
                Function0 onDismissDialog = (Function0) dismissDialog;
                boolean viewModelInvalid = viewModelDirty > 131072 && composer.changedInstance(viewModel) || (dirty & 0x30000) == 131072;
                boolean dialogInvalid = composer.changed(currentNote) | viewModelInvalid | composer.changed(dialogText);
                Object confirmHandler = composer.rememberedValue();
                if (dialogInvalid || confirmHandler == empty) {
                    DialogConfirmLambda dialogConfirmLambda = new DialogConfirmLambda(viewModel, currentNote, dialogText, dialogTextState, actionDoneState, (byte) 0);
                    composer.updateRememberedValue(dialogConfirmLambda);
                    confirmHandler = dialogConfirmLambda;
                }
                NoteDialogs.confirmDialog(dialogText, onDismissDialog, (Function2) confirmHandler, composer, 48);
        */
    }
}
