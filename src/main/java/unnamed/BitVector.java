/*
 * Growable bit array packed into ints, with bit i stored in word i / 32 at position i mod 32.
 * appendBit and appendBits add at the end and grow storage, while setBit and getBit address
 * positions directly with no size check. The searches, range test, reversal and text dump treat
 * size as the logical length.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
   public int size;
   public int[] words;

   public BitVector(int size) {
      this.size = size;
      // Rounds up to whole words: size 33 needs 2.
      this.words = new int[(size + 31) / 32];
   }

   public BitVector() {
      this.size = 0;
      this.words = new int[1];
   }

   // Leaves both fields unset; clone() fills them in.
   public BitVector(int unused, int unused2) {
   }

   public final void appendBit(boolean value) {
      this.ensureCapacity(this.size + 1);
      if (value) {
         this.words[this.size / 32] |= 1 << (this.size & 0x1f);
      }

      ++this.size;
   }

   public final void appendBits(int value, int numBits) {
      if (numBits >= 0 && numBits <= 32) {
         this.ensureCapacity(this.size + numBits);

         // Appends the low numBits of value, most significant first: value 5 with 3 bits appends
         // true, false, true.
         for (int i = numBits; i > 0; --i) {
            this.appendBit((value >> i - 1 & 1) == 1);
         }

      } else {
         CoroutineErrors.fail("Num bits must be between 0 and 32");
      }
   }

   public final void ensureCapacity(int numBits) {
      // Grows only past the current capacity of length times 32 bits, keeping the old words.
      if (numBits > this.words.length << 5) {
         int[] newWords = new int[(numBits + 31) / 32];
         System.arraycopy(this.words, 0, newWords, 0, this.words.length);
         this.words = newWords;
      }
   }

   @Override
   public Object clone() {
      int[] w = this.words.clone();
      int size = this.size;
      BitVector copy = new BitVector(0, 0);
      copy.words = w;
      copy.size = size;
      return copy;
   }

   public final boolean getBit(int index) {
      return (this.words[index / 32] & 1 << (index & 0x1f)) != 0;
   }

   public final int nextSetBit(int fromIndex) {
      if (fromIndex >= this.size) {
         return this.size;
      } else {
         int u = fromIndex / 32;

         int bits;
         // -(1 << k) clears the bits below fromIndex in its word; fromIndex 35 starts at word 1
         // and ignores its bits 0 to 2. Later words are scanned whole.
         for(bits = this.words[u] & -(1 << (fromIndex & 0x1f)); bits == 0; bits = this.words[u]) {
            ++u;
            if (u == this.words.length) {
               return this.size;
            }
         }

         return Math.min(Integer.numberOfTrailingZeros(bits) + (u << 5), this.size);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof BitVector)) {
         return false;
      } else {
         BitVector that = (BitVector) other;
         return this.size == that.size && Arrays.equals(this.words, that.words);
      }
   }

   public final int nextClearBit(int fromIndex) {
      if (fromIndex >= this.size) {
         return this.size;
      } else {
         int u = fromIndex / 32;
         // Inverting makes the clear bits past size look set, so the result is clamped to size.
         int bits = ~this.words[u] & -(1 << (fromIndex & 0x1f));

         while (bits == 0) {
            ++u;
            if (u == this.words.length) {
               return this.size;
            }

            bits = ~this.words[u];
         }

         return Math.min(Integer.numberOfTrailingZeros(bits) + (u << 5), this.size);
      }
   }

   public final int getByteSize() {
      return (this.size + 7) / 8;
   }

   public final boolean isRangeClear(int start, int endExclusive) {
      // Needs 0 <= start <= endExclusive <= size, otherwise it reports an error and returns false;
      // an empty range counts as clear.
      if (endExclusive >= start && start >= 0 && endExclusive <= this.size) {
         if (start == endExclusive) {
            return true;
         } else {
            int lastIndex = endExclusive - 1;
            int firstWord = start / 32;
            int range = lastIndex / 32;

            for(int i = firstWord; i <= range; ++i) {
               int lsb = i > firstWord ? 0 : 31 & start;
               int msb = i < range ? 31 : 31 & lastIndex;
               // Masks bits lsb to msb: start 3 and end 10 give (2 << 9) - (1 << 3) = 1016, bits 3
               // to 9. When msb is 31, 2 << 31 wraps to 0 and the mask keeps every bit from lsb
               // up.
               if ((this.words[i] & (2 << msb) - (1 << lsb)) != 0) {
                  return false;
               }
            }

            return true;
         }
      } else {
         ErrorMessages.report();
         return false;
      }
   }

   @Override
   public int hashCode() {
      return 31 * this.size + Arrays.hashCode(this.words);
   }

   public final void reverse() {
      int[] bitRev = new int[this.words.length];
      // Words 0 to n hold the logical bits; each is bit-reversed into the mirrored slot n - i.
      int n = (this.size - 1) / 32;

      for(int i = 0; i <= n; ++i) {
         long b = (long)this.words[i];
         b = (b & 1431655765L) << 1 | b >> 1 & 1431655765L;
         b = (b & 858993459L) << 2 | b >> 2 & 858993459L;
         b = (b & 252645135L) << 4 | b >> 4 & 252645135L;
         b = (b & 16711935L) << 8 | b >> 8 & 16711935L;
         bitRev[n - i] = (int)((b & 65535L) << 16 | b >> 16 & 65535L);
      }

      // Mirroring leaves the bits at the top of n + 1 words, and rem is the unused tail. Size 40
      // gives n = 1 and rem = 24, and shifting the array right by 24 moves the bits down to bit 0.
      int rem = (n + 1 << 5) - this.size;
      if (rem != 0) {
         int carry = bitRev[0] >>> rem;

         for(int i = 1; i <= n; ++i) {
            int thisWord = bitRev[i];
            bitRev[i - 1] = thisWord << 32 - rem | carry;
            carry = thisWord >>> rem;
         }

         bitRev[n] = carry;
      }

      this.words = bitRev;
   }

   public final void setBit(int index) {
      this.words[index / 32] |= 1 << (index & 0x1f);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(this.size + this.size / 8 + 1);

      for(int i = 0; i < this.size; ++i) {
         // A space opens every group of eight, then X marks a set bit and . a clear one.
         if ((i & 7) == 0) {
            sb.append(' ');
         }

         sb.append((char)(this.getBit(i) ? '\u0058' : '\u002e'));
      }

      return sb.toString();
   }
}
