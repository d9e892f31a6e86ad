/*
 * Media extractor that accepts input when its first headerLength bytes, decoded by scratch.H(),
 * equal signature. It exposes one track of the given MIME type and copies the entire input into a
 * single sample. f must run before b, since f creates the track output and sets state to 1. b then
 * reads in chunks of up to 1024 bytes until end of input, commits one sample covering every byte
 * read, and moves to state 2, where it reports end. d returns to state 1 on a seek to zero or
 * during copying.
 */
package unnamed;

public final class HeaderSniffingExtractor implements cy2 {
   public final String mimeType;
   public final int headerLength;
   public final int signature;
   /**
    * 0 before f has run, 1 while copying, 2 after the sample is committed.
    */
   public byte state;
   public xy9 trackOutput;
   public ey2 output;
   public int bytesWritten;

   public HeaderSniffingExtractor(int signature, String mimeType, int headerLength) {
      this.signature = signature;
      this.headerLength = headerLength;
      this.mimeType = mimeType;
   }

   @Override
   public final void a() {
   }

   // Copies the whole input into one sample, committed once the input ends.
   @Override
   public final int b(dy2 input, gk3 positionHolder) {
      byte state = this.state;
      switch (state) {
         case 1:
            xy9 trackOutput = this.trackOutput;
            trackOutput.getClass();
            // Appends up to 1024 bytes to the pending sample, and -1 marks end of input.
            int bytesRead = trackOutput.f(input, 1024, true);
            if (bytesRead == -1) {
               this.state = 2;
               // The sample size is the running bytesWritten total, so reads of 1024, 1024 and 300
               // commit 2348 bytes.
               this.trackOutput.a(0L, 1, this.bytesWritten, 0, null);
               this.bytesWritten = 0;
            } else {
               this.bytesWritten += bytesRead;
            }

            return 0;
         case 2:
            return -1;
         default:
            // Reached when b is called before f has set state to 1.
            ErrorMessages.invalidState();
            return 0;
      }
   }

   @Override
   public final boolean c(dy2 input) {
      int headerLength = this.headerLength;
      int signature = this.signature;
      // Both constructor values must be set, and -1 in either one fails this check.
      xb3.K(signature != -1 && headerLength != -1);
      df7 scratch = (new df7(headerLength));
      byte[] data = scratch.a;
      ((e52)input).j(data, 0, headerLength, false);
      return scratch.H() == signature;
   }

   @Override
   public final void d(long position, long timeUs) {
      // A seek to position 0, or any seek during copying, restarts the count. After state 2, a
      // nonzero seek leaves the extractor ended.
      if (position == 0L || this.state == 1) {
         this.state = 1;
         this.bytesWritten = 0;
      }
   }

   @Override
   public final void f(ey2 extractorOutput) {
      this.output = extractorOutput;
      xy9 trackOutput = extractorOutput.x(1024, 4);
      this.trackOutput = trackOutput;
      js3 formatBuilder = new js3();
      String mimeType = this.mimeType;
      formatBuilder.n = bd6.n(mimeType);
      formatBuilder.o = bd6.n(mimeType);
      TrackOutputUtils.applyFormat(formatBuilder, trackOutput);
      this.output.p();
      this.output.z(new e39());
      // Enables b. Until this runs, b takes the invalid-state branch.
      this.state = 1;
   }
}
