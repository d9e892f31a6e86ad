/*
 * Turns a two-argument call into a FeedNoteCard render, using the note, map, sf6 value and flags
 * fixed at construction; both variants behave the same.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;

public final class NoteMapFunction implements cw3 {
  public final byte variant;
  public final FeedNote note;
  public final Map map;
  public final sf6 session;
  public final byte flags;

  public NoteMapFunction(FeedNote feedNote, Map map, sf6 modifier, int i, int flags, byte variant) {
    this.variant = variant;
    this.note = feedNote;
    this.map = map;
    this.session = modifier;
    this.flags = (byte) flags;
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    byte i = this.variant;
    j8a result = j8a.a;
    switch (i) {
      case 0:
        ax3 composer = (ax3) obj;
        ((Number) obj2).intValue();
        FeedNoteComposablesKt.FeedNoteCard(this.note, this.map, this.session, composer, qf3.M(1), this.flags);
        return result;
      default:
        ax3 composer2 = (ax3) obj;
        ((Number) obj2).intValue();
        FeedNoteComposablesKt.FeedNoteCard(this.note, this.map, this.session, composer2, qf3.M(1), this.flags);
        return result;
    }
  }
}
