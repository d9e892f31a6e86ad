/*
 * Holds time ranges sorted by start and answers queries on them: which ranges cover a time, and
 * the nearest range boundary after a time or at or before it. Ranges are pruned once they lie
 * wholly in the past, and the contents of covering ranges come back ordered by TIME_ORDER. The
 * value -9223372036854775807L serves as the unset marker throughout.
 */
package unnamed;

import java.util.ArrayList;

public final class RangeTimeline implements SeekIndex {
  /**
   * Raw list of TimeRange, kept ordered by start; ranges with equal starts keep their insertion
   * order.
   */
  public final ArrayList ranges = new ArrayList<>();

  // Earliest range boundary after timeUs, or Long.MIN_VALUE if there is none
  @Override
  public final long getKeyBefore(long timeUs) {
    // Example: with ranges [0,10) and [5,20) and timeUs 7, both ranges give 10, so the result is
    // 10; with timeUs 25 nothing qualifies and Long.MIN_VALUE is returned.
    long keyBefore = -9223372036854775807L;

    for (int i = 0; i < ranges.size(); i++) {
      long min = ((TimeRange) ranges.get(i)).start;
      long max = ((TimeRange) ranges.get(i)).end;
      if (timeUs < min) {
        keyBefore = keyBefore == -9223372036854775807L ? min : Math.min(keyBefore, min);
        // Ranges are sorted by start, so every later range starts even later and cannot give a
        // smaller boundary.
        break;
      } else if (timeUs < max) {
        keyBefore = keyBefore == -9223372036854775807L ? max : Math.min(keyBefore, max);
      }
    }

    return keyBefore != -9223372036854775807L ? keyBefore : Long.MIN_VALUE;
  }

  @Override
  public final boolean addSample(TimeRange timeRange, long playbackTimeUs) {
    long time = timeRange.start;

    Checks.verify(time != -9223372036854775807L);
    Checks.verify(timeRange.anchor != -9223372036854775807L);
    // True when the new range covers the playback time; for start 0 and end 10, playback 10 gives
    // false because the end is exclusive.
    boolean needNewAnchor = time <= playbackTimeUs && playbackTimeUs < timeRange.end;

    // Keep the list ordered by start time
    for (int i = this.ranges.size() - 1; i >= 0; i--) {
      // The scan runs from the end, so appending in order costs one step, and a range whose start
      // equals an existing one goes after it.
      if (time >= ((TimeRange) this.ranges.get(i)).start) {
        this.ranges.add(i + 1, timeRange);
        return needNewAnchor;
      }
    }

    this.ranges.add(0, timeRange);
    return needNewAnchor;
  }

  static {
    SampleField startKey = SampleField.START;
    FieldSelector startSelector = new FieldSelector((byte) 13);
    KeyComparator startComparator = new KeyComparator(startSelector, startKey);
    SampleField endKey = SampleField.END;
    FieldSelector endSelector = new FieldSelector((byte) 14);
    KeyComparator endComparator = new KeyComparator(endSelector, endKey);
    CompositeComparator composite = new CompositeComparator(startComparator, endComparator);
    TIME_ORDER = composite;
  }

  @Override
  public final long getKeyAfter(long timeUs) {
    // Yields the latest boundary at or before timeUs, or the unset marker when the list is empty
    // or timeUs precedes the first start; for [0,10) and [5,20) at 12 the result is 10.
    long keyAfter = -9223372036854775807L;
    if (!this.ranges.isEmpty() && timeUs >= ((TimeRange)this.ranges.get(0)).start) {
       keyAfter = ((TimeRange)this.ranges.get(0)).start;

       for(int i = 0; i < this.ranges.size(); ++i) {
          long min = ((TimeRange)this.ranges.get(i)).start;
          long max = ((TimeRange)this.ranges.get(i)).end;
          if (max <= timeUs) {
             keyAfter = Math.max(keyAfter, max);
          } else {
             if (min > timeUs) {
                break;
             }

             keyAfter = Math.max(keyAfter, min);
          }
       }
    }

    return keyAfter;
  }

  @Override
  public final void discardBefore(long timeUs) {
    for (int i = 0; i < this.ranges.size(); i++) {
      long start = ((TimeRange) this.ranges.get(i)).start;
      // A range ending exactly at timeUs is kept; after a removal i steps back so the next entry
      // is not skipped.
      if (timeUs > start && timeUs > ((TimeRange) this.ranges.get(i)).end) {
        this.ranges.remove(i);
        i--;
      } else if (timeUs < start) {
        return;
      }
    }
  }

  @Override
  public final void clear() {
     this.ranges.clear();
  }

  @Override
  public final ImmutableItems getSampleAt(long timeUs) {
     if (!this.ranges.isEmpty() && timeUs >= ((TimeRange)this.ranges.get(0)).start) {
        ArrayList validRanges = new ArrayList();

        for(int i = 0; i < this.ranges.size(); ++i) {
           TimeRange timeRange = (TimeRange)this.ranges.get(i);
           if (timeUs >= timeRange.start && timeUs < timeRange.end) {
              validRanges.add(timeRange);
           }

           // Once a range starts after timeUs, no later range can contain it.
           if (timeUs < timeRange.start) {
              break;
           }
        }

        ArrayItems sortedItems = ImmutableItems.sortedCopyOf(validRanges, TIME_ORDER);
        ObjectArrayBuilder builder = ImmutableItems.builder();

        for(int i = 0; i < sortedItems.count; ++i) {
           TimeRange timeRange = (TimeRange)sortedItems.get(i);
           builder.add(timeRange.content);
        }

        return builder.buildImmutable();
     } else {
        ItemsIterator emptyIterator = ImmutableItems.EMPTY_ITERATOR;
        return ArrayItems.EMPTY;
     }
  }

  public static final CompositeComparator TIME_ORDER;
}
