/*
 * A Task that resolves an s26 from the weak reference in callbackRef and passes the request to its
 * q method. The constructor's marker is not kept.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallback implements Task {
   public final CanvasHolder callbackRef;
   public final ControllerInfo2 request;

   public WeakCallback(CanvasHolder callbackRef, ControllerInfo2 request, SessionMarker marker) {
      this.callbackRef = callbackRef;
      this.request = request;
   }

   @Override
   public final TaskResult run() {
      s26 session = (s26)((WeakReference)this.callbackRef.ref).get();
      // If the referent has been collected, the request is dropped, and COMPLETED is still
      // returned.
      if (session != null) {
         session.q(this.request);
      }

      return LegacyCommandTask.COMPLETED;
   }
}
