/*
 * Renders one fixed piece of UI content chosen by a byte variant given at construction,
 * implementing cw3 through its i method, which receives an ax3 and an Integer of flags. Every
 * variant has the same shape: cast the first argument to ax3, pass two values taken from the flags
 * to R, and either call U or draw its content. Text goes through EmojiComposables.EmojiText, icons
 * through IconPainting.drawVectorIcon and separators through Dividers.INSTANCE.draw. One icon is
 * built from path data on first use and kept in IconCache, and every call returns j8a.a.
 */
package unnamed;

// Composable content slots; the variant picks which text or icon is drawn.
public final class OptionContentLambda implements cw3 {
    /**
     * Set once in the constructor; values 0 to 28 have their own case, and every other byte,
     * negatives included, falls to the default branch.
     */
    public final byte variant;

    public OptionContentLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * Both arguments are cast without checks, so a first argument that is not an ax3 or a second
     * that is not an Integer throws ClassCastException, and a null second argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object i(Object composerArg, Object flagsArg) {
        // Read once so that every branch returns this same j8a.a value, whether or not anything
        // was drawn.
        j8a unit = j8a.a;
        byte kind = this.variant;
        switch (kind) {
            case 0:
                ax3 composer = (ax3) composerArg;
                // R receives flags & 1 and whether flags & 3 differs from 2. Flags 3 give (1,
                // true); flags 2 give (0, false); flags 6 also give (0, false), since only the low
                // two bits are examined. Every case below repeats this check unchanged.
                if (!composer.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    // On this path U is the only call made on the composer and nothing is drawn.
                    composer.U();
                } else {
                    // Plain text variants pass only their label, with null, 0L, 0 or false
                    // everywhere else and the same trailing ints 6, 0 and 262142.
                    EmojiComposables.EmojiText("Note (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            case 1:
                ax3 composer2 = (ax3) composerArg;
                if (!composer2.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer2.U();
                } else {
                    // Variants 1 and 24 make identical divider calls, both coloured by
                    // ColorPalette2.dividerColor().
                    Dividers.INSTANCE.draw(null, 0.0f, 0.0f, null, ColorPalette2.dividerColor(), composer2, 196608, 15);
                }
                return unit;
            case 2:
                ax3 composer3 = (ax3) composerArg;
                if (!composer3.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer3.U();
                } else {
                    EmojiComposables.EmojiText("New poll", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return unit;
            case 3:
                ax3 composer4 = (ax3) composerArg;
                if (!composer4.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer4.U();
                } else {
                    // Variants 3, 9 and 11 pass a string as the second argument with no size
                    // modifier and trailing ints 48 and 12, unlike the string-less 20-unit icons
                    // further down.
                    IconPainting.drawVectorIcon(by6.M, "Cancel", null, 0L, composer4, 48, 12);
                }
                return unit;
            case 4:
                ax3 composer5 = (ax3) composerArg;
                if (!composer5.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer5.U();
                } else {
                    EmojiComposables.EmojiText("Ask a question", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                return unit;
            case 5:
                ax3 composer6 = (ax3) composerArg;
                if (!composer6.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer6.U();
                } else {
                    EmojiComposables.EmojiText("One", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return unit;
            case 6:
                ax3 composer7 = (ax3) composerArg;
                if (!composer7.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer7.U();
                } else {
                    EmojiComposables.EmojiText("Any", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                return unit;
            case 7:
                ax3 composer8 = (ax3) composerArg;
                if (!composer8.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer8.U();
                } else {
                    EmojiComposables.EmojiText("Add ⚡️", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                return unit;
            case 8:
                ax3 composer9 = (ax3) composerArg;
                if (!composer9.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer9.U();
                } else {
                    EmojiComposables.EmojiText("Proof of Work", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                }
                return unit;
            case 9:
                ax3 composer10 = (ax3) composerArg;
                if (!composer10.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer10.U();
                } else {
                    // Variants 9 and 11 draw the same by6.L icon with the same "Back" string, so
                    // either value gives identical output.
                    IconPainting.drawVectorIcon(by6.L, "Back", null, 0L, composer10, 48, 12);
                }
                return unit;
            case 10:
                ax3 composer11 = (ax3) composerArg;
                if (!composer11.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer11.U();
                } else {
                    EmojiComposables.EmojiText("Privacy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                }
                return unit;
            case 11:
                ax3 composer12 = (ax3) composerArg;
                if (!composer12.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer12.U();
                } else {
                    IconPainting.drawVectorIcon(by6.L, "Back", null, 0L, composer12, 48, 12);
                }
                return unit;
            case 12:
                ax3 composer13 = (ax3) composerArg;
                if (!composer13.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer13.U();
                } else {
                    // Variants 12 and 13 show a question and its follow-up sentence as two
                    // separate text slots, so each can be placed on its own.
                    EmojiComposables.EmojiText("Delete this private copy?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                }
                return unit;
            case 13:
                ax3 composer14 = (ax3) composerArg;
                if (!composer14.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer14.U();
                } else {
                    EmojiComposables.EmojiText("It is removed from your vault, and its key with it. This can't be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                }
                return unit;
            case 14:
                ax3 composer15 = (ax3) composerArg;
                if (!composer15.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer15.U();
                } else {
                    EmojiComposables.EmojiText("Share profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                }
                return unit;
            case 15:
                ax3 composer16 = (ax3) composerArg;
                if (!composer16.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer16.U();
                } else {
                    // String-less icons pass null as the string, size themselves with
                    // SizeModifiers.size(Dimens2.empty, 20.0f) and end with 432 and 8 when the
                    // colour argument is 0L.
                    IconPainting.drawVectorIcon(by6.q0, null, SizeModifiers.size(Dimens2.empty, 20.0f), 0L, composer16, 432, 8);
                }
                return unit;
            case 16:
                ax3 composer17 = (ax3) composerArg;
                if (!composer17.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer17.U();
                } else {
                    EmojiComposables.EmojiText("Copy npub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                }
                return unit;
            case 17:
                ax3 composer18 = (ax3) composerArg;
                if (!composer18.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer18.U();
                } else {
                    IconPainting.drawVectorIcon(by6.J, null, SizeModifiers.size(Dimens2.empty, 20.0f), 0L, composer18, 432, 8);
                }
                return unit;
            case 18:
                ax3 composer19 = (ax3) composerArg;
                if (!composer19.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer19.U();
                } else {
                    // Variants 18 and 23 both draw by6.o1 with identical arguments.
                    IconPainting.drawVectorIcon(by6.o1, null, SizeModifiers.size(Dimens2.empty, 20.0f), 0L, composer19, 432, 8);
                }
                return unit;
            case 19:
                ax3 composer20 = (ax3) composerArg;
                if (!composer20.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer20.U();
                } else {
                    // The only text variant given a colour: ColorPalette2.destructive goes third
                    // instead of 0L, and its trailing int is 262138 rather than the 262142 the
                    // other text calls use, so copying this call means keeping both values
                    // together.
                    EmojiComposables.EmojiText("Nuclear unfollow", null, ColorPalette2.destructive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262138);
                }
                return unit;
            case 20:
                ax3 composer21 = (ax3) composerArg;
                if (!composer21.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer21.U();
                } else {
                    // Icons tinted with ColorPalette2.destructive (variants 20 and 28) end with 0
                    // instead of 8; variant 20 also takes its vector from
                    // VaultUiSupport.personRemoveIcon() rather than from a by6 field.
                    IconPainting.drawVectorIcon(VaultUiSupport.personRemoveIcon(), null, SizeModifiers.size(Dimens2.empty, 20.0f), ColorPalette2.destructive, composer21, 432, 0);
                }
                return unit;
            case 21:
                ax3 composer22 = (ax3) composerArg;
                if (!composer22.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer22.U();
                } else {
                    EmojiComposables.EmojiText("Private block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                }
                return unit;
            case 22:
                ax3 composer23 = (ax3) composerArg;
                if (!composer23.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer23.U();
                } else {
                    // Built on first use and cached.
                    ki4 imageVector = IconCache.visibilityOff;
                    // The build runs only while IconCache.visibilityOff is still null; once it is
                    // set, later calls go straight to drawing.
                    if (imageVector == null) {
                        // The builder is given the name "Outlined.VisibilityOff" and four 24.0f
                        // dimensions; the draw call below still sizes the result to 20 through its
                        // modifier.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconSize = IconSizes.defaultSize;
                        // One solid brush of Color2.defaultFill fills the whole outline.
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.defaultFill);
                        // The path commands from here to the last j() call form the entire
                        // outline; a coordinate change only shows after the cache is empty,
                        // because a cached vector is never rebuilt.
                        x74 pathBuilder = HashUtils.startPath(12.0f, 6.0f);
                        pathBuilder.l(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                        pathBuilder.l(-0.59f, 1.22f, -1.42f, 2.27f, -2.41f, 3.12f);
                        pathBuilder.q(1.41f, 1.41f);
                        pathBuilder.l(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f);
                        pathBuilder.k(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.l(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f);
                        pathBuilder.q(1.65f, 1.65f);
                        pathBuilder.k(10.66f, 6.09f, 11.32f, 6.0f, 12.0f, 6.0f);
                        cu9.h(pathBuilder, 10.93f, 7.14f, 13.0f, 9.21f);
                        pathBuilder.l(0.57f, 0.25f, 1.03f, 0.71f, 1.28f, 1.28f);
                        pathBuilder.q(2.07f, 2.07f);
                        pathBuilder.l(0.08f, -0.34f, 0.14f, -0.7f, 0.14f, -1.07f);
                        pathBuilder.k(16.5f, 9.01f, 14.48f, 7.0f, 12.0f, 7.0f);
                        pathBuilder.l(-0.37f, 0.0f, -0.72f, 0.05f, -1.07f, 0.14f);
                        pathBuilder.j();
                        pathBuilder.r(2.01f, 3.87f);
                        pathBuilder.q(2.68f, 2.68f);
                        pathBuilder.k(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f);
                        pathBuilder.k(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                        pathBuilder.l(1.52f, 0.0f, 2.98f, -0.29f, 4.32f, -0.82f);
                        pathBuilder.q(3.42f, 3.42f);
                        pathBuilder.q(1.41f, -1.41f);
                        sr7.A(pathBuilder, 3.42f, 2.45f, 2.01f, 3.87f);
                        pathBuilder.r(9.51f, 11.37f);
                        pathBuilder.q(2.61f, 2.61f);
                        pathBuilder.l(-0.04f, 0.01f, -0.08f, 0.02f, -0.12f, 0.02f);
                        pathBuilder.l(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                        pathBuilder.l(0.0f, -0.05f, 0.01f, -0.08f, 0.01f, -0.13f);
                        pathBuilder.j();
                        pathBuilder.r(6.11f, 7.97f);
                        pathBuilder.q(1.75f, 1.75f);
                        pathBuilder.l(-0.23f, 0.55f, -0.36f, 1.15f, -0.36f, 1.78f);
                        pathBuilder.l(0.0f, 2.48f, 2.02f, 4.5f, 4.5f, 4.5f);
                        pathBuilder.l(0.63f, 0.0f, 1.23f, -0.13f, 1.77f, -0.36f);
                        pathBuilder.q(0.98f, 0.98f);
                        pathBuilder.l(-0.88f, 0.24f, -1.8f, 0.38f, -2.75f, 0.38f);
                        pathBuilder.l(-3.79f, 0.0f, -7.17f, -2.13f, -8.82f, -5.5f);
                        pathBuilder.l(0.7f, -1.43f, 1.72f, -2.61f, 2.93f, -3.53f);
                        pathBuilder.j();
                        // The finished path data, read from pathBuilder.a, is added once with the
                        // brush above, before the vector is built.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColorBrush, null, 1.0f, 0, 2, 1.0f, 14336);
                        imageVector = imageVectorBuilder.build();
                        // Storing the vector here is what stops the block from running again on
                        // later calls.
                        IconCache.visibilityOff = imageVector;
                    }
                    // Drawn like the other string-less icons: null string, 20-unit size, 432 and
                    // 8.
                    IconPainting.drawVectorIcon(imageVector, null, SizeModifiers.size(Dimens2.empty, 20.0f), 0L, composer23, 432, 8);
                }
                return unit;
            case 23:
                ax3 composer24 = (ax3) composerArg;
                if (!composer24.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer24.U();
                } else {
                    IconPainting.drawVectorIcon(by6.o1, null, SizeModifiers.size(Dimens2.empty, 20.0f), 0L, composer24, 432, 8);
                }
                return unit;
            case 24:
                ax3 composer25 = (ax3) composerArg;
                if (!composer25.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer25.U();
                } else {
                    Dividers.INSTANCE.draw(null, 0.0f, 0.0f, null, ColorPalette2.dividerColor(), composer25, 196608, 15);
                }
                return unit;
            case 25:
                ax3 composer26 = (ax3) composerArg;
                if (!composer26.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer26.U();
                } else {
                    EmojiComposables.EmojiText("Copy Link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                }
                return unit;
            case 26:
                ax3 composer27 = (ax3) composerArg;
                if (!composer27.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer27.U();
                } else {
                    EmojiComposables.EmojiText("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                }
                return unit;
            case 27:
                ax3 composer28 = (ax3) composerArg;
                if (!composer28.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer28.U();
                } else {
                    // Variants 27 and 28 share by6.p0; 28 differs only by the destructive colour
                    // and its final 0.
                    IconPainting.drawVectorIcon(by6.p0, null, SizeModifiers.size(Dimens2.empty, 20.0f), 0L, composer28, 432, 8);
                }
                return unit;
            case 28:
                ax3 composer29 = (ax3) composerArg;
                if (!composer29.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer29.U();
                } else {
                    IconPainting.drawVectorIcon(by6.p0, null, SizeModifiers.size(Dimens2.empty, 20.0f), ColorPalette2.destructive, composer29, 432, 0);
                }
                return unit;
            // Reached by variant 29 and by any byte outside 0 to 28, so an unexpected variant
            // still draws the by6.N icon rather than failing.
            default:
                ax3 composer30 = (ax3) composerArg;
                if (!composer30.R(((Integer) flagsArg).intValue() & 1, (((Integer) flagsArg).intValue() & 3) != 2)) {
                    composer30.U();
                } else {
                    IconPainting.drawVectorIcon(by6.N, null, SizeModifiers.size(Dimens2.empty, 20.0f), 0L, composer30, 432, 8);
                }
                return unit;
        }
    }
}
