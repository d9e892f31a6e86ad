/*
 * Renders the body of a zap-gated article inside a composable content slot: a status message, an
 * optional full-width zap button, an optional row holding a text action, and an optional share
 * action. Every branch is chosen from the captured flags partiallyPaid and isUnlocked, the current
 * ZapGateState, and the receipts list read from zapReceipts. Click handlers and the unconfirmed-share
 * flag are cached in the composer's remembered slots. They are rebuilt only when their keyed
 * inputs change, so the same objects survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ButtonColors;
import kotlin.collections.SetsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.GatedArticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * All inputs are captured as final fields at construction. The MutableState fields are read, or
 * handed on, at composition time, so their current values drive the output rather than the values
 * they held when this object was built.
 */
public final class ZapGateContent implements Function3 {
    public final String zapText;
    public final int zapAmount;
    public final boolean partiallyPaid;
    public final ZapGateState zapState;
    public final boolean isUnlocked;
    public final boolean animate;
    public final AppColors theme;
    public final MutableState zapReceipts;
    public final CoroutineScope scope;
    public final MutableState sharesState;
    public final GatedArticleService sharePrefs;
    public final FeedNote note;
    public final GatedArticle article;
    public final MutableState zapCount;
    public final MutableState onUnlockAction;

    public ZapGateContent(String zapText, int zapAmount, boolean partiallyPaid, ZapGateState zapState, boolean isUnlocked, boolean animate, AppColors theme, MutableState zapReceipts, CoroutineScope scope, MutableState sharesState, GatedArticleService sharePrefs, FeedNote note, GatedArticle article, MutableState zapCount, MutableState onUnlockAction) {
        this.zapText = zapText;
        this.zapAmount = zapAmount;
        this.partiallyPaid = partiallyPaid;
        this.zapState = zapState;
        this.isUnlocked = isUnlocked;
        this.animate = animate;
        this.theme = theme;
        this.zapReceipts = zapReceipts;
        this.scope = scope;
        this.sharesState = sharesState;
        this.sharePrefs = sharePrefs;
        this.note = note;
        this.article = article;
        this.zapCount = zapCount;
        this.onUnlockAction = onUnlockAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is not used; the second is the Composer and the third the changed
        // bitmask.
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the mask shows no changed input and the composer allows skipping, the whole body is
        // skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean partiallyPaid = this.partiallyPaid;
            MutableState zapReceipts = this.zapReceipts;
            // True only when partly paid and no receipt has arrived yet; for example,
            // partiallyPaid=true with an empty list gives true.
            boolean receiptPending = partiallyPaid && ((List) zapReceipts.getValue()).isEmpty();
            ZapGateState zapState = this.zapState;
            boolean failed = zapState instanceof ZapGateState.Error;
            ZapGateState.Error failure = failed ? (ZapGateState.Error) zapState : null;
            boolean isUnlocked = this.isUnlocked;
            String message;
            // A failed (Error) state always wins: its own message is shown whatever the other flags
            // say.
            if (failure != null) {
                message = failure.message;
            } else {
                message = ZapError.DEFAULT.getMessage();
                // Without a failure, the default error text stays only when the article is neither
                // unlocked nor partly paid; otherwise message is cleared so a status text is
                // picked below.
                if (isUnlocked || partiallyPaid) {
                    message = null;
                }
            }
            boolean awaitingReceipt = Intrinsics.areEqual(zapState, ZapGateState.Checking.INSTANCE);
            int zapAmount = this.zapAmount;
            // Precedence is awaiting receipt, then pending receipt, then partial payment, then the
            // zap prompt. Because message is null here only when isUnlocked or partiallyPaid, the
            // prompt branch is reached only with isUnlocked true and partiallyPaid false.
            if (message == null) {
                if (awaitingReceipt) {
                    message = "Paid. Waiting for the author's server to see your zap. This can take a minute or two.";
                } else if (receiptPending) {
                    message = "You've zapped for this article. If it hasn't opened, the receipt is still on its way.";
                } else if (partiallyPaid) {
                    message = "Part of the price went through. Zap the rest to unlock.";
                } else {
                    message = "Zap " + this.zapText + " " + zapAmount + " sats to read the full article here.";
                }
            }
            Texts.text(message, null, AppColors.primaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Modifier modifier = Modifier.Companion;
            CoroutineScope scope = this.scope;
            MutableState sharesState = this.sharesState;
            GatedArticleService sharePrefs = this.sharePrefs;
            FeedNote note = this.note;
            GatedArticle article = this.article;
            Object empty = Composer.Companion.getEmpty();
            // The button is emitted only when isUnlocked or partiallyPaid. The other branch opens
            // and closes an empty replace group under its own key, so the slot table stays aligned
            // whichever branch runs.
            if (!isUnlocked && !partiallyPaid) {
                composer.startReplaceGroup(-669121507);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-670451531);
                // The button is disabled while animate is true.
                boolean enabled = !this.animate;
                RoundedCornerShape shape = Shapes.rounded(10.0F);
                AppColors theme = this.theme;
                // The disabled container reuses the theme primary colour at 60% alpha.
                ButtonColors colors = ButtonColorDefaults.buttonColors(theme.accent, AppColors.onAccent(), Colors.withAlpha(0.6F, theme.accent), AppColors.onAccent(), composer, 0, 0);
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                // A change in any of these inputs, or an empty slot on first composition, rebuilds
                // the click handler; otherwise the cached ZapUnlockClick is reused.
                boolean changedInputs = composer.changed(partiallyPaid) | composer.changed(zapReceipts) | composer.changedInstance(scope) | composer.changed(sharesState) | composer.changedInstance(sharePrefs) | composer.changed(note) | composer.changedInstance(article);
                Object remembered = composer.rememberedValue();
                if (changedInputs || remembered == empty) {
                    remembered = new ZapUnlockClick(partiallyPaid, scope, zapReceipts, sharePrefs, note, article, sharesState, this.zapCount);
                    composer.updateRememberedValue(remembered);
                }
                ZapStatusContent label = new ZapStatusContent(this.animate, partiallyPaid, zapState, zapAmount, zapReceipts);
                // The label is wrapped in a remembered composable lambda under a fixed key so its
                // identity stays stable across recompositions.
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2033360934, true, label, composer, 54);
                Buttons.button((Function0) remembered, fillWidth, enabled, shape, colors, null, null, null, content, composer, 805306416, 480);
                composer.endReplaceGroup();
            }
            ZapGateState.Idle idle = ZapGateState.Idle.INSTANCE;
            // The text-action row appears only when the state is idle or failed and the article is
            // not partly paid; Checking (awaiting the receipt), for example, hides it.
            if (!Intrinsics.areEqual(zapState, idle) && !failed || partiallyPaid) {
                composer.startReplaceGroup(-668621539);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-669023237);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                // The Row layout node is emitted by hand: a new node is created on first insertion
                // and the existing one is reused afterwards. Then the measure policy, locals, key
                // hash and modifier are applied.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                boolean changedInputs = composer.changedInstance(scope) | composer.changed(sharesState) | composer.changed(zapReceipts) | composer.changedInstance(sharePrefs) | composer.changed(note) | composer.changedInstance(article);
                Object remembered = composer.rememberedValue();
                if (changedInputs || remembered == empty) {
                    remembered = new ArticleActionLambda((byte) 1, sharesState, zapReceipts, scope, sharePrefs, note, article);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered ArticleActionLambda, tagged with byte 1, is the click target, and
                // the label comes from a shared constant.
                Buttons.textButton((Function0) remembered, null, false, null, null, null, null, GateContentLambdas.ROW_ACTION_LABEL, composer, 805306368, 510);
                // end(true) closes the Row node and end(false) closes the surrounding replace
                // group; both are needed, in this order.
                composer.endNode();
                composer.endReplaceGroup();
            }
            boolean showShareAction;
            // The share check runs only for an unlocked article in the idle or failed state;
            // otherwise showShareAction stays false.
            if (!Intrinsics.areEqual(zapState, idle) && !failed || !isUnlocked) {
                composer.startReplaceGroup(-668517012);
                composer.endReplaceGroup();
                showShareAction = false;
            } else {
                composer.startReplaceGroup(-668518247);
                // The cached flag is recomputed only when zapState or the receipts list value
                // changes.
                boolean receiptsChanged = composer.changed((List) zapReceipts.getValue());
                boolean changedInputs = composer.changed(zapState) | receiptsChanged;
                Object remembered = composer.rememberedValue();
                if (changedInputs || remembered == empty) {
                    Set recorded = sharePrefs.getPaidShares();
                    Set confirmed = sharePrefs.getConfirmedShares();
                    // A missing confirmed set falls back to an empty set, so every recorded key
                    // then counts as unconfirmed.
                    if (confirmed == null) {
                        confirmed = SetsKt.emptySet();
                    }
                    ArrayList keys = new ArrayList<>();
                    // Collects one key per share of the article; shares for which buildShareKey returns
                    // null are skipped.
                    for (GatedArticle.Share share : (Iterable<GatedArticle.Share>) article.getShares()) {
                        String key = sharePrefs.buildShareKey(note, share);
                        if (key != null) {
                            keys.add(key);
                        }
                    }
                    // true when a recorded share has not been confirmed yet
                    boolean hasUnconfirmed = false;
                    int size = keys.size();
                    // Stops at the first key that is recorded but not confirmed; for example, keys
                    // [a, b] with recorded {b} and confirmed {} gives true.
                    for (int i = 0; i < size; i++) {
                        String key = (String) keys.get(i);
                        if (recorded.contains(key) && !confirmed.contains(key)) {
                            hasUnconfirmed = true;
                            break;
                        }
                    }
                    remembered = hasUnconfirmed;
                    composer.updateRememberedValue(remembered);
                }
                showShareAction = (Boolean) remembered;
                composer.endReplaceGroup();
            }
            if (showShareAction) {
                composer.startReplaceGroup(-668436903);
                Object remembered = composer.rememberedValue();
                // This handler has no keys: it is built once on first composition and reused for
                // the life of this slot.
                if (remembered == empty) {
                    remembered = new BooleanSetter(this.onUnlockAction, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Buttons.textButton((Function0) remembered, null, false, null, null, null, null, GateContentLambdas.SHARE_ACTION_LABEL, composer, 805306374, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-668279299);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
