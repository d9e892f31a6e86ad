/*
 * StatusException subtype that passes message, cause and code straight to the superclass.
 */
package unnamed;

public final class StatusFailure extends StatusException {
   public StatusFailure(String message, Exception cause, int code) {
      super(message, cause, code);
   }
}
