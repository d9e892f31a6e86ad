/*
 * Reports getSize from the wrapped Listener2's size field, read again on every call.
 */
package unnamed;

public final class SizedSourceWrapper extends SizedSource {
   public final Listener2 source;

   public SizedSourceWrapper(Listener2 source, Metadata metadata) {
      super(metadata);
      this.source = source;
   }

   @Override
   public final long getSize() {
      return this.source.size;
   }
}
