package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.widget.VaultSnapshot;
import java.util.List;
import java.util.Set;

/*
 * Parts of DispatchLambda2 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchLambda2Waiting {

    // DispatchLambda2, kind 1 (no file builds it; its original lines, which stood commented out in DispatchLambda2); waits for ContentRenderer.render, ContentSlot
    static Object case1(DispatchLambda2 self, Object obj, Object obj2) {
            case 1:
                ((Integer) obj2).getClass();
                ContentRenderer.render((ContentSlot) this.first, (Modifier) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
    }

    // DispatchLambda2, kind 4 (no file builds it; its original lines, which stood commented out in DispatchLambda2); waits for AppUtilities.renderAll over ContentItem
    static Object case4(DispatchLambda2 self, Object obj, Object obj2) {
            case 4:
                ((Integer) obj2).getClass();
                AppUtilities.renderAll((ContentItem[]) this.first, (Function2) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
    }

    // DispatchLambda2, kind 5 (no file builds it; its original lines, which stood commented out in DispatchLambda2); waits for AppUtilities.renderOne over ContentItem
    static Object case5(DispatchLambda2 self, Object obj, Object obj2) {
            case 5:
                ((Integer) obj2).intValue();
                AppUtilities.renderOne((ContentItem) this.first, (Function2) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
    }

    // DispatchLambda2, kind 6 (no file builds it; its original lines, which stood commented out in DispatchLambda2); waits for ColorScheme2.apply, ItemStyle
    static Object case6(DispatchLambda2 self, Object obj, Object obj2) {
            case 6:
                ((Integer) obj2).intValue();
                ColorScheme2.apply((ItemStyle) this.first, (DatePickerFormatter) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
    }

    // DispatchLambda2, kind 7 (no file builds it; its original lines, which stood commented out in DispatchLambda2); waits for FloatUtils.renderList
    static Object case7(DispatchLambda2 self, Object obj, Object obj2) {
            case 7:
                ((Integer) obj2).getClass();
                // intArg goes in as a plain argument here, and the flags are the constant 385, not
                // derived from intArg.
                FloatUtils.renderList((List) this.second, this.intArg, (Function0) this.first, (Composer) obj, ComposeSupport.interleaveBits(385));
                return Unit.INSTANCE;
    }

    // DispatchLambda2, kind 8: the restart block of FollowListSheet.kt's followListSheet, which only this kind calls (a
    // closed loop; FollowListSheet.kt is in no build list); waits for followListSheet and the names it needs (EmojiSetHolder's
    // entriesFlow, loadingFlow, errorFlow and profileFlow, ScreenContentLambdaInstance3)
    static Object case8(DispatchLambda2 self, Object obj, Object obj2) {
            case 8:
                ((Integer) obj2).getClass();
                FollowListSheetKt.followListSheet((EmojiSetHolder) this.first, (Function0) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
    }

    // DispatchLambda2, kind 11 (no file builds it; its original lines, which stood commented out in DispatchLambda2); waits for FeedBindings.bind
    static Object case11(DispatchLambda2 self, Object obj, Object obj2) {
            case 11:
                ((Integer) obj2).getClass();
                FeedBindings.bind((List) this.second, (FeedController2) this.first, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
    }

    // DispatchLambda2, kind 21 (no file builds it; its original lines, which stood commented out in DispatchLambda2); waits for NostrUiUtils.DualSlotLayout
    static Object case21(DispatchLambda2 self, Object obj, Object obj2) {
            case 21:
                ((Integer) obj2).intValue();
                NostrUiUtils.DualSlotLayout((Function0) this.first, (Function0) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
    }

}
