/*
 * Shared menu state, plus a builder that turns the vault modes listed for a flag into
 * VaultModeItem entries ordered by VaultModeItemOrder.
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;

import java.util.ArrayList;

public abstract class VaultModeMenus {
    /**
     * selectedMode starts as null and selectedTab starts as EmptySets.INSTANCE.
     */
    public static final LazyValue2 selectedMode = LazyFactory.L(null);
    public static final LazyValue2 selectedTab = LazyFactory.L(EmptySets.INSTANCE);
    public static final g22 menuLock = new g22();
    public static final ja9 menuEnabled = ListClearer.d(null);

    public static ArrayList buildMenu(boolean z) {
        Iterable<VaultMode> menu = VaultMode.Companion_2.menu(z);
        ArrayList arrayList = new ArrayList(CollectionUtils.V(menu, 10));
        for (VaultMode vaultMode : menu) {
            // Each mode is wrapped in turn, keeping the order of the source list until the sort.
            arrayList.add(new VaultModeItem(vaultMode));
        }
        return y21.I0(arrayList, VaultModeItemOrder.INSTANCE);
    }
}
