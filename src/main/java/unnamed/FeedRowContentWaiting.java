/*
 * FeedRowContent's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into FeedRowContent's switch when its
 * names are written.
 */
package unnamed;

final class FeedRowContentWaiting {
    private FeedRowContentWaiting() {
    }

    // FeedRowContent kind 1: waits for DMListKt. A name no file holds; no file builds kind 1 (ArticleListContent calls the List, Function1, AppColors, Map, boolean constructor, kind 0; the SyncManager constructor has no caller).
    static Object case1(FeedRowContent self, Object obj, Object obj2, Object obj3, Object obj4) {
        switch (1) {
            case 1: {
                LazyItemScope items = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // The mask bits for items (mask 6) and index (mask 48) are filled only when the
                // caller left them unset: 4 or 32 when changed, 2 or 16 when not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The second argument is false only when changed & 147 equals 146. For example, a
                // caller passing 128 with both inputs unchanged gives 128|2|16 = 146, and only
                // then can the composer skip and run U.
                if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    DMConversation conversation = (DMConversation) this.onOpen.get(index);
                    composer.startReplaceGroup(218106131);
                    // The profile is looked up by conversation id in the cache's current map and
                    // may be null, which ListRow then receives.
                    FeedProfile feedProfile = (FeedProfile) ((Map) ((SyncManager) this.onSelect).profileCache.profiles.getValue()).get(conversation.id);
                    boolean isSelected = Intrinsics.areEqual(conversation.id, (String)mutedKeys);
                    // Bitwise | runs both composer checks every time, so the composer records the
                    // same calls whichever input changed first.
                    boolean invalid = composer.changed(trustPath) | composer.changedInstance(conversation);
                    Object cached = composer.rememberedValue();
                    // A new click action is stored when either input changed or the slot has never
                    // been filled.
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new ArticleClickAction(trustPath, conversation, (byte) 5);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    DMConversation.Companion companion = DMConversation.Companion;
                    DMListKt.ListRow(conversation, feedProfile, onClick, isSelected, selected, composer, 8);
                    // Closes the group opened with b0 for this conversation row.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
