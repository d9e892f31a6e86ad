/*
 * DialogButtonContent's kind 4, kept here unchanged until its name is written: it hands its body to
 * VaultUiSupport.EmptyHashtagState, which no file holds (VaultUiSupport is claimed by the account
 * slice). This file is listed in no build list.
 */
package unnamed;

final class DialogButtonContentWaiting {
    static Object case4(Object obj, Object obj2, Object obj3, Unit unit) {
        switch (4) {
            case 4:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Case 4 hands its whole body to VaultUiSupport.EmptyHashtagState.
                    VaultUiSupport.EmptyHashtagState(6, composer6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
        return unit;
    }
}
