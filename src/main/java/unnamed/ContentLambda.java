/*
 * Renders one of twenty-seven small UI pieces from a single shared state holder, with classId
 * choosing the branch that runs. Every branch of i takes a composer and an int flag word. It runs
 * its body only when composer.R accepts the low flag bits, and otherwise calls composer.U. Most
 * branches build an action bound to the state once, keep it through the composer's O and l0 calls,
 * and pass it with a label constant to sw1.l. The other branches read the state to pick text,
 * icons or tints. Branch 19 nests a fresh instance with classId 20, so those two ids must stay
 * paired. Two more groups were merged in from the pieces ContentLambda.3 and ContentLambda.2:
 * the launcher icon buttons (an activity-result launcher and a variant) and the restart of
 * FeedUiKt.renderMediaItem (all of its arguments); group tells the three apart.
 */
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
import androidx.compose.runtime.internal.ComposableLambda;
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

// Composable content lambdas sharing one class; classId picks the one that runs.
public final class ContentLambda implements Function2, Function3 {
    /**
     * Chooses the switch branch in i. Values 0 to 25 have their own branch; every other byte,
     * including 26 and any negative value, falls to the default branch.
     */
    public final byte classId;
    /**
     * The one state that the chosen branch reads or hands to the actions it creates. The same
     * object is also passed to the nested instance that branch 19 builds.
     */
    public final MutableState state;

    /**
     * The launcher icon buttons (the piece ContentLambda.3): the shared activity-result launcher
     * and the variant byte choosing the icon and the LauncherAction code.
     */
    public final ActivityResultLauncher content;
    public final byte variant;

    /** The media item restart (the piece ContentLambda.2): every argument of FeedUiKt.renderMediaItem. */
    public final GridCells media;
    public final Modifier modifier;
    public final androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState scope;
    // metrics waits in ContentLambdaWaiting.MediaItem for FloatMetrics (no file builds group 2).
    public final float amount;
    public final Arrangement.Horizontal alignment;
    public final FlingBehavior scaling;
    public final boolean enabled;
    public final OverscrollEffect options;
    public final Function1 onEvent;
    public final int changed;
    /**
     * The constructor narrows the int defaults to short, keeping only its low 16 bits.
     */
    public final short defaults;
    /**
     * Which of the merged groups an instance belongs to: 0 the state pieces (classId), 1 the
     * launcher icon buttons (variant), 2 the media item restart.
     */
    public final byte group;
    /** Group 3, FeedScreen2's animated content (kind 1): the content it draws. */
    public final ComposableLambda body;

    /**
     * Takes the state before the id, the reverse of the field order; branch 19 calls it as
     * (mutableState, (byte) 20).
     */
    public ContentLambda(MutableState mutableState, byte b) {
        this.classId = b;
        this.state = mutableState;
        this.group = 0;
        this.content = null;
        this.variant = 0;
        this.media = null;
        this.modifier = null;
        this.scope = null;
        // (metrics waits in ContentLambdaWaiting.MediaItem.)
        this.amount = 0.0F;
        this.alignment = null;
        this.scaling = null;
        this.enabled = false;
        this.options = null;
        this.onEvent = null;
        this.changed = 0;
        this.defaults = 0;
        this.body = null;
    }

    public ContentLambda(ActivityResultLauncher content, byte variant) {
        this.group = 1;
        this.variant = variant;
        this.content = content;
        this.classId = 0;
        this.state = null;
        this.media = null;
        this.modifier = null;
        this.scope = null;
        // (metrics waits in ContentLambdaWaiting.MediaItem.)
        this.amount = 0.0F;
        this.alignment = null;
        this.scaling = null;
        this.enabled = false;
        this.options = null;
        this.onEvent = null;
        this.changed = 0;
        this.defaults = 0;
        this.body = null;
    }

    /** Group 3: FeedScreen2's animated content, the wrapped [body] drawn inside AnimatedVisibility. */
    public ContentLambda(ComposableLambda body, byte kind) {
        this.group = 3;
        this.classId = kind;
        this.body = body;
        this.state = null;
        this.content = null;
        this.variant = 0;
        this.media = null;
        this.modifier = null;
        this.scope = null;
        this.amount = 0.0F;
        this.alignment = null;
        this.scaling = null;
        this.enabled = false;
        this.options = null;
        this.onEvent = null;
        this.changed = 0;
        this.defaults = 0;
    }

