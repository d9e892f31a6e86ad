/*
 * Gives a media stream with a fixed duration that is always seekable. getSeekPoints returns a pair
 * of positions: the same position twice when the time lands on a sample or no later sample fits,
 * otherwise the positions at and after the requested time. Without a primary track the requested
 * time is used as is, and only the other tracks supply offsets.
 */
package unnamed;

/**
 * Seek map over several tracks: seek points come from the primary track's samples and
 * their offsets are pulled back to the earliest matching sample offset of the other tracks.
 */
public final class MultiTrackSeekMap implements SeekTable {
   public final long durationUs;
   public final Track[] tracks;
   /**
    * -1 means no primary track; any other value must be a valid index into tracks.
    */
   public final int primaryTrackIndex;

   public MultiTrackSeekMap(long durationUs, Track[] tracks, int primaryTrackIndex) {
      this.durationUs = durationUs;
      this.tracks = tracks;
      this.primaryTrackIndex = primaryTrackIndex;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final ValuePair getSeekPoints(long timeUs) {
      Track[] tracks = this.tracks;
      SeekPosition start = SeekPosition.START;
      // No tracks means no data to seek over.
      if (tracks.length == 0) {
         return new ValuePair(start, start);
      }

      int index = this.primaryTrackIndex;
      long floorTimeUs;
      long ceilingTimeUs;
      long ceilingResult;
      long floorResult;
      // -9223372036854775807L marks an unset time.
      if (index != -1) {
         SampleTable primaryTrackSeekMap = tracks[index].index;
         // Falls back to the first sample after timeUs when none is at or before it, so a time
         // before the first sample seeks to that sample.
         int sampleIndex = primaryTrackSeekMap.floorIndex(timeUs);
         if (sampleIndex == -1) {
            sampleIndex = primaryTrackSeekMap.ceilingIndex(timeUs);
         }

         long[] positions = primaryTrackSeekMap.positions;
         long[] timesUs = primaryTrackSeekMap.timesUs;
         if (sampleIndex == -1) {
            return new ValuePair(start, start);
         }

         floorTimeUs = timesUs[sampleIndex];
         floorResult = positions[sampleIndex];
         // A second point is offered only when timeUs falls strictly after the chosen sample and a
         // later sample exists. For example, samples at 0 and 1000000 us with timeUs 400000 give
         // points at 0 and 1000000.
         if (floorTimeUs < timeUs && sampleIndex < primaryTrackSeekMap.size - 1) {
            int nextIndex = primaryTrackSeekMap.ceilingIndex(timeUs);
            if (nextIndex != -1 && nextIndex != sampleIndex) {
               ceilingTimeUs = timesUs[nextIndex];
               ceilingResult = positions[nextIndex];
            } else {
               ceilingResult = -1L;
               ceilingTimeUs = -9223372036854775807L;
            }
         } else {
            ceilingResult = -1L;
            ceilingTimeUs = -9223372036854775807L;
         }
      } else {
         // Long.MAX_VALUE lets the first other track's offset win the Math.min below; if no other
         // track has a sample, this value stays in the result.
         floorResult = Long.MAX_VALUE;
         floorTimeUs = timeUs;
         ceilingResult = -1L;
         ceilingTimeUs = -9223372036854775807L;
      }

      for (int i = 0; i < tracks.length; i++) {
         if (i != index) {
            SampleTable trackSeekMap = tracks[i].index;
            long[] trackOffsets = trackSeekMap.positions;
            // Other tracks are looked up at the chosen seek time, not at timeUs, so all offsets
            // refer to the same moment.
            int floorIndex = trackSeekMap.floorIndex(floorTimeUs);
            if (floorIndex == -1) {
               floorIndex = trackSeekMap.ceilingIndex(floorTimeUs);
            }

            if (floorIndex != -1) {
               // Taking the minimum keeps the earliest byte position, so reading from there also
               // reaches this track's sample.
               floorResult = Math.min(trackOffsets[floorIndex], floorResult);
            }

            if (ceilingTimeUs != -9223372036854775807L) {
               int ceilingIndex = trackSeekMap.floorIndex(ceilingTimeUs);
               if (ceilingIndex == -1) {
                  ceilingIndex = trackSeekMap.ceilingIndex(ceilingTimeUs);
               }

               if (ceilingIndex != -1) {
                  ceilingResult = Math.min(trackOffsets[ceilingIndex], ceilingResult);
               }
            }
         }
      }

      SeekPosition seekPoint = new SeekPosition(floorTimeUs, floorResult);
      if (ceilingTimeUs == -9223372036854775807L) {
         return new ValuePair(seekPoint, seekPoint);
      }

      return new ValuePair(seekPoint, new SeekPosition(ceilingTimeUs, ceilingResult));
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
