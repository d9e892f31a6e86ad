/*
 * Acts as a single function object whose behaviour depends on the byte passed to its constructor.
 * invoke casts its argument to the type that case expects, then either returns a value derived
 * from it or performs a side effect and returns the shared j8a.a result. Several kinds behave
 * identically: 0 and 1; 15, 17 and 19; 16, 18 and 20; 21 and 22; and 24, 25 and 27. One instance
 * per kind can therefore serve wherever a one-argument callback is needed, and nothing is kept
 * between calls except the fixed kind.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.fips.HomeVaultQueue$Item;
import com.jaldafen.service.EmojiSetParser;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ActionDispatcher3 implements ov3 {
    /**
     * Chooses the case in invoke. It is fixed at construction, so one instance always behaves the
     * same way, and any value above 28 falls to the default case.
     */
    public final byte kind;

    public ActionDispatcher3(byte kindArg) {
        this.kind = kindArg;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Object thing = null;
        // Common return value for every case that acts only by side effect.
        Object valueObj = j8a.a;
        switch (b) {
            // Kinds 0, 1 and 14 and the default only cast the argument and do nothing else, so a
            // non-null argument of another type throws ClassCastException.
            case 0: {
                ku8 receiver = (ku8) arg;
                return valueObj;
            }
            case 1: {
                ku8 receiver = (ku8) arg;
                return valueObj;
            }
            // Reads three values from the provider through v60.J and builds an fl from the
            // context, the density and the two fields of the y97. When the y97 lookup yields null
            // the result is null.
            case 2:
                qi7 provider = (qi7) arg;
                int ignored = cm.a;
                al2 localContext = hk.b;
                provider.getClass();
                Context ctx = (Context) v60.J(provider, localContext);
                ma2 density = (ma2) v60.J(provider, xc1.h);
                y97 dh = (y97) v60.J(provider, z97.a);
                return dh != null
                        ? new fl(ctx, density, dh.a, dh.b)
                        : thing;
            case 3:
                ((ListEvent) arg).getClass();
                return ((ListEvent) arg).id;
            // Derives a coordinate for kind-30030 events only. Other kinds, an event with no
            // usable "d" tag, or an address that parseSetCoordinates rejects all give null;
            // otherwise the result is a wc7 pairing the address with the event. For pubkey "abc"
            // and d value "cats" the address is "30030:abc:cats".
            case 4:
                ((ListEvent) arg).getClass();
                String aString = null;
                if (((ListEvent) arg).kind == 30030) {
                    // Look for the first "d" tag that carries a value
                    Iterator tagIterator = ((ListEvent) arg).tags.iterator();
                    Object found = null;
                    while (tagIterator.hasNext()) {
                        Object candidate = tagIterator.next();
                        List innerList = (List) candidate;
                        // The size check keeps the get(1) below in range, so tags with fewer than
                        // two entries are passed over.
                        if (innerList.size() >= 2
                                && lr4.S(
                                        innerList.get(0), "d"
                                )
                        ) {
                            found = candidate;
                            break;
                        }
                    }
                    List t = (List) found;
                    if (t != null) {
                        String dValue = (String) t.get(1);
                        if (dValue != null) {
                            String address = StringUtils2.concat(
                                    "30030:", ((ListEvent) arg).pubkey, ":", dValue
                            );
                            // The composed address is kept only when parseSetCoordinates returns
                            // non-null for it.
                            if (EmojiSetParser.parseSetCoordinates(address) != null) {
                                aString = address;
                            }
                        }
                    }
                }
                return aString != null
                        ? new wc7(aString, arg)
                        : thing;
            case 5:
                ((HomeVaultQueue$Item) arg).getClass();
                // Always answers false, whatever the queue item holds.
                return Boolean.FALSE;
            // Kinds 6 to 12 act on the i05 only when its J() returns true, and do nothing
            // otherwise. Each returns j8a.a either way.
            case 6:
                if (((i05) arg).J()) {
                    i05.V((i05) arg, false, 7);
                }
                return valueObj;
            case 7:
                if (((i05) arg).J()) {
                    i05.X((i05) arg, false, 7);
                }
                return valueObj;
            case 8:
                if (((i05) arg).J()) {
                    ((i05) arg).H();
                }
                return valueObj;
            case 9:
                if (((i05) arg).J()) {
                    ((i05) arg).W(false);
                }
                return valueObj;
            case 10:
                if (((i05) arg).J()) {
                    ((i05) arg).W(false);
                }
                return valueObj;
            case 11:
                if (((i05) arg).J()) {
                    ((i05) arg).U(false);
                }
                return valueObj;
            case 12:
                if (((i05) arg).J()) {
                    ((i05) arg).U(false);
                }
                return valueObj;
            // Returns the inverse of the checked state as a Boolean.
            case 13:
                (arg).getClass();
                return (
                        ((Checkable) arg).isChecked() ^ true
                );
            case 14: {
                dk7 scope = (dk7) arg;
                return valueObj;
            }
            // Kinds 15, 17 and 19 call iu8.b, and kinds 16, 18 and 20 call iu8.n with 0.
            case 15:
                ((ku8) arg).getClass();
                iu8.b((ku8) arg);
                return valueObj;
            case 16:
                ((ku8) arg).getClass();
                iu8.n((ku8) arg, 0);
                return valueObj;
            case 17:
                ((ku8) arg).getClass();
                iu8.b((ku8) arg);
                return valueObj;
            case 18:
                ((ku8) arg).getClass();
                iu8.n((ku8) arg, 0);
                return valueObj;
            case 19:
                ((ku8) arg).getClass();
                iu8.b((ku8) arg);
                return valueObj;
            case 20:
                ((ku8) arg).getClass();
                iu8.n((ku8) arg, 0);
                return valueObj;
            // Joins the wc7's n field and the enum constant name of its o field with one space. o
            // must be an ItemKind, or the cast throws.
            case 21:
                ((wc7) arg).getClass();
                return ((wc7) arg).n + " " + ((ItemKind) ((wc7) arg).o).name();
            case 22:
                ((wc7) arg).getClass();
                return ((wc7) arg).n + " " + ((ItemKind) ((wc7) arg).o).name();
            case 23:
                ((uq5) arg).getClass();
                // Uses Locale.ROOT so the lowercasing does not depend on the device language.
                String s = ((uq5) arg).getValue().toLowerCase(Locale.ROOT);
                ((CharSequence) s).getClass();
                return (s);
            // Kinds 24, 25 and 27 apply the same settings to the wq6: b("feed") and a(-1), then f
            // false and g, b and c true. Kind 26 only sets b.
            case 24:
                ((wq6) arg).getClass();
                ((wq6) arg).b("feed");
                ((wq6) arg).a(-1);
                ((wq6) arg).f = false;
                ((wq6) arg).g = true;
                ((wq6) arg).b = true;
                ((wq6) arg).c = true;
                return valueObj;
            case 25:
                ((wq6) arg).getClass();
                ((wq6) arg).b("feed");
                ((wq6) arg).a(-1);
                ((wq6) arg).f = false;
                ((wq6) arg).g = true;
                ((wq6) arg).b = true;
                ((wq6) arg).c = true;
                return valueObj;
            case 26:
                ((wq6) arg).b = true;
                return valueObj;
            case 27:
                ((wq6) arg).getClass();
                ((wq6) arg).b("feed");
                ((wq6) arg).a(-1);
                ((wq6) arg).f = false;
                ((wq6) arg).g = true;
                ((wq6) arg).b = true;
                ((wq6) arg).c = true;
                return valueObj;
            // Returns the string unchanged; the getClass call throws NullPointerException when the
            // argument is null.
            case 28:
                ((String) arg).getClass();
                return ((String) arg);
            default: {
                lg8 scope = (lg8) arg;
                return valueObj;
            }
        }
    }
}
