/*
 * Captures one pointer event from its PointerData list and an optional platform MotionEvent. The
 * constructor reads classification, button state and meta state from the MotionEvent when there is
 * one, or 0 when there is not. It then reduces the masked action, adjusted by classification on
 * newer API levels, to an int actionKind. With no MotionEvent, actionKind comes from the pointer
 * types instead.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventSnapshot {
    public final List pointers;
    public final EventSource eventSource;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int actionKind;

    public MotionEventSnapshot(List pointers, EventSource eventSource) {
        this.pointers = pointers;
        this.eventSource = eventSource;
        int sdk = Build.VERSION.SDK_INT;
        MotionEvent event;
        int classification;
        // getClassification exists only from API 29, so on older devices, or without an event, the
        // classification is 0.
        if (sdk >= 29 && (event = currentEvent()) != null) {
            classification = event.getClassification();
        } else {
            classification = 0;
        }
        this.classification = classification;
        // currentEvent is called again for each field rather than kept. Each call reads
        // eventSource.rawEvent afresh.
        MotionEvent event1 = currentEvent();
        this.buttonState = event1 != null ? event1.getButtonState() : 0;
        MotionEvent event2 = currentEvent();
        this.metaState = event2 != null ? event2.getMetaState() : 0;
        MotionEvent event3 = currentEvent();
        int kind;
        if (event3 != null) {
            // Both classification checks are guarded for API 34 and above. On older devices
            // neither applies, so only the masked action decides the kind.
            boolean isTwoFingerSwipe = sdk >= 34 && event3.getClassification() == 3;
            boolean isPinch = sdk >= 34 && event3.getClassification() == 5;
            // Masked actions follow the standard MotionEvent codes. ACTION_MOVE (2) and
            // ACTION_HOVER_MOVE (7) share one mapping, and ACTION_POINTER_DOWN (5) and
            // ACTION_POINTER_UP (6) each have their own branch.
            switch (event3.getActionMasked()) {
                case 0:
                    if (isTwoFingerSwipe) {
                        kind = 10;
                    } else if (isPinch && !isPinch) {
                        kind = 7;
                    } else {
                        kind = 1;
                    }
                    break;
                case 1:
                    if (isTwoFingerSwipe) {
                        kind = 12;
                    } else if (isPinch && !isPinch) {
                        kind = 9;
                    } else {
                        kind = 2;
                    }
                    break;
                case 2:
                case 7:
                    if (isTwoFingerSwipe) {
                        kind = 11;
                    } else if (isPinch) {
                        kind = 8;
                    } else {
                        kind = 3;
                    }
                    break;
                case 5:
                    if (isTwoFingerSwipe) {
                        kind = 10;
                    } else if (isPinch) {
                        kind = 7;
                    } else {
                        kind = 1;
                    }
                    break;
                case 6:
                    if (isTwoFingerSwipe) {
                        kind = 12;
                    } else if (isPinch) {
                        kind = 9;
                    } else {
                        kind = 2;
                    }
                    break;
                // ACTION_SCROLL, ACTION_HOVER_ENTER and ACTION_HOVER_EXIT map to fixed kinds that
                // ignore classification. Any code not listed gives 0.
                case 8:
                    kind = 6;
                    break;
                case 9:
                    kind = 4;
                    break;
                case 10:
                    kind = 5;
                    break;
                default:
                    kind = 0;
                    break;
            }
        } else {
            // Without a platform event the kind follows from the first recognised pointer
            kind = 3;
            // The result stays 3 when no pointer is mouse-like or touch-like, including when the
            // list is empty. Each pointer is tested for mouse-like before touch-like.
            int size = pointers.size();
            for (int i = 0; i < size; i++) {
                PointerData pointer = (PointerData) pointers.get(i);
                if (PointerTypes.isMouseLike(pointer)) {
                    kind = 2;
                    break;
                }
                if (PointerTypes.isTouchLike(pointer)) {
                    kind = 1;
                    break;
                }
            }
        }
        this.actionKind = kind;
    }

    /**
     * Returns null when there is no event source. Otherwise it casts the source's raw event's
     * motionEvent field to MotionEvent.
     */
    public final MotionEvent currentEvent() {
        EventSource eventSource = this.eventSource;
        if (eventSource != null) {
            return (MotionEvent) ((RawPointerEvent) eventSource.rawEvent).motionEvent;
        }
        return null;
    }
}
