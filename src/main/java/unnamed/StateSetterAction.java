/*
 * A single callback class whose kind decides what happens to the received value. Most kinds cast
 * it to String and store it in state; others store a Boolean, a list, an attachment, a layout
 * result or a pointer handle, or derive a value first. Kind 20 only tests the value and returns a
 * Boolean instead of Unit.INSTANCE. Each branch's cast fixes the argument type, so a value of the wrong
 * type throws ClassCastException, and a null argument fails at getClass() in the branches that
 * call it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.SetsKt;
import android.content.ClipDescription;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.text.StringsKt;

public final class StateSetterAction implements Function1 {
    public final byte kind;
    /**
     * The shared target of every branch; kind 20 only reads it, as a Boolean flag, and never
     * writes it.
     */
    public final MutableState state;

    public StateSetterAction(final MutableState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                final String s = (String) o;
                // getClass() makes a null argument fail here with NullPointerException before
                // state is touched.
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 24: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 13: {
                // Unboxing throws NullPointerException when the Boolean is null.
                state.setValue(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }
            case 27: {
                final String s = (String) o;
                s.getClass();
                // Only kind 27 changes the text before storing it; the other String kinds store it
                // exactly as received.
                state.setValue(StringsKt.take(s, 280));
                return Unit.INSTANCE;
            }
            case 21: {
                final Boolean b = (Boolean) o;
                b.getClass();
                state.setValue(b);
                return Unit.INSTANCE;
            }
            // Kind 25 waits in StateSetterActionWaiting.case25 for x00 (no file builds this kind).
            case 8: {
                // Kinds 3 and 8 store a PointerInputHandle with no null check of their own.
                state.setValue((LayoutCoordinates) o);
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List) o;
                // Only kind 10 checks state for null; when state is null, the list is dropped and
                // Unit.INSTANCE is still returned.
                if (state != null) {
                    state.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.ui.draganddrop.DragAndDropEvent event = (androidx.compose.ui.draganddrop.DragAndDropEvent) o;
                event.getClass();
                boolean z = false;
                // While state holds false, this returns false without looking at the event;
                // otherwise the clip's MIME types decide the result.
                if (((Boolean) state.getValue()).booleanValue()) {
                    ClipDescription description = androidx.compose.ui.draganddrop.DragAndDrop_androidKt.toAndroidDragEvent(event).getClipDescription();
                    Object mimeTypes;
                    // When there is no clip description, the empty set serves as the type collection.
                    // Otherwise each of the getMimeTypeCount() types is copied in index order into
                    // a set builder sized to that count, and then built.
                    if (description == null) {
                        mimeTypes = SetsKt.emptySet();
                    } else {
                        Set list = SetsKt.createSetBuilder(description.getMimeTypeCount());
                        int mimeTypeCount = description.getMimeTypeCount();
                        for (int i = 0; i < mimeTypeCount; i++) {
                            list.add(description.getMimeType(i));
                        }
                        mimeTypes = SetsKt.build(list);
                    }
                    // Returns true only when EffectUtils.acceptsMimeTypes accepts the collection.
                    if (EffectUtils.acceptsMimeTypes((Collection) mimeTypes)) {
                        z = true;
                    }
                }
                return z;
            }
            case 18: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            // Kind 9 waits in StateSetterActionWaiting.case9 for jk9 (no file builds this kind).
            case 17: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 1: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 19: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 26: {
                final androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) o;
                result.getClass();
                state.setValue(result);
                return Unit.INSTANCE;

            }
            case 16: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 15: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 14: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 11: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 12: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 28: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 differs from kind 10 in rejecting a null list and assuming state is
                // non-null.
                final List list = (List) o;
                list.getClass();
                state.setValue(list);
                return Unit.INSTANCE;
            }
            case 6: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 5: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 22: {
                final Attachment attachment = (Attachment) o;
                attachment.getClass();
                state.setValue(attachment);
                return Unit.INSTANCE;
            }
            case 4: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
            case 23: {
                final coil.compose.AsyncImagePainter.State.Success success = (coil.compose.AsyncImagePainter.State.Success) o;
                success.getClass();
                final Drawable drawable = success.getResult().getDrawable();
                // A zero or negative width or height leaves state unchanged, which keeps a zero
                // height out of the division; for example, 1920 by 1080 stores about 1.778.
                if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    state.setValue((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue((LayoutCoordinates) o);
                return Unit.INSTANCE;
            }
            case 2: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;

            }
            // Any kind not listed, such as 29, stores the String as received.
            default: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return Unit.INSTANCE;
            }
        }
    }
}
