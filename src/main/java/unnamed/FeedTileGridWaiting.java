/*
 * Parts of FeedTileGrid that no built file makes, kept here unchanged until the names they use are
 * written: switchId 1 (ReactionRowKt.renderRows) and the default (TileRowSection.render). This file
 * is listed in no build list.
 */
package unnamed;

import java.util.List;

final class FeedTileGridWaiting {
    public byte switchId;
    public boolean isCompact;
    public List tileRows;
    public Function1 onModeClick;

    public final Object invoke(Object object, Object object2) {
        byte b = this.switchId;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onModeClick;
        boolean bl = this.isCompact;
        List list = this.tileRows;
        switch (b) {
            case 1: {
                Composer composer = (Composer) object;
                // Passes list, flag and callback on unchanged, with interleaveBits(1) as the last
                // argument; no layout is done here.
                ReactionRowKt.renderRows(list, bl, function1, composer, ComposeSupport.interleaveBits(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                // Reached for every switchId other than 0 and 1.
                TileRowSection.render(list, bl, function1, composer, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
    }
}
