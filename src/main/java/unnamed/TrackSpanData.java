/*
 * Holder of parallel arrays for tracks, with their periods, lengths and nested maps, plus one
 * shared vy9; count is taken from ids.length.
 */
package unnamed;

public final class TrackSpanData {
   public final int count;
   public final int[] ids;
   public final int[] lengths;
   public final int[][][] maps;
   public final vy9[] periods;
   public final vy9 timeline;

   public TrackSpanData(int[] ids, vy9[] periods, int[] lengths, int[][][] maps, vy9 timeline) {
      this.ids = ids;
      this.periods = periods;
      this.maps = maps;
      this.lengths = lengths;
      this.timeline = timeline;
      this.count = ids.length;
   }
}
