/*
 * Converts Android MotionEvents into batches of pointer samples for a host view. processEvent is
 * the entry point: it resets state on a tool or source change, assigns tracking ids to new
 * pointers, builds one sample per pointer through createPointer, then prunes ids that are gone.
 * Stable long ids, hover and mouse flags, and touchpad gesture state (button flag, gesture flag,
 * anchor) persist across events. CANCEL and OUTSIDE clear all of that state.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * Maps Android pointer ids to long tracking ids. Ids come from nextTrackingId, which only ever
     * increments, so a tracking id is never handed out twice by one tracker.
     */
    public final SparseLongArray trackingIds = new SparseLongArray();
    public long nextTrackingId;
    /**
     * Marks pointer ids seen hovering or with tool type 3 on their down. Marked pointers survive
     * their own up in prunePointers, and createPointer reports the mark in each sample.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList pendingEvents = new ArrayList();
    public final VelocityEstimator velocityTracker = new VelocityEstimator(null);
    /**
     * Both start at -1 so the first single-pointer event always differs from the stored tool type,
     * forcing a reset and recording the values.
     */
    public int lastToolType = -1;
    public int lastSource = -1;
    /**
     * Set on DOWN for touchpad gestures or for mouse or touchpad sources with no buttons pressed.
     * Cleared on UP and CANCEL. A finger pointer from a mouse or touchpad source counts as source
     * type 1 only while this is true and penGesture is false.
     */
    public boolean mouseButtonDown;
    /**
     * True while a classified touchpad swipe or pinch is in progress.
     */
    public boolean penGesture;
    /**
     * Raw screen position of the gesture start, or of the midpoint of a two-pointer pinch. While
     * set, it replaces the position of every sample createPointer builds.
     */
    public PointerPosition gestureAnchor;

    /**
     * Assigns ids only on DOWN, POINTER_DOWN (for the action pointer) and HOVER_ENTER (for pointer
     * 0). A pointer already tracked keeps its id. Example: pointer 0 going down gets 0, then
     * pointer 1 gets 1, and nextTrackingId becomes 2.
     */
    public final void recordPointerDown(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseLongArray trackingIds2 = this.trackingIds;
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked == 9) {
                int pointerId = event.getPointerId(0);
                if (trackingIds2.indexOfKey(pointerId) < 0) {
                    trackingIds2.put(pointerId, this.nextTrackingId++);
                }
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (trackingIds2.indexOfKey(pointerId) < 0) {
                trackingIds2.put(pointerId, this.nextTrackingId++);
                // Tool type 3 is a mouse
                if (event.getToolType(actionIndex) == 3) {
                    stylusPointers.put(pointerId, true);
                }
            }
        }
    }

    /**
     * Only single-pointer events are checked. Switching, for example, from finger to mouse clears
     * both maps but keeps nextTrackingId, so new ids never collide with earlier ones.
     */
    public final void resetOnToolChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != lastToolType || source != lastSource) {
                lastToolType = toolType;
                lastSource = source;
                stylusPointers.clear();
                trackingIds.clear();
            }
        }
    }

    /**
     * Returns null for CANCEL, OUTSIDE and a single-pointer touchpad pinch, and a batch for every
     * other event. The tool check runs before recording downs, so a reset cannot wipe an id
     * assigned for the same event.
     */
    public final PointerEventBatch processEvent(MotionEvent event, ComposeHostView hostView) {
        int actionMasked = event.getActionMasked();
        SparseBooleanArray sparseBooleanArray2 = this.stylusPointers;
        if (actionMasked != 3 && actionMasked != 4) {
            resetOnToolChange(event);
            recordPointerDown(event);
            // HOVER_ENTER, HOVER_MOVE and HOVER_EXIT count as hover and SCROLL as scroll. Hover
            // samples are never marked pressed.
            boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
            boolean isScroll = actionMasked == 8;
            if (isHover) {
                sparseBooleanArray2.put(event.getPointerId(event.getActionIndex()), true);
            }
            // Index of the pointer going up, or -1
            int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : event.getActionIndex() : 0;
            ArrayList events = pendingEvents;
            events.clear();
            if (event.getActionMasked() == 0) {
                boolean isTouchpadGesture = Build.VERSION.SDK_INT >= 34
                        && (event.getClassification() == 3 || event.getClassification() == 5);
                boolean isMouse = event.getButtonState() == 0
                        && (event.isFromSource(8194) || event.isFromSource(1048584));
                if (isTouchpadGesture || isMouse) {
                    mouseButtonDown = true;
                }
            }
            // Touchpad swipe (classification 3) and pinch (classification 5) on API 34 and above
            // produce a single sample for pointer 0, placed at the gesture anchor.
            if (Build.VERSION.SDK_INT >= 34 && (event.getClassification() == 3 || event.getClassification() == 5)) {
                // A one-pointer pinch emits nothing, but still clears the gesture state on UP and
                // prunes.
                if (event.getClassification() == 5 && event.getPointerCount() == 1) {
                    if (event.getActionMasked() == 1) {
                        mouseButtonDown = false;
                        penGesture = false;
                        gestureAnchor = null;
                    }
                    prunePointers(event);
                    return null;
                }
                penGesture = true;
                if (event.getActionMasked() == 0) {
                    float x = TouchpadCoordinates.getRawX0(event);
                    float y = TouchpadCoordinates.getRawY0(event);
                    // Packs the raw x into the high 32 bits and y into the low 32 bits. The mask
                    // stops a negative y from sign-extending over x.
                    gestureAnchor = new PointerPosition(((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
                } else if (event.getActionMasked() == 5 && event.getClassification() == 5 && event.getPointerCount() == 2) {
                    // Anchor a pinch at the midpoint of both pointers
                    float x = (TouchpadCoordinates.getSecondRawX(event) + TouchpadCoordinates.getRawX0(event)) / 2.0F;
                    float y = (TouchpadCoordinates.getSecondRawY(event) + TouchpadCoordinates.getRawY0(event)) / 2.0F;
                    gestureAnchor = new PointerPosition(((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
                }
                events.add(createPointer(hostView, event, gestureAnchor, 0, false));
            } else {
                penGesture = false;
                int pointerCount = event.getPointerCount();
                for (int i = 0; i < pointerCount; i++) {
                    // A pointer is pressed unless the event is hover, it is the pointer going up,
                    // or it is a scroll with no buttons held.
                    events.add(createPointer(hostView, event, null, i, !isHover && i != upIndex && (!isScroll || event.getButtonState() != 0)));
                }
            }
            if (event.getActionMasked() == 1) {
                mouseButtonDown = false;
                penGesture = false;
                gestureAnchor = null;
            }
            prunePointers(event);
            event.getEventTime();
            return new PointerEventBatch(events, event, (byte) 14);
        }
        // CANCEL or OUTSIDE: drop every tracked pointer and all gesture state.
        trackingIds.clear();
        sparseBooleanArray2.clear();
        mouseButtonDown = false;
        penGesture = false;
        gestureAnchor = null;
        return null;
    }

    /**
     * Builds one sample for pointer index i, allocating a tracking id if none exists. The boolean
     * z5 is stored as the sample's pressed flag.
     */
    public final PointerSample createPointer(ComposeHostView hostView, MotionEvent event, PointerPosition anchor, int i, boolean z5) {
        int pointerId = event.getPointerId(i);
        SparseLongArray sparseArray = this.trackingIds;
        int keyIndex = sparseArray.indexOfKey(pointerId);
        long id;
        if (keyIndex >= 0) {
            id = sparseArray.valueAt(keyIndex);
        } else {
            id = this.nextTrackingId;
            this.nextTrackingId = 1L + id;
            sparseArray.put(pointerId, id);
        }
        float pressure = event.getPressure(i);
        float x = event.getX(i);
        float y = event.getY(i);
        // Coordinates are packed as two float bit patterns in one long
        long local = (long) Float.floatToRawIntBits(x) << 32 | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        long position;
        long window;
        // Raw coordinates, or the anchor, are treated as screen positions and converted to window
        // coordinates. Pointer 0 can always use getRawX/getRawY.
        if (i == 0) {
            if (anchor != null) {
                position = anchor.packedValue;
            } else {
                position = (long) Float.floatToRawIntBits(event.getRawX()) << 32 | ((long) Float.floatToRawIntBits(event.getRawY()) & 0xFFFFFFFFL);
            }
            window = hostView.toWindowCoords(position);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (anchor != null) {
                position = anchor.packedValue;
            } else {
                position = (long) Float.floatToRawIntBits(event.getRawX(i)) << 32 | ((long) Float.floatToRawIntBits(event.getRawY(i)) & 0xFFFFFFFFL);
            }
            window = hostView.toWindowCoords(position);
        } else {
            position = hostView.toLocalCoords(local);
            window = local;
        }
        int toolType = event.getToolType(i);
        int sourceType;
        // Tool types map as follows: unknown gives 0, finger gives 2 or 1, stylus gives 3, mouse
        // gives 2, eraser gives 4, and anything else gives 0. A finger gets 1 when its source is
        // neither mouse nor touchpad, or when mouseButtonDown is set without penGesture.
        if (toolType != 0) {
            sourceType = 2;
            if (toolType != 1) {
                if (toolType == 2) {
                    sourceType = 3;
                } else if (toolType != 3) {
                    sourceType = 4;
                    if (toolType != 4) {
                        sourceType = 0;
                    }
                }
            } else if (!event.isFromSource(8194) && !event.isFromSource(1048584) || mouseButtonDown && !penGesture) {
                sourceType = 1;
            }
        } else {
            sourceType = 0;
        }
        ArrayList oldMPHistory = new ArrayList(event.getHistorySize());
        int historySize = event.getHistorySize();
        int h = 0;
        Float positiveScale;
        long scrollDistance;
        float scaleFactor;
        // The per-sample defaults reset at the top of every pass. That includes the final pass
        // that breaks, so the current sample's scale and distance start from 1 and 0.
        while (true) {
            positiveScale = null;
            scrollDistance = 0L;
            scaleFactor = 1.0F;
            if (h >= historySize) {
                break;
            }
            float hx = event.getHistoricalX(i, h);
            float hy = event.getHistoricalY(i, h);
            // Skip samples whose coordinates are not finite
            if ((Float.floatToRawIntBits(hx) & 0x7fffffff) < 2139095040 && (Float.floatToRawIntBits(hy) & 0x7fffffff) < 2139095040) {
                long eventPosition = (long) Float.floatToRawIntBits(hx) << 32 | ((long) Float.floatToRawIntBits(hy) & 0xFFFFFFFFL);
                long historicalTime = event.getHistoricalEventTime(h);
                // Axis 52 is the pinch scale factor. Only a positive value replaces the default of
                // 1, and the scroll distance from axes 50 and 51 is read only for swipe
                // classification.
                float historicalScale = event.getHistoricalAxisValue(52, i, h);
                Float boxedScale = historicalScale;
                if (historicalScale > 0.0F) {
                    positiveScale = boxedScale;
                }
                if (positiveScale != null) {
                    scaleFactor = positiveScale;
                }
                if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                    float distanceX = event.getHistoricalAxisValue(50, i, h);
                    float distanceY = event.getHistoricalAxisValue(51, i, h);
                    scrollDistance = (long) Float.floatToRawIntBits(distanceX) << 32 | ((long) Float.floatToRawIntBits(distanceY) & 0xFFFFFFFFL);
                }
                oldMPHistory.add(new HistoricalSample(historicalTime, eventPosition, scaleFactor, scrollDistance, eventPosition));
            }
            h++;
        }
        long scrollDelta;
        if (event.getActionMasked() == 8) {
            float horizontal = event.getAxisValue(10);
            // Vertical scroll is negated, so a VSCROLL of 1.0 becomes -1.0. Adding 0.0F turns -0.0
            // into +0.0, so a zero axis packs with no sign bit.
            float vertical = -event.getAxisValue(9) + 0.0F;
            scrollDelta = (long) Float.floatToRawIntBits(horizontal) << 32 | ((long) Float.floatToRawIntBits(vertical) & 0xFFFFFFFFL);
        } else {
            scrollDelta = 0L;
        }
        int sdk = Build.VERSION.SDK_INT;
        // The current pinch scale and swipe distance are taken the same way as in the history
        // loop, but from the present axis values.
        if (sdk >= 29 && event.getClassification() == 5) {
            float scale = event.getAxisValue(52, i);
            Float boxedScale = scale;
            if (scale > 0.0F) {
                positiveScale = boxedScale;
            }
            if (positiveScale != null) {
                scaleFactor = positiveScale;
            }
        }
        if (sdk >= 29 && event.getClassification() == 3) {
            float distanceX = event.getAxisValue(50, i);
            float distanceY = event.getAxisValue(51, i);
            scrollDistance = (long) Float.floatToRawIntBits(distanceX) << 32 | ((long) Float.floatToRawIntBits(distanceY) & 0xFFFFFFFFL);
        }
        boolean isS = this.stylusPointers.get(event.getPointerId(i), false);
        return new PointerSample(id, event.getEventTime(), position, window, z5, pressure, sourceType, isS, oldMPHistory, scrollDelta, scaleFactor, scrollDistance, local);
    }

    /**
     * Runs after every batch so the tracked maps mirror the pointers still down.
     */
    public final void prunePointers(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        final SparseBooleanArray sparseBooleanArray3 = stylusPointers;
        final SparseLongArray sparseArray = trackingIds;
        // On UP or POINTER_UP the lifted pointer is forgotten unless it is marked in
        // stylusPointers, in which case both entries stay.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!sparseBooleanArray3.get(pointerId, false)) {
                sparseArray.delete(pointerId);
                sparseBooleanArray3.delete(pointerId);
            }
        }
        if (sparseArray.size() > event.getPointerCount()) {
            // Drop tracked ids that are no longer part of the event
            for (int i = sparseArray.size() - 1; -1 < i; i--) {
                int trackedId = sparseArray.keyAt(i);
                boolean present = false;
                int pointerCount = event.getPointerCount();
                for (int p = 0; p < pointerCount; p++) {
                    if (event.getPointerId(p) == trackedId) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    sparseArray.removeAt(i);
                    sparseBooleanArray3.delete(trackedId);
                }
            }
        }
    }
}
