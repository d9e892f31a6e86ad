/*
 * Behaves as a one-argument function whose branch is fixed by the byte kind given at construction.
 * invoke switches on kind and casts p1 to the type that branch expects, so a kind paired with the
 * wrong argument type fails with ClassCastException. Some branches build string keys or values
 * from the argument. Others list text-processing activities, report messages, fill an animation
 * queue or draw clipped content. Branches that yield nothing useful return the shared Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.data.model.PostEngagementQuery;
import com.jaldafen.data.model.Reel;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DispatchFunction4 implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 28 falls through to the default
     * drawing branch.
     */
    public final byte kind;

    public DispatchFunction4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        // u is the common Unit.INSTANCE result returned by branches that only perform side effects.
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List list = (List) p1;
                // getClass() is called only for its null check: a null argument throws
                // NullPointerException here rather than being returned.
                list.getClass();
                return list;
            }
            case 1: {
                // Compose's popup view (internal to compose-ui, public to javac): its
                // onCommitAffectingPopupPosition, placing the popup again after a change it read.
                PopupLayout containerView = (PopupLayout) p1;
                // A detached view is left alone; the call returns u either way.
                if (containerView.isAttachedToWindow()) {
                    containerView.updatePosition();
                }
                return u;
            }
            case 2:
                return PostEngagementQuery.parse((String) p1);
            case 3: {
                Context context = (Context) p1;
                context.getClass();
                return CollectionsKt.emptyList();
            }
            case 4: {
                AccountEntry entry = (AccountEntry) p1;
                entry.getClass();
                return entry.profile.pubkeyHex;
            }
            case 5: {
                Object[] args = new Object[1];
                byte value = (Byte) p1;
                // Masking with 0xFF turns the signed byte into 0 to 255, so (byte) -1 formats as
                // "ff" and not as a negative number; %02x pads to two digits, so 10 becomes "0a".
                args[0] = Integer.valueOf(value & 0xFF);
                args = Arrays.copyOf(args, args.length);
                return String.format(Locale.ROOT, "%02x", args);
            }
            case 6: {
                Context context = (Context) p1;
                // Foundation's text context menu query (ProcessTextApi23Impl's, internal), done here
                // through the Android API as the library does it.
                PackageManager pm = context.getPackageManager();
                // Asks the package manager for every activity that accepts ACTION_PROCESS_TEXT
                // with plain text, passing no extra query flags.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
                // Presized to the full result, since at most every entry survives the filter.
                List<ResolveInfo> available = new ArrayList<>(activities.size());
                for (ResolveInfo info : activities) {
                    ActivityInfo activityInfo = info.activityInfo;
                    // Activities of other apps must be exported and their permission granted
                    boolean isOwnPackage = context.getPackageName().equals(activityInfo.packageName);
                    if (!isOwnPackage) {
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the
                        // permission is held; any other result drops the entry.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    available.add(info);
                }
                // Activities in this app's own package are kept whether or not they are exported
                // or guarded by a permission.
                return available;
            }
            case 7: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 8: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 9: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                SemanticsPropertiesKt.setContentDescription(profile, "Profile banner");
                return u;
            }
            case 10: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 11: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 12: {
                JsonBuilder headers = (JsonBuilder) p1;
                headers.getClass();
                headers.setIgnoreUnknownKeys(true);
                return u;
            }
            case 13: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 14: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                SemanticsPropertiesKt.setContentDescription(profile, "Profile picture");
                return u;
            }
            case 15: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 16: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                SemanticsPropertiesKt.setContentDescription(profile, "Audio");
                return u;
            }
            case 17: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 18: {
                SemanticsPropertyReceiver profile = (SemanticsPropertyReceiver) p1;
                profile.getClass();
                return u;
            }
            case 19: {
                JsonBuilder headers = (JsonBuilder) p1;
                headers.getClass();
                headers.setIgnoreUnknownKeys(true);
                // Unlike case 12, this branch also turns explicitNulls off, as NwcClient's Json does.
                headers.setExplicitNulls(false);
                return u;
            }
            case 20: {
                ((Boolean) p1).booleanValue();
                return u;
            }
            case 21: {
                List filteredEvents = (List) p1;
                filteredEvents.getClass();
                // The key is "shop-" followed by the id of the list's first MarketListing.
                return "shop-" + ((MarketListing) CollectionsKt.first(filteredEvents)).getId();
            }
            case 22: {
                FeedNote note = (FeedNote) p1;
                note.getClass();
                return note.getId();
            }
            case 23: {
                FeedNote note = (FeedNote) p1;
                note.getClass();
                return "article-" + note.getId();
            }
            case 24: {
                List filteredEvents = (List) p1;
                filteredEvents.getClass();
                // Here the list's first element is an IndexedValue whose value is a Reel, and the
                // key is "divine-" plus that reel's id.
                return "divine-" + ((Reel) ((IndexedValue) CollectionsKt.first(filteredEvents)).getValue()).getId();
            }
            case 25: {
                String error = (String) p1;
                error.getClass();
                Reporter reporter = Reporter.INSTANCE;
                // Cases 25 and 26 are identical: the text is wrapped by listOf and
                // passed to Reporter.report with the same fixed arguments.
                Reporter.report(CollectionsKt.listOf(error), 0, null, null, null, null, 116);
                return u;
            }
            case 26: {
                String msg = (String) p1;
                msg.getClass();
                Reporter reporter = Reporter.INSTANCE;
                Reporter.report(CollectionsKt.listOf(msg), 0, null, null, null, null, 116);
                return u;
            }
            case 27: {
                KeyframesSpec.KeyframesSpecConfig queue = (KeyframesSpec.KeyframesSpecConfig) p1;
                // Over 6000 ms the keyframes turn by 90 degrees in 300 ms and then hold for 1200
                // ms, four times: 90 at 300 and 1500, 180 at 1800 and 3000, 270 at 3300 and 4500,
                // and 360 at 4800 and 6000.
                queue.setDurationMillis(6000);
                Float quarterTurn = 90.0f;
                // Only this first keyframe is given an easing curve.
                queue.using(queue.at(quarterTurn, 300), EasingKt.getFastOutSlowInEasing());
                queue.at(quarterTurn, 1500);
                Float halfTurn = 180.0f;
                queue.at(halfTurn, 1800);
                queue.at(halfTurn, 3000);
                Float threeQuarterTurn = 270.0f;
                queue.at(threeQuarterTurn, 3300);
                queue.at(threeQuarterTurn, 4500);
                Float fullTurn = 360.0f;
                queue.at(fullTurn, 4800);
                queue.at(fullTurn, 6000);
                return u;
            }
            case 28:
                SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) p1, ProgressBarRangeInfo.Companion.getIndeterminate());
                return u;
            default: {
                ContentDrawScope scope = (ContentDrawScope) p1;
                DrawContext drawContext = scope.getDrawContext();
                // The size is read before any drawing so that DrawHelpers.restoreCanvas can put the
                // draw context back afterwards.
                long size = DrawHelpers.contextSize(drawContext);
                drawContext.getCanvas().save();
                try {
                    DrawHelpers.clipRect(drawContext.getTransform(), -Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    scope.drawContent();
                } finally {
                    // The restore sits in finally, so the canvas save is undone even if
                    // drawContent throws.
                    DrawHelpers.restoreCanvas(drawContext, size);
                }
                return u;
            }
        }
    }
}
