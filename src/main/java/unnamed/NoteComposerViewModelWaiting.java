/*
 * Parts of NoteComposerViewModel kept out of the build with their lines unchanged: fields that no file reads, whose
 * initializers use names that no file holds and whose shape no file shows. Each method holds a field's declaration and
 * the constructor lines that set it (this in the moved lines stands for self). This file is in no build list; a part
 * comes back into NoteComposerViewModel when its names are written.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

final class NoteComposerViewModelWaiting {

    // NoteComposerViewModel.mentionBlastServer and mentionCandidates (fields and their constructor lines): no file reads either. They wait for MentionCombiner (the combine lambda over the config and the profile map).
    static Object mentionFlows(NoteComposerViewModel self, StateFlow configFlow, StateFlow profiles, List emptyList) {
    public final StateFlow mentionBlastServer;
    public final StateFlow mentionCandidates;
        MentionCombiner mentionCombiner = new MentionCombiner(3, null, (byte) 0);
        // Derived from config and the profile map, starting empty. mentionCandidates is built on
        // top of it and starts as null.
        mentionBlastServer = FlowKt.stateIn(FlowKt.combine(configFlow, profiles, mentionCombiner),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), emptyList);
        mentionCandidates = FlowKt.stateIn(new StageResumer(mentionBlastServer, (byte) 0),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
        return null;
    }

    // NoteComposerViewModel.composerAction (field and its constructor line): no file reads it. It waits for ComposerAction (a suspend lambda built with the model and a null completion; no file shows its body).
    static Object composerActionField(NoteComposerViewModel self) {
    public final ComposerAction composerAction;
        composerAction = new ComposerAction(this, null);
        return null;
    }
}
