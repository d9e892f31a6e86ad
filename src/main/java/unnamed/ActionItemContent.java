/*
 * Produces one of several small pieces of UI content through a single cw3 implementation, choosing
 * the piece from the byte id fixed at construction. A caller invokes i with a composer and a boxed
 * change mask. Every branch casts both, asks composer.R whether to emit, and otherwise calls only
 * composer.U. Emitting branches pass a fixed text to yp9.b, pass an icon, nullable string,
 * optional w39.p modifier and colour to hg4.a, or delegate to lm0.a.a or FeedUiKt.renderHint. No
 * state changes between calls, so an instance can be invoked repeatedly, and every path returns
 * j8a.a.
 */
package unnamed;

public final class ActionItemContent implements cw3 {
    /**
     * Selects the branch in i and never changes after construction; any value outside 0 to 28,
     * including every negative byte, falls to the default branch.
     */
    public final byte actionId;

    public ActionItemContent(byte id) {
        this.actionId = id;
    }

    /**
     * Both arguments are cast on entry to every branch. A composer that is not an ax3 throws
     * ClassCastException, and a null or non-Integer mask throws NullPointerException or
     * ClassCastException before anything is emitted.
     */
    @Override
    public final Object i(Object composerObject, Object changedObject) {
        byte actionId = this.actionId;
        // Base modifier that w39.p sizes in cases 0, 1, 3, 27 and 28; the other icon branches pass
        // null in that slot instead.
        pf6 modifier = pf6.n;
        // Returned unchanged from every branch, whether or not content was emitted.
        j8a unit = j8a.a;
        // Never reassigned, so the second argument to each R call reduces to (changed & 3) != 2.
        boolean shouldExecute = false;
        // Each id renders a different piece of composable content
        switch (actionId) {
            case 0: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                // composer.R receives bit 0 of the mask and whether the low two bits differ from
                // 2. For changed = 2 that gives (0, false), for changed = 3 it gives (1, true),
                // and for changed = 6 the low bits are again 2, giving (0, false).
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    ki4 linkIcon = Icons.linkIcon;
                    long primary = ColorPalette2.primary;
                    // Icon is sized 20f via w39.p on the base modifier, with no string and the
                    // primary colour from ColorPalette2; the two trailing ints are passed through
                    // as given.
                    hg4.a(linkIcon, null, w39.p(modifier, 20.0f), primary, composer, 0x1b0, 0);
                } else {
                    // Taken when R returns false: only U is called and no content is emitted on
                    // this pass.
                    composer.U();
                }
                return unit;
            }
            case 1: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // Same shape as case 0, but passes 0L for the colour and 8 instead of 0 as the
                    // final argument.
                    hg4.a(Icons.menuIcon, null, w39.p(modifier, 20.0f), 0L, composer, 0x1b0, 8);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // Text-only branch: yp9.b gets the fixed string with every optional argument
                    // null, zero or false. Cases 4, 5, 7, 14, 16, 17, 19 and 22 repeat this exact
                    // call with other strings.
                    yp9.b("Copy Link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    ki4 copyIcon = Icons.copyIcon;
                    long onSurface = ColorPalette2.onSurface();
                    // Same icon as case 10, but here it gets an 18f size modifier and the
                    // onSurface colour from ColorPalette2.
                    hg4.a(copyIcon, "Copy link", w39.p(modifier, 18.0f), onSurface, composer, 0x1b0, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Caption", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Media & Cache", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // The modifier slot is null and the colour is 0L, so hg4.a gets no explicit
                    // size or colour from this branch.
                    hg4.a(Icons.backIcon, "Back", null, 0L, composer, 0x30, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Clear Media Cache?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // Cases 8 to 10 share this form: a string is set, the modifier is null and the
                    // colour is f31.e, so they differ only in icon and text.
                    hg4.a(Icons.closeIcon, "Close", null, f31.e, composer, 0xc30, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    hg4.a(Icons.downloadIcon, "Save to gallery", null, f31.e, composer, 0xc30, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 10: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    hg4.a(Icons.copyIcon, "Copy link", null, f31.e, composer, 0xc30, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 11: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // Cases 11 and 12 pass the same literal through d70.f for the colour instead
                    // of using f31.e.
                    hg4.a(Icons.deleteFromServersIcon, "Delete from media servers", null, d70.f(0xffe53935L), composer, 0xc30, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 12: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    hg4.a(Icons.deleteEverywhereIcon, "Delete everywhere", null, d70.f(0xffe53935L), composer, 0xc30, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 13: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // The icon comes from my8.m() rather than the Icons holder; case 21 uses the
                    // same source.
                    ki4 closeIcon = my8.m();
                    long onSurface2 = ColorPalette2.onSurface();
                    hg4.a(closeIcon, "Stop music", null, onSurface2, composer, 0x30, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 14: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Media server URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 15: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // Same icon as case 8, but with colour 0L and the trailing ints 0x30 and 12,
                    // as in case 6.
                    hg4.a(Icons.closeIcon, "Cancel", null, 0L, composer, 0x30, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 16: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Share to Nostr", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 17: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Open on Wavlake", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 18: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                // Only the negated check is present. When R returns true nothing is emitted, so
                // case 18 produces no content on either path and only returns unit.
                if (!composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    composer.U();
                }
                return unit;
            }
            case 19: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Search songs, albums, artists", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 20: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // The icon comes from q83.F() and is passed with no string, modifier or
                    // colour.
                    ki4 searchIcon = q83.F();
                    hg4.a(searchIcon, null, null, 0L, composer, 0x30, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 21: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    hg4.a(my8.m(), "Clear search", null, 0L, composer, 0x30, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 22: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Artists you play or open show up here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 23: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // The colour is the w field of the object composer.j returns for r31.a, cast
                    // to p31. Alongside it the last argument changes from 0x3fffe to 0x3fffa, and
                    // the default branch pairs them the same way.
                    yp9.b("Clear artists", null, ((p31) composer.j(r31.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffa);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 24: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // The icon comes from cw1.r(), and the colour is read from the composer the
                    // same way as in case 23.
                    ki4 deleteIcon = cw1.r();
                    hg4.a(deleteIcon, null, null, ((p31) composer.j(r31.a)).w, composer, 0x30, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 25: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // Delegates to lm0.a.a with only the onSurface colour and the composer set;
                    // the other arguments are null or 0.0f.
                    lm0.a.a(null, 0.0f, 0.0f, null, ColorPalette2.onSurface(), composer, 0x30000, 15);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 26: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    // Delegates to FeedUiKt.renderHint with a fixed text and the composer, instead
                    // of calling yp9.b.
                    FeedUiKt.renderHint("New Message", composer, 6);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 27: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    ki4 closeIcon2 = Icons.closeIcon;
                    long unspecified = f31.e;
                    // 22f size with colour f31.e. This call uses the trailing int 0xdb0 rather
                    // than the 0x1b0 of the other sized icons.
                    hg4.a(closeIcon2, "Remove image", w39.p(modifier, 22.0f), unspecified, composer, 0xdb0, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 28: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    ki4 closeIcon3 = Icons.closeIcon;
                    // The colour is derived by f31.b from 0.6f and the onSurface colour, then
                    // applied to an 18f close icon.
                    long alpha = f31.b(0.6f, ColorPalette2.onSurface());
                    hg4.a(closeIcon3, "Clear recipient", w39.p(modifier, 18.0f), alpha, composer, 0x1b0, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Reached for every id not listed above, including 29 to 127 and all negative values;
            // it shows a fixed prompt text in the onSurface colour.
            default: {
                ax3 composer = (ax3) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : shouldExecute)) {
                    yp9.b("Request deletion of this post? Not all relays honor NIP-09 deletion requests.", null, ColorPalette2.onSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffa);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
