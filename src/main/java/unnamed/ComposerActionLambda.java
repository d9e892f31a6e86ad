/*
 * A three-way callback bound to a NoteComposerViewModel. Mode 0 renders the screen title, mode 1
 * inserts a token into the draft text and records it, and any other mode launches a coroutine that
 * puts an uploaded link into the note.
 */
package unnamed;

public final class ComposerActionLambda implements cw3 {
    public final byte mode;
    public final NoteComposerViewModel composer;

    public ComposerActionLambda(NoteComposerViewModel composerVm, byte mode) {
        this.mode = mode;
        this.composer = composerVm;
    }

    public final Object i(Object first, Object second) {
        j8a unit = j8a.a;
        NoteComposerViewModel viewModel = this.composer;
        switch (mode) {
            case 0:
                ax3 composer = (ax3) first;
                int intValue = ((Integer) second).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Reply wins when both replyToId and quoteToId are set; with neither set, the
                    // title is "New Note".
                    FeedUiKt.renderHint(viewModel.replyToId != null ? "Reply" : viewModel.quoteToId != null ? "Quote" : "New Note", composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                String prefix = (String) first;
                String hint = (String) second;
                prefix.getClass();
                ja9 textState = viewModel.textState;
                ComposeNoteDraft.Companion companion = ComposeNoteDraft.Companion;
                String text = (String) textState.getValue();
                companion.getClass();
                text.getClass();
                // With a hint, StringAffixes.q0 combines text, prefix and hint; with a null hint,
                // applyToken works from the prefix alone.
                textState.r(null, hint != null ? StringAffixes.q0(text, prefix, hint) : ComposeNoteDraft.Companion.applyToken(text, prefix));
                // The (prefix, hint) pair is added to listeners only after the text has been
                // updated.
                viewModel.listeners.add(new Pair2(prefix, hint));
                return unit;
            default:
                Attachment anchor = (Attachment) first;
                UploadSuccess result = (UploadSuccess) second;
                anchor.getClass();
                result.getClass();
                m11 scope = SchedulerHolder.B(viewModel);
                z62 dispatchers = jd2.a;
                // Launched on ho5.a in the view model's scope, and the returned job is not kept.
                Coroutines.L(scope, ho5.a, null, new LinkInsertSuspendLambda(viewModel, anchor, result, null), 2);
                return unit;
        }
    }
}
