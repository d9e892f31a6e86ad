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
}
