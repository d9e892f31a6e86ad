package unnamed;

import kotlin.Result;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import com.jaldafen.data.model.NwcBackup;
import com.jaldafen.relay.HavenConfig;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * Parts of NwcSettingsScreens that nothing live calls, kept here with their lines unchanged until the names they use
 * are written. This file is listed in no build list; each part says where it came from.
 */
final class NwcSettingsScreensWaiting {

    // NwcSettingsScreens.NwcSettingsScreen (the method, as it stood): waits for ComposeSectionLambda, which only a round-4 file
    // (parts/above/app.txt) holds. Nothing live calls it: its only caller is its own restart NwcScreenRestart, which only
    // this method builds (a closed loop; NwcScreenRestart, a file of its own, is left as it stands).
    /**
     * function0 goes to the top bar's content. function1 is the navigation callback, and embedded
     * is passed through to the screen content. Bit 2 of defaults swaps in a remembered no-op for
     * function1, and bit 4 sets embedded to false.
     */
    public static final void NwcSettingsScreen(Function0 function0, Function1 function1, boolean embedded, NwcSettingsViewModel nwcSettingsViewModel, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1067614670);
        int dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        int defaultFunction1 = defaults & 2;
        int dirtyWithFunction;
        Function1 onNavigate;
        // A defaulted argument marks both of its bits (0x30), so its own change check is skipped.
        if (defaultFunction1 != 0) {
            dirtyWithFunction = dirty | 0x30;
            onNavigate = function1;
        } else {
            onNavigate = function1;
            dirtyWithFunction = dirty | (composer.changedInstance(function1) ? 32 : 16);
        }
        int defaultEmbedded = defaults & 4;
        if (defaultEmbedded != 0) {
            dirtyWithFunction |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyWithFunction |= composer.changed(embedded) ? 256 : 128;
        }
        // The view model slot is always marked with 0x400, whatever was passed in.
        int dirtyAll = dirtyWithFunction | 0x400;
        NwcSettingsViewModel viewModel;
        // The body runs unless every argument reads unchanged. For example, 2 | 16 | 128 | 0x400 =
        // 1170 matches the mask and allows a skip.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 1 of changed with valid defaults means the defaults were resolved in an earlier
            // pass, so the values given are kept. On every other pass the view model comes from
            // the store owner below, not from the argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = nwcSettingsViewModel;
            } else {
                if (defaultFunction1 != 0) {
                    Object noOp = composer.rememberedValue();
                    if (noOp == empty) {
                        // The no-op callback is stored once and then reused, so the navigation
                        // callback keeps the same identity across recompositions.
                        noOp = new NoOpCallback((byte) 18);
                        composer.updateRememberedValue(noOp);
                    }
                    onNavigate = (Function1) noOp;
                }
                embedded = defaultEmbedded != 0 ? false : embedded;
                androidx.lifecycle.ViewModelStoreOwner storeOwner = ComposeCalls.viewModelStoreOwner(composer);
                // The view model can't be resolved without a store owner. Failures.fail is called
                // and the function returns.
                if (storeOwner == null) {
                    InlineClassHelperKt.throwIllegalArgumentException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The default factory is remembered for this owner, and ViewModels.get returns the
                // NwcSettingsViewModel held by that owner.
                ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(storeOwner, storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null, composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                viewModel = (NwcSettingsViewModel) ComposeCalls.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NwcSettingsViewModel.class), storeOwner, null, factory, extras, composer);
            }
            composer.endDefaults();
            // The landing choice starts at LIGHTNING and lives in a remembered MutableState. It
            // survives recompositions and is handed to the content lambda.
            Object landing = composer.rememberedValue();
            if (landing == empty) {
                landing = SnapshotStateKt.mutableStateOf(SelectedItem.LIGHTNING, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(landing);
            }
            MutableState landingState = (MutableState) landing;
            State uriState = SnapshotStateKt.collectAsState(viewModel.errorMessage, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State signerKeyState = SnapshotStateKt.collectAsState(viewModel.successMessage, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            ToastManager toastManager = (ToastManager) composer.consume(ToastLocals.LocalToastManager);
            String uri = (String) uriState.getValue();
            String signerKey = (String) signerKeyState.getValue();
            // The effect block is rebuilt when either state object, the toast manager or the view
            // model changes.
            boolean effectInvalid = composer.changed(uriState) | composer.changed(signerKeyState) | composer.changedInstance(toastManager) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                DispatchingSuspendLambda block = new DispatchingSuspendLambda(viewModel, uriState, signerKeyState, toastManager, null, (byte) 21);
                composer.updateRememberedValue(block);
                effect = block;
            }
            // The current error and success messages are passed to the effect together with the
            // block.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(uri, signerKey, (Function2) effect, composer, 0);
            // The top bar lambda wraps function0. The content lambda gets embedded, the resolved
            // view model, the navigation callback and the landing state, on the palette's
            // background colour.
            Scaffolds.scaffold(null, ComposableLambdaKt.rememberComposableLambda(548715246, true, new ScreenContentLambda2(function0, (byte) 23), composer, 54), null, null, null, 0, AppColors.background(), 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-854544829, true, new ComposeSectionLambda(embedded, viewModel, onNavigate, landingState), composer, 54), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
            viewModel = nwcSettingsViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the screen with the resolved callback, embedded flag and
            // view model, and the original flags.
            scope.updateScope(new NwcScreenRestart(function0, onNavigate, embedded, viewModel, changed, defaults));
        }
    }
}
