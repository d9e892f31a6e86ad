/*
 * Adapts a ProviderDelegate to the WrappedProvider type and adds no behaviour of its own.
 */
package unnamed;

// Holds a reference to its delegate.
public final class ProviderWrapper2 implements WrappedProvider {
   public final ProviderDelegate delegate;

   public ProviderWrapper2(ProviderDelegate delegate) {
      super();
      this.delegate = delegate;
   }
}
