/*
 * ComposeSlotLambda's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. Files build kinds 5, 12 and 13; the switch falls to its default for the kinds
 * kept here, as for any unknown kind. Each caseN method takes the instance as self and the call arguments. This
 * file is in no build list.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.CustomEmoji;
import java.util.Iterator;
import java.util.List;

final class ComposeSlotLambdaWaiting {

    // ComposeSlotLambda kind 8: waits for ListScope, which no file holds. No file builds this kind.
    static Object case8(ComposeSlotLambda self, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 8: {
                ListScope viewModel = (ListScope) this.first;
                AccountKey account = (AccountKey) this.second;
                // The three arguments are content, comment and link. content and comment must be
                // non-null, while link can be null and is passed on as is.
                String content = (String) p1;
                String comment = (String) p2;
                String link = (String) p3;
                content.getClass();
                comment.getClass();
                // account is the captured AccountKey from second, null-checked here before any
                // state is read.
                account.getClass();
                MutableStateFlow submitting = viewModel.submitting;
                // Only one submission runs at a time
                if (!(Boolean) submitting.getValue()) {
                    submitting.setValue(Boolean.TRUE);
                    // The submission coroutine runs in the view model's scope and gets the
                    // account, content, comment and link. Nothing here clears submitting, so
                    // whatever runs later has to reset it before a later call can submit again.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelayCoroutine2(viewModel, account, content, comment, link, null));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposeSlotLambda kind 11: waits for ViewportSource and PointerDragHandler, which no file holds. No file builds this kind.
    static Object case11(ComposeSlotLambda self, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 11: {
                // Like kind 7, this body returns a Modifier, ignores p1 and skips the
                // shouldExecute check. It only null-checks the Integer argument.
                ViewportSource viewportSource = (ViewportSource) this.first;
                MutableInteractionSource interactionSourceRef = (MutableInteractionSource) this.second;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                composer.startReplaceGroup(-102778667);
                // The coroutine scope and the active-interaction state are each created on the
                // first composition only and kept for the life of this group. The state starts as
                // null.
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == Composer.Companion.getEmpty()) {
                    scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                CoroutineScope scope = (CoroutineScope) scopeSlot;
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == Composer.Companion.getEmpty()) {
                    stateSlot = LazyFactory.stateOf(null);
                    composer.updateRememberedValue(stateSlot);
                }
                MutableState activeInteraction = (MutableState) stateSlot;
                // rememberFlow gives a MutableState tracking the latest viewportSource, so the
                // pointer handler can read the current source without being rebuilt each time it
                // changes.
                MutableState latestSource = LazyFactory.rememberFlow(viewportSource, composer);
                boolean sourceChanged = composer.changed(interactionSourceRef);
                Object disposeSlot = composer.rememberedValue();
                // The dispose callback is rebuilt only when the interaction source reference
                // changes. DisposableEffect is keyed on that same reference, so a new reference
                // disposes the old effect and runs the new callback.
                if (sourceChanged || disposeSlot == Composer.Companion.getEmpty()) {
                    disposeSlot = new ActionRouter(activeInteraction, interactionSourceRef, (byte) 7);
                    composer.updateRememberedValue(disposeSlot);
                }
                EffectsKt.DisposableEffect(interactionSourceRef, (Function1) disposeSlot, composer, 0);
                // The pointer handler depends on the scope, the source reference and the
                // latest-source state, and is rebuilt when any of them changes.
                boolean handlerChanged = composer.changedInstance(scope) | composer.changed(interactionSourceRef) | composer.changed(latestSource);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                    handler = new PointerDragHandler(scope, activeInteraction, interactionSourceRef, latestSource);
                    composer.updateRememberedValue(handler);
                }
                // pointerInput is keyed on interactionSourceRef, the same key the disposable
                // effect uses.
                Modifier result = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, interactionSourceRef, (PointerInputEventHandler) handler);
                composer.endReplaceGroup();
                return result;
            }
        }
        return null;
    }

}
