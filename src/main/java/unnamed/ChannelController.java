/*
 * Builds an EventSink wired to a new listener and queue, fills its first and second slots with
 * defaults, binds it to this controller and keeps it as session. State changes are ignored.
 */
package unnamed;

public final class ChannelController extends ChannelBase {
   public final EventSink session;

   public ChannelController(SessionConfig config) {
      Object empty = EventSink.EMPTY;
      SessionListener listener = new SessionListener(config, (byte) 0);
      EventSink sink = new EventSink();
      sink.listener = listener;
      sink.queue = new ListingListener();
      Defaults8.getDefault();
      sink.first = Defaults8.getDefault();
      sink.second = Defaults8.getDefault();
      sink.bind(this);
      this.session = sink;
   }

   @Override
   public final void onStateChanged(boolean active) {
   }
}
