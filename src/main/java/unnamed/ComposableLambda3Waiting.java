/*
 * ComposableLambda3's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. Files build kinds 1, 7, 8, 9 and 10 (13 only FeedUiUtilsKtWaiting.renderDetailPane); the switch falls to its default for
 * the kinds kept here, as for any unknown kind. Each caseN method takes the instance as self and the call
 * arguments; first, second and flag in the moved lines are invoke's locals. This file is in no build list.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.LiveStream;
import java.util.List;

final class ComposableLambda3Waiting {

    // ComposableLambda3 kind 0: waits for q08, which no file holds. No file builds this kind.
    static Object case0(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                // Forwarding branches hand the fields over in the callee's own parameter order,
                // along with the composer and a per-callee value from
                // ComposeSupport.interleaveBits.
                q08.b((String) second, flag, (Modifier) first, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposableLambda3 kind 2: waits for lr4, which no file holds. No file builds this kind.
    static Object case2(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 2: {
                final Composer composer = (Composer) obj;
                lr4.J((InputMode) second, flag, (Function0) first, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposableLambda3 kind 5: waits for Media and PaddingFactory, which no file holds. No file builds this kind.
    static Object case5(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 5: {
                final Composer composer4 = (Composer) obj;
                PaddingFactory.d((Media) second, flag, (Function1) first, composer4, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposableLambda3 kind 6: waits for a73, which no file holds. No file builds this kind.
    static Object case6(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 6: {
                final Composer composer5 = (Composer) obj;
                a73.c((FeedNote) second, flag, (Modifier) first, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposableLambda3 kind 12: waits for Dp2, which no file holds. No file builds this kind.
    static Object case12(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 12: {
                final Composer composer11 = (Composer) obj;
                final int intValue11 = (int) obj2;
                if (composer11.shouldExecute((intValue11 & 0x3) != 0x2, 1 & intValue11)) {
                    // The tint is the clock's a value only when flag is set, and AppColors.secondaryText()
                    // otherwise. The Dp2 supplies both the icon, through AppUtils.G, and the n
                    // text.
                    IconViews.icon(AppUtils.G((Dp2) second), ((Dp2) second).n, SizeModifiers.size(Modifier.Companion, 25.0f), flag ? ((AppColors) first).accent : AppColors.secondaryText(), composer11, 384, 0);
                }
                else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposableLambda3 kind 14: waits for UiFlags, VaultUiHelpers and LazyFactory.h, which no file holds. No file builds this kind.
    static Object case14(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 14: {
                final Composer composer13 = (Composer) obj;
                final int intValue13 = (int) obj2;
                if (composer13.shouldExecute((intValue13 & 0x3) != 0x2, intValue13 & 0x1)) {
                    // importing drives the busy state. b5 enables the button only when no import
                    // is running and flag is set, so importing false with flag true gives an
                    // enabled button.
                    final boolean importing = ((UiFlags) ((State) first).getValue()).a;
                    final boolean b5 = !((UiFlags) ((State) first).getValue()).a && flag;
                    // h reports whether the view model differs from the one stored at this slot.
                    // The action is rebuilt and stored with l0 only then, or when the slot holds
                    // EMPTY, so later recompositions reuse it.
                    final boolean h = composer13.changedInstance((VaultViewModel) second);
                    Object o = composer13.rememberedValue();
                    // remember the import action per view model
                    if (h || o == Composer.Companion.getEmpty()) {
                        final CommandRunner invoke = new CommandRunner(0, second, VaultUiHelpers.class, "importBlossom", "importBlossom(Lcom/jaldafen/ui/screens/dashboard/DashboardViewModel;)V", 1, (byte) 23);
                        composer13.updateRememberedValue(invoke);
                        o = invoke;
                    }
                    LazyFactory.h("Import", importing, b5, (Function0) o, composer13, 6, 0);
                }
                else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposableLambda3: the kind-12 constructor; waits for Dp2, which no file holds. No file calls it.
    static void constructorKind12() {
    /**
     * Fixes kind 12, with the clock in first and the Dp2 in second.
     */
    public ComposableLambda3(final Dp2 entry, final boolean flag, final AppColors clock) {
        super();
        this.kind = 12;
        this.second = entry;
        this.flag = flag;
        this.first = clock;
    }
    }

    // ComposableLambda3 kind 9: the restart of ComposeSupport.ListSection, which waits for MenuItemsContent. Built only by
    // ListSection itself (now in ComposeSupportWaiting), which only this kind calls: a closed loop, nothing live builds it.
    static Object case9(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 9: {
                final Composer composer8 = (Composer) obj;
                ComposeSupport.ListSection(flag, (List) second, (kotlin.reflect.KFunction) first, composer8, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ComposableLambda3 kind 13: the restart of FeedUiUtilsKt.renderDetailPane, which waits for NotePanel, l63 and nl6.
    // Built only by renderDetailPane itself (now in FeedUiUtilsKtWaiting), which only this kind calls: a closed loop.
    static Object case13(ComposableLambda3 self, Object obj, Object obj2) {
        switch (kind) {
            case 13: {
                final Composer composer12 = (Composer) obj;
                FeedUiUtilsKt.renderDetailPane((NotePanel) first, (String) second, flag, composer12, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // The kind-13 constructor: waits for NotePanel, which no file holds. Only FeedUiUtilsKt.renderDetailPane (waiting) calls it.
    static void constructorKind13() {
    /**
     * Fixes kind 13 (FeedUiUtilsKt.renderDetailPane's restart), with the NotePanel in first and the String in second.
     */
    public ComposableLambda3(final NotePanel first, final String s, final boolean flag, final int flags) {
        super();
        this.kind = 13;
        this.first = first;
        this.second = s;
        this.flag = flag;
    }
    }

}
