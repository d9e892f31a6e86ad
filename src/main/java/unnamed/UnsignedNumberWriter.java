/*
 * Overrides TextWriter's numeric writers so every integer type prints as unsigned decimal, either
 * on its own line or inline.
 */
package unnamed;

// Writes numeric values in their unsigned decimal form.
public final class UnsignedNumberWriter extends TextWriter {
   /**
    * When true, each value goes through writeLine; otherwise it goes through write.
    */
   public final boolean newLine;

   public UnsignedNumberWriter(OutputSink sink, boolean newLine) {
      super(sink);
      this.newLine = newLine;
   }

   @Override
   public final void writeByte(byte value) {
      if (this.newLine) {
         // Masking with 255 widens the byte without its sign, so (byte) -1 prints "255".
         this.writeLine(String.valueOf(value & 255));
      } else {
         this.write(String.valueOf(value & 255));
      }

   }

   @Override
   public final void writeInt(int value) {
      boolean newLine = this.newLine;
      // Integer -1 prints "4294967295".
      String text = Integer.toUnsignedString(value);
      if (newLine) {
         this.writeLine(text);
      } else {
         this.write(text);
      }

   }

   @Override
   public final void writeLong(long value) {
      boolean newLine = this.newLine;
      String text = Long.toUnsignedString(value);
      if (newLine) {
         this.writeLine(text);
      } else {
         this.write(text);
      }

   }

   @Override
   public final void writeShort(short value) {
      if (this.newLine) {
         // Masking with 0xFFFF prints (short) -1 as "65535".
         this.writeLine(String.valueOf(value & '\uffff'));
      } else {
         this.write(String.valueOf(value & '\uffff'));
      }

   }
}
