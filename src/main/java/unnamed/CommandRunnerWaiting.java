/*
 * CommandRunner's opcodes that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. Files build opcodes 0, 8, 12, 13, 14, 24, 25 and 27-29; the switch falls to its
 * default for the opcodes kept here, as for any unknown opcode. Each caseN method takes the instance as self
 * (the receiver in the moved lines stands for self's). This file is in no build list.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.jaldafen.data.model.NwcBackup;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CommandRunnerWaiting {

    // CommandRunner opcode 16: waits for StateHolder2, which no file holds. No file builds this opcode.
    static Object case16(CommandRunner self) {
        switch (this.opcode) {
         case 16:
            ((StateHolder2)this.receiver).state.setValue(IdleState.INSTANCE);
            return Unit.INSTANCE;
        }
        return null;
    }

    // CommandRunner opcode 17: waits for StateHolder2, which no file holds. No file builds this opcode.
    static Object case17(CommandRunner self) {
        switch (this.opcode) {
         case 17:
            ((StateHolder2)this.receiver).state.setValue(IdleState.INSTANCE);
            return Unit.INSTANCE;
        }
        return null;
    }

    // CommandRunner opcode 18: waits for StateHolder2, which no file holds. No file builds this opcode.
    static Object case18(CommandRunner self) {
        switch (this.opcode) {
         case 18:
            ((StateHolder2)this.receiver).state.setValue(IdleState.INSTANCE);
            return Unit.INSTANCE;
        }
        return null;
    }

    // CommandRunner opcode 19: waits for BackgroundModifiers, which no file holds. No file builds this opcode.
    static Object case19(CommandRunner self) {
        switch (this.opcode) {
         case 19: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            // Reapplies the relay list the view model already holds.
            BackgroundModifiers.applyRelays(onboardingViewModel, BackgroundModifiers.currentRelays(onboardingViewModel));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // CommandRunner opcode 20: waits for BackgroundModifiers, which no file holds. No file builds this opcode.
    static Object case20(CommandRunner self) {
        switch (this.opcode) {
         case 20: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            onboardingViewModel.keyErrorState.setValue(null);
            // Clears relayError first, then replaces the relays with the active feed relays from
            // the current config after dedupeValidItems.
            BackgroundModifiers.applyRelays(onboardingViewModel, FeedUiUtilsKt.dedupeValidItems(((HavenConfig)onboardingViewModel.keyRepository.configFlow.getValue()).getActiveFeedRelays()));
            return Unit.INSTANCE;
         }
        }
        return null;
    }
}
