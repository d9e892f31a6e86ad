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
            // The artist header (any other variant) waits in ScreenComposableLambdaWaiting.java (UiUtils.BackButton, SectionLabel and
            // PlaybackControls, ComposeLambda4 kind 20 and MethodRef, which no file holds); here it draws nothing.
            default:
                break;
        }
        return unit;
    }
}
