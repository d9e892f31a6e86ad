package unnamed;

/**
 * Computes the UTF-8 byte length of a string and packs the trailing bytes of an incomplete
 * multi-byte sequence into an int state. It also picks the shared Utf8Processor once, at class
 * load.
 */
public abstract class Utf82 {
   public static final MacCodec IMPL;

   public static int packState2(int first, int second) {
      // Returns -1 unless both bytes are at or below the thresholds; otherwise the second byte is
      // shifted 8 bits and XORed onto the first.
      return first <= -12 && second <= -65 ? first ^ second << 8 : -1;
   }

   public static int packState3(int first, int second, int third) {
      return first <= -12 && second <= -65 && third <= -65 ? first ^ second << 8 ^ third << 16 : -1;
   }

   /**
    * index points just past the first byte, and limit - index counts the 0 to 2 bytes after it;
    * any other count throws AssertionError.
    */
   public static int incompleteState(byte[] bytes, int index, int limit) {
      byte first = bytes[index - 1];
      switch(limit - index) {
         case 0:
            return first > -12 ? -1 : first;
         case 1:
            return packState2(first, bytes[index]);
         case 2:
            return packState3(first, bytes[index], bytes[index + 1]);
         default:
            throw new AssertionError();
      }
   }

   public static int encodedLength(String text) {
      int length = text.length();
      int extra = 0;

      int index;
      // skip the leading ASCII run
      for(index = 0; index < length && text.charAt(index) < '\u0080'; ++index) {
      }

      int total = length;
      while (index < length) {
         char current = text.charAt(index);
         if (current < '\u0800') {
            // 127 - c >>> 31 is 1 exactly when c exceeds 127, so 'é' (233) adds one byte beyond
            // its char.
            total += 127 - current >>> 31;
            ++index;
            continue;
         }

         int fullLength = text.length();
         for(; index < fullLength; ++index) {
            char next = text.charAt(index);
            if (next < '\u0800') {
               extra += 127 - next >>> 31;
            } else {
               // Chars from U+0800 take three bytes. A valid surrogate pair adds 2 on its high
               // half and the index skips the low half, giving four bytes for two chars.
               extra += 2;
               if ('\ud800' <= next && next <= '\udfff') {
                  if (Character.codePointAt(text, index) < 65536) {
                     throw new UnpairedSurrogateException(index, fullLength);
                  }

                  ++index;
               }
            }
         }

         total += extra;
         break;
      }

      // A sum past Integer.MAX_VALUE wraps to a value below length, and adding 2^32 in the message
      // reports the true count.
      if (total < length) {
         throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
      } else {
         return total;
      }
   }

   static {
      MacCodec impl;
      // Variant 1 is used only when both unsafe array access and buffer access are present and the
      // platform is not Android.
      if (UnsafeAccess.hasArrayAccess && UnsafeAccess.hasBufferAccess && !PlatformCheck.isAndroid()) {
         impl = new Utf8Processor((byte)1);
      } else {
         impl = new Utf8Processor((byte)0);
      }

      IMPL = impl;
   }
}
