/*
 * Parts of NoteComposerViewModel kept out of the build with their lines unchanged: fields that no file reads, whose
 * initializers use names that no file holds and whose shape no file shows. Each method holds a field's declaration and
 * the constructor lines that set it (this in the moved lines stands for self). This file is in no build list; a part
 * comes back into NoteComposerViewModel when its names are written.
 */
package unnamed;

final class NoteComposerViewModelWaiting {

    // NoteComposerViewModel.composerAction (field and its constructor line): no file reads it. It waits for ComposerAction (a suspend lambda built with the model and a null completion; no file shows its body).
    static Object composerActionField(NoteComposerViewModel self) {
    public final ComposerAction composerAction;
        composerAction = new ComposerAction(this, null);
        return null;
    }
}
