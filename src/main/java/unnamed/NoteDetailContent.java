/*
 * Builds a scrollable detail screen for one note and is run by the composer with a receiver
 * modifier, the Composer and a change mask. Every value it needs is captured once in final fields,
 * and it reads the shared state holders on each pass. These include profiles, relays and their
 * states, selected relays, publishing flags, signed JSON and the raw-view toggle. It emits, top to
 * bottom: a header with a back button and title, a profile card, a trust path, a copy/share row, a
 * relay section with counts and a publish button, identifier rows and a collapsible raw event
 * block. Callbacks are cached in the composer's slots and rebuilt only when the inputs they
 * capture change.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.CodeKt;
import androidx.compose.material.icons.filled.KeyKt;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds everything the screen shows as final fields so each recomposition reads the same captured
 * objects. The MutableState fields are also handed to the callbacks created here, so a write from
 * a callback is seen on the next pass through invoke.
 */
public final class NoteDetailContent implements Function3 {

    /**
     * Source of the author pubkey, used both as the profile map key and for the trust path, and of
     * the id shown in the hex identifier row.
     */
    public final FeedNote $note;
    public final Function1 $onPubkeyClick;
    public final Function0 $onBack;
    public final AppColors $palette;
    /**
     * Map from pubkey to FeedProfile; a missing key yields null from Map.get, and that null is
     * passed to the profile card as is.
     */
    public final State $profiles;
    public final String $npub;
    public final State $profileCardState;
    public final State $isPublishing;
    public final Context $context;
    public final String $shareLink;
    public final String $rawJson;
    /**
     * Non-null once a signed event exists; publishing is enabled only then, and its nullness is
     * also passed to the Copy JSON button.
     */
    public final MutableState $signedJson;
    public final boolean $isReadOnly;
    public final State $relays;
    /**
     * Set of relays picked for publishing; its size gates the publish button and is passed to the
     * button label.
     */
    public final MutableState $selectedRelays;
    public final EmojiSetRepository $nostrRepository;
    /**
     * Map from relay to its state, tested by the connected and ready predicates below.
     */
    public final State $relayStates;
    public final MutableState $publishResults;
    public final MutableState $publishStatus;
    public final String $note1Bech32;
    public final String $neventBech32;
    /**
     * Boolean state flipped by the remembered toggle action; it drives the toggle label, the arrow
     * rotation and the raw JSON visibility.
     */
    public final MutableState $showRaw$delegate;

