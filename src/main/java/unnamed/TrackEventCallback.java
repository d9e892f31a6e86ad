/*
 * Forwards AudioTrack stream events to the owner's TrackPlayer as events tagged -1: data requests
 * and tear-down both post a CoroutineErrors built with 20, and presentation end posts one built
 * with 21.
 */
package unnamed;

import android.media.AudioTrack;

public final class TrackEventCallback extends AudioTrack.StreamEventCallback {
   public final CanvasHolder owner;

   public TrackEventCallback(CanvasHolder owner) {
      this.owner = owner;
   }

   /**
    * owner.target must be a TrackPlayer, or the cast throws.
    */
   public final void onDataRequest(AudioTrack track, int sizeInFrames) {
      ((TrackPlayer)this.owner.target).events.dispatch(-1, new CoroutineErrors((byte)20));
   }

   public final void onPresentationEnded(AudioTrack track) {
      ((TrackPlayer)this.owner.target).events.dispatch(-1, new CoroutineErrors((byte)21));
   }

   public final void onTearDown(AudioTrack track) {
      ((TrackPlayer)this.owner.target).events.dispatch(-1, new CoroutineErrors((byte)20));
   }
}
