/*
 * Composes a snapshot note as a container drawn by VaultSnapshotRenderer with the note and tint,
 * followed by the note's text as a section title. The title uses the TEXT colour at 82% alpha and
 * the shared spacing value as its size. When the change flags allow it, the whole group is skipped
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import com.jaldafen.widget.FeedSectionsKt;
import com.jaldafen.widget.VaultSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SnapshotNoteContent implements Function3 {
   public final VaultSnapshot.SnapshotNote note;
   public final byte context;
   public final long tint;

   public SnapshotNoteContent(VaultSnapshot.SnapshotNote note, int context, long tint) {
      this.note = note;
      // Stored as a byte and passed on to sectionTitle unchanged.
      this.context = (byte) context;
      this.tint = tint;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         VaultSnapshot.SnapshotNote note = this.note;
         long tint = this.tint;
         // The renderer is wrapped by rememberCallbackHolder, so the container gets a remembered
         // callback holder instead of a new lambda on every run.
         WidgetLayouts.renderContainer(null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1932120539, true, new VaultSnapshotRenderer(note, tint, (byte) 2), composer, 54), composer, 3072, 7);
         String text = note.text;
         // Alpha 0.82 makes the title colour lighter than the full TEXT token.
         long color = Colors.withAlpha(0.82F, AppColors.primaryText());
         long spacing = FeedSectionsKt.Spacing;
         // FeedSectionsKt.Spacing is reused here as the text size.
         TextStyle style = GlanceModifiers.textStyle(color, TextUnits.valueOf(spacing), null);
         TextKt.Text(text, null, style, this.context, composer, 0, 2);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
