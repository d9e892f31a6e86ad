/*
 * Renders one of several small composable pieces for a merge, save or discard flow, chosen by
 * variant, with option feeding the text. invoke receives the Composer as its first argument and,
 * for every variant except 2, a boxed Integer of flags as its second. The variants that read the
 * flags render only when composer.R accepts them and otherwise call composer.U. Variant 1 is the
 * only layout: a row holding a column of title and description, followed by an arrow glyph.
 */
package unnamed;

public final class MergeDialogContent implements Function2 {
    // Selects which piece of content this instance renders.
    public final byte variant;
    public final int option;

    /**
     * The second int is never read; this constructor always sets variant 2, so the instance
     * renders the empty web hint for option.
     */
    public MergeDialogContent(int option, int ignored) {
        this.variant = 2;
        this.option = option;
    }

    /**
     * Variant values 0 to 4 pick the matching case; any other byte, including negatives, falls
     * through to the discard prompt.
     */
    public MergeDialogContent(int option, byte b) {
        this.variant = b;
        this.option = option;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int option = this.option;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Both arguments to composer.R come from the flag bits: with changed = 3 they are
                // 1 and true, with changed = 2 they are 0 and false.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Builds the prompt by joining "Save ", the changeCountLabel text for option,
                    // and "?".
                    EmojiComposables.EmojiText(
                        TextJoin.join(
                            "Save ",
                            VaultUiHelpers3.changeCountLabel(option),
                            "?"
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    // When composer.R returns false nothing is emitted on this pass and composer.U
                    // is called instead; every variant that checks the flags follows this pattern.
                    composer.U();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    na0 alignment = fa.z;
                    xh8 rowPolicy = vh8.a(ly8.a, alignment, composer, 48);
                    // The row is opened by a fixed sequence: hash composer.T, read locals and
                    // modifier, and call composer.f0. Next comes composer.k with nodeFactory when
                    // composer.S is true, or composer.o0 otherwise. Finally the policy, locals,
                    // key hash and modifier are passed to the fa setters through w53.G. The inner
                    // column repeats this sequence with its own policy, locals, hash and modifier.
                    int keyHash = Long.hashCode(composer.T);
                    qi7 locals = composer.l();
                    sf6 modifier = oda.M(composer, pf6.n);
                    composer.f0();
                    boolean inserting = composer.S;
                    sk4 nodeFactory = i05.f0;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    z71 setPolicy = fa.R;
                    w53.G(setPolicy, composer, rowPolicy);
                    z71 setLocals = fa.Q;
                    w53.G(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    z71 setKeyHash = fa.S;
                    w53.G(setKeyHash, composer, boxedKeyHash);
                    w53.F(composer);
                    z71 setModifier = fa.P;
                    // The column's modifier is derived from the row's modifier through cu9.d with
                    // 1.0F and true before the column's own sequence starts.
                    d25 weighted = cu9.d(composer, modifier, setModifier, 1.0F, true);
                    b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    qi7 columnLocals = composer.l();
                    sf6 columnModifier = oda.M(composer, weighted);
                    composer.f0();
                    // composer.S is read again here rather than reusing inserting, so the column's
                    // choice between k and o0 follows the composer's state at this point.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(setPolicy, composer, columnPolicy);
                    w53.G(setLocals, composer, columnLocals);
                    s41.s(columnKeyHash, composer, setKeyHash, composer);
                    w53.G(setModifier, composer, columnModifier);
                    EmojiComposables.EmojiText(
                        "Merge old versions",
                        null,
                        d70.f(4278879487L),
                        c93.T(15),
                        null,
                        zr3.r,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597830,
                        0,
                        262058
                    );
                    // Option 3 selects the wording about people followed; every other option gets
                    // the wording about list entries.
                    EmojiComposables.EmojiText(
                        option == 3
                            ? "Keeps everyone you follow now and adds back people older versions had."
                            : "Keeps everything in your list now and adds back what older versions had.",
                        null,
                        j31.f(),
                        c93.T(13),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    );
                    // composer.p(true) is called twice, once after the column's two texts and once
                    // after the arrow, matching the two composer.f0 calls. The arrow is emitted
                    // between them, so moving either call changes which opened sequence the arrow
                    // falls under.
                    composer.p(true);
                    EmojiComposables.EmojiText(
                        "›",
                        null,
                        j31.f(),
                        c93.T(22),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24582,
                        0,
                        262122
                    );
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) object;
                // This variant never reads object2 and makes no composer.R check, so it renders on
                // every invocation.
                StatComponents.EmptyWebHint(
                    option,
                    qf3.M(1),
                    composer
                );
                return unit;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The label shows option + 1, so option 0 appears as 1 next to the "Option "
                    // text.
                    EmojiComposables.EmojiText(
                        NumberText.append(
                            option + 1,
                            "Option "
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Uses the same one-based numbering as the label variant: option 2 produces
                    // the number 3 with "Remove option ", passed to hg4.a along with by6.M.
                    hg4.a(
                        by6.M,
                        NumberText.append(
                            option + 1,
                            "Remove option "
                        ),
                        null,
                        d70.f(4294919482L),
                        composer,
                        3072,
                        4
                    );
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Same shape as the save prompt, with "Discard " in front of the
                    // changeCountLabel text.
                    EmojiComposables.EmojiText(
                        TextJoin.join(
                            "Discard ",
                            VaultUiHelpers3.changeCountLabel(option),
                            "?"
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
