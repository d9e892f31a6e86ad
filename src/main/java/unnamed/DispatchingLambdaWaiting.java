package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.navigation.NavigatorState;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;
import com.jaldafen.data.model.ArticleEngagement;
import com.jaldafen.data.model.ArticleEngagementEvent;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.PostingAccount;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.relay.HavenConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Parts of DispatchingLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchingLambdaWaiting {

    // DispatchingLambda, kind 7 (no file builds it; its original lines, which stood commented out in DispatchingLambda); waits for FeedActions, ArticleEngagement.reactionTags, EventPublisher.sendReaction; ComposeUtils2's time dialog, which the first commit had build it, takes TimePickerContent
    static Object case7(DispatchingLambda self) {
            case 7:
                // Sends a reaction to the given feed note through the publisher. The tags come
                // from the note's id, kind, author and tags plus the configured nostr URL.
                FeedActions actions = (FeedActions) firstArg;
                FeedNote post = (FeedNote) secondArg;
                EventPublisher signer = actions.publisher;
                String noteId = post.getId();
                ArticleEngagement tagBuilder = ArticleEngagement.INSTANCE;

                String postId = post.getId();
                int postKind = post.getKind();
                String postAuthor = post.getPubkey();
                List<List<String>> postTags = post.getTags();

                String nostrURL = ((HavenConfig) actions.client.configStore.havenConfig.getValue()).getNostrURL();
                // A null URL is replaced so that reactionTags always receives a non-null string.
                if (nostrURL == null) nostrURL = "";

                List<List<String>> tags = tagBuilder.reactionTags(postId, postKind, postAuthor, postTags, nostrURL);
                EventPublisher.sendReaction(signer, noteId, null, tags, null, 10);

                return Unit.INSTANCE;
    }

    // DispatchingLambda, kind 18 (no file builds it; its original lines, which stood commented out in DispatchingLambda); waits for NoteFeedModel, HavenRepository
    static Object case18(DispatchingLambda self) {
            case 18:
                NoteFeedModel feed = (NoteFeedModel) this.firstArg;
                String npub = (String) this.secondArg;

                HavenRepository blossom = feed.repository;
                HavenConfig cfg = (HavenConfig) blossom.configStore.havenConfig.getValue();
                // The blocked list is looked up for the active or owner npub; when that account
                // has no entry, an empty list is used instead.
                List<String> blocked = (List) cfg.getPrivateBlockedNpubsPerAccount().get(cfg.activeOrOwnerNpub());
                List pubkeysToInclude = blocked != null ? blocked : CollectionsKt.emptyList();

                // The npub is handed to the repository before the feed reloads with a
                // single-author list that holds only that npub.
                blossom.handleNpub(npub);

                NoteFeedModel.reload(feed, null, CollectionsKt.listOf(npub), pubkeysToInclude, 1);
                return Unit.INSTANCE;
    }
}
