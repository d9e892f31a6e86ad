/*
 * Renders one fixed piece of UI chosen by the kind byte. Most kinds emit a constant text through
 * yp9.b, while kinds 10, 18, 19, 22, 24, 26 and the default emit an AppIcons vector through hg4.a.
 * Every branch first asks the ax3 passed as value, through R, whether to emit, using the low bits
 * of the Integer passed as changedInt. It calls U instead when R returns false. All branches
 * return the shared unit j8a.a, so callers get no result from it.
 */
package unnamed;

public final class SettingsTextComposable implements cw3 {
    /**
     * Chooses the branch. Any value not matched by cases 0 to 28, including negative bytes, falls
     * to the default back-arrow icon.
     */
    public final byte kind;

    public SettingsTextComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object value, Object changedInt) {
        byte kind = this.kind;
        // Never reassigned, so the ternary in each branch yields true exactly when the low two
        // bits of changed are not 2, and false otherwise.
        boolean execute = false;
        j8a unit = j8a.a;
        switch (kind) {
            case 0: {
                // The cast happens before the gate, so a wrong value type fails even when R would
                // return false.
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                // R receives bit 0 of changed and whether bits 0 and 1 differ from the pattern 2.
                // Example: changed 2 gives R(0, false), changed 3 gives R(1, true), changed 6
                // gives 6 & 3 = 2 and so R(0, false), and changed 1 gives R(1, true).
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // The text branches share this exact argument list, with 6, 0 and 262142 as
                    // the trailing integers, except kind 25. Changing the shared layout therefore
                    // means editing every text case, not just one.
                    yp9.b("Sensitive Content Warning", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Reached only when R returns false; nothing is emitted in this call.
                    composer.U();
                }
                // Returned on both the emit path and the U path.
                return unit;
            }
            // Kind numbers are positional: instances are built with these bytes, so inserting or
            // renumbering a case changes which text an existing byte shows.
            case 1: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                // Every branch repeats this gate verbatim, so a change to how changed is read must
                // be made in all thirty branches.
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // A long text is passed as a single literal with exactly the same arguments as
                    // the short labels; no argument differs to allow for its length.
                    yp9.b("Everyone shows posts from people outside your Web of Trust, unfiltered. Expect spam and sensitive content.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Web of Trust stays on for now", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Relay URL", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // Example-style text is emitted exactly like any label; nothing here validates
                    // or parses it.
                    yp9.b("ws://127.0.0.1:4869 or wss://your.domain", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Blossom URL (optional)", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("https://your.domain", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Your zap unlocks the full article.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // Each instance draws exactly one string, so a heading like this one and the
                    // body text of the next case need two instances with different kinds.
                    yp9.b("Pay again?", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Only if your wallet shows no zap for this article. If it did pay, paying again charges you twice.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 10: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // Kinds 10, 18, 24, 26 and the default make exactly the same hg4.a call, with
                    // the "Back" description and trailing 48 and 12, so editing one leaves the
                    // others unchanged.
                    hg4.a(AppIcons.arrowBack, "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 11: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Delete Post", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 12: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // The string is a fixed literal with no substitution, so changing its wording
                    // affects only kind 12.
                    yp9.b("Request deletion of this post? Not all relays honor NIP-09 deletion requests.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 13: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("No Lightning Address", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 14: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("This user hasn't configured a lightning address, so they can't receive zaps.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 15: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Block User", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 16: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Block this user? Their posts will be hidden from your feed.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 17: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Feed", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 18: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    hg4.a(AppIcons.arrowBack, "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 19: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // vector and primary are fetched inside the gate, so both are evaluated only
                    // when R returns true, and the color is read again on each such call.
                    ki4 vector = AppIcons.info;
                    long primary = ColorPalette2.primaryColor();
                    // Unlike the other icons, this one passes a null description, the modifier
                    // w39.p(pf6.n, 16.0F), an explicit primary color, and the trailing integers
                    // 432 and 0.
                    hg4.a(vector, null, w39.p(pf6.n, 16.0F), primary, composer, 432, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 20: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("All languages", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 21: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("#anything", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 22: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // The only icon tinted with the secondary color. It keeps a description and
                    // passes 4 as its last integer, where the back arrows pass 12.
                    hg4.a(AppIcons.unfold, "Fold the meter down", null, ColorPalette2.secondaryColor(), composer, 48, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 23: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Advanced", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 24: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    hg4.a(AppIcons.arrowBack, "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 25: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    // Unlike every other text case, this one fills the fourth and seventh
                    // arguments, and its integers 24582 and 261998 differ from the 6 and 262142
                    // used elsewhere. It cannot be turned into another case by changing only the
                    // string.
                    yp9.b("wss://\u2026", null,
                        0L, c93.T(13), null, null, br3.d, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 24582, 0, 261998);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 26: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    hg4.a(AppIcons.arrowBack, "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 27: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Name", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 28: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    yp9.b("Mesh", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Covers every kind outside 0 to 28 and repeats the back-arrow call of kind 10.
            default: {
                ax3 composer = (ax3) value;
                int changed = (Integer) changedInt;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : execute)) {
                    hg4.a(AppIcons.arrowBack, "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
