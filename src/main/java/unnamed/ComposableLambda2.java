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
            // Kind 0 waits in ComposableLambda2Waiting.case0 for TitledListSection (no file builds this kind).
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
            // Kind 3 waits in ComposableLambda2Waiting.case3 for ContentContainer (only round 4's MainScreenKt builds this kind).
            // Kind 4 waits in ComposableLambda2Waiting.case4 for ComposeUtils3.PendingPostBar (fe6, l04; only round 4's MainScreenKt builds this kind).
            // Kind 5 waits in ComposableLambda2Waiting.case5 for ConfirmSheet (no file builds this kind).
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
            // Kind 7 waits in ComposableLambda2Waiting.case7 for PanelState and SettingsPanel (no file builds this kind).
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
            // Kind 11 waits in ComposableLambda2Waiting.case11 for EntryEditor (only round 4's ComposeScreenLambda2 builds this kind).
            // Kind 12 waits in ComposableLambda2Waiting.case12 for DeviceInfo, DeviceScreens, ButtonContentLambda and DevicesViewModel (only round 4's DeviceScreens builds this kind).
            default: {
                // The default body (kind 13, DeviceScreens.devicesScreen's restart) waits in ComposableLambda2Waiting.caseDefault for DevicesViewModel and DeviceScreens (only round 4's DeviceScreens builds kind 13); what is left returns Unit.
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

    // The kind-7 constructor waits in ComposableLambda2Waiting.constructorKind7 for PanelState (no file calls it).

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
