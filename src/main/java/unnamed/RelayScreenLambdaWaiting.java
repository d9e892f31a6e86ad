/*
 * RelayScreenLambda's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into RelayScreenLambda
 * when its names are written and a live file builds it.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.PushPrefs;
import java.util.List;
import java.util.Map;

final class RelayScreenLambdaWaiting {

    // RelayScreenLambda kind 4 (the default branch: the relay screen's overflow menu), kept out unchanged: no file calls the kind 4 constructor. It waits for MenuItemContent.firstLabel, firstIcon, linkIcon and ColorLambda.
    static Object caseDefault(RelayScreenLambda self, Object scope, Object composerArg, Object changedArg) {
                    // Menu variant: an optional first item, an optional link item, then a last
                    // item that is always shown.
                    Function0 onFirstAction = (Function0) first;
                    ExternalLink link = (ExternalLink) second;
                    Function0 onLastAction = (Function0) third;
                    MutableState expanded = (MutableState) fourth;
                    Context context = (Context) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The first item is emitted only when its action is present; otherwise an
                        // empty replace group keeps the slot layout in step.
                        if (onFirstAction != null) {
                            composer.startReplaceGroup(149777410);
                            ComposableLambda firstLabel = MenuItemContent.firstLabel;
                            boolean firstChanged = composer.changed(onFirstAction);
                            Object onFirstClick = composer.rememberedValue();
                            if (firstChanged || onFirstClick == empty) {
                                // The click handler wraps the action together with the expanded
                                // state, and is rebuilt when composer.changed reports a new
                                // action.
                                onFirstClick = new MenuItemAction(onFirstAction, expanded, (byte) 24);
                                composer.updateRememberedValue(onFirstClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(firstLabel, (Function0) onFirstClick, null, MenuItemContent.firstIcon, null, false, null, null, null, composer, 3078, 500);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(150183913);
                            composer.endReplaceGroup();
                        }
                        // The link item's label is built from the link itself, and its handler
                        // needs the context, the link and the expanded state.
                        if (link == null) {
                            composer.startReplaceGroup(150229730);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(150229731);
                            ComposableLambda linkLabel = ComposableLambdaKt.rememberComposableLambda(969537216, true, new RenderStep(link, (byte) 3), composer, 54);
                            // Non-short-circuit |, so both instance checks run each pass; a new
                            // context or link rebuilds the handler.
                            boolean linkChanged = composer.changedInstance(context) | composer.changedInstance(link);
                            Object onLinkClick = composer.rememberedValue();
                            if (linkChanged || onLinkClick == empty) {
                                onLinkClick = new LinkLambda(context, link, expanded, (byte) 2);
                                composer.updateRememberedValue(onLinkClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(linkLabel, (Function0) onLinkClick, null, MenuItemContent.linkIcon, null, false, null, null, null, composer, 3078, 500);
                            composer.endReplaceGroup();
                        }
                        // When neither optional item is present an empty group is opened;
                        // otherwise ProgressSpinner.show runs before the last item.
                        if (onFirstAction == null && link == null) {
                            composer.startReplaceGroup(150808873);
                        } else {
                            composer.startReplaceGroup(-1380609108);
                            ComposeCalls.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        }
                        // Closes whichever group the previous if/else opened.
                        composer.endReplaceGroup();
                        long tint;
                        // The tint is the theme onSurface color when flag is set, and
                        // fallbackOnSurface otherwise.
                        if (flag) {
                            tint = AppColors.primaryText();
                        } else {
                            tint = AppColors.primaryText();
                        }
                        // The label (variant 5) and the icon (variant 6) get the same flag and
                        // tint, so they always share one color.
                        ComposableLambda lastLabel = ComposableLambdaKt.rememberComposableLambda(-1813228247, true, new ColorLambda(flag, tint, (byte) 5), composer, 54);
                        // The last handler is rebuilt only when onLastAction changes; it also
                        // captures expanded.
                        boolean lastChanged = composer.changed(onLastAction);
                        Object onLastClick = composer.rememberedValue();
                        if (lastChanged || onLastClick == empty) {
                            onLastClick = new MenuItemAction(onLastAction, expanded, (byte) 23);
                            composer.updateRememberedValue(onLastClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(lastLabel, (Function0) onLastClick, null, ComposableLambdaKt.rememberComposableLambda(914994246, true, new ColorLambda(flag, tint, (byte) 6), composer, 54), null, false, null,
                                null, null, composer, 3078, 500);
                    } else {
                        // Skipped pass: the menu items from the last run stay as they were.
                        composer.skipToGroupEnd();
                    }
    }

    // RelayScreenLambda kind 3 (the info row), kept out unchanged: only ProfileFeedScreen (built, nothing creates it) builds it. It waits for InfoCard.
    static Object case3(RelayScreenLambda self, Object scope, Object composerArg, Object changedArg) {
        switch (self.kind) {
            case 3:
                {
                    // Info row: the text to copy, a label, a detail line, a clipboard holder and a
                    // click action.
                    String text = (String) first;
                    String label = (String) second;
                    String detail = (String) third;
                    ClipboardManager clipboardHolder = (ClipboardManager) fourth;
                    Function0 onClick = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Both checks always run because of the non-short-circuit |; the copy
                        // action is rebuilt when the text or the clipboard holder instance
                        // changes.
                        boolean inputsChanged = composer.changed(text) | composer.changedInstance(clipboardHolder);
                        Object onCopy = composer.rememberedValue();
                        if (inputsChanged || onCopy == empty) {
                            onCopy = new ActionTask2(text, clipboardHolder, (byte) 2);
                            composer.updateRememberedValue(onCopy);
                        }
                        // flag is passed as the highlighted state, and onClick goes through
                        // without caching since it comes from the caller.
                        InfoCard.infoRow(0, (Function0) onCopy, onClick, composer, text, label, detail, this.flag);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return null;
    }

    // RelayScreenLambda kind 2 (the notification settings) is built in RelayScreenLambda.
}
