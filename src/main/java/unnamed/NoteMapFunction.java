/*
 * Turns a two-argument call into a FeedNoteCard render, using the note, map, sf6 value and flags
 * fixed at construction; both variants behave the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;

public final class NoteMapFunction implements Function2 {
  public final byte variant;
  public final FeedNote note;
  public final Map map;
  public final Modifier session;
  public final byte flags;

  public NoteMapFunction(FeedNote feedNote, Map map, Modifier modifier, int i, int flags, byte variant) {
    this.variant = variant;
    this.note = feedNote;
    this.map = map;
    this.session = modifier;
    this.flags = (byte) flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte i = this.variant;
    Unit result = Unit.INSTANCE;
    switch (i) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FeedNoteComposablesKt.FeedNoteCard(this.note, this.map, this.session, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return result;
      default:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        FeedNoteComposablesKt.FeedNoteCard(this.note, this.map, this.session, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return result;
    }
  }
}
