/*
 * Share sources report availability, with a default explanation for unavailable ones.
 */
package unnamed;

public interface EventSource {
   EventSourceCompanion Companion = EventSourceCompanion.INSTANCE;

   default String getUnavailableMessage() {
      return "Not ready yet. This kind of share is coming in a later update.";
   }

   boolean isAvailable();
}
