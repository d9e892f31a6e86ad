/*
 * Maps a small numeric id to one of many zero-argument UI actions, each run against the receiver
 * object stored through the FunctionImpl constructor. invoke() casts the receiver to the type that
 * its id expects, so an id paired with the wrong receiver fails with a ClassCastException. Most
 * branches either launch a coroutine job in a view model scope or read and rewrite a
 * StateFlowCell, and then return Unit.INSTANCE. Id 2 instead returns a content-capture TaggedPair
 * or null, and id 17 returns the text context menu data provider's data().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.net.Uri;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.jaldafen.data.model.MediaPostRetryKt;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.data.model.ReelsScope;
import com.jaldafen.service.EmojiListRepository$Library;
import com.jaldafen.service.emoji.EmojiCopyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor forwards everything except id to FunctionImpl, and invoke() later reads
 * this.receiver from it.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke(); any value other than 0 to 28, including negative bytes,
     * falls to the default branch.
     */
    public final byte id;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    // Runs the bound receiver's action selected by id
    @Override
    public final Object invoke() {
        switch (this.id) {
            // Kind 0 waits in ActionDispatcherWaiting.case0 for TaskViewModel and TaskViewModelJob (no file builds this kind).
            // Kind 1 waits in ActionDispatcherWaiting.case1 for TaskViewModel and TaskViewModelJob (no file builds this kind).
            // Kind 2: compose-ui's content capture session lookup (ViewCompatShims Api29/Api30 on the view),
            // which stands in the library itself; no live file builds this kind, so its copy is kept here as comments.
            // case 2: {
            //     // Stays null unless the device is on API 29 or later and the view has a capture
            //     // session, so callers must accept a null result.
            //     TaggedPair session = null;
            //     View view = (View) this.receiver;
            //     int sdk = Build.VERSION.SDK_INT;
            //     // The configure step needs API 30 and the session lookup needs API 29, so API 29
            //     // does only the lookup and older versions do neither.
            //     if (sdk >= 30) {
            //         ViewApi30.configure(view);
            //     }
            //     if (sdk >= 29) {
            //         ContentCaptureSession captureSession = ViewApi29.getContentCaptureSession(view);
            //         if (captureSession != null) {
            //             session = new TaggedPair(captureSession, view, (byte) 10);
            //         }
            //     }
            //     return session;
            // }
            case 3: {
                // The loop re-reads the value on every failed compareAndSet, so a concurrent
                // writer cannot make the flip use a stale value; true becomes false exactly once.
                // ArticleEngagementViewModel::toggleOutside (ArticleContent): flips whether muted authors show.
                MutableStateFlow flag = ((ArticleEngagementViewModel) this.receiver).getShowMuted();
                Object value;
                // Retry until the flip is applied atomically
                while (!flag.compareAndSet(value = flag.getValue(), !(Boolean) value)) {
                }
                return Unit.INSTANCE;
            }
            case 4:
                // The relay settings' save (DispatchLambda2 binds RelayConfigViewModel::save): the
                // mirror list published, its status text written.
                ((RelayConfigViewModel) this.receiver).publishMirrors();
                return Unit.INSTANCE;
            // Kind 5 waits in ActionDispatcherWaiting.case5 for PostRetryQueue.persist (no file builds this kind).
            case 6: {
                // RelayConfigViewModel::dismissStatus (SwitchedLambda): relayInput holds the publish status text.
                MutableStateFlow statusText = ((RelayConfigViewModel) this.receiver).relayInput;
                // Clears the status text to an empty string rather than to null.
                statusText.setValue("");
                return Unit.INSTANCE;
            }
            case 7: {
                MediaQueueViewModel viewModel = (MediaQueueViewModel) this.receiver;
                MutableStateFlow tags = viewModel.tags;
                // The old TagSet is read before the update so it can be compared afterwards; if
                // withTag returns a set equal to the old one, the typed text stays in tagInput.
                TagSet value = (TagSet) tags.getValue();
                MutableStateFlow tagInput = viewModel.tagInput;
                tags.setValue(value.withTag((String) tagInput.getValue()));
                // Clear the input only when the tag was taken
                if (!Intrinsics.areEqual(tags.getValue(), value)) {
                    tagInput.setValue("");
                }
                return Unit.INSTANCE;
            }
            // Kind 8 waits in ActionDispatcherWaiting.case8 for NavigationHost (no file builds this kind).
            // Kind 9 waits in ActionDispatcherWaiting.case9 for ComposerViewModel and ComposerJob (no file builds this kind).
            // Kind 10 waits in ActionDispatcherWaiting.case10 for ComposerViewModel and ComposerJob (no file builds this kind).
            // Clears the editor message by setting it to null, whereas id 6 clears its text to an
            // empty string.
            case 11:
                ((LazyListRef) this.receiver).message.setValue(null);
                return Unit.INSTANCE;
            case 12: {
                MutableStateFlow showPreview = ((LazyListRef) this.receiver).nip04;
                // Plain read-then-write toggle, unlike the compareAndSet loop of id 3.
                showPreview.setValue(!(Boolean) showPreview.getValue());
                return Unit.INSTANCE;
            }
            case 13: {
                MutableStateFlow message = ((LazyListRef) this.receiver).message;
                message.setValue("There's no photo on the clipboard.");
                return Unit.INSTANCE;
            }
            case 14:
                // LazyListRef::sendMessage (ScreenContentLambda9's send button): the trimmed text
                // and the attached image go out unless both are empty or a send runs; the body
                // that stood here is LazyListRef.sendMessage's.
                ((LazyListRef) this.receiver).sendMessage();
                return Unit.INSTANCE;
            case 15:
                ((LazyListRef) this.receiver).setAttachment(null);
                return Unit.INSTANCE;
            // Kind 16 waits in ActionDispatcherWaiting.case16 for ScreenState and ScreenActions (no file builds this kind).
            case 17:
                // The only branch that returns the receiver's own result instead of Unit.
                return ((TextContextMenuDataProvider) this.receiver).data();
            // Kind 18 waits in ActionDispatcherWaiting.case18 for EmojiPickerViewModel and EmojiTask (no file builds this kind).
            case 19:
                ((EmojiPickerViewModel) this.receiver).selection.setValue(null);
                return Unit.INSTANCE;
            case 20:
                ((EmojiPickerViewModel) this.receiver).selection.setValue(null);
                return Unit.INSTANCE;
            case 21:
                ((PlayerScreenModel) this.receiver).close();
                return Unit.INSTANCE;
            case 22: {
                // FeedController2::toggleShowReplies (FeedSettingsScreen): the inverted showReplies
                // is written to the config, which the repository's showReplies follows, instead of
                // setting the state cell directly.
                FeedController2 controller = (FeedController2) this.receiver;
                FeedRepository repository = controller.feedState;
                boolean enabled = !(Boolean) repository.showReplies.getValue();
                controller.settingsHolder.applyUpdate(ConfigFlagUpdates.showReplies(enabled));
                return Unit.INSTANCE;
            }
            case 23: {
                MutableStateFlow detailsVisible = ((FeedController2) this.receiver).feedState.detailsVisible;
                detailsVisible.setValue(!(Boolean) detailsVisible.getValue());
                return Unit.INSTANCE;
            }
            case 24:
                // FeedController2::toggleAutoLoad (FeedSettingsScreen): the config updated through
                // FeedSwitch's kind 29, which flips autoLoadNewPosts.
                ((FeedController2) this.receiver).settingsHolder.applyUpdate((kotlin.jvm.functions.Function1) new FeedSwitch((byte) 29));
                return Unit.INSTANCE;
            case 25: {
                // FeedController2::toggleShowReposts (FeedSettingsScreen): the inverted showReposts
                // is written to the config, and the feed is refreshed right after.
                FeedController2 controller = (FeedController2) this.receiver;
                FeedRepository repository = controller.feedState;
                boolean enabled = !(Boolean) repository.showReposts.getValue();
                controller.settingsHolder.applyUpdate(ConfigFlagUpdates.showReposts(enabled));
                FeedSubscriptions.refreshFeed(repository);
                return Unit.INSTANCE;
            }
            // 26 and 27 are FeedScreenContent's FeedController2::refreshMarketplace and
            // ::loadMarketplaceIfNeeded (the marketplace listings fetched again / when none show).
            case 26:
                ((FeedController2) this.receiver).refreshMarketplace();
                return Unit.INSTANCE;
            case 27:
                ((FeedController2) this.receiver).loadMarketplaceIfNeeded();
                return Unit.INSTANCE;
            case 28: {
                ReelsScopePicker picker = ((FeedController2) this.receiver).scopePicker;
                // Hides the picker first and then selects GLOBAL; id 27 instead calls close() and
                // selects nothing.
                picker.visible.setValue(Boolean.FALSE);
                picker.select(ReelsScope.GLOBAL);
                return Unit.INSTANCE;
            }
            // Handles id 29 and every other unlisted id by hiding the scope picker without
            // changing the scope.
            default:
                ((FeedController2) this.receiver).scopePicker.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
