/*
 * The activity feed's filter choices (VaultActivityContent's filter section, drawn in ComposeUtils.Content's glow
 * box row). No file gives its body; written plainly from its call, which hands it the states that
 * ActivityFeedScreens.applyFilter takes: one text button a VaultActivityFilter ("Everything", "Mentions"; the
 * chosen one marked with a dot), whose tap applies that filter (the outside-your-web view off).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.jaldafen.data.model.VaultActivityFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Draws one text button for each VaultActivityFilter entry as a Compose content slot, and marks
 * the entry that equals filterState's current value. The fields are only carried through to
 * ActivityFeedScreens.applyFilter, which a button's tap calls with that button's entry;
 * hideReactions is passed on as given.
 */
public final class ActivityFilterContent implements Function3 {
    public final MutableState filterState;
    public final VaultActivityRepository repository;
    public final FeedHeaderState header;
    public final MutableState showOutsideState;
    public final MutableState limitState;
    public final MutableState outsideState;
    public final MutableState activitiesState;
    public final boolean hideReactions;

    public ActivityFilterContent(MutableState filterState, VaultActivityRepository repository, FeedHeaderState header,
            MutableState showOutsideState, MutableState limitState, MutableState outsideState, MutableState activitiesState,
            boolean hideReactions) {
        this.filterState = filterState;
        this.repository = repository;
        this.header = header;
        this.showOutsideState = showOutsideState;
        this.limitState = limitState;
        this.outsideState = outsideState;
        this.activitiesState = activitiesState;
        this.hideReactions = hideReactions;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Read once before the loop, so every button compares against the same value; reading it
        // during composition also makes a change to filterState redraw the row with the new mark.
        Object current = this.filterState.getValue();
        for (VaultActivityFilter choice : VaultActivityFilter.getEntries()) {
            // Only ALL maps to Everything; any other entry reads Mentions.
            String label = choice == VaultActivityFilter.ALL ? "Everything" : "Mentions";
            // Identity comparison is enough because enum entries are singletons, so at most one
            // button gets the dot.
            String shown = choice == current ? "• " + label : label;
            // Each lambda captures its own loop variable, so a tap applies the tapped button's
            // filter rather than the last entry of the loop.
            Function0 onClick = () -> {
                ActivityFeedScreens.applyFilter(this.repository, this.header, this.filterState, this.showOutsideState,
                        this.limitState, this.outsideState, this.activitiesState, this.hideReactions, choice, false);
                return Unit.INSTANCE;
            };
            // Keying the group by ordinal ties each button's remembered state to its entry across
            // recompositions.
            composer.startReplaceGroup(choice.ordinal());
            // The label lambda's key is offset by the ordinal, so each entry's content gets a
            // distinct key.
            ComposeCalls.textButton(onClick, null, true, null, null, null, null, null, null,
                    ComposableLambdaKt.composableLambdaInstance(-1143259370 + choice.ordinal(), true, (Function3) (rowScope, labelComposer, labelChanged) -> {
                        Texts.text(shown, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                (Composer) labelComposer, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }),
                    composer, 805306368, 510);
            // Closes the group opened above on every pass; leaving one unclosed would break the
            // composer's group nesting.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
