/*
 * SettingsRowRenderer2's fragments that no file builds, kept out of the build with their lines unchanged: kinds
 * whose bodies call composables that no file holds. No file constructs SettingsRowRenderer2 with these kinds (the
 * only construction is kind 14, in ComposeUtils2), so the switch in SettingsRowRenderer2.invoke falls to its default
 * for them, as for any unknown kind. Each caseN method takes the instance as self (this.$state in the switch stands
 * for self.$state) and the three call arguments. This file is in no build list.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

final class SettingsRowRenderer2Waiting {
    // SettingsRowRenderer2 kind 9 (the relay list): waits for RelayScreensKt.showRelayList(int, Composer), a composable
    // no file holds.
    static Object case9(SettingsRowRenderer2 self, Object obj, Object obj2, Object obj3) {
        Object result = null;
        switch (self.$state) {
            case 9:
                LazyItemScope layoutScope7 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                layoutScope7.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Draws the relay list with argument 0. Case 11 makes the identical call, so
                    // both state values render the same component.
                    RelayScreensKt.showRelayList(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return result;
    }

    // SettingsRowRenderer2 kind 11 (the relay list again): waits for RelayScreensKt.showRelayList(int, Composer).
    static Object case11(SettingsRowRenderer2 self, Object obj, Object obj2, Object obj3) {
        Object result = null;
        switch (self.$state) {
            case 11:
                LazyItemScope layoutScope9 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                layoutScope9.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    RelayScreensKt.showRelayList(0, composer12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return result;
    }

    // SettingsRowRenderer2 kind 21 (the sync status card): waits for SyncStatusCard.show(Object, Composer, int), a
    // composable SyncStatusCard lacks and whose first argument no use fixes.
    static Object case21(SettingsRowRenderer2 self, Object obj, Object obj2, Object obj3) {
        Object result = null;
        switch (self.$state) {
            case 21:
                LazyItemScope layoutScope16 = (LazyItemScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                layoutScope16.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Hands the whole fragment to SyncStatusCard.show with a null first argument
                    // and 0.
                    SyncStatusCard.show(null, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return result;
    }

    // SettingsRowRenderer2 kind 23 (the About card): waits for SettingsSectionsKt.aboutCard(int, Composer), a name no
    // file holds.
    static Object case23(SettingsRowRenderer2 self, Object obj, Object obj2, Object obj3) {
        Object result = null;
        switch (self.$state) {
            case 23:
                LazyItemScope layoutScope18 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                layoutScope18.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Passes 0 and the composer, the same argument order as showRelayList in cases
                    // 9 and 11.
                    SettingsSectionsKt.aboutCard(0, composer24);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return result;
    }
}
