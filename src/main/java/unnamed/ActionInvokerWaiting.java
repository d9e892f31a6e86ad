/*
 * ActionInvoker's cases that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. Files build cases 4 (MirrorListContent) and 7 (FeedDashboardLambda); the switch falls
 * to its default for the cases kept here, as for any unknown case. Each caseN method takes the instance as self;
 * firstArg to sixthArg and result in the moved lines are invoke's locals. This file is in no build list.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import com.jaldafen.app.R;
import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThread;
import com.jaldafen.data.model.FeedThreadEntry;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.PostingAccount;
import com.jaldafen.service.LNURLPayResponse;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

final class ActionInvokerWaiting {

    // ActionInvoker case 3: waits for PublishViewModel, PostTarget, AccountStore, AccountLocks and PublishTask, which no file holds. No file builds this case.
    static Object case3(ActionInvoker self) {
        switch (caseIndex) {
            case 3: {
                // Both texts are read at call time and passed with the account lock to
                // PublishTask.
                PublishViewModel viewModel = (PublishViewModel) firstArg;
                PostTarget target = (PostTarget) fourthArg;
                List list = (List) fifthArg;
                Function0 onDone = (Function0) sixthArg;
                State primaryState = (MutableState) secondArg;
                State secondaryState = (MutableState) thirdArg;
                String primaryText = (String) primaryState.getValue();
                String secondaryText = (String) secondaryState.getValue();
                MutableStateFlow errorMessage = viewModel.errorMessage;
                target.getClass();
                primaryText.getClass();
                secondaryText.getClass();
                onDone.getClass();
                MutableStateFlow inProgress = viewModel.inProgress;
                // A publish already in progress makes this call a no-op, so repeated taps cannot
                // start a second PublishTask.
                if (!(Boolean) inProgress.getValue()) {
                    AccountStore accounts = viewModel.accounts;
                    accounts.getClass();
                    PostingAccount.Lock lock = AccountLocks.currentLock(accounts);
                    String npub = target.npub;
                    // A target bound to an npub must match the npub of the current account lock; a
                    // null npub accepts any account.
                    if (npub != null && !npub.equals(lock.getNpub())) {
                        errorMessage.setValue("Switch to that account first.");
                    } else {
                        // inProgress is set and the error cleared before launching, so the guard
                        // above already blocks the next call.
                        inProgress.setValue(Boolean.TRUE);
                        errorMessage.setValue(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishTask(viewModel, list, primaryText, secondaryText, lock, onDone, null));
                    }
                }
                return result;
            }
        }
        return null;
    }
}
