/*
 * Composes a snapshot note as a container drawn by VaultSnapshotRenderer with the note and tint,
 * followed by the note's text as a section title. The title uses the TEXT colour at 82% alpha and
 * the shared spacing value as its size. When the change flags allow it, the whole group is skipped
 * instead.
 */
package unnamed;

import com.jaldafen.widget.FeedSectionsKt;
import com.jaldafen.widget.VaultSnapshot;

public final class SnapshotNoteContent implements Function3Callback {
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
      ComposerHandle composer = (ComposerHandle) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
         VaultSnapshot.SnapshotNote note = this.note;
         long tint = this.tint;
         // The renderer is wrapped by rememberCallbackHolder, so the container gets a remembered
         // callback holder instead of a new lambda on every run.
         JaldaFenHelpers2.renderContainer(null, 0, ComposeUtils2.rememberCallbackHolder(-1932120539, new VaultSnapshotRenderer(note, tint, (byte) 2), composer), composer, 3072, 7);
         String text = note.text;
         // Alpha 0.82 makes the title colour lighter than the full TEXT token.
         long color = Color2.withAlpha(0.82F, ColorTokens.TEXT);
         ColorValue colorValue = new ColorValue(color);
         long spacing = FeedSectionsKt.spacing;
         // FeedSectionsKt.spacing is reused here as the text size.
         TextSizeValue size = new TextSizeValue(spacing);
         NostrUiHelpers.sectionTitle(text, null, new TextStyleSpec(colorValue, size, null, 124), this.context, composer, 0, 2);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
