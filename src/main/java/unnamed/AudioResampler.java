/*
 * Changes the speed and sample rate of interleaved audio held in a MediaBufferSink. resample()
 * consumes the pendingFrames input frames in blocks. In each block it finds a period length
 * through the sink, then skips or inserts frames around that period so the length scales by
 * inputRate / outputRate. The frames it produces land in the output area at outputPos. When
 * resampleFactor is not 1, they are moved to an intermediate area and emitted again at a reduced
 * inRate:outRate fraction. Some state carries over between calls: remainder, fractionalCarry,
 * lastPeriod, fracNum, fracDen and the leftover input and intermediate frames, so calls must
 * follow the audio in order.
 */
package unnamed;

public final class AudioResampler {
   public double fractionalCarry;
   public int lastPeriod;
   public final float speedInverse;
   public final float inputRate;
   public final int channels;
   public final int minPeriod;
   public final int capacity;
   public final int maxPeriod;
   public final int periodDelta;
   public final MediaBufferSink buffer;
   public final float outputRate;
   public int remainder;
   public int pendingFrames;
   public int fracDen;
   public int intermediatePos;
   public int outputPos;
   public int fracNum;

   public AudioResampler(int capacity, int channels, float inputRate, float outputRate, int targetRate, boolean useArrayBuffer) {
      super();
      this.capacity = capacity;
      this.channels = channels;
      this.inputRate = inputRate;
      this.outputRate = outputRate;
      // resample() multiplies this by outputRate to get resampleFactor, and the rate stage is
      // skipped only when that product is exactly 1.
      this.speedInverse = (float) capacity / targetRate;
      // The period search bounds scale with capacity: capacity 44100 gives minPeriod 110,
      // maxPeriod 678 and periodDelta 1356, the smallest block one iteration handles.
      this.minPeriod = capacity / 400;
      this.maxPeriod = capacity / 65;
      this.periodDelta = this.maxPeriod * 2;
      MediaBufferSink sink;
      // The flag picks which sink implementation stores the samples; both are handed this
      // resampler.
      if (useArrayBuffer) {
         sink = new ArrayAudioBuffer(this);
      } else {
         sink = new ByteAudioBuffer(this);
      }

      this.buffer = sink;
   }

   /**
    * Copies count frames, starting at input frame from, into the output area at outputPos. Offsets
    * and lengths are multiplied by channels because samples are interleaved. selectTrack(count) is
    * called before getFormat() is used as the destination.
    */
   public final void writeFrames(int from, int count) {
      MediaBufferSink sink = this.buffer;
      sink.selectTrack(count);
      Object source = sink.getBufferArray();
      int channels = this.channels;
      System.arraycopy(source, from * channels, sink.getFormat(), this.outputPos * channels, channels * count);
      this.outputPos += count;
   }

