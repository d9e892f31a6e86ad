/*
 * Emits one item of a composed list for three different lists, chosen by kind: a saved draft row
 * (0), a reaction choice in a picker row (1), or, for any other kind, a String entry drawn through
 * yxa.e (TrustCardsKt.personRow). The constructor stores the list and five untyped captures whose meaning depends on kind.
 * f receives the item scope, the index, the composer and the caller's changed bits every time an
 * item is needed. Each branch folds scope and index into dirty bits and asks composer.R whether to
 * run. It then emits the item inside a b0/p group, or calls U instead.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class ComposerItemRenderer implements Function4 {
    /**
     * Selects the branch in f. Values 0 and 1 have their own layouts, and every other value falls
     * to the String case, so the meaning of the five Object fields changes with kind.
     */
    public final byte kind;
    public final List items;
    public final Object resource;
    public final Object context;
    public final Object handler;
    public final Object action;
    public final Object state;

    public ComposerItemRenderer(List items, Object resource, Object context, Object handler, Object action, Object state, byte kind) {
        this.kind = kind;
        this.items = items;
        this.resource = resource;
        this.context = context;
        this.handler = handler;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Every remember block below compares what composer.rememberedValue() returns with this value, to tell
        // that no lambda has been stored in that slot yet.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object action = this.action;
        Object handler = this.handler;
        Object context = this.context;
        Object resource = this.resource;
        List items = this.items;
        switch (kind) {
            // Kind 0 (a saved draft row) waits in ComposerItemRendererWaiting.case0 for DraftOwner and f2b (no file builds this kind).
            // Kind 1 (a reaction choice) waits in ComposerItemRendererWaiting.case1 for ReactionOption, ReactionSemantics, ReactionClick and nm0 (no file builds this kind).
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        String entry = (String) items.get(index);
                        composer.startReplaceGroup(-929694086);
                        // The String case forwards the two maps, the three handlers and the entry
                        // to TrustCardsKt.personRow (the code's yxa.e, the same seven arguments)
                        // unchanged; all its layout lives there.
                        TrustCardsKt.personRow((Map) resource, (Map) context, (Function1) handler, (Function1) action, (Function1) state, entry, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
