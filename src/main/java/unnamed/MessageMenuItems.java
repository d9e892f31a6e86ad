/*
 * The live chat message row's options menu content (MessageOptionsContent passes it to DropdownMenu as
 * its column content): the menu's rows, MessageMenus.items, over the row's callbacks, its entry, the
 * menu's visibility state and the author's name. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MessageMenuItems implements Function3 {
    public final Function1 onOpenProfile;
    public final ChatEntry entry;
    public final Function1 onMenuAction;
    public final Function1 onMenuExtraAction;
    public final MutableState menuVisible;
    public final String name;

    public MessageMenuItems(Function1 onOpenProfile, ChatEntry entry, Function1 onMenuAction, Function1 onMenuExtraAction,
            MutableState menuVisible, String name) {
        this.onOpenProfile = onOpenProfile;
        this.entry = entry;
        this.onMenuAction = onMenuAction;
        this.onMenuExtraAction = onMenuExtraAction;
        this.menuVisible = menuVisible;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MessageMenus.items(onOpenProfile, entry, onMenuAction, onMenuExtraAction, menuVisible, name, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
