/*
 * Parts of ListItemContent2 kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.service.DMMessage;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

final class ListItemContent2Waiting {
    // ListItemContent2 kind 0, kept out unchanged: no file builds this kind. It waits for MessageAction and ProjectionReference (its only builder is LambdaBody's kind 11, which nothing builds).
    static Object case0(ListItemContent2 self, Object... args) {
        switch (self.kind) {
            case 0:
                LazyItemScope listItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope and bits under mask 48 describe the index;
                // when a pair is zero it is filled in here, 4 or 32 meaning changed and 2 or 16
                // meaning unchanged.
                int i = intValue2 & 6;
                if (i == 0) {
                    intValue2 |= composer.changed(listItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The masked value equals 146 (128 + 16 + 2) only when bit 1 is clear and both
                // scope and index are marked unchanged; any other value tells shouldCompose that
                // work may be needed, and otherwise the branch can fall through to skipToGroupEnd.
                if (composer.shouldExecute((intValue2 & 147) != 146, 1 & intValue2)) {
                    LazyListRef persister = (LazyListRef) this.first;
                    DMMessage dMMessage = (DMMessage) this.items.get(intValue);
                    composer.startReplaceGroup(211982791);
                    // The bubble is treated as the user's own when its sender equals the current
                    // value of the account's public key state, read fresh on every composition.
                    boolean equals = Intrinsics.areEqual(dMMessage.senderPubkey, persister.dmManager.currentPubkey());
                    Map map = (Map) ((State) this.second).getValue();
                    Function0 onRetry;
                    // A failed message can only be retried while something is left to resend.
                    if (dMMessage.status == DMSendState.FAILED && (persister.dmManager.pendingRetries.containsKey(dMMessage.id) || dMMessage.retryData != null)) {
                        composer.startReplaceGroup(212233859);
                        // The retry callback is rebuilt only when the persister or message
                        // instance differs from the last pass, so the row gets the same callback
                        // object while both stay the same.
                        boolean changed = composer.changedInstance(persister) | composer.changedInstance(dMMessage);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MessageAction(persister, dMMessage, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceGroup();
                        onRetry = (Function0) remembered;
                    } else {
                        // This empty group mirrors the retry branch, which keeps the composer's
                        // group positions lined up whichever branch runs; without a retry action
                        // the row gets a null retry callback.
                        composer.startReplaceGroup(212335073);
                        composer.endReplaceGroup();
                        onRetry = null;
                    }
                    // The second action (MessageAction variant 1) is supplied for every message,
                    // whatever its status, and is keyed on the same two instances as the retry
                    // action.
                    boolean changed2 = composer.changedInstance(persister) | composer.changedInstance(dMMessage);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new MessageAction(persister, dMMessage, (byte) 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    DMMessage.Companion companion = DMMessage.Companion;
                    ProjectionReference.messageItem(dMMessage, equals, map, onRetry, (Function0) remembered2, composer, 0);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return null;
    }

    // ListItemContent2 kind 2, kept out unchanged: no file builds this kind. It waits for ListEventRow.
    static Object case2(ListItemContent2 self, Object... args) {
        switch (self.kind) {
            case 2:
                LazyItemScope listItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i3 = intValue6 & 6;
                if (i3 == 0) {
                    intValue6 |= composer3.changed(listItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 147) != 146, 1 & intValue6)) {
                    ListEvent listEvent = (ListEvent) this.items.get(intValue5);
                    composer3.startReplaceGroup(267672979);
                    // The following event is read from the first list at index + 1, and getOrNull
                    // gives null past its end; for example, with three events, index 2 has no
                    // successor, so shouldReplace stays false.
                    ListEvent listEvent2 = (ListEvent) CollectionsKt.getOrNull((List) this.first, intValue5 + 1);
                    // The next event is passed first and the current event second.
                    boolean shouldReplace = listEvent2 != null ? NostrListUtils.shouldReplace(listEvent2, listEvent) : false;
                    Function0 onClick = null;
                    // The first row is not clickable.
                    if (intValue5 > 0) {
                        composer3.startReplaceGroup(267810060);
                        boolean changed4 = composer3.changedInstance(listEvent);
                        Object remembered4 = composer3.rememberedValue();
                        if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                            remembered4 = new PairAction(listEvent, (MutableState) this.second, (byte) 20);
                            composer3.updateRememberedValue(remembered4);
                        }
                        composer3.endReplaceGroup();
                        onClick = (Function0) remembered4;
                    } else {
                        // Row 0 still gets a matching empty group so group positions agree with
                        // the clickable branch, and its click callback stays null.
                        composer3.startReplaceGroup(267839230);
                        composer3.endReplaceGroup();
                    }
                    // The row content gets the index, the current and next events and the replace
                    // flag, and is kept under a fixed key so the same holder is reused across
                    // passes.
                    MathUtil.clickableRow(onClick, ComposableLambdaKt.rememberComposableLambda(-834309585, true, new ListEventRow(intValue5, listEvent, listEvent2, shouldReplace), composer3, 54), composer3, 48);
                    composer3.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return null;
    }

    // ListItemContent2 kind 4, kept out unchanged: no file builds this kind. It waits for ItemCallback and ItemAction.
    static Object case4(ListItemContent2 self, Object... args) {
        switch (self.kind) {
            case 4:
                LazyItemScope listItemScope5 = (LazyItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                int i5 = intValue10 & 6;
                if (i5 == 0) {
                    intValue10 |= composer5.changed(listItemScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute((intValue10 & 147) != 146, 1 & intValue10)) {
                    FeedNote feedNote = (FeedNote) this.items.get(intValue9);
                    composer5.startReplaceGroup(746473054);
                    ItemCallback itemCallback = (ItemCallback) this.second;
                    boolean changed6 = composer5.changed(itemCallback);
                    FeedViewModel feedViewModel = (FeedViewModel) this.first;
                    // The click callback is keyed on the item callback, the view model instance
                    // and the note, so a change to any one of them rebuilds it.
                    boolean changed7 = changed6 | composer5.changedInstance(feedViewModel) | composer5.changed(feedNote);
                    Object remembered6 = composer5.rememberedValue();
                    if (changed7 || remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = new ItemAction(itemCallback, feedViewModel, feedNote, (byte) 5);
                        composer5.updateRememberedValue(remembered6);
                    }
                    ArticleCardKt.showArticleCard(feedNote, (Function0) remembered6, composer5, 0);
                    composer5.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return null;
    }

    // ListItemContent2 kind 6, kept out unchanged: no file builds this kind. It waits for StatusModel.
    static Object case6(ListItemContent2 self, Object... args) {
        switch (self.kind) {
            case 6:
                LazyItemScope listItemScope7 = (LazyItemScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer7.changed(listItemScope7) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composer7.changed(intValue13) ? 32 : 16;
                }
                if (composer7.shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    StatusModel status = (StatusModel) this.items.get(intValue13);
                    composer7.startReplaceGroup(273173416);
                    // The last-row padding check compares the index with the last index of the
                    // second list, not of items; with five entries, index 4 gets the last-row
                    // padding.
                    ProfileSearchViewsKt.showStatusCard(status, (AppColors) this.first, ProfileSearchViewsKt.profilePadding(intValue13 == CollectionsKt.getLastIndex((List) this.second)), composer7, 0);
                    composer7.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return null;
    }


    // ListItemContent2 kind 1, kept out unchanged: its only builder, SearchPageLambda stage 3, is built only by SettingsContent kind 3, which no file builds. It waits for ItemAction (its kind 2).
    static Object case1(ListItemContent2 self, Object... args) {
        switch (self.kind) {
            case 1:
                LazyGridItemScope gridItemScope2 = (LazyGridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2 = intValue4 & 6;
                if (i2 == 0) {
                    intValue4 |= composer2.changed(gridItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, 1 & intValue4)) {
                    // Tile variant: first holds an EmojiSetItem and second a MutableValue, and
                    // both go with the tile into ItemAction variant 2.
                    Tile tile = (Tile) this.items.get(intValue3);
                    composer2.startReplaceGroup(-694755085);
                    // The mutable value is not part of the key, so a new value object passed in
                    // second is only picked up once the tile or the emoji set item changes.
                    boolean changed3 = composer2.changedInstance(tile) | composer2.changedInstance((EmojiSetItem) this.first);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new ItemAction(tile, (EmojiSetItem) this.first, (MutableState) this.second, (byte) 2);
                        composer2.updateRememberedValue(remembered3);
                    }
                    ChatUi.EmojiTile(new PackEmoji(tile.code, tile.url, tile.saved, tile.dead), (Function0) remembered3, composer2, 0);
                    composer2.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return null;
    }
}
