/*
 * Parts of ScrollInvoker kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class ScrollInvokerWaiting {
    // ScrollInvoker kind 0, kept out unchanged: no file builds this kind. It waits for EventSinkOps.
    static Object case0(ScrollInvoker self, Object... args) {
        switch (self.kind) {
            case 0:
                // A null sink throws NullPointerException here, before current() is read, so
                // nothing is emitted.
                eventSink2.getClass();
                EventSinkOps.emit(eventSink2, nameSelection.current());
                return unit;
        }
        return null;
    }

}
