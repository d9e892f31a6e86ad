/*
 * ActionDispatch's tags that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. Files build tags 7, 19, 22, 24, 25, 26 and 28 (tag 7, FeedModeState's, is back in
 * ActionDispatch); the switch falls to its default for the tags kept here, as for any
 * unknown tag. Each caseN method takes the instance as self (first and second in the moved lines stand for self's).
 * This file is in no build list.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.media3.common.Player;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Result;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;
import androidx.media3.exoplayer.ExoPlayer;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.SuggestedMediaServer;
import com.jaldafen.data.model.VaultSearchLogic;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.RelayForegroundService;

final class ActionDispatchWaiting {

    // ActionDispatch tag 23: waits for DashboardTask, VaultViewModel.refreshRequested, AppHelpers2.scheduleSave and VaultSubscriptions, which no file holds. No file builds this tag.
    static Object case23(ActionDispatch self) {
        switch (tag) {
      case 23 -> {
        VaultViewModel viewModel = (VaultViewModel) first;
        VaultActivityRepository repository = (VaultActivityRepository) second;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardTask(viewModel, null, (byte) 11));
        // A refresh is flagged and a save scheduled only when events are already queued.
        if (!viewModel.getQueuedEvents().isEmpty()) {
          MutableStateFlow refreshRequested = viewModel.refreshRequested;
          Boolean requested = Boolean.TRUE;
          refreshRequested.setValue(requested);
          AppHelpers2.scheduleSave(viewModel);
        }

        boolean running = RelayForegroundService.relayStatus.getValue() == RelayState.RUNNING;
        boolean ready = (Boolean) RelayForegroundService.ready.getValue();
        // Sync is attempted only when the relay is both running and ready. A thrown failure is
        // captured in nf8 and logged, not propagated.
        if (running && ready) {
          Object outcome;
          try {
            HavenBridge.INSTANCE.requestRelaySync();
            outcome = Unit.INSTANCE;
          } catch (Throwable e) {
            outcome = new Result.Failure(e);
          }

          Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
          if (error != null) {
            HashUtils.logFailure("requestRelaySync failed: ", error.getMessage(), "DashboardVM");
          }

          // While not paused, existing flows get their retry counts reset, but only when
          // recipesFlow exists; otherwise the subscriptions are created. Either way the initial
          // load starts next.
          if (!VaultSubscriptions.isPaused(viewModel)) {
            RelayClient2 recipes = viewModel.getRelayClientA();
            if (recipes != null) {
              recipes.retryDelay = 0;
              RelayClient2 profiles = viewModel.getRelayClientB();
              if (profiles != null) {
                profiles.retryDelay = 0;
              }

              RelayClient2 notes = viewModel.getRelayClientC();
              if (notes != null) {
                notes.retryDelay = 0;
              }

              RelayClient2 zaps = viewModel.getRelayClientD();
              if (zaps != null) {
                zaps.retryDelay = 0;
              }
            } else {
              VaultSubscriptionsKt.connectToLocalRelay(viewModel);
            }
          }

          viewModel.startInitialLoad();
        } else {
          viewModel.startInitialLoad();
        }

        // Completed on every path, after the load has been started.
        repository.getReadRequests().offer(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
        }
        return null;
    }
}