    /** Group 3 (AnimatedVisibilityScope, composer, flags): draws the body as it is. */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int f = (Integer) flags;
        if (c.shouldExecute((f & 17) != 16, f & 1)) {
            this.body.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The group 2 constructor waits in ContentLambdaWaiting.MediaItem for FloatMetrics (no file builds group 2).

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The launcher buttons and the media item restart are the merged pieces; the rest are the
        // state pieces chosen by classId.
        if (this.group == 1) {
            return invokeLauncherButton(obj, obj2);
        }
        // Group 2 (the media item restart) waits in ContentLambdaWaiting.MediaItem for FloatMetrics and FeedUiKt.renderMediaItem (no file builds it).
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.classId) {
            // Kind 0 waits in ContentLambdaWaiting.case0 for StateClickAction, ContentLambda's BackgroundModifiers (no file builds this kind).
            // Kind 1 waits in ContentLambdaWaiting.case1 for StateClickHandler, Collector (no file builds this kind).
            case 2: {
                State state = mutableState;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The tint follows the boolean state. True gives the accent color; false gives
                    // the muted color passed through f31.b with 0.35F.
                    IconViews.icon(androidx.compose.material.icons.filled.SkipNextKt.getSkipNext(Icons.Filled.INSTANCE), "Next song", null, ((Boolean) state.getValue()).booleanValue() ? AppColors.ACCENT : Colors.withAlpha(0.35F, AppColors.textMuted()), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 waits in ContentLambdaWaiting.case3 for DirectMessageRowKt.ACTION_A (no file builds this kind).
            // Kind 4 waits in ContentLambdaWaiting.case4 for DirectMessageRowKt.ACTION_E (no file builds this kind).
            case 5: {
                State state = mutableState;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The count is read again on each pass. The cast throws if the state holds
                    // anything other than a FollowSelection.
                    int size = ((FollowSelection) state.getValue()).items.size();
                    // The singular text is used only for exactly one item. For 0 or 5 items the
                    // count goes to StringUtils2.format between the prefix and the plural suffix,
                    // so zero also takes the plural path.
                    Texts.text(size == 1 ? "Unfollow 1 person" : "Unfollow " + size + " people", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                State state = mutableState;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Unlike branch 5 there is no singular case; whatever the count is, it is
                    // formatted into the warning sentence.
                    Texts.text("That's " + ((FollowSelection) state.getValue()).items.size() + " people, a big part of your web. Your feed, notifications and Web of Trust will change. A backup is saved first, so you can undo it.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 waits in ContentLambdaWaiting.case7 for AppUtils2 (no file builds this kind).
            case 8: {
                State state = mutableState;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The icon follows the boolean: the confirm entry's box (FeedDashboardLambda's
                    // delete menu) ticked for true and empty for false. It is drawn at 18.0F on
                    // Modifier.Companion.
                    IconViews.icon(((Boolean) state.getValue()).booleanValue()
                            ? androidx.compose.material.icons.filled.CheckBoxKt.getCheckBox(Icons.Filled.INSTANCE)
                            : androidx.compose.material.icons.filled.CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Filled.INSTANCE),
                            null, SizeModifiers.size(Modifier.Companion, 18.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 waits in ContentLambdaWaiting.case9 for Coroutines.ACTION_Z (no file builds this kind).
            // Kind 10 waits in ContentLambdaWaiting.case10 for ListClearer.ACTION_J (no file builds this kind).
            // Kind 11 waits in ContentLambdaWaiting.case11 for DismissAction, StringUtils.ITEM_P (no file builds this kind).
            // Kind 12 waits in ContentLambdaWaiting.case12 for StringUtils.ITEM_R (no file builds this kind).
            // Kind 13 waits in ContentLambdaWaiting.case13 for StringUtils, oh9 and DismissAction (only round 4's VaultSnapshotRenderer builds this kind).
            // Kind 14 waits in ContentLambdaWaiting.case14 for DismissAction, StringUtils.ITEM_T (no file builds this kind).
            case 15: {
                State state = mutableState;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    HavenConfig havenConfig = (HavenConfig) state.getValue();
                    // External relay URL if configured, else the local relay's address.
                    String nostrURL;
                    // When the external relay is on, a null URL becomes an empty string. Otherwise
                    // the relay port is passed to StringUtils2.prefixed together with the loopback
                    // address prefix.
                    if (havenConfig.getUseExternalRelay()) {
                        nostrURL = havenConfig.getNostrURL();
                        if (nostrURL == null) {
                            nostrURL = "";
                        }
                    } else {
                        nostrURL = "ws://127.0.0.1:" + havenConfig.getRelayPort();
                    }
                    // The URL is drawn in the muted color at size 12 with the fixed arguments 2
                    // and 1; only the text changes between passes.
                    Texts.text(nostrURL, null, AppColors.textMuted(), TextUnits.sp(12), null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241514);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The tint depends on uc9.L0 applied to the state string. If it returns false
                    // the default tint is used; if true, the error color.
                    IconViews.icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), "Add", null, !StringsKt.isBlank((String) mutableState.getValue()) ? AppColors.secondaryText() : AppColors.ERROR, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A list of 2 or more items gets its count between the brackets, while 0 or 1
                    // items show the plain title. The list size is read from the state twice on
                    // the count path.
                    Texts.text(((List) mutableState.getValue()).size() > 1 ? "Shared to Nostr Vault (" + ((List) mutableState.getValue()).size() + ")" : "Shared to Nostr Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 18 waits in ContentLambdaWaiting.case18 for ListClearer.ACTION_P (no file builds this kind).
            case 19: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateToggleAction(mutableState, (byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button's content is a nested ContentLambda with id 20 on the same state,
                    // wrapped by l26.I with key 667951930. Its click action is StateToggleAction
                    // byte 17.
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(667951930, true, new ContentLambda(mutableState, (byte) 20), composer, 0), composer, 1572870, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Icon and label both follow the boolean. True gives joa.b with "Hide
                    // password"; false gives hoa.a with "Show password".
                    IconViews.icon(((Boolean) mutableState.getValue()).booleanValue() ? androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.VisibilityKt.getVisibility(Icons.Filled.INSTANCE), ((Boolean) mutableState.getValue()).booleanValue() ? "Hide password" : "Show password", null, AppColors.secondaryText(), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 21 waits in ContentLambdaWaiting.case21 for MediaUploader.VARIANT_21_KEY (no file builds this kind).
            // Kind 22 waits in ContentLambdaWaiting.case22 for Callback2 and ChatUi.ACTIONS (no file builds this kind).
            case 23: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Icon and label follow the same boolean, while the tint f31.e and the size
                    // 20.0F stay fixed.
                    ImageVector icon = ((Boolean) mutableState.getValue()).booleanValue() ? androidx.compose.material.icons.filled.VolumeOffKt.getVolumeOff(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.VolumeUpKt.getVolumeUp(Icons.Filled.INSTANCE);
                    String str2 = ((Boolean) mutableState.getValue()).booleanValue() ? "Unmute" : "Mute";
                    long tint = DrawHelpers.WHITE;
                    IconViews.icon(icon, str2, SizeModifiers.size(Modifier.Companion, 20.0F), tint, composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The same pattern as branch 23 at size 24.0F: true gives PAUSE_ICON and
                    // "Pause", false gives PLAY_ICON and "Play".
                    ImageVector icon2 = ((Boolean) mutableState.getValue()).booleanValue() ? androidx.compose.material.icons.filled.PauseKt.getPause(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                    String str3 = ((Boolean) mutableState.getValue()).booleanValue() ? "Pause" : "Play";
                    long tint = DrawHelpers.WHITE;
                    IconViews.icon(icon2, str3, SizeModifiers.size(Modifier.Companion, 24.0F), tint, composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // All three choices follow one boolean. True gives CHECK_ICON, "Copied" and
                    // ACCENT; false gives COPY_ICON, the copy label and the muted color.
                    ImageVector icon3 = ((Boolean) mutableState.getValue()).booleanValue() ? androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                    String str4 = ((Boolean) mutableState.getValue()).booleanValue() ? "Copied" : "Copy lightning address";
                    long tint = ((Boolean) mutableState.getValue()).booleanValue() ? AppColors.ACCENT : AppColors.textMuted();
                    IconViews.icon(icon3, str4, SizeModifiers.size(Modifier.Companion, 16.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // One oh9.b item is emitted per SelectedItem entry, in ENTRIES order. An entry
                    // is selected when the state holds that same instance, compared with ==.
                    for (SelectedItem selectedItem : (Iterable<SelectedItem>) SelectedItem.ENTRIES) {
                        boolean selected = (SelectedItem) mutableState.getValue() == selectedItem;
                        // composer.d gets the entry's ordinal, and its result forces a new
                        // ActionDispatch bound to both the entry and the state. This keeps each
                        // loop pass from reusing the handler stored for another entry.
                        boolean changed = composer.changed(selectedItem.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionDispatch(selectedItem, mutableState, (byte) 28);
                            composer.updateRememberedValue(remembered);
                        }
                        // Each item's label is a ShortcutHolder for that entry, wrapped by l26.I
                        // with a fixed key.
                        oh9.b(selected, (Function0) remembered, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1947276420, true, new ShortcutHolder(selectedItem, (byte) 27), composer, 0), 0L, 0L, composer, 24576);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The launcher icon buttons (from ContentLambda.3): four variants chosen by the variant byte.
     * Each variant remembers a LauncherAction built from the shared launcher with its own
     * code, and passes it to b22.i together with a fixed icon. The action is recreated when the h
     * check on content returns true or nothing is cached. Every variant returns the unit value.
     */
    private Object invokeLauncherButton(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        ActivityResultLauncher content = this.content;
        // Variant 0 uses code 1 with keyE, 1 uses code 0 with keyB, 2 uses code 16 with keyX, and
        // any other value uses code 18 with ActionIcons.iconContent.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    // The body is skipped when ($changed & 3) == 2; the same test is repeated in
                    // each branch.
                    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) KeyProvider.getKeyE(), composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    if (composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) KeyProvider.getKeyB(), composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 16);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) KeyProvider.getKeyX(), composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The default launcher variant waits in ContentLambdaWaiting.launcherDefault for ActionIcons.iconContent (no file builds a variant that reaches it).
            default:
                return unit;
        }
    }

    // invokeMediaItem waits in ContentLambdaWaiting.MediaItem for FloatMetrics and FeedUiKt.renderMediaItem (no file builds group 2).
}
