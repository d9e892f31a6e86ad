/*
 * Reading state for one stream: a byte buffer, a timestamp adjuster, and first, last and duration
 * times. Static helpers read big-endian integers and a pack-header clock value.
 */
package unnamed;

public final class SampleReader {

   public final byte type;
   public final ParsableByteArray buffer;
   public final TimestampAdjuster clock;
   public long firstTimestampUs;
   public long lastTimestampUs;
   public long durationUs;
   public boolean sampleReady;
   public boolean discontinuous;
   public boolean released;

   /**
    * Both type branches set up the same state: unset times, a TimestampAdjuster built with 0 and
    * an empty buffer.
    */
   public SampleReader(byte type) {
      this.type = type;
      switch(type) {
      case 1:
         this.clock = new TimestampAdjuster(0L);
         // Long.MIN_VALUE + 1 marks a time not seen yet; readScrValue returns the same value on
         // failure.
         this.firstTimestampUs = -9223372036854775807L;
         this.lastTimestampUs = -9223372036854775807L;
         this.durationUs = -9223372036854775807L;
         this.buffer = new ParsableByteArray();
         break;
      default:
         this.clock = new TimestampAdjuster(0L);
         this.firstTimestampUs = -9223372036854775807L;
         this.lastTimestampUs = -9223372036854775807L;
         this.durationUs = -9223372036854775807L;
         this.buffer = new ParsableByteArray();
      }

   }

   /**
    * Combines four bytes big-endian; for example, 01 02 03 04 gives 0x01020304. Needs pos + 3 to
    * be inside data.
    */
   public static int readUnsignedInt(int pos, byte[] data) {
      int upper = (data[pos] & 255) << 24 | (data[pos + 1] & 255) << 16 | (data[pos + 2] & 255) << 8;
      return data[pos + 3] & 255 | upper;
   }

   // Reads the clock reference from a pack header without moving the position; unset time if the header is invalid.
   public static long readScrValue(ParsableByteArray parsableByteArray) {
      int startPosition = parsableByteArray.b;
      if (parsableByteArray.bytesLeft() >= 9) {
         byte[] scr = new byte[9];
         parsableByteArray.readBytes(scr, 0, 9);
         parsableByteArray.setPosition(startPosition);
         byte first = scr[0];
         // The first byte must match 01xxx1xx, and bytes 2, 4, 5 and 8 must carry their marker
         // bits; otherwise the unset value is returned.
         if ((first & 196) == 68) {
            byte third = scr[2];
            if ((third & 4) == 4) {
               byte fifth = scr[4];
               if ((fifth & 4) == 4 && (scr[5] & 1) == 1 && (scr[8] & 3) == 3) {
                  long firstLong = first;
                  // Builds a 33-bit value. Byte 0 supplies bits 32-30 (from bits 5-3) and 29-28
                  // (from bits 1-0). Byte 1 supplies bits 27-20, byte 2 supplies 19-15 and 14-13,
                  // byte 3 supplies 12-5, and byte 4's top five bits supply 4-0.
                  long high = (scr[1] & 255L) << 20 | ((firstLong & 3L) << 28 | (56L & firstLong) >> 3 << 30);
                  long thirdLong = third;
                  return (thirdLong & 3L) << 13 | (high | (thirdLong & 248L) >> 3 << 15) | (scr[3] & 255L) << 5
                        | (fifth & 248L) >> 3;
               }
            }
         }
      }
      return -9223372036854775807L;
   }

   /**
    * Both branches pass the empty byte array to buffer.L, mark the sample ready, and reset the
    * input's peek position to its read position.
    */
   public final void finishReading(ExtractorInput input) {
      switch(this.type) {
      case 1:
         byte[] emptyBytes = ArrayUtils.EMPTY_BYTE_ARRAY;
         this.buffer.L(emptyBytes.length, emptyBytes);
         this.sampleReady = true;
         input.resetPeekPosition();
         break;
      default:
         emptyBytes = ArrayUtils.EMPTY_BYTE_ARRAY;
         this.buffer.L(emptyBytes.length, emptyBytes);
         this.sampleReady = true;
         input.resetPeekPosition();
      }
   }
}
