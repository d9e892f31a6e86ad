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
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.jaldafen.data.music.WavlakeArtist;

import java.util.List;
import java.util.Set;

public final class ScreenComposableLambda implements Function3 {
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
        Object emptyComposerMarker = Composer.Companion.getEmpty();
        Object mediaFilterRef = $mediaFilter$delegate;
        Object dismissRef = $onDismissRef;
        Object selectedRef = $onMediaFilterSelected;
        Object contextRef = $context;
        switch (b) {
            // Variant 0: the media-paste menu item (StateActionTask 6 reads the clipboard).
            case 0: {
                Context context = (Context) contextRef;
                Function1 function1 = (Function1) selectedRef;
                Function0 function0 = (Function0) dismissRef;
                MutableState mutableState = (MutableState) mediaFilterRef;
                ColumnScope fractionModifier = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                fractionModifier.getClass();
                // The low bits of the flags tell whether inputs changed; when they show nothing
                // did, skipToGroupEnd keeps the previous output instead of re-running the body.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Function2 composableLambda4 = DirectMessageRowKt.menuItemLabel;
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
                    MenuItems.item(composableLambda4, (Function0) onClick, null, DirectMessageRowKt.menuItemLeadingIcon, null, z, null, null, null, composer, 3078, 468);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Set<MediaFilter> set = (Set<MediaFilter>) contextRef;
                Function1 function1 = (Function1) selectedRef;
                AppColors animationClock = (AppColors) dismissRef;
                MutableState mutableState = (MutableState) mediaFilterRef;
                ColumnScope fractionModifier = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                fractionModifier.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Five fixed rows in display order; each triple carries the filter, its label
                    // and its icon.
                    // The icons are material's PermMedia, Photo, Videocam, Gif and AudioFile.
                    Icons.Filled filled = Icons.Filled.INSTANCE;
                    Triple[] namedEmojiGroups = {new Triple(MediaFilter.ALL, "All Media", androidx.compose.material.icons.filled.PermMediaKt.getPermMedia(filled)), new Triple(MediaFilter.PHOTO, "Photos", androidx.compose.material.icons.filled.PhotoKt.getPhoto(filled)), new Triple(MediaFilter.VIDEO, "Videos", androidx.compose.material.icons.filled.VideocamKt.getVideocam(filled)), new Triple(MediaFilter.GIF, "GIFs", androidx.compose.material.icons.filled.GifKt.getGif(filled)), new Triple(MediaFilter.AUDIO, "Audio", androidx.compose.material.icons.filled.AudioFileKt.getAudioFile(filled))};
                    for (Triple namedEmojiGroup : (List<Triple>) CollectionsKt.listOf(namedEmojiGroups)) {
                        MediaFilter mediaFilter = (MediaFilter) namedEmojiGroup.getFirst();
                        String str = (String) namedEmojiGroup.getSecond();
                        ImageVector imageVector = (ImageVector) namedEmojiGroup.getThird();
                        ComposableLambda trailingIcon;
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
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-904797429);
                            composer.endReplaceGroup();
                            trailingIcon = null;
                        }
                        ComposableLambda label = ComposeUtils2.rememberCallbackHolder(2126219645, new ActionSheetRenderer(str, (byte) 13), composer);
                        // Keying on the filter's ordinal gives each row its own cached handler;
                        // without it, rows sharing the callback would reuse a handler bound to
                        // another filter.
                        boolean changed = composer.changed(function1) | composer.changed(mediaFilter.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyComposerMarker) {
                            // The handler carries the callback, the filter and the filter state,
                            // so tapping a row applies that row's filter.
                            onClick = new DispatchingLambda3(function1, mediaFilter, mutableState, (byte) 21);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuItems.item((Function2) label, (Function0) onClick, null, (Function2) ComposeUtils2.rememberCallbackHolder(2126219645, new ComposeLambda7(imageVector, (byte) 10), composer), (Function2) trailingIcon, false, null, null, null, composer, 3078, 484);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                WavlakeArtist wavlakeArtist = (WavlakeArtist) contextRef;
                List list = (List) selectedRef;
                List list2 = (List) dismissRef;
                CallbackHolder callbackHolder = (CallbackHolder) mediaFilterRef;
                // The header is a lazy list item of the music page (ArtistPageContent's "page-head"), so its
                // scope is a LazyItemScope; only its presence is checked.
                Object columnScope = obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Alignment.Horizontal shapeStyle = Alignment.Companion.getCenterHorizontally();
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), shapeStyle, composer2, 48);
                    Integer valueOf = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the column's layout node: on first composition a node is created,
                    // otherwise the existing one is reused, and endGroup(true) at the end closes
                    // it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node only when they differ from the stored values.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, valueOf);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, materializedModifier);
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
                        composer2.endReplaceGroup();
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
                        FunctionReference goBackRef = (FunctionReference) onBack;
                        composer2.endReplaceGroup();
                        UiUtils.BackButton(0, 0, (Function0) goBackRef, composer2);
                    }
                    UiUtils.SectionLabel(wavlakeArtist.artworkUrl, 148.0f, Shapes.rounded(12.0f), composer2, 48, 0);
                    BoxKt.Box(SizeModifiers.height(Modifier.Companion, 8.0f), composer2, 0);
                    Texts.text(wavlakeArtist.name, null, AppColors.primaryText(), TextUnits.sp(26), null, FontWeight.Companion.getBold(), null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 261034);
                    // The count line is left out entirely when there are no albums, even if songs
                    // exist.
                    if (list.isEmpty()) {
                        composer2.startReplaceGroup(1132815291);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1132539484);
                        int size = list.size();
                        // Example: 3 albums and 1 song give "3 albums · 1 song"; 1 album and no
                        // songs give "1 album", because an empty song list becomes null and
                        // listOfNotNull drops it.
                        String albumsText = size == 1 ? "1 album" : size + " albums";
                        List songs = list2.isEmpty() ? null : list2;
                        String songsText = null;
                        if (songs != null) {
                            int size2 = songs.size();
                            songsText = size2 == 1 ? "1 song" : size2 + " songs";
                        }
                        Texts.text(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{albumsText, songsText}), " \u00b7 ", "", "", -1, "...", null), null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        composer2.endReplaceGroup();
                    }
                    BoxKt.Box(SizeModifiers.height(Modifier.Companion, 8.0f), composer2, 0);
                    // The playback controls get the song list and a cached lambda that holds the
                    // artist and the callback holder.
                    UiUtils.PlaybackControls(list2, ComposeUtils2.rememberCallbackHolder(-970160035, new ComposeLambda4(wavlakeArtist, callbackHolder, (byte) 20), composer2), composer2, 48);
                    // Closes the layout node opened by startReusableNode.
                    composer2.endNode();
                    break;
                }
            }
        }
        return unit;
    }
}
