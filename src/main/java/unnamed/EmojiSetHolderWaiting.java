/*
 * EmojiSetHolder's parts that wait for names no file holds, kept out of the build with their lines unchanged. this in
 * the moved lines stands for the holder. This file is in no build list; a part comes back into EmojiSetHolder when its
 * names are written.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

final class EmojiSetHolderWaiting {

    // EmojiSetHolder's constructor, its last line: waits for SuspendBlock (kind 1, a coroutine given the holder's
    // HttpClientHolder), a name no file holds and whose work no file shows. Nothing in round 3 builds EmojiSetHolder
    // (the Hilt view-model factory is missing; FollowListSheet, the one screen that takes it, only its own restart calls).
    public final void constructorTail(HttpClientHolder httpHolder) {
        
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(httpHolder, this, null, (byte) 1));
    }
}
