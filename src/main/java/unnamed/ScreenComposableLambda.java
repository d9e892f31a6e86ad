/*
 * Composable content body shared by three screen pieces, chosen by variant: a single dropdown menu
 * item, a media-filter menu listing five filters, and an artist header for a music view. Each
 * invoke receives a scope, the Composer and change flags, and returns Unit. It skips its body when
 * the flags say nothing needs re-running. The four Object slots hold different types per variant,
 * so a caller must fill them with the types the matching case casts to, or a ClassCastException
 * follows. Click handlers are cached in the composer's remembered slots and rebuilt only when
 * their inputs change.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.music.WavlakeArtist;

import java.util.List;
import java.util.Set;

public final class ScreenComposableLambda implements SuspendFunction3 {
    /**
     * Selects the case in invoke: 0 is the single menu item, 1 the filter menu, and any other
     * value the artist header.
     */
    public final byte variant;
    /**
     * Per variant, this is passed to the single item as its sixth argument, decides which filter
     * rows get a trailing icon, or chooses which back action the header uses.
     */
    public final boolean $expanded;
    /**
     * Holds the dismiss callback in variant 0, an AnimationClock in variant 1, and the song list
     * in the artist header.
     */
    public final Object $onDismissRef;
    /**
     * Holds the media-filter MutableState in variants 0 and 1, and a CallbackHolder for the artist
     * header.
     */
    public final Object $mediaFilter$delegate;
    /**
     * Holds the filter-selected callback in variants 0 and 1, and the album list in the artist
     * header.
     */
    public final Object $onMediaFilterSelected;
    /**
     * Holds a Context in variant 0, the set of selected MediaFilter values in variant 1, and the
     * WavlakeArtist in the artist header.
     */
    public final Object $context;

    /**
     * Builds the variant 0 single menu item, storing each argument in the slot variant 0 reads.
     */
    public ScreenComposableLambda(Context context, Function1 onMediaFilterSelected, Function0 onDismiss, boolean expanded,
            MutableState mediaFilter) {
        this.variant = 0;
        this.$context = context;
        this.$onMediaFilterSelected = onMediaFilterSelected;
        this.$onDismissRef = onDismiss;
        this.$expanded = expanded;
        this.$mediaFilter$delegate = mediaFilter;
    }

    /**
     * General constructor for any variant: obj goes to $context, obj2 to $onMediaFilterSelected,
     * obj3 to $onDismissRef and obj4 to $mediaFilter$delegate, matching the casts each case
     * performs.
     */
    public ScreenComposableLambda(byte b, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.variant = b;
        this.$expanded = z;
        this.$context = obj;
        this.$onMediaFilterSelected = obj2;
        this.$onDismissRef = obj3;
        this.$mediaFilter$delegate = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = variant;
        boolean z = $expanded;
        Unit unit = Unit.INSTANCE;
        EmptyComposerMarker emptyComposerMarker = ComposerConstants.EMPTY;
        Object mediaFilterRef = $mediaFilter$delegate;
        Object dismissRef = $onDismissRef;
        Object selectedRef = $onMediaFilterSelected;
        Object contextRef = $context;
        switch (b) {
            case 0: {
                Context context = (Context) contextRef;
                Function1 function1 = (Function1) selectedRef;
                Function0 function0 = (Function0) dismissRef;
                MutableState mutableState = (MutableState) mediaFilterRef;
                FractionModifier fractionModifier = (FractionModifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                fractionModifier.getClass();
                // The low bits of the flags tell whether inputs changed; when they show nothing
                // did, skipToGroupEnd keeps the previous output instead of re-running the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposableLambda4 composableLambda4 = DirectMessageRowKt.menuItemLabel;
                    // Bitwise OR rather than || makes every changed check run and record its value
                    // in the composer's slots; short-circuiting would leave the slot positions out
                    // of step on the next pass.
                    boolean changed = composer.changedInstance(context) | composer.changed(function1) | composer.changed(function0);
                    Object onClick = composer.rememberedValue();
                    // The handler is rebuilt only when the context, callback or dismiss action
                    // changed, or on first composition while the slot still holds the empty
                    // marker.
                    if (changed || onClick == emptyComposerMarker) {
                        StateActionTask task = new StateActionTask(context, mutableState, function1, function0, (byte) 6);
                        composer.updateRememberedValue(task);
                        onClick = task;
                    }
                    MenuItems.item(composableLambda4, (Function0) onClick, null, DirectMessageRowKt.menuItemLeadingIcon, null, z, null, null, composer, 3078, 468);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Set<MediaFilter> set = (Set<MediaFilter>) contextRef;
                Function1 function1 = (Function1) selectedRef;
                AnimationClock animationClock = (AnimationClock) dismissRef;
                MutableState mutableState = (MutableState) mediaFilterRef;
                FractionModifier fractionModifier = (FractionModifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                fractionModifier.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Five fixed rows in display order; each triple carries the filter, its label
                    // and its icon.
                    NamedEmojiGroup[] namedEmojiGroups = {new NamedEmojiGroup(MediaFilter.ALL, "All Media", Icons.allMedia), new NamedEmojiGroup(MediaFilter.PHOTO, "Photos", Icons.photo), new NamedEmojiGroup(MediaFilter.VIDEO, "Videos", Icons.video), new NamedEmojiGroup(MediaFilter.GIF, "GIFs", Icons.gif), new NamedEmojiGroup(MediaFilter.AUDIO, "Audio", Icons.audio)};
                    for (NamedEmojiGroup namedEmojiGroup : (List<NamedEmojiGroup>) ListFactory.listOf(namedEmojiGroups)) {
                        MediaFilter mediaFilter = (MediaFilter) namedEmojiGroup.first;
                        String str = (String) namedEmojiGroup.second;
                        ImageVector imageVector = (ImageVector) namedEmojiGroup.third;
                        ComposableLambda4 trailingIcon;
                        // ALL is marked when $expanded is true; any other filter is marked only
                        // when $expanded is false and the filter is in the set. Example: with
                        // $expanded false and the set {PHOTO, GIF}, only Photos and GIFs get the
                        // trailing icon, and All Media does not.
                        if (mediaFilter == MediaFilter.ALL ? z : !z && set.contains(mediaFilter)) {
                            // The two branches open replace groups with different keys, so the
                            // composer can tell a row with an icon from one without and swap them
                            // cleanly when the selection changes.
                            composer.startReplaceGroup(-904959186);
                            trailingIcon = ComposeUtils2.rememberCallbackHolder(2126219645, new ComposerActionContent(animationClock, (byte) 14), composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-904797429);
                            composer.endGroup(false);
                            trailingIcon = null;
                        }
                        ComposableLambda4 label = ComposeUtils2.rememberCallbackHolder(2126219645, new ActionSheetRenderer(str, (byte) 13), composer);
                        // Keying on the filter's ordinal gives each row its own cached handler;
                        // without it, rows sharing the callback would reuse a handler bound to
                        // another filter.
                        boolean changed = composer.changed(function1) | composer.changedInt(mediaFilter.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyComposerMarker) {
                            // The handler carries the callback, the filter and the filter state,
                            // so tapping a row applies that row's filter.
                            onClick = new DispatchingLambda3(function1, mediaFilter, mutableState, (byte) 21);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuItems.item(label, (Function0) onClick, null, ComposeUtils2.rememberCallbackHolder(2126219645, new ComposeLambda7(imageVector, (byte) 10), composer), trailingIcon, false, null, null, composer, 3078, 484);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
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
