/*
 * Registers a wrapper for CipherEngine primitives: wrap turns a set of primitive entries into a
 * KeysetAeadWrapper. Input and output primitive class are both CipherEngine, so wrapping keeps the
 * type.
 */
package unnamed;

import java.util.logging.Logger;

public final class ProtocolFactory implements WrapperSpec {
   public static final Logger LOGGER = Logger.getLogger(ProtocolFactory.class.getName());
   public static final ProtocolFactory INSTANCE = new ProtocolFactory();

   @Override
   public final Class primitiveClass() {
      return CipherEngine.class;
   }

   @Override
   public final Object wrap(PrimitiveEntries entries) {
      return new KeysetAeadWrapper(entries);
   }

   @Override
   public final Class inputPrimitiveClass() {
      return CipherEngine.class;
   }
}
