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

    // RelayScreenLambda kind 2 (the notification settings with per-account push prefs), kept out unchanged: no file calls the kind 2 constructor. It waits for HelpButtons, NotifyLambda and DeleteForeverAction.
    static Object case2(RelayScreenLambda self, Object scope, Object composerArg, Object changedArg) {
        switch (self.kind) {
            case 2:
                {
                    // Notification settings
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The npub list drives the per-account section; its size also decides whether
                    // the third settings card is shown.
                    List npubs = (List) first;
                    Function1 onToggle = (Function1) second;
                    AppColors colorSet = (AppColors) third;
                    // The holder sits in fifth and the config state in fourth, in line with the
                    // kind-2 constructor.
                    RelayConfigHolder configHolder = (RelayConfigHolder) fifth;
                    // Read before the skip check; its profiles map is read later for names and
                    // avatars.
                    NostrService profileSource = configHolder.nostr;
                    MutableState configState = (MutableState) fourth;
                    PaddingValues padding = (PaddingValues) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Same padding change test as the blocked people branch, since this column is
                    // also padded by scope.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = Modifier.Companion;
                        Modifier scrollModifier = LayoutSteps.scrollableColumn(composer, PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), padding), false, 14, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        ComposeCompositionHelper.setKeyHash(hash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Full-width header row: a weighted inner row with the title and help
                        // button, then the enable switch at the end.
                        Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        ComposeCompositionHelper.setKeyHash(headerHash, composer, setHash, composer);
                        // Sets the header row's modifier and returns a weight of 1 for the inner
                        // title row, so the title takes the remaining width and pushes the switch
                        // to the end.
                        LayoutWeightElement titleWeight = LayoutSteps.applyModifierWeight(composer, headerMaterialized, setModifier, 1.0F, true);
                        MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
                        NodeUpdater.set(setLocals, composer, titleLocals);
                        ComposeCompositionHelper.setKeyHash(titleHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, titleMaterialized);
                        long onSurface = AppColors.primaryText();
                        long titleSize = TextUnits.sp(16);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        Texts.text("Notifications", null, onSurface, titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1597446, 0, 262058);
                        HelpButtons.helpButton(HelpTopic.NOTIFY_ENABLE, null, composer, 6);
                        // Closes the inner title row; the switch below is emitted into the header
                        // row after it.
                        composer.endNode();
                        SwitchColors switchColors = SwitchColorDefaults.colors(AppColors.secondaryText(), colorSet.accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532);
                        // The enabled value shown comes only from flag; onToggle reports taps, and
                        // a new instance must be built with the new value for the screen to
                        // change.
                        boolean enabled = this.flag;
                        SwitchKt.Switch(enabled, onToggle, null, null, false, switchColors, null, composer, 0, 92);
                        // Closes the header row and adds 16 of space before the settings cards.
                        LayoutHelpers.endAndSpace(composer, true, modifier, 16.0F, composer);
                        // Each enabled section opens a replace group with its own key, and the
                        // disabled path opens and closes an empty group with a different key,
                        // keeping the slot layout in step when enabled flips.
                        if (enabled) {
                            composer.startReplaceGroup(-438534687);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            // Each card is a full-width surface with 12 rounded corners on the
                            // tertiary color; its body is a NotifyLambda picked by the variant
                            // byte (0, 1 or 2).
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1485490828, true, new NotifyLambda(enabled, configHolder, configState, (byte) 0), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-437989800);
                            composer.endReplaceGroup();
                        }
                        if (enabled) {
                            composer.startReplaceGroup(-437873271);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-416208291, true, new NotifyLambda(enabled, configHolder, configState, (byte) 1), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-437336072);
                            composer.endReplaceGroup();
                        }
                        // The third card is shown only when there is more than one account; with a
                        // single npub it is left out even when notifications are on.
                        if (enabled && npubs.size() > 1) {
                            composer.startReplaceGroup(-437190186);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(242174588, true, new NotifyLambda(enabled, configHolder, configState, (byte) 2), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-436603976);
                            composer.endReplaceGroup();
                        }
                        // Sound section: a secondary-colored label with 8 of bottom padding, then
                        // a card whose body is built by DeleteForeverAction variant 5.
                        if (enabled) {
                            composer.startReplaceGroup(-436435801);
                            long secondary = AppColors.secondaryText();
                            long soundSize = TextUnits.sp(13);
                            Texts.text("Sound", Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F), secondary, soundSize, null, medium, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
                            RoundedCornerShape shape = Shapes.rounded(12.0F);
                            long tertiary = AppColors.surfaceVariant();
                            Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(900557467, true, new DeleteForeverAction(configHolder, configState, (byte) 5), composer, 54), composer, 12582918, 120);
                            LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-435988936);
                            composer.endReplaceGroup();
                        }
                        // Fixed 8 spacing before the per-account rows, emitted whether or not
                        // notifications are enabled.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                        if (enabled) {
                            composer.startReplaceGroup(-435686035);
                            // One header row and one preferences card per npub, in list order; an
                            // empty list gives no rows.
                            for (String npub : (List<String>) npubs) {
                                // The owner badge shows only for the npub equal to the current
                                // config's owner npub.
                                boolean isOwner = Intrinsics.areEqual(npub, ((HavenConfig) configState.getValue()).getOwnerNpub());
                                Map profiles = (Map) profileSource.profiles.getValue();
                                HavenBridge bridge = HavenBridge.INSTANCE;
                                // decodeNpub may give null; the empty string is then used as the
                                // map key, so an npub that fails to decode finds a profile only if
                                // one is stored under that key.
                                String pubkey = bridge.decodeNpub(npub);
                                FeedProfile profile = (FeedProfile) profiles.get(pubkey == null ? "" : pubkey);
                                String bestName;
                                // Falls back to StringsKt.take(npub, 12) plus "..." when there
                                // is no profile or the profile has no best name.
                                if (profile == null || (bestName = profile.getBestName()) == null) {
                                    bestName = StringsKt.take(npub, 12).concat("...");
                                }
                                Modifier accountRowModifier = Paddings.padding(modifier, 0.0F, 8.0F, 0.0F, 8.0F);
                                MeasurePolicy accountRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                                int accountRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap accountRowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier accountRowMaterialized = ComposedModifierKt.materializeModifier(composer, accountRowModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, accountRowPolicy);
                                NodeUpdater.set(setLocals, composer, accountRowLocals);
                                ComposeCompositionHelper.setKeyHash(accountRowHash, composer, setHash, composer);
                                NodeUpdater.set(setModifier, composer, accountRowMaterialized);
                                // The profile map is read again and the npub decoded again for the
                                // avatar, in the same way as for the name above.
                                Map avatarProfiles = (Map) profileSource.profiles.getValue();
                                String avatarKey = bridge.decodeNpub(npub);
                                if (avatarKey == null) {
                                    avatarKey = "";
                                }
                                FeedProfile avatarProfile = (FeedProfile) avatarProfiles.get(avatarKey);
                                String pictureUrl = avatarProfile != null ? avatarProfile.getPictureURL() : null;
                                String avatarPubkey = bridge.decodeNpub(npub);
                                // The avatar gets the picture URL (null without a profile), the
                                // decoded pubkey or the empty string, a size of 20, and bestName.
                                StreamImageKt.ChannelAvatar(pictureUrl, avatarPubkey == null ? "" : avatarPubkey, 20.0F, null, bestName, composer, 384, 8);
                                SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                                Texts.text(bestName, null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 1597440, 0, 262058);
                                HelpButtons.helpButton(HelpTopic.NOTIFY_PER_ACCOUNT, null, composer, 6);
                                // The badge sits in its own replace group, with an empty one
                                // otherwise, so owner and non-owner rows keep matching slot
                                // layouts.
                                if (isOwner) {
                                    composer.startReplaceGroup(1536143200);
                                    SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                                    Texts.text("Owner", null, AppColors.secondaryText(), TextUnits.sp(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, composer, 1597446, 0, 262058);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1536320985);
                                    composer.endReplaceGroup();
                                }
                                // Closes the account header row before its preferences card is
                                // emitted below it.
                                composer.endNode();
                                // Preferences are read from the current config for this npub on
                                // each pass, so config changes show up in the card.
                                PushPrefs prefs = ((HavenConfig) configState.getValue()).pushPrefsFor(npub);
                                RoundedCornerShape shape = Shapes.rounded(12.0F);
                                long tertiary = AppColors.surfaceVariant();
                                Surfaces.surface(SizeKt.fillMaxWidth(modifier, 1.0F), shape, tertiary, 0L, 0.0F, 0.0F, null,
                                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1253968960, true, new ScreenContentLambda6(prefs, enabled, configHolder, npub, configState), composer, 54), composer, 12582918, 120);
                                SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                            }
                            // Closes the replace group that wraps the whole account loop.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-432938536);
                            composer.endReplaceGroup();
                        }
                        // Called last, with 16.0F and true, closing the scroll column opened at
                        // the start of this branch.
                        LayoutHelpers.spaceAndEnd(modifier, 16.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return null;
    }
}
