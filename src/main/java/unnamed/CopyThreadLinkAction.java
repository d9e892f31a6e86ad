/*
 * Copies a web link to a note's thread to the clipboard and shows a "Link copied" snackbar with a
 * link icon. The identifier is, in order of preference, an nevent encoding of the effective event
 * id, author and kind, then the note1 form of the id, then the raw id. Every mode value runs these
 * same steps.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenBridge;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CopyThreadLinkAction implements Function0 {
   public final byte mode;
   public final FeedNote note;
   public final ClipboardManager clipboard;
   public final ToastManager snackbarHost;

   public CopyThreadLinkAction(FeedNote note, ClipboardManager clipboard, ToastManager snackbarHost, byte mode) {
      this.mode = mode;
      this.note = note;
      this.clipboard = clipboard;
      this.snackbarHost = snackbarHost;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ToastManager snackbarHost = this.snackbarHost;
      ClipboardManager clipboard = this.clipboard;
      FeedNote note = this.note;
      switch(mode) {
      case 0: {
         HavenBridge bridge = HavenBridge.INSTANCE;
         String id = bridge.encodeNevent(note.getEffectiveEventId(), note.getEffectiveAuthor(), note.getDisplayKind());
         // Each fallback is tried only when the encoding before it returned null.
         if (id == null) {
            id = bridge.hexToNote1(note.getEffectiveEventId());
            if (id == null) {
               id = note.getEffectiveEventId();
            }
         }

         // Throws NullPointerException if even the raw event id is null, before anything is
         // copied.
         id.getClass();
         String link = "https://notes.example/thread/".concat(id);
         clipboard.setText(new AnnotatedString(link, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
         snackbarHost.showWithIcon("Link copied", ToastIcon.LINK);
         return unit;
      }
      default: {
         HavenBridge bridge = HavenBridge.INSTANCE;
         String id = bridge.encodeNevent(note.getEffectiveEventId(), note.getEffectiveAuthor(), note.getDisplayKind());
         if (id == null) {
            id = bridge.hexToNote1(note.getEffectiveEventId());
            if (id == null) {
               id = note.getEffectiveEventId();
            }
         }

         id.getClass();
         String link = "https://notes.example/thread/".concat(id);
         clipboard.setText(new AnnotatedString(link, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
         snackbarHost.showWithIcon("Link copied", ToastIcon.LINK);
         return unit;
      }
      }
   }
}