    /**
     * Arguments arrive in the same order as the fields; several MutableState values are stored in
     * fields typed State, so this class only reads them.
     */
    public NoteDetailContent(FeedNote note, Function1 function1, Function0 function0, AppColors animationClock, MutableState mutableState, String str, MutableState mutableState2, MutableState mutableState3, Context context, String str2, String str3, MutableState mutableState4, boolean z, MutableState mutableState5, MutableState mutableState6, EmojiSetRepository emojiSetRepository, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, String str4, String str5, MutableState mutableState10) {
        this.$note = note;
        this.$onPubkeyClick = function1;
        this.$onBack = function0;
        this.$palette = animationClock;
        this.$profiles = mutableState;
        this.$npub = str;
        this.$profileCardState = mutableState2;
        this.$isPublishing = mutableState3;
        this.$context = context;
        this.$shareLink = str2;
        this.$rawJson = str3;
        this.$signedJson = mutableState4;
        this.$isReadOnly = z;
        this.$relays = mutableState5;
        this.$selectedRelays = mutableState6;
        this.$nostrRepository = emojiSetRepository;
        this.$relayStates = mutableState7;
        this.$publishResults = mutableState8;
        this.$publishStatus = mutableState9;
        this.$note1Bech32 = str4;
        this.$neventBech32 = str5;
        this.$showRaw$delegate = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 modifierUpdater = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsUpdater = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policyUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
        ColumnScope fractionModifier = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Alignment.Horizontal shapeStyle = Alignment.Companion.getStart();
        // getClass() throws NullPointerException on a null receiver before any composition work
        // starts.
        fractionModifier.getClass();
        // When the composer reports that nothing needs redrawing, the else branch calls
        // skipToGroupEnd and the slots emitted on the last pass are kept.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // Full width, padded, then vertically scrollable; the scroll state is remembered
            // through the composer, so the offset survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(Paddings.padding(Paddings.symmetric(SizeKt.fillMaxWidth(base, 1.0f), 20.0f, 0.0f), 0.0f, 0.0f, 0.0f, 32.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children of the outer column are spaced 24 apart and aligned with the top bias.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(24.0f), shapeStyle, composer, 6);
            // Each layout node below repeats this sequence: take the key hash and locals, build
            // the modifier, start a reusable node, create it on first insertion or reuse it
            // otherwise, then write policy, locals, key hash and modifier. The writes must follow
            // node creation because they target the current node.
            int dpDelta2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier then2 = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // updateIfChanged writes a value only when it differs from the one stored, so
            // unchanged nodes are not touched on later passes.
            NodeUpdater.set(policyUpdater, composer, columnPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext);
            ArrayListUtils.setCompositeKeyHash(dpDelta2, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then2);
            // Header box with the back button and the title
            Modifier f3 = SizeKt.fillMaxWidth(base, 1.0f);
            // A box is used so the back button (center-start) and the title (center) are placed
            // independently, which keeps the title centred whatever the button's width.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int dpDelta3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext1 = composer.getCurrentCompositionLocalMap();
            Modifier then3 = ComposedModifierKt.materializeModifier(composer, f3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyUpdater, composer, boxPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext1);
            ArrayListUtils.setCompositeKeyHash(dpDelta3, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then3);
            PaddingValues paddingValues = Paddings.paddingValues(0.0f, 0.0f, 0.0f, 0.0f);
            Alignment textStyleKey = Alignment.Companion.getCenterStart();
            BoxScopeInstance sfTransformer = BoxScopeInstance.INSTANCE;
            Modifier alignedStart = sfTransformer.align(base, textStyleKey);
            AppColors animationClock = this.$palette;
            // Button content is remembered under a fixed key and captures the palette for its
            // colours.
            Function3 backContent = (Function3) ComposableLambdaKt.rememberComposableLambda(416781054, true, new RelayLambda(animationClock, (byte) 6), composer, 54);
            // $onBack is passed as the button's action, with zero content padding.
            ComposeCalls.textButton(this.$onBack, alignedStart, false, null, null, null, null, paddingValues, null, backContent, composer, 817889280, 380);
            long c = AppColors.primaryText();
            FontWeight textAlignment = FontWeight.Companion.getSemiBold();
            long packInt = TextUnits.sp(17);
            // Title text in primary colour at size 17, centred inside the box.
            Texts.text("Event Info", sfTransformer.align(base, Alignment.Companion.getCenter()), c, packInt, null, textAlignment, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            // Closes the header box opened above.
            composer.endNode();
            State profilesState = this.$profiles;
            Map map = (Map) profilesState.getValue();
            FeedNote feedNote = this.$note;
            // The author's profile may be absent, in which case feedProfile is null.
            FeedProfile feedProfile = (FeedProfile) map.get(feedNote.getPubkey());
            String npub = this.$npub;
            State isPublishing = this.$isPublishing;
            // The profile card lambda captures the note, profile, npub, the whole profiles state,
            // the card state and the publishing flag, so it can react to later changes in them.
            SectionHeader.card((Function2) ComposableLambdaKt.rememberComposableLambda(234130648, true, new ScreenContentLambda9(feedNote, feedProfile, npub, profilesState, this.$profileCardState, isPublishing, (byte) 1), composer, 54), composer, 6);
            // Trust path for the author; pubkey clicks go to $onPubkeyClick.
            TrustPathView.TrustPathRow(feedNote.getPubkey(), this.$onPubkeyClick, Modifier.Companion, composer, 0);
            // Row of copy and share actions
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0f), Alignment.Companion.getTop(), composer, 6);
            int dpDelta4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier then4 = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyUpdater, composer, actionsPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext2);
            ArrayListUtils.setCompositeKeyHash(dpDelta4, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then4);
            ImageVector imageVector = LinkKt.getLink(Icons.Filled.INSTANCE);
            RowScopeInstance buttonFactory = RowScopeInstance.INSTANCE;
            Modifier a = buttonFactory.weight(base, 1.0f, true);
            Context context = this.$context;
            // The cached CopyAction is rebuilt when the context instance or link changes, or on
            // first composition when the slot still holds EMPTY_MARKER. Each rememberedValue call
            // advances the slot cursor, so these blocks must run in the same order on every pass.
            boolean changed = composer.changedInstance(context);
            String shareLink = this.$shareLink;
            boolean changed2 = changed | composer.changed(shareLink);
            Object rememberedValue3 = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed2 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new CopyAction(context, shareLink, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            SectionHeader.actionButton("Copy link", imageVector, true, a, false, (Function0) rememberedValue3, composer, 390, 16);
            ImageVector imageVector2 = ShareKt.getShare(Icons.Filled.INSTANCE);
            Modifier a2 = buttonFactory.weight(base, 1.0f, true);
            // Same inputs as Copy link but a separate slot and a different CopyAction tag.
            boolean changed3 = composer.changed(shareLink) | composer.changedInstance(context);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new CopyAction(context, shareLink, (byte) 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            SectionHeader.actionButton("Share", imageVector2, false, a2, false, (Function0) rememberedValue4, composer, 390, 16);
            ImageVector imageVector3 = KeyKt.getKey(Icons.Filled.INSTANCE);
            Modifier a3 = buttonFactory.weight(base, 1.0f, true);
            // Rebuilt when the context or npub changes; copies the npub string.
            boolean changed4 = composer.changedInstance(context) | composer.changed(npub);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new CopyAction(context, npub, (byte) 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            SectionHeader.actionButton("Copy npub", imageVector3, true, a3, false, (Function0) rememberedValue5, composer, 390, 16);
            ImageVector imageVector4 = CodeKt.getCode(Icons.Filled.INSTANCE);
            Modifier a4 = buttonFactory.weight(base, 1.0f, true);
            MutableState signedJson = this.$signedJson;
            // True when a signed event exists; passed as the fifth argument of the Copy JSON
            // button.
            boolean z = (String) signedJson.getValue() != null;
            boolean changedContext = composer.changedInstance(context);
            String rawJson = this.$rawJson;
            boolean changed5 = changedContext | composer.changed(rawJson);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == emptyMarker) {
                // Copies $rawJson, not the signed JSON.
                rememberedValue6 = new CopyAction(context, rawJson, (byte) 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            SectionHeader.actionButton("Copy JSON", imageVector4, true, a4, z, (Function0) rememberedValue6, composer, 390, 0);
            // Closes the action row.
            composer.endNode();
            // Relay selection and publishing
            MeasurePolicy relaysPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(10.0f), shapeStyle, composer, 6);
            int dpDelta5 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
            Modifier then5 = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyUpdater, composer, relaysPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext3);
            ArrayListUtils.setCompositeKeyHash(dpDelta5, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then5);
            State relays = this.$relays;
            List allRelays = (List) relays.getValue();
            State relayStates = this.$relayStates;
            int i;
            // Counts relays whose state satisfies RelayConnectedPredicate; for relays a, b, c with
            // a and c connected, i ends at 2. An empty list skips the loop and leaves 0.
            if (allRelays != null && allRelays.isEmpty()) {
                i = 0;
            } else {
                Iterator it = allRelays.iterator();
                i = 0;
                while (it.hasNext()) {
                    String relay = (String) it.next();
                    // If the count ever wraps past Integer.MAX_VALUE it turns negative and
                    // throwCountOverflow is called.
                    if (Intrinsics.areEqual(((Map) relayStates.getValue()).get(relay), RelayConnectedPredicate.INSTANCE) && ++i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Iterable iterable = (List) relays.getValue();
            // Relays whose state satisfies RelayReadyPredicate, kept in list order; the list is
            // built fresh on every pass and feeds the relay click action below.
            ArrayList readyRelays = new ArrayList();
            for (Object next : iterable) {
                String relay = (String) next;
                if (Intrinsics.areEqual(((Map) relayStates.getValue()).get(relay), RelayReadyPredicate.INSTANCE)) {
                    readyRelays.add(next);
                }
            }
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            // Header row with centred vertical alignment and 6 spacing.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0f), verticalBias, composer, 54);
            int dpDelta6 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext4 = composer.getCurrentCompositionLocalMap();
            Modifier then6 = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyUpdater, composer, headerPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext4);
            ArrayListUtils.setCompositeKeyHash(dpDelta6, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then6);
            SectionHeader.header("RELAYS", composer, 6);
            // Weighted spacer pushes the progress indicator and count label to the row end.
            ComposeCalls.spacer(composer, buttonFactory.weight(base, 1.0f, true));
            // Both branches open a replaceable group with its own key and share the single close
            // below, so the composer can tell the indicator and no-indicator layouts apart.
            if (((Boolean) isPublishing.getValue()).booleanValue()) {
                composer.startReplaceGroup(2008924592);
                SectionHeader.progressIndicator(AppColors.textMuted(), composer, 0);
            } else {
                composer.startReplaceGroup(2147146157);
            }
            composer.endReplaceGroup();
            // Count label built from the connected count i and the total relay count, in muted
            // text at size 11.
            Texts.text("On " + i + " of " + ((List) relays.getValue()).size(), null, AppColors.textMuted(), TextUnits.sp(11), null, null, FontFamily.Companion.getDefault(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            // Closes the relay header row.
            composer.endNode();
            EmojiSetRepository nostrRepository = this.$nostrRepository;
            boolean isReadOnly = this.$isReadOnly;
            MutableState selectedRelays = this.$selectedRelays;
            MutableState publishResults = this.$publishResults;
            MutableState publishStatus = this.$publishStatus;
            // Relay list card; its lambda gets the relays, repository, read-only flag, palette,
            // selection, relay states and both publish result states.
            SectionHeader.card((Function2) ComposableLambdaKt.rememberComposableLambda(-797369010, true, new AppScreenLambda(relays, nostrRepository, isReadOnly, animationClock, selectedRelays, relayStates, publishResults, publishStatus), composer, 54), composer, 6);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Hint row: text on the left, optional relay button on the right.
            MeasurePolicy hintPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalBias, composer, 48);
            int dpDelta7 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext5 = composer.getCurrentCompositionLocalMap();
            Modifier then7 = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyUpdater, composer, hintPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext5);
            ArrayListUtils.setCompositeKeyHash(dpDelta7, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then7);
            long f4 = AppColors.textMuted();
            long packInt2 = TextUnits.sp(11);
            // The hint is weighted so it takes the width left over by the button.
            Texts.text("Tick the relays to send to.", buttonFactory.weight(base, 1.0f, true), f4, packInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
            // The relay button appears only when at least one relay is ready and is enabled only
            // when not read-only. The empty branch still opens and closes its own group so the
            // slot layout stays aligned.
            if (!readyRelays.isEmpty()) {
                composer.startReplaceGroup(1135053253);
                boolean changed6 = composer.changed(selectedRelays) | composer.changedInstance(readyRelays);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed6 || rememberedValue7 == emptyMarker) {
                    // Action captures the ready list and the selection state, which it can change.
                    rememberedValue7 = new RelayClickAction(readyRelays, selectedRelays, (byte) 0);
                    composer.updateRememberedValue(rememberedValue7);
                }
                ComposeCalls.textButton((Function0) rememberedValue7, null, !isReadOnly, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1799826204, true, new ComposableLambda6(readyRelays, animationClock, (byte) 4), composer, 54), composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1135346358);
                composer.endReplaceGroup();
            }
            // Closes the hint row.
            composer.endNode();
            int size = ((Set) selectedRelays.getValue()).size();
            // Publish is enabled only when not read-only, a signed event exists and at least one
            // relay is selected; with 2 selected, signed JSON present and writable it is enabled,
            // and with 0 selected it is disabled.
            boolean z3 = !isReadOnly && ((String) signedJson.getValue()) != null && size > 0;
            Shape fillChildSoftSide = Shapes.rounded(10.0f);
            PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
            // Enabled colours use the palette accent; disabled ones use muted text at 40% alpha.
            ButtonColors actionColors = ButtonColorDefaults.buttonColors(animationClock.accent, AppColors.onAccent(), Colors.withAlpha(0.4f, AppColors.textMuted()), AppColors.onAccent(), composer, 0, 0);
            // Publish button fills the width at height 48.
            Modifier buttonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(base, 1.0f), 48.0f);
            // The publish action is rebuilt only when the relays state, selection state or
            // repository changes; it also receives publishResults and publishStatus so it can
            // write its outcome back.
            boolean changed7 = composer.changed(relays) | composer.changed(selectedRelays) | composer.changedInstance(nostrRepository);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed7 || rememberedValue8 == emptyMarker) {
                rememberedValue8 = new BranchedAction(nostrRepository, relays, selectedRelays, publishResults, publishStatus, (byte) 3);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Button label lambda gets the read-only flag, selected count, signed JSON and
            // publishing state.
            ComposeCalls.textButton((Function0) rememberedValue8, buttonModifier, z3, fillChildSoftSide, actionColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(629224225, true, new SendingStatusContent(isReadOnly, size, signedJson, isPublishing), composer, 54), composer, 805306416, 480);
            // Closes the relay section column.
            composer.endNode();
            // Identifiers of the note
            MeasurePolicy identifiersPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(10.0f), shapeStyle, composer, 6);
            int dpDelta8 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext6 = composer.getCurrentCompositionLocalMap();
            Modifier then8 = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyUpdater, composer, identifiersPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext6);
            ArrayListUtils.setCompositeKeyHash(dpDelta8, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then8);
            SectionHeader.header("IDENTIFIERS", composer, 6);
            // Each identifier row shows a label and value in the accent colour and receives the
            // context.
            SectionHeader.identifierRow("hex", feedNote.getId(), animationClock.accent, context, composer, 6);
            long accent = animationClock.accent;
            SectionHeader.identifierRow("note1", this.$note1Bech32, accent, context, composer, 6);
            long accent2 = animationClock.accent;
            SectionHeader.identifierRow("nevent", this.$neventBech32, accent2, context, composer, 6);
            SectionHeader.identifierRow("share link", shareLink, animationClock.accent, context, composer, 6);
            // Toggle for the raw event view
            Modifier f5 = SizeKt.fillMaxWidth(base, 1.0f);
            MutableState mutableState3 = this.$showRaw$delegate;
            // Label follows the current toggle value on every pass.
            String toggleLabel = ((Boolean) mutableState3.getValue()).booleanValue() ? "Hide raw event" : "Show raw event";
            Integer chipOptions = null;
            Object rememberedValue9 = composer.rememberedValue();
            // The toggle action is remembered only once and not keyed, so it keeps targeting the
            // first state object it captured; it works as long as the same state is passed on
            // every pass.
            if (rememberedValue9 == emptyMarker) {
                rememberedValue9 = new ToggleAction(mutableState3, (byte) 29);
                composer.updateRememberedValue(rememberedValue9);
            }
            // The whole row is clickable and runs the toggle; the current label is passed with it.
            Modifier m = Paddings.padding(Clickables.clickable(f5, true, toggleLabel, chipOptions, (Function0) rememberedValue9), 0.0f, 8.0f, 0.0f, 4.0f);
            MeasurePolicy rawHeaderPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalBias, composer, 48);
            int dpDelta9 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext7 = composer.getCurrentCompositionLocalMap();
            Modifier then9 = ComposedModifierKt.materializeModifier(composer, m);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policyUpdater, composer, rawHeaderPolicy);
            NodeUpdater.set(localsUpdater, composer, compositionContext7);
            ArrayListUtils.setCompositeKeyHash(dpDelta9, composer, keyHashUpdater, composer);
            NodeUpdater.set(modifierUpdater, composer, then9);
            SectionHeader.header("RAW EVENT", composer, 6);
            ComposeCalls.spacer(composer, buttonFactory.weight(base, 1.0f, true));
            ImageVector imageVector5 = ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
            long f6 = AppColors.textMuted();
            // The 16-sized arrow sits at 0 degrees when the raw view is open and at -90 when
            // closed.
            IconViews.icon(imageVector5, null, RotateKt.rotate(SizeModifiers.size(base, 16.0f), ((Boolean) mutableState3.getValue()).booleanValue() ? 0.0f : -90.0f), f6, composer, 48, 0);
            composer.endNode();
            // Raw JSON block shown with animated visibility while the toggle is true.
            ComposeCalls.animatedVisibility(((Boolean) mutableState3.getValue()).booleanValue(), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-441680896, true, new PageContentLambda(rawJson, (byte) 3), composer, 54), composer, 1572870, 30);
            // Closes the identifiers column, and the next line closes the outer scrolling column.
            composer.endNode();
            composer.endNode();
        } else {
            // Keeps the slots from the previous pass unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
