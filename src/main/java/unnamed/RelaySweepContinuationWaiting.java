/*
 * Kind 1 of RelaySweepContinuation, moved here unchanged: it merges notes into
 * FeedRepository.cachedNotes when FeedRepository.visibleCount still equals the captured generation.
 * FeedRepository has no visibleCount, and no built file builds this kind. In no build list.
 */
package unnamed;

final class RelaySweepContinuationWaiting {
   // constructor
   public RelaySweepContinuation(int generation, FeedRepository repository, ArrayList notes, hi1 completion) {
      super(2, completion);
      this.label = generation;
      this.L$0 = repository;
      this.L$1 = notes;
      this.$type = 1;
   }

   // create
         case 1:
            return new RelaySweepContinuation(number, (FeedRepository)first, (ArrayList)second, completion);
   // i
         case 1:
            ((RelaySweepContinuation)this.create(scope, completion)).invokeSuspend(unit);
            return unit;
   // invokeSuspend
         case 1:
            p83.M(result);
            // If visibleCount has moved on since the generation was captured, the notes are
            // dropped and nothing is merged.
            if (this.label == ((FeedRepository)this.L$0).visibleCount) {
               ja9 notesFlow = ((FeedRepository)this.L$0).cachedNotes;
               ArrayList notes = (ArrayList)this.L$1;
               Object current;
               Map currentMap;
               Map byId;
               // Merge the notes into the cached map, retrying until the compare-and-set succeeds.
               do {
                  current = notesFlow.getValue();
                  currentMap = (Map)current;
                  // The map is sized from the note count, with a floor of 16.
                  int capacity = lp5.W(z21.V(notes, 10));
                  if (capacity < 16) {
                     capacity = 16;
                  }

                  byId = new LinkedHashMap(capacity);
                  int size = notes.size();
                  int index = 0;
                  while (index < size) {
                     Object note = notes.get(index);
                     index++;
                     // Notes are keyed by id. When two notes share an id, the later one in the
                     // list replaces the earlier one.
                     byId.put(((FeedNote)note).getId(), note);
                  }
               } while(!notesFlow.p(current, lp5.b0(currentMap, byId)));
            }

            return j8a.a;
}
