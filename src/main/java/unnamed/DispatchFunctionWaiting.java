package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.text.StringsKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;
import com.jaldafen.ui.screens.ComposerDraft;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/*
 * Parts of DispatchFunction that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchFunctionWaiting {

    // DispatchFunction, kind 13 (no file builds it; its original lines, which stood commented out in DispatchFunction); waits for ContentItem, LoadedContentItem
    static Object case13(DispatchFunction self, Object value) {
      case 13: {
         ContentItem item = (ContentItem)value;
         return item instanceof LoadedContentItem ? (LoadedContentItem)item : null;
      }
    }

    // DispatchFunction, kind 6 (no file builds it; its original lines, which stood commented out in DispatchFunction); waits for ComposerDraft.content
    static Object case6(DispatchFunction self, Object value) {
      case 6:
         return ((ComposerDraft)value).content;
    }
}
