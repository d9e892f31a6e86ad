/*
 * SelectorAction's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into SelectorAction's switch when its
 * names are written.
 */
package unnamed;

final class SelectorActionWaiting {
    private SelectorActionWaiting() {
    }

    // SelectorAction mode 1: waits for FeedItem. A name no file holds; no file builds mode 1.
    static Object case1(SelectorAction self, Object input) {
        Unit unit = Unit.INSTANCE;
        switch (1) {
            case 1: {
                FeedItem it = (FeedItem) input;
                // getClass() only checks for null; the item is returned unchanged.
                it.getClass();
                return it;
            }
        }
        return null;
    }

    // SelectorAction mode 4: waits for WotNewcomers.configure(JsonBuilder). A member no file holds; no file builds mode 4.
    static Object case4(SelectorAction self, Object input) {
        Unit unit = Unit.INSTANCE;
        switch (4) {
            case 4: {
                // Mode 4 returns whatever WotNewcomers.configure returns, instead of unit.
                return WotNewcomers.configure((JsonBuilder) input);
            }
        }
        return null;
    }

    // SelectorAction mode 14: waits for TrailAnimator.nodeHandle and LayoutCoordinates' register (a node handle no file holds). No file builds mode 14.
    static Object case14(SelectorAction self, Object input) {
        Unit unit = Unit.INSTANCE;
        switch (14) {
            case 14: {
                LayoutCoordinates handle = (LayoutCoordinates) input;
                handle.getClass();
                SnapshotStateList pool = TrailAnimator.pool;
                // The registration result is stored in the static TrailAnimator.nodeHandle and
                // replaces any earlier value.
                TrailAnimator.nodeHandle = FeedUiUtilsKt.findRootNode(handle).register(handle, true);
                return unit;
            }
        }
        return null;
    }

    // SelectorAction's default body (mode 18 and above, and negative modes): waits for the entry's value, read from an input
    // the file casts to compose-runtime's KeyInfo, which has no such field (the entry's class is in no file). No file builds
    // such a mode (the builders make 3, 5, 6, 7 and 8).
    static Object caseDefault(SelectorAction self, Object input) {
        Unit unit = Unit.INSTANCE;
                // The default case returns the entry's value field.
                KeyInfo entry = (KeyInfo) input;
                entry.getClass();
                return entry.value;
    }
}
