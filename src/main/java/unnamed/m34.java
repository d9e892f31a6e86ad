/*
 * Holds a text and a TextPaint. Both overrides pass the whole length of e and the offset to gv0
 * helpers.
 */
package unnamed;

import android.text.TextPaint;

public final class m34 extends c83 {
    public final CharSequence e;
    public final TextPaint f;

    public m34(CharSequence e, TextPaint f) {
        this.e = e;
        this.f = f;
    }

    @Override
    public final int Y(int offset) {
        CharSequence text = this.e;
        int length = text.length();
        return gv0.w(f, text, length, offset);
    }

    @Override
    public final int c0(int offset) {
        CharSequence text = this.e;
        int length = text.length();
        return gv0.b(f, text, length, offset);
    }
}
