/*
 * A Function2 with two kinds of composable content: kind 0 draws a badge spacer, optionally
 * constrained to a packed size, and kind 1 re-invokes loadingNoteSkeleton with the stored size and
 * modifier. The constructor that ran fixes the kind, and invoke casts its arguments to a Composer
 * and an Integer of changed bits.
 */
package unnamed;

public final class ColoredModifierLambda implements Function2 {
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one; it selects the
     * branch in invoke.
     */
    public final byte kind;
    public final long size;
    public final Modifier modifier;

    public ColoredModifierLambda(long j, Modifier modifier) {
        this.kind = 0;
        this.size = j;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.size;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0: {
                int intValue = num;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = this.modifier;
                    // Packed value of an unspecified size
                    if (j != 9205357640488583168L) {
                        composer.startReplaceableGroup(-1244013944);
                        // With a specified size, PackedDpSize splits j into width and height,
                        // which become the first two bounds of sizeIn; the badge is then placed
                        // inside a box aligned by ALIGN_TOP_CENTER.
                        Modifier then = SizeModifiers.sizeIn(modifier, PackedDpSize.width(j), PackedDpSize.height(j), 0.0f, 0.0f, 12);
                        BoxPolicy rememberBox = GlobeRenderer.rememberBox(MediaUploader.ALIGN_TOP_CENTER, false);
                        int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
                        Modifier rememberModifier = VaultScreenUtilsKt.rememberModifier(composer, then);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ConstantsHolder.FALLBACK);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(MediaUploader.VARIANT_14, composer, rememberBox);
                        Updater.set(MediaUploader.VARIANT_16, composer, currentCompositionLocalScope);
                        Integer keyHash = currentCompositeKeyHash;
                        Updater.set(MediaUploader.VARIANT_18, composer, keyHash);
                        Updater.applyKeyHash(composer);
                        Updater.set(MediaUploader.VARIANT_15, composer, rememberModifier);
                        BadgeComposables.BadgeSpacer(0, 1, composer, null);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // For an unspecified size, the badge spacer takes the modifier directly
                        // with no wrapping box; the distinct group keys keep the two layouts apart
                        // when the size changes between passes.
                        composer.startReplaceableGroup(-1243644858);
                        BadgeComposables.BadgeSpacer(0, 0, composer, modifier);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The constant 1 goes through updateChangedFlags to become the changed bits for
                // the re-invoked call.
                int changedFlags = ComposeSupport.updateChangedFlags(1);
                NostrUiHelpers.loadingNoteSkeleton(j, this.modifier, composer, changedFlags);
                return unit;
            }
        }
    }

    public ColoredModifierLambda(long j, Modifier modifier, int i) {
        this.kind = 1;
        this.size = j;
        this.modifier = modifier;
    }
}
