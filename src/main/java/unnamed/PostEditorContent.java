/*
 * Renders one of two Compose-style screens from a single three-argument body. The first is the
 * editor form for composing a post of a given PostKind2. The second is the detail panel for an
 * existing FeedNote, with its quotes, stats and action callbacks. Each constructor fixes lambdaId
 * and fills the shared fields with values of the types its branch later casts them to, so a field
 * such as titleState holds a text state in the editor and a map of notes in the panel. Each invoke
 * receives a scope, the Composer and change flags, then either builds the content or skips to the
 * end of its group. Callbacks handed to child composables are cached in the composer's remembered
 * slots and rebuilt only when a value they capture changes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.NoteStats;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PostEditorContent implements Function3 {
    /**
     * Picks the invoke branch: 0 builds the editor form, and 1 or any other value falls to the
     * default branch that draws the note panel. Only the constructors set it, so it always agrees
     * with the types stored in the other fields.
     */
    public final byte lambdaId;
    /**
     * Editor: a State whose non-null String is shown as a status row under the form. Panel: a
     * Function1 that is wrapped with the note in a NoteCallback.
     */
    public final Object statusState;
    /**
     * Editor: a MutableState captured by the dismiss action given to the composer callbacks.
     * Panel: a Function1 passed straight to NoteDetailsPanel.show.
     */
    public final Object previewDismissState;
    /**
     * Editor: the categories text, edited only for RECIPE posts. Panel: a Function1 passed
     * straight to NoteDetailsPanel.show.
     */
    public final Object categoriesState;
    /**
     * Its frameTime is read at composition time in both branches: in the status row of the editor,
     * and as an argument of NoteDetailsPanel.show in the panel.
     */
    public final AppColors clock;
    /**
     * Editor: the chosen cover Uri. Panel: the EngagementDetails handed to the panel.
     */
    public final State coverState;
    /**
     * Editor: the ComposerCallbacks, which may be null, in which case no composer actions are
     * shown. Panel: a Function1 wrapped with the note in a NoteCallback.
     */
    public final Object previewState;
    /**
     * ListingViewModel in the editor, NoteThreadViewModel in the panel. Its identity is a key for
     * the callbacks that capture it, so a new instance rebuilds them.
     */
    public final androidx.lifecycle.ViewModel viewModel;
    /**
     * Editor: the post title. Panel: a Map of known notes that is read only so that replacing it
     * forces the quote map to be rebuilt.
     */
    public final MutableState titleState;
    public final MutableState prepTimeState;
    public final MutableState cookTimeState;
    /**
     * Editor: the PostKind2 that decides which fields appear. Panel: the FeedNote from which every
     * value and callback is derived.
     */
    public final Object subject;
    /**
     * Editor: a State holding an error String or null. Panel: the Context captured by the share
     * action.
     */
    public final Object contextState;
    /**
     * Editor: a Boolean state given to the media picker as its loading flag. Panel: a Function1
     * passed straight to NoteDetailsPanel.show.
     */
    public final Object loadingState;
    /**
     * Editor: the Media picked for a DIVINE post, or null before one is chosen. Panel: a Map
     * passed to the panel as its quote locator.
     */
    public final State clipState;
    /**
     * Editor: the caption, article body or chef's notes text, depending on the post kind. Panel:
     * captured with the note by one NoteAction; summaryState, prepTimeState, cookTimeState,
     * ingredientsState and directionsState are used the same way, each with its own NoteAction
     * variant.
     */
    public final MutableState captionState;
    public final MutableState summaryState;
    /**
     * Editor: the servings text. Panel: captured by three PollSheetDismiss callbacks that are
     * created once and never rebuilt.
     */
    public final MutableState servingsState;
    public final MutableState ingredientsState;
    public final MutableState directionsState;

    /**
     * Editor-mode constructor; sets lambdaId to 0. statusState and contextState must hold String
     * or null, and loadingState must hold a Boolean, because invoke casts their values to those
     * types.
     */
    public PostEditorContent(final PostKind2 subject, final ListingViewModel viewModel, final MutableState titleState, final MutableState captionState, final ComposerCallbacks previewState, final MutableState summaryState, final MutableState prepTimeState, final MutableState cookTimeState, final MutableState servingsState, final MutableState ingredientsState, final MutableState directionsState, final MutableState categoriesState, final State clipState, final State loadingState, final MutableState previewDismissState, final State coverState, final State statusState, final AppColors clock, final State contextState) {
        this.lambdaId = 0;
        this.subject = subject;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.captionState = captionState;
        this.previewState = previewState;
        this.summaryState = summaryState;
        this.prepTimeState = prepTimeState;
        this.cookTimeState = cookTimeState;
        this.servingsState = servingsState;
        this.ingredientsState = ingredientsState;
        this.directionsState = directionsState;
        this.categoriesState = categoriesState;
        this.clipState = clipState;
        this.loadingState = loadingState;
        this.previewDismissState = previewDismissState;
        this.coverState = coverState;
        this.statusState = statusState;
        this.clock = clock;
        this.contextState = contextState;
    }

    /**
     * Panel-mode constructor; sets lambdaId to 1. The argument order differs from the field order
     * and from the editor constructor, so each argument lands in the field its branch of invoke
     * expects; for example, the Context goes into contextState.
     */
    public PostEditorContent(final FeedNote subject, final NoteThreadViewModel viewModel, final AppColors clock, final Function1 categoriesState, final Function1 loadingState, final Function1 previewDismissState, final Function1 previewState, final Function1 statusState, final Context contextState, final State clipState, final MutableState titleState, final State coverState, final MutableState captionState, final MutableState summaryState, final MutableState prepTimeState, final MutableState cookTimeState, final MutableState servingsState, final MutableState ingredientsState, final MutableState directionsState) {
        this.lambdaId = 1;
        this.subject = subject;
        this.viewModel = viewModel;
        this.clock = clock;
        this.categoriesState = categoriesState;
        this.loadingState = loadingState;
        this.previewDismissState = previewDismissState;
        this.previewState = previewState;
        this.statusState = statusState;
        this.contextState = contextState;
        this.clipState = clipState;
        this.titleState = titleState;
        this.coverState = coverState;
        this.captionState = captionState;
        this.summaryState = summaryState;
        this.prepTimeState = prepTimeState;
        this.cookTimeState = cookTimeState;
        this.servingsState = servingsState;
        this.ingredientsState = ingredientsState;
        this.directionsState = directionsState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Only 0 has its own case; the default branch is reached for 1 and for any other value.
        switch (this.lambdaId) {
            default: {
                final FeedNote note = (FeedNote) this.subject;
                final NoteThreadViewModel noteThreadViewModel = (NoteThreadViewModel) this.viewModel;
                final NoteStore store = noteThreadViewModel.store;
                final Function1 categoriesCallback = (Function1) this.categoriesState;
                final Function1 loadingCallback = (Function1) this.loadingState;
                final Function1 previewDismissCallback = (Function1) this.previewDismissState;
                final Function1 previewCallback = (Function1) this.previewState;
                final Function1 statusCallback = (Function1) this.statusState;
                final Context context = (Context) this.contextState;
                // The three Function3 arguments are the column scope, the Composer and the change
                // flags boxed as an Integer; a caller passing other types gets a
                // ClassCastException.
                final ColumnScope columnScope = (ColumnScope) o;
                final Composer composer = (Composer) o2;
                final int changedFlags = (Integer) o3;
                // Throws NullPointerException when no scope is passed.
                columnScope.getClass();
                // Runs the body unless the composer allows a skip. With changedFlags 16, bit 0 is
                // clear and (16 & 0x11) == 16, so the second argument is false and the composer
                // may take the skip path in the else branch.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    note.getClass();
                    // The author's profile is fetched on every run of the body rather than cached
                    // in a remembered slot.
                    final FeedProfile profile = noteThreadViewModel.getProfile(note.getPubkey());
                    final Map quoteLocator = (Map) this.clipState.getValue();
                    final String id = note.getId();
                    final List<String> eventIds = note.getQuotedEventIds();
                    // Not read inside the loop. It is read only so that
                    // composer.changed(knownNotes) rebuilds the quote map when this map is
                    // replaced, even if the note and its quoted ids are unchanged.
                    final Map knownNotes = (Map) this.titleState.getValue();
                    // The three change checks are OR-ed, so a change in any key, or an empty slot
                    // on first composition, recomputes the map; otherwise the map cached by the
                    // previous composition is reused.
                    final boolean changed = composer.changed(id);
                    final boolean changed2 = composer.changed(eventIds) | changed;
                    final boolean changed3 = composer.changed(knownNotes) | changed2;
                    Object rememberedQuotes = composer.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (changed3 || rememberedQuotes == empty) {
                        // pair every quoted event id with the note it resolves to, skipping unknown ones
                        final ArrayList quotePairs = new ArrayList<>();
                        // Example: quoted ids [a, b] where only a resolves give one Pair2(a,
                        // noteA), so the resulting map holds a alone. Unresolved ids are dropped
                        // rather than mapped to null.
                        for (final String key : note.getQuotedEventIds()) {
                            // Throws NullPointerException on a null id in the quoted list.
                            key.getClass();
                            final FeedNote quoteTarget = store.findQuoteTarget(key);
                            Pair element;
                            if (quoteTarget != null) {
                                element = new Pair(key, quoteTarget);
                            }
                            else {
                                element = null;
                            }
                            if (element != null) {
                                quotePairs.add(element);
                            }
                        }
                        // The map is stored in the slot so later compositions reuse it until one
                        // of the three keys changes.
                        rememberedQuotes = MapsKt.toMap(quotePairs);
                        composer.updateRememberedValue(rememberedQuotes);
                    }
                    final Map associate = (Map) rememberedQuotes;
                    final String effectiveEventId = note.getEffectiveEventId();
                    effectiveEventId.getClass();
                    // Stats are keyed by the effective event id, not by getId. Map.get yields null
                    // when the reactions map has no entry for that id, and that null is passed on
                    // to the panel.
                    final NoteStats noteStats = (NoteStats) ((Map) noteThreadViewModel.reactionsFlow.state.getValue()).get(effectiveEventId);
                    final EngagementDetails engagementDetails = (EngagementDetails) this.coverState.getValue();
                    // Following and muted are checked against the effective event id, while
                    // ownership and the followed-author check below use the author's pubkey.
                    final boolean followingEvent = noteThreadViewModel.isFollowing(note.getEffectiveEventId());
                    final boolean mutedEvent = noteThreadViewModel.isMuted(note.getEffectiveEventId());
                    final boolean ownPubkey = noteThreadViewModel.isOwnPubkey(note.getPubkey());
                    final String pubkey = note.getPubkey();
                    pubkey.getClass();
                    store.getClass();
                    // True when the note's author is among the store's followed pubkeys;
                    // store.getClass() above throws when the view model has no store.
                    final boolean contains = store.followedPubkeys().contains(pubkey);
                    // Read as a plain field on every run of the body and passed to the panel.
                    final long frameTime = this.clock.frameTime;
                    // From here on, each callback follows the same pattern: read the next
                    // remembered slot, rebuild it when one of its keys changed or the slot is
                    // empty, and store it back. The blocks read the slots in sequence, so their
                    // order must stay the same across compositions; adding or reordering a block
                    // would hand it another block's cached object and break the casts.
                    final boolean changed4 = composer.changedInstance(noteThreadViewModel) | composer.changed(note);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed4 || rememberedValue == empty) {
                        // Keyed on the view model instance and the note; the byte argument
                        // distinguishes this NoteBinder from the ones built with 2, 3 and 4 below.
                        rememberedValue = new NoteBinder(noteThreadViewModel, note, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function0 noteBinder = (Function0) rememberedValue;
                    final boolean changed5 = composer.changed(note);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Keyed only on the note. captionState is a final field of this object, so it
                    // needs no key of its own.
                    if (changed5 || rememberedValue2 == empty) {
                        rememberedValue2 = new NoteAction((byte) 3, this.captionState, note);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function0 noteAction = (Function0) rememberedValue2;
                    final boolean changed6 = composer.changedInstance(noteThreadViewModel) | composer.changed(note);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed6 || rememberedValue3 == empty) {
                        rememberedValue3 = new NoteBinder(noteThreadViewModel, note, (byte) 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function0 noteBinder2 = (Function0) rememberedValue3;
                    // Keyed on the callback's identity as well as on the note, so a parent that
                    // passes a new lambda on each composition rebuilds this wrapper each time.
                    final boolean changed7 = composer.changed(previewCallback) | composer.changed(note);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed7 || rememberedValue4 == empty) {
                        rememberedValue4 = new NoteCallback(previewCallback, note, (byte) 15);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    final Function0 noteCallback = (Function0) rememberedValue4;
                    final boolean changed8 = composer.changed(statusCallback) | composer.changed(note);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed8 || rememberedValue5 == empty) {
                        rememberedValue5 = new NoteCallback(statusCallback, note, (byte) 16);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    final Function0 noteCallback2 = (Function0) rememberedValue5;
                    final boolean changed9 = composer.changedInstance(noteThreadViewModel) | composer.changed(note);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed9 || rememberedValue6 == empty) {
                        rememberedValue6 = new NoteBinder(noteThreadViewModel, note, (byte) 3);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    final Function0 noteBinder3 = (Function0) rememberedValue6;
                    final boolean changed10 = composer.changedInstance(noteThreadViewModel) | composer.changed(note);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed10 || rememberedValue7 == empty) {
                        rememberedValue7 = new NoteBinder(noteThreadViewModel, note, (byte) 4);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    final Function0 noteBinder4 = (Function0) rememberedValue7;
                    final boolean changed11 = composer.changed(note);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed11 || rememberedValue8 == empty) {
                        rememberedValue8 = new NoteAction((byte) 4, this.summaryState, note);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    final Function0 noteAction2 = (Function0) rememberedValue8;
                    final boolean changed12 = composer.changed(note);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed12 || rememberedValue9 == empty) {
                        rememberedValue9 = new NoteAction((byte) 5, this.prepTimeState, note);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    final Function0 noteAction3 = (Function0) rememberedValue9;
                    final boolean changed13 = composer.changed(note);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed13 || rememberedValue10 == empty) {
                        rememberedValue10 = new NoteAction((byte) 6, this.cookTimeState, note);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    final Function0 noteAction4 = (Function0) rememberedValue10;
                    // No keys at all: these three dismiss callbacks are created on first
                    // composition only and then reused, so they keep the servingsState they
                    // captured first.
                    Object rememberedValue11 = composer.rememberedValue();
                    final MutableState servingsState = this.servingsState;
                    if (rememberedValue11 == empty) {
                        rememberedValue11 = new PollSheetDismiss(servingsState, (byte) 9);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    final Function0 pollSheetDismiss = (Function0) rememberedValue11;
                    Object rememberedValue12 = composer.rememberedValue();
                    if (rememberedValue12 == empty) {
                        rememberedValue12 = new PollSheetDismiss(servingsState, (byte) 10);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    final Function0 pollSheetDismiss2 = (Function0) rememberedValue12;
                    Object rememberedValue13 = composer.rememberedValue();
                    if (rememberedValue13 == empty) {
                        rememberedValue13 = new PollSheetDismiss(servingsState, (byte) 11);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    final Function0 pollSheetDismiss3 = (Function0) rememberedValue13;
                    // Keyed on the same values as the other binders, but built with the
                    // two-argument constructor that takes the note first.
                    final boolean changed14 = composer.changed(note) | composer.changedInstance(noteThreadViewModel);
                    Object rememberedValue14 = composer.rememberedValue();
                    if (changed14 || rememberedValue14 == empty) {
                        rememberedValue14 = new NoteBinder(note, noteThreadViewModel);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    final Function0 noteBinder5 = (Function0) rememberedValue14;
                    final boolean changed15 = composer.changed(note);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (changed15 || rememberedValue15 == empty) {
                        rememberedValue15 = new NoteAction((byte) 1, this.ingredientsState, note);
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    final Function0 noteAction5 = (Function0) rememberedValue15;
                    // Keyed on the Context instance and the note, so a new Context rebuilds the
                    // share action.
                    final boolean changed16 = composer.changedInstance(context) | composer.changed(note);
                    Object rememberedValue16 = composer.rememberedValue();
                    if (changed16 || rememberedValue16 == empty) {
                        rememberedValue16 = new ShareArticleAction(context, note, (byte) 2);
                        composer.updateRememberedValue(rememberedValue16);
                    }
                    final Function0 shareArticleAction = (Function0) rememberedValue16;
                    final boolean changed17 = composer.changed(note);
                    Object rememberedValue17 = composer.rememberedValue();
                    if (changed17 || rememberedValue17 == empty) {
                        rememberedValue17 = new NoteAction((byte) 2, this.directionsState, note);
                        composer.updateRememberedValue(rememberedValue17);
                    }
                    // Everything is passed positionally, so the argument order must match the
                    // parameter order of NoteDetailsPanel.show. The last remembered callback is
                    // passed directly, without a local variable. The final argument is
                    // EngagementDetails.$stable shifted left by 15.
                    NoteDetailsPanel.show(note, profile, quoteLocator, associate, noteStats, engagementDetails, followingEvent, mutedEvent, ownPubkey, contains, frameTime, categoriesCallback, loadingCallback, previewDismissCallback, noteBinder, noteAction, noteBinder2, noteCallback, noteCallback2, noteBinder3, noteBinder4, noteAction2, noteAction3, noteAction4, pollSheetDismiss, pollSheetDismiss2, pollSheetDismiss3, noteBinder5, noteAction5, shareArticleAction, (Function0) rememberedValue17, composer, EngagementDetails.$stable << 15);
                }
                else {
                    // Nothing relevant changed, so the composer keeps the panel it emitted before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Editor form: one card-styled column node whose children depend on the post kind,
            // followed by an optional status line and an optional error line.
            case 0: {
                final PostKind2 postKind = (PostKind2) this.subject;
                final ListingViewModel listingViewModel = (ListingViewModel) this.viewModel;
                final ComposerCallbacks composerCallbacks = (ComposerCallbacks) this.previewState;
                // The values of loadingState, statusState and contextState are later cast to
                // Boolean, String and String; values of other types fail at those casts.
                final MutableState categories = (MutableState) this.categoriesState;
                final State loading = (State) this.loadingState;
                final MutableState previewDismiss = (MutableState) this.previewDismissState;
                final State status = (State) this.statusState;
                final State error = (State) this.contextState;
                final PaddingValues floatMetrics = (PaddingValues) o;
                final Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                // Throws NullPointerException when no metrics are passed.
                floatMetrics.getClass();
                // When the caller left both bits of 0x6 clear, the flags record whether
                // floatMetrics changed: 4 if it differs from the last composition, 2 if it is the
                // same.
                if ((changedFlags & 0x6) == 0x0) {
                    changedFlags |= composer.changed(floatMetrics) ? 4 : 2;
                }
                // Example: caller flags 0x10 with floatMetrics unchanged become 0x12, so (0x12 &
                // 0x13) == 0x12, the second argument is false and the composer may skip. A changed
                // floatMetrics gives 0x14, so (0x14 & 0x13) == 0x10 and the body runs.
                if (composer.shouldExecute((changedFlags & 0x13) != 0x12, changedFlags & 0x1)) {
                    final Modifier modifierRoot = Modifier.Companion;
                    // The column takes the full width fraction 1.0, is aligned inside its box
                    // using floatMetrics and gets the card background.
                    final Modifier cardBackground = Paddings.padding(ComposeCalls.verticalScroll(composer, PaddingKt.padding(SizeKt.fillMaxSize(modifierRoot, 1.0f), floatMetrics)), 16.0f);
                    // Children are spaced 12.0f apart and aligned to the top.
                    final MeasurePolicy remember = ComposeCalls.columnMeasurePolicy(Arrangements.spacedBy(12.0f), Alignment.Companion.getStart(), composer, 6);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    final Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, cardBackground);
                    ConstantsHolder.FALLBACK.getClass();
                    // A new layout node is created only while the composer is inserting; on later
                    // compositions the existing node is reused and only its properties are updated
                    // below. The node stays open until the endGroup(true) at the end of the
                    // branch, so every field below becomes its child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    // The measure policy, the composition-local scope, the compound key hash and
                    // the modifier are set on the node in this order.
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_17, composer, remember);
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_16, composer, currentCompositionLocalScope);
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_18, composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_15, composer, rememberModifier);
                    final Object empty = Composer.Companion.getEmpty();
                    // DIVINE posts show a media picker and, once media is chosen, an optional
                    // title and caption. Every other kind shows composer actions, a cover picker,
                    // a title, a summary and kind-specific fields.
                    if (postKind == PostKind2.DIVINE) {
                        // Each branch opens a group with a key of its own, and every start is
                        // matched by an endGroup on the same path.
                        composer.startReplaceGroup(1677199953);
                        final Media media = (Media) this.clipState.getValue();
                        final boolean booleanValue = (Boolean) loading.getValue();
                        final boolean changed = composer.changedInstance(listingViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // A reference to ListingViewModel.loadClip(Uri), rebuilt only when the
                            // view model instance changes.
                            rememberedValue = (Function1) picked -> { listingViewModel.loadClip((Uri) picked); return Unit.INSTANCE; };
                            composer.updateRememberedValue(rememberedValue);
                        }
                        PaddingFactory.mediaPicker(media, booleanValue, (Function1) rememberedValue, composer, 8);
                        // The title and caption stay hidden until clipState holds media; the empty
                        // group in the else branch keeps the group structure matched.
                        if ((Media) this.clipState.getValue() != null) {
                            composer.startReplaceGroup(1677320605);
                            final String str = (String) this.titleState.getValue();
                            final boolean changed2 = composer.changed(this.titleState);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new StateSetter(this.titleState, (byte) 23);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            // The setters are keyed on the state object, not on its text, so
                            // typing into a field does not rebuild them.
                            ComposerScreens.showDialog(str, (Function1) rememberedValue2, "Title (optional)", 0, composer, 384, 8);
                            final String str2 = (String) this.captionState.getValue();
                            final boolean changed3 = composer.changed(this.captionState);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == empty) {
                                rememberedValue3 = new StateSetter(this.captionState, (byte) 23);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            ComposerScreens.showDialog(str2, (Function1) rememberedValue3, "Caption (optional) \u2014 #tags work", 2, composer, 3456, 0);
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(1677497429);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1677554810);
                        // Without composer callbacks there is no action row; the empty group still
                        // keeps the group structure of both paths matched.
                        if (composerCallbacks == null) {
                            composer.startReplaceGroup(1677544734);
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(1677544735);
                            Object dismissAction = composer.rememberedValue();
                            // Created once, with no keys, so it keeps the previewDismiss captured
                            // on first composition.
                            if (dismissAction == empty) {
                                dismissAction = new CallbackSetter(previewDismiss, (byte) 17);
                                composer.updateRememberedValue(dismissAction);
                            }
                            AwaitAll.composerActions(composerCallbacks, (Function0) dismissAction, composer, 56);
                            composer.endReplaceGroup();
                        }
                        final Uri uri = (Uri) this.coverState.getValue();
                        final boolean changed4 = composer.changedInstance(listingViewModel);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            // A reference to ListingViewModel.setCover(Uri), rebuilt only when the
                            // view model instance changes.
                            rememberedValue4 = (Function1) picked -> { listingViewModel.setCover((Uri) picked); return Unit.INSTANCE; };
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        AwaitAll.coverPicker(uri, (Function1) rememberedValue4, composer, 0);
                        final String str3 = (String) this.titleState.getValue();
                        final boolean changed5 = composer.changed(this.titleState);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new StateSetter(this.titleState, (byte) 23);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        ComposerScreens.showDialog(str3, (Function1) rememberedValue5, "Title", 0, composer, 384, 8);
                        final String str4 = (String) this.summaryState.getValue();
                        final boolean changed6 = composer.changed(this.summaryState);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            rememberedValue6 = new FieldUpdater(this.summaryState, (byte) 0);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        final Function1 summaryUpdater = (Function1) rememberedValue6;
                        // The same summary state serves every kind; only the label changes, to
                        // "Short description" for RECIPE.
                        ComposerScreens.showDialog(str4, summaryUpdater, postKind == PostKind2.RECIPE ? "Short description" : "Summary (optional)", 0, composer, 0, 8);
                        // RECIPE adds prep time, cook time, servings, ingredients, directions,
                        // chef's notes and categories. Each is a text field bound to its own state
                        // through a setter keyed on that state.
                        if (postKind == PostKind2.RECIPE) {
                            composer.startReplaceGroup(1677949657);
                            final String str5 = (String) this.prepTimeState.getValue();
                            final boolean changed7 = composer.changed(this.prepTimeState);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (changed7 || rememberedValue7 == empty) {
                                rememberedValue7 = new FieldUpdater(this.prepTimeState, (byte) 1);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            ComposerScreens.showDialog(str5, (Function1) rememberedValue7, "Prep time, e.g. 15 min", 0, composer, 384, 8);
                            final String str6 = (String) this.cookTimeState.getValue();
                            final boolean changed8 = composer.changed(this.cookTimeState);
                            Object rememberedValue8 = composer.rememberedValue();
                            if (changed8 || rememberedValue8 == empty) {
                                rememberedValue8 = new FieldUpdater(this.cookTimeState, (byte) 2);
                                composer.updateRememberedValue(rememberedValue8);
                            }
                            ComposerScreens.showDialog(str6, (Function1) rememberedValue8, "Cook time, e.g. 30 min", 0, composer, 384, 8);
                            final String str7 = (String) this.servingsState.getValue();
                            final boolean changed9 = composer.changed(this.servingsState);
                            Object rememberedValue9 = composer.rememberedValue();
                            if (changed9 || rememberedValue9 == empty) {
                                rememberedValue9 = new FieldUpdater(this.servingsState, (byte) 3);
                                composer.updateRememberedValue(rememberedValue9);
                            }
                            ComposerScreens.showDialog(str7, (Function1) rememberedValue9, "Servings", 0, composer, 384, 8);
                            final String str8 = (String) this.ingredientsState.getValue();
                            final boolean changed10 = composer.changed(this.ingredientsState);
                            Object rememberedValue10 = composer.rememberedValue();
                            if (changed10 || rememberedValue10 == empty) {
                                rememberedValue10 = new FieldUpdater(this.ingredientsState, (byte) 4);
                                composer.updateRememberedValue(rememberedValue10);
                            }
                            ComposerScreens.showDialog(str8, (Function1) rememberedValue10, "Ingredients, one per line", 5, composer, 3456, 0);
                            final String str9 = (String) this.directionsState.getValue();
                            final boolean changed11 = composer.changed(this.directionsState);
                            Object rememberedValue11 = composer.rememberedValue();
                            if (changed11 || rememberedValue11 == empty) {
                                rememberedValue11 = new FieldUpdater(this.directionsState, (byte) 5);
                                composer.updateRememberedValue(rememberedValue11);
                            }
                            ComposerScreens.showDialog(str9, (Function1) rememberedValue11, "Directions, one step per line", 6, composer, 3456, 0);
                            final String str10 = (String) this.captionState.getValue();
                            final boolean changed12 = composer.changed(this.captionState);
                            Object rememberedValue12 = composer.rememberedValue();
                            if (changed12 || rememberedValue12 == empty) {
                                rememberedValue12 = new StateSetter(this.captionState, (byte) 23);
                                composer.updateRememberedValue(rememberedValue12);
                            }
                            ComposerScreens.showDialog(str10, (Function1) rememberedValue12, "Chef's notes (optional)", 3, composer, 3456, 0);
                            final String str11 = (String) categories.getValue();
                            final boolean changed13 = composer.changed(categories);
                            Object rememberedValue13 = composer.rememberedValue();
                            if (changed13 || rememberedValue13 == empty) {
                                rememberedValue13 = new StateSetter(categories, (byte) 23);
                                composer.updateRememberedValue(rememberedValue13);
                            }
                            ComposerScreens.showDialog(str11, (Function1) rememberedValue13, "Categories, comma separated", 0, composer, 384, 8);
                            composer.endReplaceGroup();
                        }
                        else {
                            // Any other non-DIVINE kind gets a single long field for the article
                            // body. It is stored in captionState, the same state DIVINE uses for
                            // its caption and RECIPE uses for chef's notes.
                            composer.startReplaceGroup(1678571114);
                            final String str12 = (String) this.captionState.getValue();
                            final boolean changed14 = composer.changed(this.captionState);
                            Object rememberedValue14 = composer.rememberedValue();
                            if (changed14 || rememberedValue14 == empty) {
                                rememberedValue14 = new StateSetter(this.captionState, (byte) 23);
                                composer.updateRememberedValue(rememberedValue14);
                            }
                            ComposerScreens.showDialog(str12, (Function1) rememberedValue14, "Article. Markdown works: # headings, **bold**, - lists", 12, composer, 3456, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // A null status draws nothing; a non-null one adds a centered row with a
                    // divider and the status text.
                    final String str13 = (String) status.getValue();
                    if (str13 == null) {
                        composer.startReplaceGroup(1678749983);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1678749984);
                        // The status row centers its children with 8.0f spacing.
                        final MeasurePolicy rememberAlignment = ComposeCalls.rowMeasurePolicy(Arrangements.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer, 54);
                        final int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                        final Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        }
                        else {
                            composer.useNode();
                        }
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_17, composer, rememberAlignment);
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_16, composer, currentCompositionLocalScope2);
                        ArrayListUtils.setCompositeKeyHash(keyHash2, composer, MediaUploader.VARIANT_18, composer);
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_15, composer, rememberModifier2);
                        ComposeCalls.circularProgress(SizeModifiers.size(modifierRoot, 14.0f), this.clock.accent, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        Texts.text(str13, null, AppColors.primaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // The first endGroup(true) closes the row node, and the second closes the
                        // group around it.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // The error text uses a fixed color. When the error is null, only an empty
                    // group is opened, and both paths are closed by the single endGroup after
                    // them.
                    final String str14 = (String) error.getValue();
                    if (str14 == null) {
                        composer.startReplaceGroup(1679099415);
                    }
                    else {
                        composer.startReplaceGroup(1679099416);
                        Texts.text(str14, null, Colors.of(4294919482L), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened before the post-kind branches.
                    composer.endNode();
                }
                else {
                    // Skips the whole form when nothing it depends on changed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
