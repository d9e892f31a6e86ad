/*
 * A click action that either toggles or starts playback for one item of a list. All three variants
 * run the same code. Each reads the current PlayerTrack from the state, compares its id with the
 * item's id, and asks the player (ListState) to toggle when they match. Otherwise it plays the list
 * starting at the stored index. When no track is current, the compared id stays null.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSwitchAction implements Function0 {
    public final byte variant;
    public final NavLink item;
    public final List items;
    public final int index;
    public final State currentTrack;

    public AccountSwitchAction(NavLink navLink, List list, int i, State state, byte b) {
        this.variant = b;
        this.item = navLink;
        this.items = list;
        this.index = i;
        this.currentTrack = state;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        List accounts = this.items;
        NavLink account = this.item;
        // Starts as null so that a missing current track is compared as a null id.
        String str = null;
        State trackState = this.currentTrack;
        // The three cases are identical, so the variant does not change the behaviour.
        switch (b) {
            case 0:
                PlayerTrack current = (PlayerTrack) trackState.getValue();
                String str2 = account.id;
                if (current != null) {
                    str = current.id;
                }
                // A match means the item tapped is already the current one, so playback is toggled
                // instead of restarting.
                if (Intrinsics.areEqual(str, str2)) {
                    ListState.toggleCurrent();
                    break;
                } else {
                    // Both the index and the whole list are passed, so playback starts at item i
                    // within the list.
                    ListState.playAt(i, accounts);
                    break;
                }
            case 1:
                PlayerTrack current2 = (PlayerTrack) trackState.getValue();
                String str3 = account.id;
                if (current2 != null) {
                    str = current2.id;
                }
                if (Intrinsics.areEqual(str, str3)) {
                    ListState.toggleCurrent();
                    break;
                } else {
                    ListState.playAt(i, accounts);
                    break;
                }
            default:
                PlayerTrack current3 = (PlayerTrack) trackState.getValue();
                String str4 = account.id;
                if (current3 != null) {
                    str = current3.id;
                }
                if (Intrinsics.areEqual(str, str4)) {
                    ListState.toggleCurrent();
                    break;
                } else {
                    ListState.playAt(i, accounts);
                    break;
                }
        }
        return unit;
    }
}
