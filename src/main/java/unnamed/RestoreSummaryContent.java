/*
 * Renders the restore confirmation body from a ListSummary and the callbacks and state holders
 * passed to the constructor. Method i draws a summary sentence, per-case notes, a re-mute line and
 * a private-entries note as text calls. It then adds an optional confirmation checkbox row, a row
 * of up to three buttons, and finally an error line. The checkbox state confirmTakeOut gates the
 * main button whenever entries would be taken out, and isBusy disables every button while it is
 * true. The callbacks are only handed on to the buttons and the cached restore handler; i never
 * calls them itself.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Body of the restore confirmation: a summary line, notes on entries that stay out,
// the mutes that come back, an optional take-out checkbox and the action buttons.
public final class RestoreSummaryContent implements Function2 {
    public final boolean nothingToRestore;
    /**
     * Selects the summary wording: 3 gives the follow-list sentence, and any other value gives the
     * generic list sentence built from listName.
     */
    public final int kind;
    public final ListSummary stats;
    public final String listName;
    public final boolean hasPrivateEntries;
    /**
     * Holds a Boolean read as the checkbox value; when stats.toTakeOut is positive, the restore
     * button stays disabled until this is true.
     */
    public final MutableState confirmTakeOut;
    public final CoroutineScope onSelectionChange;
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final boolean isFullHistory;
    public final Function0 onRemoveSecondary;
    /**
     * Holds a Boolean that disables all three buttons while true; it is also handed to the restore
     * task and to the button content.
     */
    public final MutableState isBusy;
    /**
     * Must hold a non-null String, because i calls length() on it directly; an empty string hides
     * the error line.
     */
    public final MutableState errorMessage;

    public RestoreSummaryContent(
        final boolean nothingToRestore,
        final int kind,
        final ListSummary stats,
        final String listName,
        final boolean hasPrivateEntries,
        final MutableState confirmTakeOut,
        final CoroutineScope onSelectionChange,
        final Function1 onDismiss,
        final Function0 onConfirm,
        final boolean isFullHistory,
        final Function0 onRemoveSecondary,
        final MutableState isBusy,
        final MutableState errorMessage
    ) {
        this.nothingToRestore = nothingToRestore;
        this.kind = kind;
        this.stats = stats;
        this.listName = listName;
        this.hasPrivateEntries = hasPrivateEntries;
        this.confirmTakeOut = confirmTakeOut;
        this.onSelectionChange = onSelectionChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isFullHistory = isFullHistory;
        this.onRemoveSecondary = onRemoveSecondary;
        this.isBusy = isBusy;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        final Function2 $anchor1 = ComposeUiNode.Companion.getSetModifier();
        final Function2 $anchor2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        final Function2 $anchor3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        final Function2 $anchor4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        final ListSummary restore = this.stats;
        // The three counts drive the summary: total decides whether restore can be enabled,
        // toTakeOut drives the checkbox and the "taken out" wording, and returning is the number
        // that comes back.
        final int restored = restore.total;
        final int dropped = restore.toTakeOut;
        final int takenOutLater = restore.returning;
        final Composer $composer = (Composer) value;
        final int changed = (Integer) obj;
        final Arrangement.Horizontal horizontalArrangement$iv = Arrangement.INSTANCE.getStart();
        final Alignment.Vertical horizontalCenter$iv = Alignment.Companion.getCenterVertically();
        // When R returns false, U is called and the method returns at once, emitting none of the
        // content below.
        if (!$composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final String summary;
        // nothingToRestore wins over kind, so an empty restore never shows the follow or list
        // wording.
        if (this.nothingToRestore) {
            summary = "Nothing to bring back.";
        } else if (this.kind == 3) {
            // Kind 3 is the follow list.
            final String s = "Saves your follows: you follow "
                + takenOutLater
                + " again"
                + (dropped > 0 ? StringFormatter.format(dropped, ", ", " unfollowed") : "")
                + ".";
            // With returning = 5 and toTakeOut = 0, s reads "Saves your follows: you follow 5
            // again." before this fixed sentence is added; wrapCount output goes before the full
            // stop only when toTakeOut is positive.
            summary = s + " Signed by you; the list you have now stays in your vault's history.";
        } else {
            final String lname = this.listName.toLowerCase(Locale.ROOT);
            final String where = InboxRefresher.countLabel(restored);
            final String takenOut;
            if (dropped > 0) {
                takenOut = StringFormatter.format(dropped, ", ", " taken out");
            } else {
                takenOut = "";
            }
            // After startBuilder's arguments, the text continues with the returning count and "
            // back", e.g. "4 back" for returning = 4, then the optional taken-out fragment and the
            // fixed closing sentence.
            final String statusText = new StringBuilder("Saves your ").append(lname).append(" as ").append(where).append(": ").append(takenOutLater).append(" back").append(takenOut).append(
                ". Signed by you; the list you have now stays in your vault's history."
            ).toString();
            summary = statusText;
        }
        // The summary is drawn with AppColors.primaryText() at T(14); the notes below use AppColors.secondaryText() at T(13).
        Texts.text(summary, null, AppColors.primaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
        $composer.startReplaceGroup(-1808308660);
        // unverified and removedLater each add at most one note, removedLater first, so when both
        // are positive two notes appear in that order.
        final int removedAfter = restore.unverified;
        final int removedAfterUnknown = restore.removedLater;
        final List copy = new ArrayList();
        if (removedAfterUnknown > 0) {
            // removedLater = 1 gives "1 you removed yourself later stays out.", while 3 gives "3
            // you removed yourself later stay out."
            final String plural = removedAfterUnknown == 1
                ? "stays"
                : "stay";
            copy.add(removedAfterUnknown + " you removed yourself later " + plural + " out.");
        }
        if (removedAfter > 0) {
            // For unverified = 2 this reads "2 stay out because ... whether you removed them. Tap
            // Review to add them."; with 1 the verb becomes "stays" and both pronouns become "it".
            final String res = removedAfter + " " + (removedAfter == 1
                ? "stays" : "stay")
                + " out because the versions in between weren't all kept or couldn't be opened, so it can't be told whether you removed "
                + (removedAfter == 1 ? "it" : "them")
                + ". Tap Review to add "
                + (removedAfter == 1 ? "it" : "them")
                + ".";
            copy.add(res);
        }
        // Each collected note is emitted as its own text call in insertion order; with no notes
        // the loop draws nothing.
        final List $this$forEach$iv = copy;
        for (final Object element$iv : $this$forEach$iv) {
            final String note = (String) element$iv;
            Texts.text(note, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
        }

        $composer.endReplaceGroup();
        final RemuteCounts counts = restore.mutes;
        // Each mute count gets a singular and a plural word, in the fixed order people, words,
        // hashtags, threads.
        final String[] elements = new String[]{
            FeedHelpers.pluralizeLabel(counts.people, "person", "people"),
            FeedHelpers.pluralizeLabel(counts.words, "word", "words"),
            FeedHelpers.pluralizeLabel(counts.hashtags, "hashtag", "hashtags"),
            FeedHelpers.pluralizeLabel(counts.threads, "thread", "threads")
        };
        final List destination$iv$iv = ArraysKt.filterNotNull(elements);
        // The line is built only when the list from g0 is non-empty: the y0 join, using ", ", is
        // wrapped in "This mutes again: " and "."; otherwise line stays empty and no text is
        // drawn.
        final String line = !destination$iv$iv.isEmpty()
            ? "This mutes again: " + String.join(", ", destination$iv$iv) + "."
            : "";
        // Each branch calls b0 with its own key before the shared p(false), so the same number of
        // calls is made whichever branch runs.
        if (line.length() > 0) {
            $composer.startReplaceGroup(-1808302494);
            Texts.text(
                line,
                null,
                ColorKt.Color(4294939904L),
                TextUnits.sp(13),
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
                $composer,
                24960,
                0,
                262122
            );
        } else {
            $composer.startReplaceGroup(-222747687);
        }
        $composer.endReplaceGroup();
        // Shown only when hasPrivateEntries is true; nothing else in i reads that flag.
        if (this.hasPrivateEntries) {
            $composer.startReplaceGroup(-1808299886);
            Texts.text("Your private entries are saved with NIP-44, the newer encryption. An app that only reads the older kind won't see them.", null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
        } else {
            $composer.startReplaceGroup(-222651463);
        }
        $composer.endReplaceGroup();

        final Modifier scaledModifier$iv = Modifier.Companion;
        final MutableState confirmState = this.confirmTakeOut;
        final Object emptySlot = Composer.Companion.getEmpty();
        final Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
        // The checkbox row exists only when toTakeOut > 0; with 0, the restore button does not
        // wait for confirmation, which matches the enabled rule below.
        if (dropped > 0) {
            $composer.startReplaceGroup(-222612372);
            final MeasurePolicy measure$iv = ComposeCalls.rowMeasurePolicy(horizontalArrangement$iv, horizontalCenter$iv, $composer, 48);
            final int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            final Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier($composer, scaledModifier$iv);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($anchor4, $composer, measure$iv);
            NodeUpdater.set($anchor3, $composer, localMap$iv);
            ComposeCompositionHelper.setKeyHash(compositeKeyHash$iv, $composer, $anchor2, $composer);
            NodeUpdater.set($anchor1, $composer, materialized$iv$iv);
            final boolean checked = (Boolean) confirmState.getValue();
            // The toggle handler is built once: a new PostActionContent over confirmState is
            // created and passed to l0 only when O() returns the marker ib1.a; otherwise the
            // stored object is reused.
            Object handleToggle = $composer.rememberedValue();
            if (handleToggle == emptySlot) {
                // The checkbox's toggle sets confirmState (the code's PostActionContent kind 4 is another lambda of that group).
                handleToggle = (Function1<Boolean, Unit>) isChecked -> {
                    confirmState.setValue(isChecked);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(handleToggle);
            }
            CheckboxKt.Checkbox(checked, (Function1) handleToggle, null, false, null, null, $composer, 48, 60);
            final String confirmText = "Yes, take " + InboxRefresher.countLabel(dropped) + " out of the list I have now.";
            Texts.text(confirmText, null, AppColors.primaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
            $composer.endNode();
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-222323111);
            $composer.endReplaceGroup();
        }
        SpacerKt.Spacer(SizeModifiers.size(scaledModifier$iv, 6.0F), $composer, 0);
        // The button row reuses the arrangement, alignment and factory values of the checkbox row,
        // so both rows follow the same call sequence.
        final MeasurePolicy measure$iv2 = ComposeCalls.rowMeasurePolicy(horizontalArrangement$iv, horizontalCenter$iv, $composer, 48);
        final int compositeKeyHash$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
        final CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
        final Modifier materialized$iv2 = ComposedModifierKt.materializeModifier($composer, scaledModifier$iv);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv$iv);
        } else {
            $composer.useNode();
        }
        NodeUpdater.set($anchor4, $composer, measure$iv2);
        NodeUpdater.set($anchor3, $composer, localMap$iv2);
        ComposeCompositionHelper.setKeyHash(compositeKeyHash$iv2, $composer, $anchor2, $composer);
        NodeUpdater.set($anchor1, $composer, materialized$iv2);
        // Example: not busy, total = 10, toTakeOut = 2 and the box unchecked gives false; ticking
        // the box makes it true. With toTakeOut = 0 the checkbox value is ignored.
        final boolean enabled = !(Boolean) this.isBusy.getValue()
            && !this.nothingToRestore
            && restored > 0
            && (dropped == 0 || (Boolean) confirmState.getValue());
        // The non-short-circuit | makes both h calls run on every pass, whatever the first one
        // returns.
        final boolean inputsChanged = $composer.changedInstance(this.onSelectionChange) | $composer.changedInstance(this.onDismiss);
        Object onRestore = $composer.rememberedValue();
        // The StateActionTask is rebuilt when h returns true for either callback or when the slot
        // still holds ib1.a; otherwise the stored task is reused.
        if (inputsChanged || onRestore == emptySlot) {
            final StateActionTask task = new StateActionTask((byte) 16, this.isBusy, this.errorMessage, this.onSelectionChange, this.onDismiss);
            $composer.updateRememberedValue(task);
            onRestore = task;
        }
        final ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-138629931, true, new StateBoundContent(this.isBusy, (byte) 9), $composer, 54);
        ComposeCalls.textButton(
            (Function0) onRestore,
            null,
            enabled,
            null,
            null,
            null,
            null,
            null,
            null,
            content,
            $composer,
            805306368,
            506
        );
        // The second button runs onConfirm and depends only on isBusy, so it stays usable even
        // when there is nothing to restore.
        final boolean enabledMirror = !(Boolean) this.isBusy.getValue();
        final ComposableLambda offContentMirror = VaultUiHelpers.mirrorOffContent;
        ComposeCalls.textButton(
            this.onConfirm,
            null,
            enabledMirror,
            null,
            null,
            null,
            null,
            null,
            null,
            offContentMirror,
            $composer,
            805306368,
            506
        );
        // The third button appears only for a partial history with some change to report: e.g.
        // returning = 0, toTakeOut = 0, removedLater = 0 and unverified = 1 shows it, while
        // isFullHistory true always hides it.
        if (!this.isFullHistory && (takenOutLater > 0 || dropped > 0 || removedAfterUnknown + removedAfter > 0)) {
            $composer.startReplaceGroup(-570301925);

            final boolean enabledRemove = !(Boolean) this.isBusy.getValue();
            final ComposableLambda offContentRemove = VaultUiHelpers.mirrorOnContent;
            ComposeCalls.textButton(
                this.onRemoveSecondary,
                null,
                enabledRemove,
                null,
                null,
                null,
                null,
                null,
                null,
                offContentRemove,
                $composer,
                805306368,
                506
            );
        } else {
            $composer.startReplaceGroup(-570238499);
        }

        $composer.endReplaceGroup();
        $composer.endNode();
        // The error line comes after the buttons and appears whenever errorMessage is non-empty.
        if (((String) this.errorMessage.getValue()).length() > 0) {
            $composer.startReplaceGroup(-1808259713);
            Texts.text(
                (String) this.errorMessage.getValue(),
                null,
                ColorKt.Color(4294939904L),
                TextUnits.sp(13),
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
                $composer,
                24960,
                0,
                262122
            );
        } else {
            $composer.startReplaceGroup(-221424359);
        }

        $composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
