/*
 * PostEditorContent's panel kind (1, and every kind but 0), the detail panel of an existing note
 * (NoteDetailsPanel.show with its quotes, stats and callbacks), kept out of the build with its
 * lines unchanged: no file builds this kind (no file calls the panel constructor), and it needs
 * names that no file holds (NoteDetailsPanel, NoteBinder, NoteAction, NoteCallback, Pair2,
 * ShareArticleAction, ...). This file is in no build list; the kind comes back into
 * PostEditorContent.invoke when its names are written. (this.field in the moved lines stands for
 * the PostEditorContent's own fields.)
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


final class PostEditorContentWaiting {
    static Object panel(Object o, Object o2, Object o3) {
        switch (0) {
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
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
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
                            Pair2 element;
                            if (quoteTarget != null) {
                                element = new Pair2(key, quoteTarget);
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
                        rememberedQuotes = MapUtils.associate(quotePairs);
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
        }
    }
}
