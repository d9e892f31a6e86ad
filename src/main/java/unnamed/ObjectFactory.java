/*
 * Supplies objects by id: id 0 creates a DefaultFallback, registers it with the source's current
 * value and returns it; any other id returns a ResultWrapper around a SourceLambda with id 12.
 */
package unnamed;

public final class ObjectFactory implements mv3 {
   public final ObjectSource source;
   public final byte id;

   public ObjectFactory(ObjectSource source, byte id) {
      this.id = id;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0: {
            DefaultFallback callback = new DefaultFallback();
            this.source.get().register(callback);
            return callback;
         }
         // Every id other than 0, negative bytes included, lands here.
         default: {
            return new ResultWrapper(new SourceLambda(this.source, (byte) 12));
         }
      }
   }
}
