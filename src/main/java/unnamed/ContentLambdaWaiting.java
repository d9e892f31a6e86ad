package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.GridCells;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.relay.HavenConfig;
import java.util.List;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.text.StringsKt;

/*
 * Parts of ContentLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ContentLambdaWaiting {

    // ContentLambda, Kind 22 (no file builds it; moved unchanged); waits for Callback2 and ChatUi.ACTIONS
    static Object case22(ContentLambda self, Object obj, Object obj2) {
            case 22: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new Callback2(mutableState, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ChatUi.ACTIONS, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 0 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for StateClickAction, ContentLambda's BackgroundModifiers
    static Object case0(ContentLambda self, Object obj, Object obj2) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Both arguments to R come from the flag word. For flags 3 they are 1 and true,
                // for flags 2 they are 0 and false, and for flags 0 they are 0 and true. When R
                // returns false the branch emits nothing and calls U instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The action is built only when O returns Composer.Companion.getEmpty() and is then handed to l0.
                    // Later passes reuse the stored StateClickAction instead of allocating a new
                    // one each time. The byte 25 selects its behavior inside that class.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateClickAction(mutableState, (byte) 25);
                        composer.updateRememberedValue(remembered);
                    }
                    // In every sw1.l branch only the action, the label constant and the composer
                    // change. The other arguments and the masks 805306374 and 510 are identical in
                    // branches 0, 1, 3, 4, 7, 9, 11, 14, 18 and 22.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) BackgroundModifiers.BACKGROUND_Y, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 1 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for StateClickHandler, Collector
    static Object case1(ContentLambda self, Object obj, Object obj2) {
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateClickHandler(mutableState, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) Collector.ICON_N, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 3 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for DirectMessageRowKt.ACTION_A
    static Object case3(ContentLambda self, Object obj, Object obj2) {
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new PollSheetDismiss(mutableState, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) DirectMessageRowKt.ACTION_A, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 4 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for DirectMessageRowKt.ACTION_E
    static Object case4(ContentLambda self, Object obj, Object obj2) {
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new PollSheetDismiss(mutableState, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) DirectMessageRowKt.ACTION_E, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 7 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for AppUtils2
    static Object case7(ContentLambda self, Object obj, Object obj2) {
            case 7: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ToggleStateAction(mutableState, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) AppUtils2.bodyStyle, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 9 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for Coroutines.ACTION_Z
    static Object case9(ContentLambda self, Object obj, Object obj2) {
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ToggleStateAction(mutableState, (byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) Coroutines.ACTION_Z, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 10 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for ListClearer.ACTION_J
    static Object case10(ContentLambda self, Object obj, Object obj2) {
            case 10: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Branches 10 and 21 differ from the rest in two ways. The action is rebuilt
                    // when composer.f returns true for the state, not only when O returns Composer.Companion.getEmpty(),
                    // so a different state object gets a fresh ToggleStateAction. They also pass
                    // the mask 805306368 to sw1.l instead of 805306374.
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ToggleStateAction(mutableState, (byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ListClearer.ACTION_J, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 11 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for DismissAction, StringUtils.ITEM_P
    static Object case11(ContentLambda self, Object obj, Object obj2) {
            case 11: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction(mutableState, (byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) StringUtils.ITEM_P, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 12 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for StringUtils.ITEM_R
    static Object case12(ContentLambda self, Object obj, Object obj2) {
            case 12: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Column layout node holding the text field and its hint.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composer's T value is hashed once here and written into the node below
                    // as keyHash.
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    // f0 here and p(true) at the end form a pair, and the text field and the hint
                    // are emitted between them. Removing either call leaves the pair unbalanced.
                    composer.startReusableNode();
                    // composer.getInserting() picks between k with ComposeUiNode.Companion.getConstructor() and o0. Exactly one of them runs
                    // before the node's values are written.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are written through G
                    // and F in this fixed order, before any child is emitted.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The field shows the current string, and the StateValueSetter remembered
                    // below is passed in as its change handler, writing to the same state.
                    String str = (String) mutableState.getValue();
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateValueSetter(mutableState, (byte) 29);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeCalls.outlinedTextFieldFull(str, (Function1) remembered, null, false, null, null, StringUtils.ITEM_R, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 0, 8257404);
                    Texts.text("It goes in Yours with Read and Write. Save publishes it.", null, ComposeCompositionHelper.spacerThenMutedColor(Modifier.Companion, 8.0F, composer), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 14 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for DismissAction, StringUtils.ITEM_T
    static Object case14(ContentLambda self, Object obj, Object obj2) {
            case 14: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction(mutableState, (byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) StringUtils.ITEM_T, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 18 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for ListClearer.ACTION_P
    static Object case18(ContentLambda self, Object obj, Object obj2) {
            case 18: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateToggleAction(mutableState, (byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ListClearer.ACTION_P, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda, kind 21 (no file builds it; its original lines, which stood commented out in ContentLambda); waits for MediaUploader.VARIANT_21_KEY
    static Object case21(ContentLambda self, Object obj, Object obj2) {
            case 21: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateToggleAction(mutableState, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) MediaUploader.VARIANT_21_KEY, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }

    // ContentLambda's group 2, the media item restart (no file builds it; moved unchanged): its FloatMetrics
    // field, the field's null assignments in the other two constructors, its constructor, invoke's group 2
    // branch and invokeMediaItem. By its parameters it looks like a restart of compose-foundation's
    // LazyVerticalStaggeredGrid; it waits for FloatMetrics and FeedUiKt.renderMediaItem.
    static final class MediaItem {
    public final FloatMetrics metrics;

    static void otherConstructors(ContentLambda self) {
        this.metrics = null;
        this.metrics = null;
    }

    public ContentLambda(GridCells media, Modifier modifier, androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState scope, FloatMetrics metrics, float amount, Arrangement.Horizontal alignment, FlingBehavior scaling, boolean enabled, OverscrollEffect options, Function1 onEvent, int changed, int defaults) {
        this.group = 2;
        this.media = media;
        this.modifier = modifier;
        this.scope = scope;
        this.metrics = metrics;
        this.amount = amount;
        this.alignment = alignment;
        this.scaling = scaling;
        this.enabled = enabled;
        this.options = options;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = (short)defaults;
        this.classId = 0;
        this.state = null;
        this.content = null;
        this.variant = 0;
    }

    static Object mediaItemBranch(ContentLambda self, Object obj, Object obj2) {
        if (this.group == 2) {
            return invokeMediaItem(obj, obj2);
        }
    }

    /**
     * The media item restart (from ContentLambda.2): repeats the captured FeedUiKt.renderMediaItem
     * call with the composer, so the media item can be rendered again from the same inputs.
     * changedArg is ignored; the stored mask gets its low bit set before interleaveBits, so changed
     * 4 becomes 5 and 5 stays 5.
     */
    private Object invokeMediaItem(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int updatedChanged = ComposeSupport.interleaveBits(this.changed | 1);
      short defaults = this.defaults;
      FeedUiKt.renderMediaItem(this.media, this.modifier, this.scope, this.metrics, this.amount, this.alignment, this.scaling, this.enabled, this.options, this.onEvent, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
    }

    // ContentLambda, the launcher buttons' default variant (no file builds a variant that reaches it; its original lines, which stood commented out in ContentLambda); waits for ActionIcons.iconContent
    static Object launcherDefault(ContentLambda self, Object p1, Object p2) {
            default:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 18);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ActionIcons.iconContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }

    // ContentLambda kind 13: waits for StringUtils, oh9 and DismissAction, which no file holds. Built only by VaultSnapshotRenderer, a file of round 4 (round 4's file builds it);
    // nothing in round 3 builds this kind.
    static Object case13(ContentLambda self, Object obj, Object obj2) {
        switch (kind) {
            case 13: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The two oh9.b calls get opposite values, first the negation and then the raw
                    // boolean, so exactly one is selected at a time. Each call has its own
                    // DismissAction, 17 and 18, fetched by two O calls that run in the same order
                    // on every pass.
                    boolean notSelected = !((Boolean) mutableState.getValue()).booleanValue();
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction(mutableState, (byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    oh9.b(notSelected, (Function0) remembered, null, false, StringUtils.ITEM_U, 0L, 0L, composer, 24624);
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == Composer.Companion.getEmpty()) {
                        rememberedSecond = new DismissAction(mutableState, (byte) 18);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    oh9.b(booleanValue, (Function0) rememberedSecond, null, false, StringUtils.ITEM_V, 0L, 0L, composer, 24624);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }
}
