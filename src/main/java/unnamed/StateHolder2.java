/*
 * A share portal's draft lookup: the portal model whose share it drafts from, and where the
 * lookup stands (state, also read as status): IdleState until a draft is found, then
 * SuggestionReady (ActionDispatch tag 3); CommandRunner opcodes 16 to 18 put it back to IdleState.
 * findAccount builds the share's draft for an action and form fields (SharePortalModel.findAccount);
 * lookup does the same for a passage kind (ComposeSlotLambda kind 9: a highlight with its passage,
 * comment and page link).
 * The compose parts that take one (TextLayoutRequest, ItemPlacementState) only pass it along.
 */
package unnamed;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateHolder2 {
    public final SharePortalModel model;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public final MutableStateFlow status = state;

    public StateHolder2(SharePortalModel model) {
        this.model = model;
    }

    /** The share's draft for kind with the form fields, or null while the share isn't parsed. */
    public static AccountKey findAccount(StateHolder2 holder, PaymentKind kind, Map form) {
        return SharePortalModel.findAccount(holder.model, kind, form);
    }

    /** The share's draft for the passage kind's action with the form fields, or null as findAccount. */
    public static AccountKey lookup(StateHolder2 holder, PassageKind kind, Map form) {
        return findAccount(holder, kind.action, form);
    }
}
