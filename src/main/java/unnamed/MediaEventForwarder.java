/*
 * Passes a child's media-load and DRM events on to an owner's dispatchers. Along the way it
 * converts the window index, the period id and the media times through owner calls keyed by key.
 * Every callback first calls shouldHandle, which maps the id and drops the event when the owner
 * has no mapping. It also swaps in new dispatchers when the mapped index or id changed since the
 * last event. Media events then go to eventSink with adjusted start and end times, and DRM events
 * go to listenerHolder.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventForwarder implements d56, uj2 {
   /**
    * key is passed to every owner mapping call (t, u and v).
    */
   public final Object key;
   public final fc1 owner;
   /**
    * listenerHolder and eventSink are replaced whenever the mapped index or id changes. They
    * always share the owner's listener list.
    */
   public tj2 listenerHolder;
   public ku3 eventSink;

   public MediaEventForwarder(fc1 owner, Object key) {
      this.owner = owner;
      ku3 sourceDispatcher = owner.c;
      // Both dispatchers start with index 0 and a null id until the first event maps real values.
      this.eventSink = new ku3((CopyOnWriteArrayList)sourceDispatcher.q, 0, null);
      tj2 drmDispatcher = owner.d;
      this.listenerHolder = new tj2(drmDispatcher.c, 0, null);
      this.key = key;
   }

   // Maps the start and end times of the data into the owner's timeline.
   public final kz5 adjustMediaTime(kz5 data, w46 id) {
      long start = data.f;
      fc1 owner = this.owner;
      Object key = this.key;
      long adjustedStart = owner.u(start, key);
      long end = data.g;
      long adjustedEnd = owner.u(end, key);
      // When owner.u leaves both times unchanged, the same object is returned. Otherwise a copy is
      // made that keeps fields a to e and takes the new times.
      if (adjustedStart == start && adjustedEnd == end) {
         return data;
      }

      return new kz5(data.a, data.b, data.c, data.d, data.e, adjustedStart, adjustedEnd);
   }

   // Maps the event to the owner's ids and refreshes both dispatchers when they changed.
   public final boolean shouldHandle(int index, w46 id) {
      Object key = this.key;
      fc1 owner = this.owner;
      w46 mappedId;
      if (id != null) {
         mappedId = owner.t(key, id);
         // A null result from the owner means the event cannot be mapped, so every callback
         // ignores it.
         if (mappedId == null) {
            return false;
         }
      } else {
         // A null incoming id passes through as null and is not rejected.
         mappedId = null;
      }

      int mappedIndex = owner.v(index, key);
      ku3 sink = this.eventSink;
      // A new dispatcher is built only when the index or id differs, so repeated events for the
      // same period reuse the current one.
      if (sink.o != mappedIndex || !Objects.equals((w46)sink.p, mappedId)) {
         ku3 sourceDispatcher = owner.c;
         this.eventSink = new ku3((CopyOnWriteArrayList)sourceDispatcher.q, mappedIndex, mappedId);
      }

      tj2 listeners = this.listenerHolder;
      if (listeners.a != mappedIndex || !Objects.equals(listeners.b, mappedId)) {
         tj2 drmDispatcher = owner.d;
         this.listenerHolder = new tj2(drmDispatcher.c, mappedIndex, mappedId);
      }

      return true;
   }

   @Override
   public final void n(int index, w46 id, ji4 event) {
      if (this.shouldHandle(index, id)) {
         this.listenerHolder.a(event);
      }
   }

   @Override
   public final void h(int index, w46 id, kz5 data) {
      if (this.shouldHandle(index, id)) {
         ku3 sink = this.eventSink;
         kz5 adjusted = this.adjustMediaTime(data, id);
         w46 sinkId = (w46)sink.p;
         // getClass() throws if the sink holds no id, so this event needs a mapped period id.
         sinkId.getClass();
         // The byte tags here and in the other media callbacks select which event the shared
         // runnable class sends.
         sink.r(new x72(sink, sinkId, adjusted, (byte)4));
      }
   }

   @Override
   public final void k(int index, w46 id, int state) {
      if (this.shouldHandle(index, id)) {
         this.listenerHolder.c(state);
      }
   }

   @Override
   public final void M(int index, w46 id) {
      if (this.shouldHandle(index, id)) {
         this.listenerHolder.e();
      }
   }

   @Override
   public final void a(int index, w46 id, Exception error) {
      if (this.shouldHandle(index, id)) {
         this.listenerHolder.d(error);
      }
   }

   @Override
   public final void w(int index, w46 id) {
      if (this.shouldHandle(index, id)) {
         this.listenerHolder.b();
      }
   }

   @Override
   public final void s(int index, w46 id, aj5 load, kz5 data) {
      if (this.shouldHandle(index, id)) {
         ku3 sink = this.eventSink;
         kz5 adjusted = this.adjustMediaTime(data, id);
         sink.r(new a56(sink, load, adjusted, (byte)0));
      }
   }

   @Override
   public final void p(int index, w46 id, aj5 load, kz5 data) {
      if (this.shouldHandle(index, id)) {
         ku3 sink = this.eventSink;
         kz5 adjusted = this.adjustMediaTime(data, id);
         sink.r(new a56(sink, load, adjusted, (byte)1));
      }
   }

   @Override
   public final void u(int index, w46 id, aj5 load, kz5 data, IOException error, boolean canceled) {
      if (this.shouldHandle(index, id)) {
         ku3 sink = this.eventSink;
         kz5 adjusted = this.adjustMediaTime(data, id);
         sink.r(new b56(sink, load, adjusted, error, canceled));
      }
   }

   @Override
   public final void U(int index, w46 id, aj5 load, kz5 data, int attempt) {
      if (this.shouldHandle(index, id)) {
         ku3 sink = this.eventSink;
         kz5 adjusted = this.adjustMediaTime(data, id);
         sink.r(new z46(sink, load, adjusted, attempt));
      }
   }

   @Override
   public final void g(int index, w46 id, kz5 data) {
      if (this.shouldHandle(index, id)) {
         ku3 sink = this.eventSink;
         kz5 adjusted = this.adjustMediaTime(data, id);
         sink.r(new q32(sink, adjusted, (byte)20));
      }
   }
}
