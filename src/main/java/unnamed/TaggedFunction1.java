/*
 * Implements ov3's invoke as a switch on the byte fixed at construction, so one class serves many
 * unrelated callbacks. Each case casts its argument to the type it expects, and any other type
 * throws ClassCastException. Some cases return strings: hex digits, quoted text or prefixed ids.
 * The others act on their argument, or only cast it, and return j8a.a. Case 2 creates a tag 3
 * instance to quote each list element.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.BlossomUri;

import java.util.Arrays;
import java.util.List;

/** Function1 whose behaviour is chosen by {@link #tag}. */
public final class TaggedFunction1 implements ov3 {
    /**
     * Set once in the constructor and never changed. A value with no case of its own falls to the
     * default branch, which expects a String.
     */
    public final byte tag;

    public TaggedFunction1(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.tag;
        switch (b) {
            case 0: {
                String key = (String) p0;
                MegaMenuScrollBinder.registered.remove(key);
                return j8a.a;
            }
            case 5:
                return BlossomUri.Companion.toHexChars((Byte) p0);
            case 6: {
                String text = (String) p0;
                return j8a.a;
            }
            case 16: {
                dk7 scope = (dk7) p0;
                return j8a.a;
            }
            case 20: {
                ku8 receiver = (ku8) p0;
                return j8a.a;
            }
            case 25: {
                bq9 result = (bq9) p0;
                return j8a.a;
            }
            case 28: {
                String text = (String) p0;
                return j8a.a;
            }
            case 1: {
                Byte value = (Byte) p0;
                // Formats at least two lowercase hex digits, so a Byte of 10 gives "0a". A
                // negative Byte is read as unsigned, so -1 gives "ff".
                String format = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return format;
            }
            case 2: {
                List list = (List) p0;
                // Joins the elements with commas through y21.y0, passing each one through a tag 3
                // instance, and wraps the result in square brackets.
                return HashUtils.concat("[", y21.y0(list, ",", null, null, new TaggedFunction1((byte) 3), 30), "]");
            }
            case 3: {
                String text = (String) p0;
                return HashUtils.concatChecked(text, "\"", text, "\"");
            }
            case 4: {
                tt4 builder = (tt4) p0;
                builder.c = true;
                return j8a.a;
            }
            case 7: {
                Byte value = (Byte) p0;
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return format2;
            }
            case 8: {
                Integer value = (Integer) p0;
                // An Integer keeps all its digits, so 255 gives "ff" and 4096 gives "1000". A
                // negative value prints as eight hex digits.
                String format3 = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return format3;
            }
            case 9: {
                String text = (String) p0;
                return HashUtils.concatChecked(text, "\"", text, "\"");
            }
            case 10: {
                NamedEmojiGroup group = (NamedEmojiGroup) p0;
                // The bd9.q0 replacements handle backslashes before quotes, so the backslash put
                // in front of each quote is not doubled again. The escaped name is then wrapped in
                // double quotes.
                return HashUtils.concat("\"", bd9.q0(bd9.q0((String)
                        group.name, "\\", "\\\\"), "\"",
                        "\\\""), "\"");
            }
            case 11: {
                ListSupplier supplier = (ListSupplier) p0;
                // get(1) needs at least two items and throws IndexOutOfBoundsException on a
                // shorter list. Case 12 builds the "priv-" form the same way.
                return ArrayListUtils.concat("pub-", supplier.getItems().get(1));
            }
            case 12: {
                ListSupplier supplier = (ListSupplier) p0;
                return ArrayListUtils.concat("priv-", supplier.getItems().get(1));
            }
            case 13:
                ((k05) p0).a();
                return j8a.a;
            case 14: {
                ku8 receiver = (ku8) p0;
                iu8.q(receiver, 4);
                return j8a.a;
            }
            case 15: {
                dk7 scope = (dk7) p0;
                return j8a.a;
            }
            case 17: {
                qi7 composition = (qi7) p0;
                // A device that reports the leanback system feature (Android TV) gets oo0.b. Every
                // other device gets lo0.c.
                return !((Context) v60.J(composition, hk.b)).getPackageManager().hasSystemFeature("android.software.leanback")
                        ? lo0.c
                        : oo0.b;
            }
            case 18: {
                tt4 builder = (tt4) p0;
                builder.e = true;
                return j8a.a;
            }
            case 19:
                iu8.q((ku8) p0, 0);
                return j8a.a;
            case 21: {
                w0a node = (w0a) p0;
                ye7 target = (ye7) node;
                // Clears C before m53.F runs on the node. This case always returns false rather
                // than j8a.a.
                target.C = false;
                m53.F(target);
                return Boolean.FALSE;
            }
            case 22:
                iu8.q((ku8) p0, 0);
                return j8a.a;
            case 23: {
                ku8 receiver = (ku8) p0;
                return j8a.a;
            }
            case 24:
                iu8.q((ku8) p0, 1);
                return j8a.a;
            case 26: {
                ku8 receiver = (ku8) p0;
                iu8.n(receiver, 0);
                return j8a.a;
            }
            case 27: {
                ku8 receiver = (ku8) p0;
                iu8.i(receiver, "Unfiltered. These streams are from people you don't know yet.");
                return j8a.a;
            }
            default: {
                String text = (String) p0;
                return j8a.a;
            }
        }
    }
}
