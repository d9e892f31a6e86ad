/*
 * DraftSelectionAction's kind 1 (an emoji set's add or remove, handed to a NostrActionJob) kept out of the build with its
 * lines unchanged: it waits for DraftPayload, NostrActionJob and SchedulerHolder.B, names no file holds, and no file
 * builds this kind (LazyItemContent's call passes an EmojiListViewModel and an item, not this constructor's types).
 * this in the moved lines stands for the action. This file is in no build list.
 */
package unnamed;

import kotlin.Unit;

final class DraftSelectionActionWaiting {

    // The kind 1 constructor.
    public void constructorKind1(EmojiSetHolder emojiSetHolder, DraftPayload draftPayload, boolean remove) {
        this.kind = 1;
        this.target = emojiSetHolder;
        this.payload = draftPayload;
        this.remove = remove;
    }

    // Kind 1 of invoke.
    static Object kind1(Object target, Object payload, boolean remove) {
        switch (1) {
            default:
                EmojiSetHolder emojiSetHolder = (EmojiSetHolder) target;
                DraftPayload draftPayload = (DraftPayload) payload;
                String key = draftPayload.a.a;
                // The job receives the key read from draftPayload.a.a, the inverse of remove, the
                // payload itself and the byte 2.
                Coroutines.L(SchedulerHolder.B(emojiSetHolder), null, null, new NostrActionJob(emojiSetHolder, key, !remove, draftPayload, null, (byte) 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
