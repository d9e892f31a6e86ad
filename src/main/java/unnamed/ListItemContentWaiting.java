/*
 * Parts of ListItemContent kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;


final class ListItemContentWaiting {
    // ListItemContent kind 3, kept out unchanged: no file builds this kind. It waits for MediaItem and ItemCallback.
    static Object case3(ListItemContent self, Object... args) {
        switch (self.kind) {
            case 3: {
                ColumnScope scope = (ColumnScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    MediaItem item = (MediaItem) items.get(index);
                    composer.startReplaceGroup(-545576458);
                    String title = item.title;
                    Integer trackNumber = item.trackNumber;
                    String label;
                    // Shows the track number as text when the item has one, otherwise the label
                    // "Album".
                    if (trackNumber == null || (label = String.valueOf(trackNumber.intValue())) == null) {
                        label = "Album";
                    }
                    String artUrl = item.artUrl;
                    CornerSize corner = Shapes.cornerSize(10.0f);
                    boolean itemChanged = composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (itemChanged || onClick == emptyMarker) {
                        onClick = new ItemCallback(item, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    UiUtils.SettingsItem(title, label, artUrl, corner, 140.0f, (Function0) onClick, composer, 24576, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }

    // ListItemContent kind 4, kept out unchanged: no file builds this kind. It waits for a render(FeedSource, boolean, Composer, int, int) that its receiver lacks.
    static Object case4(ListItemContent self, Object... args) {
        switch (self.kind) {
            case 4: {
                ColumnScope scope = (ColumnScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    // Same scope test as the other branches with the operands swapped: a changed
                    // scope still records 4 and an unchanged one 2.
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    FeedSource source = (FeedSource) items.get(index);
                    composer.startReplaceGroup(96611474);
                    // Feed rows pass the source straight to FeedRunner.render and have no click
                    // callback.
                    FeedRunner.render(source, false, composer, 8, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }


    // ListItemContent kind 1, kept out unchanged: no file builds this kind (no file builds a ListItemContent at all). It waits for MediaItem and ItemCallback.
    static Object case1(ListItemContent self, Object... args) {
        switch (self.kind) {
            case 1: {
                ColumnScope scope = (ColumnScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    MediaItem item = (MediaItem) items.get(index);
                    composer.startReplaceGroup(1211038123);
                    String title = item.title;
                    String subtitle = item.subtitle;
                    // Uses the subtitle as the second line, or "Album" when the item has no
                    // subtitle.
                    String label = subtitle == null ? "Album" : subtitle;
                    String artUrl = item.artUrl;
                    CornerSize corner = Shapes.cornerSize(10.0f);
                    boolean itemChanged = composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (itemChanged || onClick == emptyMarker) {
                        onClick = new ItemCallback(item, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    UiUtils.SettingsItem(title, label, artUrl, corner, 130.0f, (Function0) onClick, composer, 24576, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }
}
