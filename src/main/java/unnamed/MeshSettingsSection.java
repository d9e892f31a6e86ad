/*
 * Composable mesh settings screen. It obtains a FipsMeshSyncer and turns its settings and
 * reachability flows into state through SnapshotStateKt.collectAsState. It then passes those states, a remembered
 * dialog state, the surface style and the finder relay list to a section lambda that pf3.i
 * renders. meshOptions pairs two choice keys with their labels. After the body runs, the restart
 * scope from composer.t receives a lambda that carries the same arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.jaldafen.fips.FipsMeshSettings;

import java.util.Collection;
import java.util.List;

public abstract class MeshSettingsSection {
    public static final List meshOptions = CollectionsKt.listOf(new Pair[]{new Pair("public", "Public (fips1, fips2.iris.to)"), new Pair("none", "None")});

    public static final void MeshSettingsScreen(Function0 onBack, FipsMeshSyncer fipsMeshSyncer, Composer composer, int changed) {
        FipsMeshSyncer syncer;
        composer.startRestartGroup(754193791);
        // Bit 4 or bit 2 records what composer.h reported for onBack, and bit 16 is always set.
        int flags = changed | (composer.changedInstance(onBack) ? 4 : 2) | 16;
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer.startDefaults();

            // The passed syncer is kept only when bit 1 of changed is set and composer.getDefaultsInvalid() returns
            // false. Otherwise the syncer is resolved from the ViewModelStoreOwner, and the
            // parameter value is not used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                syncer = fipsMeshSyncer;
            } else {
                ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                // With no owner, an IllegalStateException with this message leaves the method before
                // composer.q or any screen content runs.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.viewmodel.CreationExtras mutableCreationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModelProvider.Factory storeHolder = ComposeCalls.hiltViewModelFactory(owner, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                syncer = (FipsMeshSyncer) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(FipsMeshSyncer.class), owner, null, storeHolder, mutableCreationExtras, composer);
            }
            composer.endDefaults();

            MutableState settingsState = (MutableState) SnapshotStateKt.collectAsState(
                    syncer.getFipsMeshFlow(),
                    null, composer, 0, 1);

            MutableState reachableState = (MutableState) SnapshotStateKt.collectAsState(
                    syncer.getReachableFlow(),
                    null, composer, 0, 1);

            AppColors elevatedSurface = (AppColors) composer.consume(AppTheme.localColors);

            Object[] inputs = new Object[0];
            Object cached = composer.rememberedValue();
            // The provider is created only when composer.O returns the EMPTY marker and is then
            // stored with composer.l0, so later recompositions reuse the same instance.
            if (cached == Composer.Companion.getEmpty()) {
                cached = new DefaultValueProvider((byte) 2);
                composer.updateRememberedValue(cached);
            }

            MutableState dialogState = (MutableState) ComposeCalls.rememberSaveable(inputs, (Function0) cached, composer, 48);

            Collection finderRelays = ((FipsMeshSettings) settingsState.getValue()).finderRelays;

            // An empty saved relay collection is replaced by FipsMeshSettings.defaultRelays for
            // display only; the settings state itself is left unchanged.
            if (finderRelays.isEmpty()) {
                finderRelays = FipsMeshSettings.defaultRelays;
            }

            Scaffolds.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1100817093, true, new BackButtonLambda(onBack, (byte) 5), composer, 54), null, null, null, 0, AppColors.background(), 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1687260464, true, new ScreenSectionLambda((byte) 6, dialogState, settingsState, syncer, finderRelays, reachableState, elevatedSurface), composer, 54),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
            syncer = fipsMeshSyncer;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSlotLambda2(onBack, syncer, changed, (byte) 18));
        }

    }
}
