/*
 * Shared menu state, plus a builder that turns the vault modes listed for a flag into
 * VaultModeItem entries ordered by VaultModeItemOrder.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.jaldafen.data.model.VaultMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class VaultModeMenus {
    /**
     * selectedMode starts as null and selectedTab starts as the empty set.
     */
    public static final MutableState selectedMode = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState selectedTab = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
    public static final MenuLock menuLock = new MenuLock();
    public static final MutableStateFlow menuEnabled = StateFlowKt.MutableStateFlow(null);

    public static List buildMenu(boolean z) {
        Iterable<VaultMode> menu = VaultMode.Companion.menu(z);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(menu, 10));
        for (VaultMode vaultMode : menu) {
            // Each mode is wrapped in turn, keeping the order of the source list until the sort.
            arrayList.add(new VaultModeItem(vaultMode));
        }
        return CollectionsKt.sortedWith(arrayList, VaultModeItemOrder.INSTANCE);
    }
}
