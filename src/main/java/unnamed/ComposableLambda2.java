/*
 * Packs fourteen composable callbacks into one Function2. The id byte, fixed by the constructor,
 * picks which body invoke runs, and four untyped slots hold that body's captured values. Most
 * bodies take a Composer and an Integer and forward the slots to a render function with a fixed
 * ChangedFlags value. Case 2 instead takes two Strings and saves an entry. Cases 4, 9 and 12 build
 * their content inline and cache callbacks in the composer's remembered values. Each constructor
 * must place its values in the slots its case casts them from.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

import androidx.compose.material3.SheetState;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ComposableLambda2 implements Function2 {
    /**
     * The slots are untyped and each case casts them to its own types, so a value in the wrong
     * slot throws ClassCastException on the first invoke.
     */
    public final Object first;
    /**
     * Cases 0 to 12 are explicit; any other value, including 13, runs the default device-list
     * body.
     */
    public final byte id;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fills the slots for case 8 (the follow list's tabs). The first String goes to first and the
     * shown tab to second, which is how case 8 reads them; the trailing int is not stored.
     */
    public ComposableLambda2(FollowTab followType, String str, String str2, Function1 function1, int i) {
        this.id = (byte) 8;
        this.second = followType;
        this.first = str;
        this.fourth = str2;
        this.third = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the sentinel rememberedValue returns for a slot that holds nothing yet;
        // comparing against it decides whether a callback must be created.
        Object empty = Composer.Companion.getEmpty();
        String note = null;
        Object optionalAction = null;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                String title = (String) this.first;
                List items = (List) this.second;
                Function1 handler = (Function1) this.third;
                Function1 otherHandler = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TitledListSection.render(title, items, handler, otherHandler, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 1: {
                androidx.compose.material3.ColorScheme palette = (androidx.compose.material3.ColorScheme) this.first;
                androidx.compose.material3.Shapes shapes = (androidx.compose.material3.Shapes) this.second;
                androidx.compose.material3.Typography textStyles = (androidx.compose.material3.Typography) this.third;
                ComposableContent content = (ComposableContent) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                androidx.compose.material3.MaterialThemeKt.MaterialTheme(palette, shapes, textStyles, content, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            }
            case 2: {
                EditorScreenState screenState = (EditorScreenState) this.second;
                String entryId = (String) this.first;
                SavedListener listener = (SavedListener) this.third;
                MutableState dialogState = (MutableState) this.fourth;
                // This case is a plain two-argument callback, not a composable: obj and obj2 are
                // Strings, and a null for either throws at getClass.
                String text = (String) obj;
                String extra = (String) obj2;
                text.getClass();
                extra.getClass();
                // The dialog state is cleared before saving, so it is already null if save throws
                // afterwards.
                dialogState.setValue(null);
                EntryStore store = screenState.store;
                // A blank extra value is stored as null
                if (!StringsKt.isBlank(extra)) {
                    note = extra;
                    optionalAction = note;
                }
                // Saves first, then notifies the listener with the same entryId, so onSaved runs
                // only after save returns normally.
                store.save(entryId, text, note);
                listener.onSaved(entryId);
                return unit;
            }
            case 3: {
                WindowInsets insets = (WindowInsets) this.first;
                Modifier modifier = (Modifier) this.second;
                ComposableContent content = (ComposableContent) this.third;
                Function2 slot = (Function2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentContainer.render(insets, modifier, content, slot, composer, RecomposeScopeImplKt.updateChangedFlags(3465));
                return unit;
            }
            case 4: {
                PostAction bannerState = (PostAction) this.first;
                PendingPostManager viewModel = (PendingPostManager) this.second;
                State primaryState = (State) this.third;
                State secondaryState = (State) this.fourth;
                Composer composer = (Composer) obj;
                // Here obj2 is used: its low bits decide whether the body runs or the group is
                // skipped.
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    float primaryValue = ((Number) primaryState.getValue()).floatValue();
                    float secondaryValue = ((Number) secondaryState.getValue()).floatValue();
                    boolean changed = composer.changedInstance(viewModel);
                    // Remembered slots are read in call order, so the cancel, edit and dismiss
                    // lookups must keep this order across compositions. A new method reference is
                    // built only when viewModel changed or the slot is still empty.
                    Object cancelRef = composer.rememberedValue();
                    if (changed || cancelRef == empty) {
                        // The reference binds viewModel's cancel method, so invoking onCancel
                        // calls cancel on the view model captured when the reference was built.
                        PendingPostActions ref = new PendingPostActions(0, viewModel, PendingPostManager.class, "cancel", "cancel()V", 0, (byte) 28);
                        composer.updateRememberedValue(ref);
                        cancelRef = ref;
                    }
                    Function0 onCancel = (Function0) (kotlin.jvm.internal.FunctionReferenceImpl) cancelRef;
                    // The edit action is only offered for posts with content (PostAction.hasContent)
                    if (bannerState.hasContent) {
                        // The two branches open groups with different keys, so turning editable on
                        // or off replaces the group instead of shifting its remembered slot.
                        composer.startReplaceGroup(89391250);
                        boolean editChanged = composer.changedInstance(viewModel);
                        Object editRef = composer.rememberedValue();
                        if (editChanged || editRef == empty) {
                            PendingPostActions ref = new PendingPostActions(0, viewModel, PendingPostManager.class, "requestEdit", "requestEdit()V", 0, (byte) 29);
                            composer.updateRememberedValue(ref);
                            editRef = ref;
                        }
                        optionalAction = (kotlin.jvm.internal.FunctionReferenceImpl) editRef;
                    } else {
                        composer.startReplaceGroup(89427116);
                    }
                    composer.endReplaceGroup();
                    // optionalAction is null on entry and set only on the editable path, so onEdit
                    // is null for banners that are not editable.
                    Function0 onEdit = (Function0) optionalAction;
                    boolean dismissChanged = composer.changedInstance(viewModel);
                    Object dismissRef = composer.rememberedValue();
                    if (dismissChanged || dismissRef == empty) {
                        CommandRunner ref = new CommandRunner(0, viewModel, PendingPostManager.class, "dismissBanner", "dismissBanner()V", 0, (byte) 0);
                        composer.updateRememberedValue(ref);
                        dismissRef = ref;
                    }
                    // ComposeUtils3.PendingPostBar receives the post action, both progress floats and the three
                    // callbacks, with onEdit possibly null.
                    ComposeUtils3.PendingPostBar(bannerState, primaryValue, secondaryValue, onCancel, onEdit, (Function0) (kotlin.jvm.internal.FunctionReferenceImpl) dismissRef, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function1 handler = (Function1) this.third;
                SheetState controller = (SheetState) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConfirmSheet.render(firstAction, secondAction, handler, controller, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                String label = (String) this.first;
                Function0 action = (Function0) this.second;
                AppColors options = (AppColors) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileSearchViewsKt.showTintedLabel(label, action, options, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                PanelState panelState = (PanelState) this.first;
                Function1 handler = (Function1) this.third;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsPanel.render(panelState, handler, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                FollowTab followType = (FollowTab) this.second;
                String primaryText = (String) this.first;
                String secondaryText = (String) this.fourth;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TabSelectors.followTabs(followType, primaryText, secondaryText, handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 9 waits in ComposableLambda2Waiting.case9 for DetailPage, RelayListPage, ViewModelLambda, ScreenEffects and the ModifierPresets package (no file builds this kind).
            case 10: {
                // FeedSectionsKt.LabelChip's restart.
                Context context = (Context) this.first;
                LabelStyle config = (LabelStyle) this.second;
                Integer integer = (Integer) this.third;
                androidx.glance.GlanceModifier palette = (androidx.glance.GlanceModifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                com.jaldafen.widget.FeedSectionsKt.LabelChip(context, config, integer, palette, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                String primaryText = (String) this.first;
                String secondaryText = (String) this.second;
                EntryStore store = (EntryStore) this.fourth;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                EntryEditor.render(primaryText, secondaryText, store, handler, composer, RecomposeScopeImplKt.updateChangedFlags(3585));
                return unit;
            }
            case 12: {
                Function0 settingsAction = (Function0) this.first;
                // The devices list is read from the state again for each use in this body, not
                // held in a local.
                State devicesState = (MutableState) this.second;
                Function0 deviceAction = (Function0) this.third;
                Function0 addAction = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.startReplaceGroup(1993787171);
                    Iterator iterator = ((List) devicesState.getValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow on a very long list, which
                        // throws instead of wrapping.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DeviceInfo device = (DeviceInfo) item;
                        // Devices after the first are separated by a divider
                        if (index > 0) {
                            composer.startReplaceGroup(-898899367);
                            LazyFactory.rowDivider(0, composer);
                        } else {
                            composer.startReplaceGroup(-2096064106);
                        }
                        composer.endReplaceGroup();
                        // Every device row shares the single deviceAction; an opener of device details
                        // (DeviceOpenAction) opens the row's own device.
                        DeviceScreens.deviceRow(device, deviceAction instanceof DeviceOpenAction ? ((DeviceOpenAction) deviceAction).forRow(device.npub) : deviceAction, composer, 0);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    // A trailing divider separates the last device from the settings row only when
                    // the list is non-empty; with two devices the order is device, divider,
                    // device, divider, settings row, divider, info row.
                    if (!((List) devicesState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1993792334);
                        LazyFactory.rowDivider(0, composer);
                    } else {
                        composer.startReplaceGroup(1678032705);
                    }
                    composer.endReplaceGroup();
                    // The settings navigation row and its divider always follow the list, whether
                    // it is empty or not.
                    LazyFactory.navigationRow(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Mesh settings", null, settingsAction, composer, 432);
                    LazyFactory.rowDivider(0, composer);
                    // The devices icon comes from material-icons, which builds and caches it.
                    ImageVector icon = androidx.compose.material.icons.filled.DevicesKt.getDevices(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // With no devices the prompt is "Link your other devices", otherwise "Add a
                    // device".
                    String title = ((List) devicesState.getValue()).isEmpty() ? "Link your other devices" : "Add a device";
                    // The row's action content is remembered under a fixed key and wraps
                    // addAction.
                    androidx.compose.runtime.internal.ComposableLambda action = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1918725577, true, new ButtonContentLambda(addAction, (byte) 27), composer, 54);
                    // The info row always shows, with the same subtitle and the prompt chosen
                    // above.
                    SettingsRows.infoRow(icon, title, "Two scans: one on each device.", NoticeLevel.INFO, null, action, composer, 200064, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13 (DeviceScreens.devicesScreen's restart) stood in the default; the kinds that wait still fall
            // to the default, which returns Unit for them.
            case 13: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                // The default case serves id 13 (DeviceScreens.devicesScreen's restart, its LambdaBody2
                // kind 13) and any other unlisted id, passing the three actions and the view model.
                DevicesViewModel listState = (DevicesViewModel) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceScreens.devicesScreen(firstAction, secondAction, thirdAction, listState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                return unit;
            }
        }
    }

    /**
     * General constructor; the int argument is not stored, and the slots keep the order they are
     * given in.
     */
    public ComposableLambda2(byte b, int i, Object first, Object second, Object third, Object fourth) {
        this.id = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fills case 2: the String id goes to first and the screen state to second, as case 2 reads
     * them.
     */
    public ComposableLambda2(EditorScreenState screenState, String str, SavedListener listener, MutableState mutableState) {
        this.id = (byte) 2;
        this.second = screenState;
        this.first = str;
        this.third = listener;
        this.fourth = mutableState;
    }

    /**
     * Fills case 7: the Function1 goes to third and the two Function0 values to second and fourth,
     * matching case 7's casts; the int is not stored.
     */
    public ComposableLambda2(PanelState panelState, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.id = (byte) 7;
        this.first = panelState;
        this.third = function1;
        this.second = function0;
        this.fourth = function02;
    }

    /**
     * Same as the byte-first constructor without the int; here the id comes last.
     */
    public ComposableLambda2(Object first, Object second, Object third, Object fourth, byte b) {
        this.id = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fills case 11 with the store in fourth and the handler in third, the slots case 11 casts
     * them from; the int is not stored.
     */
    public ComposableLambda2(String str, String str2, EntryStore store, Function1 function1, int i) {
        this.id = (byte) 11;
        this.first = str;
        this.second = str2;
        this.fourth = store;
        this.third = function1;
    }
}
