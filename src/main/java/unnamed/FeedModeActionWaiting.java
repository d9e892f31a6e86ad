/*
 * FeedModeAction's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into FeedModeAction's switch when its
 * names are written.
 */
package unnamed;

final class FeedModeActionWaiting {
    private FeedModeActionWaiting() {
    }

    // FeedModeAction kind 3: waits for FeedController2.listState (a member no file holds). No file builds kind 3 (FeedSettingsScreen and ScreenSectionLambda build 0 and 1).
    static Object case3(FeedModeAction self) {
        byte b = self.action;
        Unit unit = Unit.INSTANCE;
        FeedController2 feedController2 = self.controller;
        switch (3) {
            case 3:
                // Only this case returns something other than unit; it reads the items' current
                // value at call time.
                return CollectionsKt.toSet((Iterable) feedController2.listState.items.getValue());
        }
        return null;
    }
}
