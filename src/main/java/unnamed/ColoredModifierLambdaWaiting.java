/*
 * ColoredModifierLambda's kind 0, waiting: the content of the text cursor handle's popup, which
 * only BadgeComposables (a copy of compose-foundation's AndroidCursorHandle, out of the build)
 * creates. Moved here unchanged from ColoredModifierLambda.java; in no build list.
 */
package unnamed;

final class ColoredModifierLambdaWaiting {
    public ColoredModifierLambda(long j, Modifier modifier) {
        this.kind = 0;
        this.size = j;
        this.modifier = modifier;
    }


    public final Object invoke(Object obj, Object obj2) {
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
        }
    }
}
