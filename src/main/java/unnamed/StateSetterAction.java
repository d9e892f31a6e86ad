/*
 * A single callback class whose kind decides what happens to the received value. Most kinds cast
 * it to String and store it in state; others store a Boolean, a list, an attachment, a layout
 * result or a pointer handle, or derive a value first. Kind 20 only tests the value and returns a
 * Boolean instead of j8a.a. Each branch's cast fixes the argument type, so a value of the wrong
 * type throws ClassCastException, and a null argument fails at getClass() in the branches that
 * call it.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;

import java.util.Collection;
import java.util.List;

public final class StateSetterAction implements ov3 {
    public final byte kind;
    /**
     * The shared target of every branch; kind 20 only reads it, as a Boolean flag, and never
     * writes it.
     */
    public final an6 state;

    public StateSetterAction(final an6 state, final byte kind) {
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
                return j8a.a;
            }
            case 24: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 13: {
                // Unboxing throws NullPointerException when the Boolean is null.
                state.setValue(((Boolean) o).booleanValue());
                return j8a.a;
            }
            case 27: {
                final String s = (String) o;
                s.getClass();
                // Only kind 27 changes the text before storing it; the other String kinds store it
                // exactly as received.
                state.setValue(StringUtils3.truncate(280, s));
                return j8a.a;
            }
            case 21: {
                final Boolean b = (Boolean) o;
                b.getClass();
                state.setValue(b);
                return j8a.a;
            }
            // The argument is only checked for null; the value stored is always Boolean.TRUE.
            case 25: {
                ((x00) o).getClass();
                state.setValue(Boolean.TRUE);
                return j8a.a;
            }
            case 8: {
                // Kinds 3 and 8 store a PointerInputHandle with no null check of their own.
                state.setValue((PointerInputHandle) o);
                return j8a.a;
            }
            case 10: {
                List list = (List) o;
                // Only kind 10 checks state for null; when state is null, the list is dropped and
                // j8a.a is still returned.
                if (state != null) {
                    state.setValue(list);
                }
                return j8a.a;
            }
            case 20: {
                vg2 event = (vg2) o;
                event.getClass();
                boolean z = false;
                // While state holds false, this returns false without looking at the event;
                // otherwise the clip's MIME types decide the result.
                if (((Boolean) state.getValue()).booleanValue()) {
                    ClipDescription description = event.a.getClipDescription();
                    Object mimeTypes;
                    // When there is no clip description, fr2.n serves as the type collection.
                    // Otherwise each of the getMimeTypeCount() types is copied in index order into
                    // a qw8 sized to that count, and then passed through h83.t.
                    if (description == null) {
                        mimeTypes = fr2.n;
                    } else {
                        qw8 list = new qw8(description.getMimeTypeCount());
                        int mimeTypeCount = description.getMimeTypeCount();
                        for (int i = 0; i < mimeTypeCount; i++) {
                            list.add(description.getMimeType(i));
                        }
                        mimeTypes = h83.t(list);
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
                return j8a.a;
            }
            case 9: {
                final jk9 choice = (jk9) o;
                state.setValue(choice.c ? choice.b : choice.a);
                return j8a.a;
            }
            case 17: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 1: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 19: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 26: {
                final LayoutResult result = (LayoutResult) o;
                result.getClass();
                state.setValue(result);
                return j8a.a;

            }
            case 16: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 15: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 14: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 11: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 12: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 28: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 7: {
                // Kind 7 differs from kind 10 in rejecting a null list and assuming state is
                // non-null.
                final List list = (List) o;
                list.getClass();
                state.setValue(list);
                return j8a.a;
            }
            case 6: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 5: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 22: {
                final Attachment attachment = (Attachment) o;
                attachment.getClass();
                state.setValue(attachment);
                return j8a.a;
            }
            case 4: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
            case 23: {
                final z00 success = (z00) o;
                success.getClass();
                final Drawable drawable = success.b.a;
                // A zero or negative width or height leaves state unchanged, which keeps a zero
                // height out of the division; for example, 1920 by 1080 stores about 1.778.
                if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    state.setValue((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight());
                }
                return j8a.a;
            }
            case 3: {
                state.setValue((PointerInputHandle) o);
                return j8a.a;
            }
            case 2: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;

            }
            // Any kind not listed, such as 29, stores the String as received.
            default: {
                final String s = (String) o;
                s.getClass();
                state.setValue(s);
                return j8a.a;
            }
        }
    }
}
