/*
 * Share actions for a FeedNote, launched through a Context. Mode 0 shares an article as its title
 * plus a link, and other modes delegate to StatusKt.shareNote.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareArticleAction implements Function0 {
    public final byte mode;
    public final FeedNote note;
    public final Context context;

    public ShareArticleAction(Context context, FeedNote feedNote, byte b) {
        this.mode = b;
        this.context = context;
        this.note = feedNote;
    }

    /**
     * Defaults to mode 0, the article share.
     */
    public ShareArticleAction(Context context, FeedNote feedNote) {
        this.mode = (byte) 0;
        this.note = feedNote;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        FeedNote feedNote = this.note;
        Context context = this.context;
        switch (b) {
            case 0:
                String encodeNevent = HavenBridge.INSTANCE.encodeNevent(feedNote.getId(), feedNote.getPubkey(), feedNote.getKind());
                // When encodeNevent returns null, the link falls back to a nostr: URI built from
                // the raw note id.
                String link = encodeNevent != null ? "https://notes.example/thread/".concat(encodeNevent) : "nostr:".concat(feedNote.getId());
                String title = ArticleMeta.Companion.from(feedNote).getTitle();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is the article title, a newline, then the link; the chooser lets
                // the user pick the receiving app each time.
                intent.putExtra("android.intent.extra.TEXT", title + "\n" + link);
                context.startActivity(Intent.createChooser(intent, "Share Article"));
                return unit;
            case 1:
                StatusKt.shareNote(context, feedNote);
                return unit;
            default:
                // Unlike mode 1, this branch throws NullPointerException on a null note before
                // sharing.
                feedNote.getClass();
                StatusKt.shareNote(context, feedNote);
                return unit;
        }
    }
}
