/*
 * Three no-argument callbacks an implementer receives: start, stop and cancel.
 */
package unnamed;

public interface RefreshCallbacks {
   void onStart();

   void onStop();

   void onCancel();
}
