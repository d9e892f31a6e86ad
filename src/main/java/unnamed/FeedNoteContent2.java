/*
 * Captures every argument of a feed note render, then calls FeedNoteCards.renderNote again with
 * them and the composer it is given. This lets the render be replayed from a stored restart
 * callback. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

public final class FeedNoteContent2 implements Function2 {
    public final WalletTransaction source;
    public final long timestamp;
    public final TxMeta kindState;
    public final String noteId;
    public final FeedProfile profile;
    public final FeedNote note;
    public final Function1 scope;
    public final int flags;

    public FeedNoteContent2(WalletTransaction source, long timestamp, TxMeta kindState, String noteId, FeedProfile profile, FeedNote note, Function1 scope, int flags) {
        this.source = source;
        this.timestamp = timestamp;
        this.kindState = kindState;
        this.noteId = noteId;
        this.profile = profile;
        this.note = note;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Bit 0 is always set on the stored flags before they pass through interleaveBits. The
        // replayed call therefore receives flags that differ from the originals whenever bit 0 was
        // clear.
        int interleaved = ComposeSupport.interleaveBits(this.flags | 1);
        FeedNoteCards.renderNote(
                this.source,
                this.timestamp,
                this.kindState,
                this.noteId,
                this.profile,
                this.note,
                this.scope,
                composer,
                interleaved);
        return Unit.INSTANCE;
    }
}
