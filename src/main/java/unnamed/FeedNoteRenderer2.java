/*
 * Composable lambda that draws one part of a FeedNote, chosen by kind: 0 a kind name with its
 * number, 1 the creation time as date-time text, 2 a thumbnail, anything else a detail view. The
 * first two cases call composer.U instead of drawing when composer.R says the work can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.FeedNote;

import java.text.DateFormat;

public final class FeedNoteRenderer2 implements Function2 {
   public final byte kind;
   public final FeedNote note;

   /**
    * flags is ignored; both constructors only store note and kind.
    */
   public FeedNoteRenderer2(FeedNote note, int flags, byte kind) {
      this.kind = kind;
      this.note = note;
   }

   public FeedNoteRenderer2(FeedNote note, byte kind) {
      this.kind = kind;
      this.note = note;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String label;
      int changed;
      Composer composer;
      switch (this.kind) {
         case 0:
            composer = (Composer) composerArg;
            changed = (Integer) changedArg;
            // composer.R gets the low bit of changed and whether its two low bits differ from 2; a
            // false result skips drawing.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               FeedNote note = this.note;
               int noteKind = note.getKind();
               // Kinds matched by none of the three nested switches, such as 2, fall back to
               // Event. For example kind 7 shows Reaction · 7 and kind 22 shows Video · 22.
               switch (noteKind) {
                  case 0:
                     label = "Profile";
                     break;
                  case 1:
                     label = "Note";
                     break;
                  case 3:
                     label = "Contacts";
                     break;
                  case 4:
                     label = "Encrypted DM";
                     break;
                  case 5:
                     label = "Event Deletion";
                     break;
                  case 6:
                     label = "Repost";
                     break;
                  case 7:
                     label = "Reaction";
                     break;
                  case 9734:
                     label = "Zap Request";
                     break;
                  case 9735:
                     label = "Zap";
                     break;
                  case 10002:
                     label = "Relay List";
                     break;
                  case 30023:
                     label = "Long-form Post";
                     break;
                  default:
                     switch (noteKind) {
                        case 16:
                           label = "Generic Repost";
                           break;
                        case 20:
                           label = "Picture";
                           break;
                        case 21:
                        case 22:
                           label = "Video";
                           break;
                        case 1063:
                           label = "File Metadata";
                           break;
                        case 1111:
                           label = "Comment";
                           break;
                        default:
                           switch (noteKind) {
                              case 1984:
                                 label = "Reporting";
                                 break;
                              default:
                                 label = "Event";
                           }
                     }
               }

               AppTextsKt.InfoText(label + " \u00b7 " + note.getKind(), 0L, composer, 0, 2);
            }

            return Unit.INSTANCE;
         case 1:
            composer = (Composer) composerArg;
            changed = (Integer) changedArg;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               long createdAt = this.note.getCreatedAt().getTime();
               boolean timeChanged = composer.changed(createdAt);
               Object formatted = composer.rememberedValue();
               // Reformat only when the timestamp changed or nothing is remembered yet.
               if (timeChanged || formatted == Composer.Companion.getEmpty()) {
                  // Style 2 is DateFormat.MEDIUM for the date and 3 is SHORT for the time;
                  // DateFormat.format reads the Long as milliseconds since the epoch. The text is
                  // remembered with l0 for later passes.
                  formatted = DateFormat.getDateTimeInstance(2, 3).format(this.note.getCreatedAt());
                  composer.updateRememberedValue(formatted);
               }

               AppTextsKt.InfoText((String) formatted, 0L, composer, 0, 2);
               return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         case 2:
            composer = (Composer) composerArg;
            // Both preview cases ignore changedArg and pass RecomposeScopeImplKt.updateChangedFlags(1) to the child.
            ObjectPreviewKt.NoteThumbnail(this.note, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            composer = (Composer) composerArg;
            ObjectPreviewKt.NoteObjectDetail(this.note, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