   public final void resample() {
      int originalOutputPos = this.outputPos;
      float inputRate = this.inputRate;
      float outputRate = this.outputRate;
      double ratio = inputRate / outputRate;
      float resampleFactor = this.speedInverse * outputRate;
      int capacity = this.capacity;
      MediaBufferSink sink = this.buffer;
      int channels = this.channels;
      // A ratio of (almost) exactly one needs no period processing.
      if (!(ratio > 1.0000100135803223) && !(ratio < 0.9999899864196777)) {
         this.writeFrames(0, this.pendingFrames);
         this.pendingFrames = 0;
      } else {
         int pending = this.pendingFrames;
         int periodDelta = this.periodDelta;
         // With fewer than periodDelta pending frames nothing is consumed, and they wait for a
         // later call.
         if (pending >= periodDelta) {
            int position = 0;

            do {
               int remainder = this.remainder;
               // After a period adjustment, remainder frames pass through unchanged before the
               // next period search, at most periodDelta per iteration.
               if (remainder > 0) {
                  int count = Math.min(periodDelta, remainder);
                  this.writeFrames(position, count);
                  this.remainder -= count;
                  position += count;
               } else {
                  int skip;
                  // Above capacity 4000 the search first runs on a stepped signal: capacity 44100
                  // gives skip 11, so the coarse search spans periods 10 to 61 instead of 110 to
                  // 678.
                  if (capacity > 4000) {
                     skip = capacity / 4000;
                  } else {
                     skip = 1;
                  }

                  int maxPeriod = this.maxPeriod;
                  int minPeriod = this.minPeriod;
                  int period;
                  // Mono at full resolution uses transferBytes directly; otherwise setLimit
                  // prepares the block at the given step before findIndex searches it.
                  if (channels == 1 && skip == 1) {
                     period = sink.transferBytes(position, minPeriod, maxPeriod);
                  } else {
                     sink.setLimit(position, skip);
                     period = sink.findIndex(minPeriod / skip, maxPeriod / skip);
                     if (skip != 1) {
                        // Refine the coarse estimate around the scaled period.
                        int scaled = period * skip;
                        // The window is the scaled estimate plus or minus four steps, clamped so
                        // it never goes past the original bounds; a coarse period of 20 with skip
                        // 11 gives 176 to 264.
                        int margin = skip * 4;
                        int low = scaled - margin;
                        int high = scaled + margin;
                        if (low >= minPeriod) {
                           minPeriod = low;
                        }

                        if (high <= maxPeriod) {
                           maxPeriod = high;
                        }

                        if (channels == 1) {
                           period = sink.transferBytes(position, minPeriod, maxPeriod);
                        } else {
                           sink.setLimit(position, 1);
                           period = sink.findIndex(minPeriod, maxPeriod);
                        }
                     }
                  }

                  int usedPeriod;
                  // When isReady() is true, this block uses the previous period, but the newly
                  // found period is still stored in lastPeriod for the next block.
                  if (sink.isReady()) {
                     usedPeriod = this.lastPeriod;
                  } else {
                     usedPeriod = period;
                  }

                  sink.release();
                  this.lastPeriod = period;
                  // fractionalCarry keeps each period's rounding error so frame counts do not
                  // drift across many periods.
                  double carry = this.fractionalCarry;
                  // Ratios above 1 shorten the audio. From ratio 2 up, newFrames is computed
                  // directly: ratio 3 with period 100 gives 50. Between 1 and 2 one period is
                  // written and the rest goes to remainder: ratio 1.5 with period 100 gives
                  // remainder 100.
                  if (ratio > 1.0) {
                     int newFrames;
                     if (ratio >= 2.0) {
                        double exact = usedPeriod / (ratio - 1.0) + carry;
                        newFrames = (int) Math.round(exact);
                        this.fractionalCarry = exact - newFrames;
                     } else {
                        double exact = (2.0 - ratio) * usedPeriod / (ratio - 1.0) + carry;
                        this.fractionalCarry = exact - (this.remainder = (int) Math.round(exact));
                        newFrames = usedPeriod;
                     }

                     sink.selectTrack(newFrames);
                     int outPos = this.outputPos;
                     // queueBuffer writes newFrames output frames from the input ranges at
                     // position and position + usedPeriod; position then moves past both the
                     // period and the newFrames.
                     sink.queueBuffer(newFrames, this.channels, outPos, position, position + usedPeriod);
                     this.outputPos += newFrames;
                     position = usedPeriod + newFrames + position;
                  } else {
                     // Ratios below 1 lengthen the audio: ratio 0.25 with period 100 gives 33
                     // added frames, while ratio 0.75 gives remainder 200 plus one period.
                     int newFrames;
                     if (ratio < 0.5) {
                        double exact = usedPeriod * ratio / (1.0 - ratio) + carry;
                        newFrames = (int) Math.round(exact);
                        this.fractionalCarry = exact - newFrames;
                     } else {
                        double exact = (2.0 * ratio - 1.0) * usedPeriod / (1.0 - ratio) + carry;
                        this.fractionalCarry = exact - (this.remainder = (int) Math.round(exact));
                        newFrames = usedPeriod;
                     }

                     int total = usedPeriod + newFrames;
                     sink.selectTrack(total);
                     // The period is copied verbatim first, and queueBuffer then appends newFrames
                     // after it, so output grows by total while input advances only by newFrames.
                     System.arraycopy(sink.getBufferArray(), position * channels, sink.getFormat(), this.outputPos * channels, usedPeriod * channels);
                     int outPos = this.outputPos + usedPeriod;
                     sink.queueBuffer(newFrames, this.channels, outPos, usedPeriod + position, position);
                     this.outputPos += total;
                     position += newFrames;
                  }
               }
            } while (position + periodDelta <= pending);

            // Unconsumed frames move to the start of the input array so the next call appends
            // after them.
            int left = this.pendingFrames - position;
            System.arraycopy(sink.getBufferArray(), position * channels, sink.getBufferArray(), 0, left * channels);
            this.pendingFrames = left;
         }
      }

      // The rate stage runs only when the factor differs from 1 and this call produced output.
      if (resampleFactor != 1.0F && this.outputPos != originalOutputPos) {
         // Capacity 44100 with resampleFactor 2 gives outRate 22050 and inRate 44100, which the
         // loop below reduces to 11025 and 22050.
         long outRate = (long) (capacity / resampleFactor);
         long inRate = capacity;

         // Reduce the rate fraction by common factors of two.
         for (; outRate != 0L && inRate != 0L && outRate % 2L == 0L && inRate % 2L == 0L; outRate /= 2L, inRate /= 2L) {
         }

         int frames = this.outputPos - originalOutputPos;
         // This call's new output frames move to the intermediate area from getState(), and
         // outputPos is rewound so the rate stage writes the output again.
         sink.removeTrack(frames);
         System.arraycopy(sink.getFormat(), originalOutputPos * channels, sink.getState(), this.intermediatePos * channels, frames * channels);
         this.outputPos = originalOutputPos;
         this.intermediatePos += frames;
         int index = 0;
         int last;
         // Every intermediate frame except the last is consumed; the last one stays for the next
         // call.
         while (true) {
            last = this.intermediatePos - 1;
            if (index >= last) {
               break;
            }

            int nextNum;
            long nextNumLong;
            long den;
            // For each input frame, output frames are emitted while (fracNum + 1) * outRate
            // exceeds fracDen * inRate. With inRate 2 and outRate 1, frame 0 emits one output and
            // frame 1 emits none, so two inputs yield one output.
            while (true) {
               nextNum = this.fracNum + 1;
               nextNumLong = nextNum;
               den = this.fracDen;
               if (nextNumLong * outRate <= den * inRate) {
                  break;
               }

               sink.selectTrack(1);
               sink.setRange(index, inRate, outRate);
               ++this.fracDen;
               ++this.outputPos;
            }

            this.fracNum = nextNum;
            // After inRate input frames both counters return to zero; by then exactly outRate
            // outputs must have been emitted, which checkState verifies.
            if (nextNumLong == inRate) {
               this.fracNum = 0;
               Assertions.checkState(den == outRate);
               this.fracDen = 0;
            }

            ++index;
         }

         // last is 0 only when a single frame remains, and that frame already sits at the start.
         if (last == 0) {
            return;
         }

         // Moves the retained frames to the front of the intermediate area.
         System.arraycopy(sink.getState(), last * channels, sink.getState(), 0, (this.intermediatePos - last) * channels);
         this.intermediatePos -= last;
      }
   }
}
