/*
 * ScreenComposableLambda's artist header (the default variant:
 * UiUtils.BackButton, SectionLabel and PlaybackControls, ComposeLambda4 kind 20 and MethodRef, which no
 * file holds; only the unbuilt ArtistPageContent builds it), waiting: moved here unchanged from
 * ScreenComposableLambda.invoke. This file is in no build list.
 */
package unnamed;

final class ScreenComposableLambdaWaiting {
    final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (b) {
            // Variant 0 (the paste menu item) is back in ScreenComposableLambda.invoke.
            // Artist header: a full-width column with a back button, artwork, the artist's name, a
            // line counting albums and songs, and playback controls for the songs.
            default: {
                WavlakeArtist wavlakeArtist = (WavlakeArtist) contextRef;
                List list = (List) selectedRef;
                List list2 = (List) dismissRef;
                CallbackHolder callbackHolder = (CallbackHolder) mediaFilterRef;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ShapeStyle shapeStyle = MediaUploader.VERTICAL_BIAS_CENTER;
                    Modifier4 fillModifier = SizeModifiers.fillMaxWidth(Dimens2.EMPTY, 1.0f);
                    ColumnMeasurePolicy measurePolicy = SharedValueCache.remember(Alignments.TOP, shapeStyle, composer2, 48);
                    Integer valueOf = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap = composer2.currentCompositionLocalMap();
                    Modifier4 materializedModifier = VaultScreenUtilsKt.rememberModifier(composer2, fillModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    // Opens the column's layout node: on first composition a node is created,
                    // otherwise the existing one is reused, and endGroup(true) at the end closes
                    // it.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(Dimens.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node only when they differ from the stored values.
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer2, measurePolicy);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_LOCAL_MAP, composer2, localMap);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITE_KEY_HASH, composer2, valueOf);
                    AppHelpers3.scheduleRecompose(composer2);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer2, materializedModifier);
                    // $expanded chooses the back action; each branch sits in its own replace group
                    // so that switching between them does not mix their remembered slots.
                    if (z) {
                        composer2.startReplaceGroup(1132146187);
                        Object onBack = composer2.rememberedValue();
                        // No inputs are checked here, so the handler is created once and kept for
                        // as long as this slot lives.
                        if (onBack == emptyComposerMarker) {
                            onBack = new ValueSupplier2((byte) 1);
                            composer2.updateRememberedValue(onBack);
                        }
                        composer2.endGroup(false);
                        UiUtils.BackButton(0, 0, (Function0) onBack, composer2);
                    } else {
                        composer2.startReplaceGroup(1132199941);
                        WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                        Object onBack = composer2.rememberedValue();
                        if (onBack == emptyComposerMarker) {
                            // A reference to goBack on the shared WavlakeFeedRepository instance,
                            // also created once and then reused.
                            onBack = new MethodRef(0, wavlakeFeedRepository, WavlakeFeedRepository.class, "goBack", "goBack()V", 0, (byte) 22);
                            composer2.updateRememberedValue(onBack);
                        }
                        FunctionRef goBackRef = (FunctionRef) onBack;
                        composer2.endGroup(false);
                        UiUtils.BackButton(0, 0, (Function0) goBackRef, composer2);
                    }
                    UiUtils.SectionLabel(wavlakeArtist.artworkUrl, 148.0f, Density2.DEFAULT, composer2, 48, 0);
                    GlanceAppWidgetSupport.PlainBox(composer2, SizeModifiers.height(Dimens2.EMPTY, 8.0f));
                    EmojiComposables.EmojiText(wavlakeArtist.name, null, ColorPalette2.primary(), UiUtils.packInt(26), null, TextStyles.BOLD, null, 0L, null, new LinkStyle(3), 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 261034);
                    // The count line is left out entirely when there are no albums, even if songs
                    // exist.
                    if (list.isEmpty()) {
                        composer2.startReplaceGroup(1132815291);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1132539484);
                        int size = list.size();
                        // Example: 3 albums and 1 song give "3 albums · 1 song"; 1 album and no
                        // songs give "1 album", because an empty song list becomes null and
                        // listOfNotNull drops it.
                        String albumsText = size == 1 ? "1 album" : StringConcat.concat(size, " albums");
                        List songs = list2.isEmpty() ? null : list2;
                        String songsText = null;
                        if (songs != null) {
                            int size2 = songs.size();
                            songsText = size2 == 1 ? "1 song" : StringConcat.concat(size2, " songs");
                        }
                        EmojiComposables.EmojiText(CollectionsKt.joinToString(SetUtils.listOfNotNull(new String[]{albumsText, songsText}), " \u00b7 ", null, null, null, 62), null, ColorPalette2.secondary(), UiUtils.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        composer2.endGroup(false);
                    }
                    GlanceAppWidgetSupport.PlainBox(composer2, SizeModifiers.height(Dimens2.EMPTY, 8.0f));
                    // The playback controls get the song list and a cached lambda that holds the
                    // artist and the callback holder.
                    UiUtils.PlaybackControls(list2, ComposeUtils2.rememberCallbackHolder(-970160035, new ComposeLambda4(wavlakeArtist, callbackHolder, (byte) 20), composer2), composer2, 48);
                    // Closes the layout node opened by startReusableNode.
                    composer2.endGroup(true);
                    break;
                }
            }
        }
        return unit;
    }
}
