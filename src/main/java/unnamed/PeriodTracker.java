/*
 * Tracks one position against a qt9: an index, an offset taken from a w46 and, when that w46's c()
 * is true, the w46 itself as payload. isNewer compares an event's w46 and c against this state.
 * advance remaps the index from an old qt9 to a new one and reports whether the position survived.
 */
package unnamed;

public final class PeriodTracker {
   public boolean hasStarted;
   public boolean hasEnded;
   public final v62 window;
   public final String key;
   public int index;
   public long offset;
   public w46 payload;

   public PeriodTracker(v62 window, String key, int index, w46 periodId) {
      this.window = window;
      this.key = key;
      this.index = index;
      long offset;
      // A null periodId leaves offset at -1, which makes isNewer return false for any event that
      // carries a w46.
      if (periodId == null) {
         offset = -1L;
      } else {
         offset = periodId.d;
      }

      this.offset = offset;
      if (periodId != null && periodId.c()) {
         this.payload = periodId;
      }
   }

   public final boolean isNewer(ug event) {
      w46 eventPeriod = event.d;
      qt9 timeline = event.b;
      // An event without a w46 counts as newer unless its c equals index: with index 3, c = 3
      // gives false and any other c gives true.
      if (eventPeriod == null) {
         if (this.index == event.c) {
            return false;
         }
      } else {
         long offset = this.offset;
         if (offset == -1L) {
            return false;
         }
         // With offset 10, d = 12 returns true at once, while d = 8 needs the payload comparison
         // below and returns false when payload is null.
         if (eventPeriod.d <= offset) {
            w46 payload = this.payload;
            if (payload == null) {
               return false;
            }
            int payloadGroup = payload.b;
            int eventPeriodIndex = timeline.b(eventPeriod.a);
            int payloadPeriodIndex = timeline.b(payload.a);
            if (eventPeriod.d < payload.d || eventPeriodIndex < payloadPeriodIndex) {
               return false;
            }
            if (eventPeriodIndex <= payloadPeriodIndex) {
               if (eventPeriod.c()) {
                  int eventGroup = eventPeriod.b;
                  int eventItem = eventPeriod.c;
                  if (eventGroup <= payloadGroup && (eventGroup != payloadGroup || eventItem <= payload.c)) {
                     return false;
                  }
               } else {
                  int nextGroup = eventPeriod.e;
                  if (nextGroup != -1 && nextGroup <= payloadGroup) {
                     return false;
                  }
               }
            }
         }
      }
      return true;
   }

   public final boolean advance(qt9 oldTimeline, qt9 newTimeline) {
      int index = this.index;
      if (index < oldTimeline.o()) {
         v62 window = this.window;
         pt9 period = window.a;
         oldTimeline.n(index, period);
         int periodIndex = period.n;
         index = -1;

         // Walks periods n through o and keeps the first whose l value newTimeline.b finds; if
         // none is found, index stays -1.
         while(periodIndex <= period.o) {
            int newIndex = newTimeline.b(oldTimeline.l(periodIndex));
            if (newIndex != -1) {
               index = newTimeline.f(newIndex, window.b, false).c;
               break;
            }

            ++periodIndex;
         }
      } else if (index >= newTimeline.o()) {
         index = -1;
      }

      this.index = index;
      if (index != -1) {
         w46 payload = this.payload;
         // Returns true only when the index survived and either no payload is held or
         // newTimeline.b still finds payload.a.
         if (payload == null || newTimeline.b(payload.a) != -1) {
            return true;
         }
      }

      return false;
   }
}
