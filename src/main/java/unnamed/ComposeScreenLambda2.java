/*
 * Renders one of sixteen screen fragments chosen by the kind byte. The fragments are a signer
 * pairing form, a single feed note, a chat layout, a conversation list, a group section, a follow
 * header, a hashtag empty state, a hashtag chip row, two menus, a side-panel layout, a
 * deleted-posts list, export buttons, the share inbox, the share portal status screen and the
 * relay dashboard. Each constructor fixes kind and fills the five untyped slots, and invoke casts
 * those slots to whatever its branch expects, so what a slot means depends on kind. Every branch
 * follows the same sequence with the composer: decide from the changed flags whether to run or
 * skip, open layout nodes and replace groups, reuse remembered callbacks unless their inputs
 * changed, and close everything it opened before returning the unit result. Kinds 10 to 14 go to
 * private helpers that read the fields themselves.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one kind selector and five payload slots, and acts as a three-argument callable taking a
 * scope, the composer and an int of changed flags. Every field is final, so an instance always
 * renders the same branch with the same captured values for its whole life.
 */
public final class ComposeScreenLambda2 implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 14 have explicit cases, and any other byte value,
     * negative ones included, falls to the relay-dashboard default.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind. The branches cast them without checks, so a kind
     * paired with the wrong slot types fails with ClassCastException only when that branch first
     * renders.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        if (kind == 13) {
            return renderShareInbox(scopeArg, composerArg, changedArg);
        }
        // Kinds 0 to 12, 14 and the default (the relay dashboard) wait in ComposeScreenLambda2Waiting.java
        // for the names they use that no file holds (no built file makes them).
        throw new IllegalStateException("kind " + kind + " waits in ComposeScreenLambda2Waiting.java");
    }

    /**
     * Kind 13 shows the share inbox under the insets, padded by 20dp with 12dp spacing between
     * children. With no pending share it shows a hint. Otherwise it shows one pending item inside
     * a movable group keyed by the share id, with busy and error values read from their states.
     * The outer replace group 1076672880 is closed by the second end(false) in whichever branch
     * runs.
     */
    private final Object renderShareInbox(Object insetsArg, Object composerArg, Object changedArg) {
        PendingShare pending = (PendingShare) this.first;
        ShareInboxModel inbox = (ShareInboxModel) this.second;
        Function2 onAction = (Function2) this.fourth;
        State busy = (State) this.third;
        State errorMessage = (State) this.fifth;
        PaddingValues insets = (PaddingValues) insetsArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        insets.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier columnModifier = Paddings.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), insets), 20.0F);
            // 12dp between the children, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ArrayListUtils.setCompositeKeyHash(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(1076672880);
            if (pending == null) {
                composer.startReplaceGroup(1076690239);
                Texts.text("Nothing waiting. Share a link or some text to Nostr Vault from another app.", null, AppColors.secondaryText(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // The pending path opens and immediately closes its own group, then keys the
                // movable group by pending.id so the item's remembered content belongs to that
                // share id.
                composer.startReplaceGroup(1076851687);
                composer.endReplaceGroup();
                composer.startMovableGroup(-103809687, pending.id);
                boolean isBusy = (Boolean) busy.getValue();
                String error = (String) errorMessage.getValue();
                PendingShareCompanion companion = PendingShare.Companion;
                ShareViews.pendingItem(pending, isBusy, error, inbox, onAction, composer, 4096);
                composer.endMovableGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The constructors of kinds 9 and 11 and the ScreenHost one wait in ComposeScreenLambda2Waiting.java.

    /**
     * Builds kind 7 (HashtagSectionRenderer's chip row; the kind's drawing waits in
     * ComposeScreenLambda2Waiting.java). The parameter order is first, third, fifth, second,
     * fourth: feed source (the HashtagSuggestViewModel), selected tag, tag list, can-follow flag,
     * followed tags.
     */
    public ComposeScreenLambda2(HashtagSuggestViewModel first, State third, State fifth, State second, State fourth) {
        kind = 7;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
    }
    /**
     * General constructor that takes the kind and the slots in natural order. The boolean
     * parameter is not read.
     */
    public ComposeScreenLambda2(byte kind, Object first, Object second, Object third, Object fourth, Object fifth, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Lists fifth before fourth. Swapping those two arguments at a call site swaps the roles the
     * branches read from those slots.
     */
    public ComposeScreenLambda2(Object first, Object second, Object third, Object fifth, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }
}
