/*
 * Runs one three-argument callback whose behaviour is fixed by the byte kind, with payload as the
 * value that behaviour works on. Most kinds emit a small piece of UI. They pass the low bit of the
 * integer flags, and whether flags & 17 differs from 16, to the composer's R. They then either
 * emit text, icons or nested layout nodes, or call U. Other kinds measure a child and return the
 * result of P, apply a text selection and return a Boolean, wrap a modifier with a magnifier, or
 * run a completion step on a task or mutex. Remembered objects are read with O, compared with the
 * shared marker, and stored with l0 when the slot is empty or when h, f or e on a key returns
 * true.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import kotlin.reflect.KFunction;

import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.text.selection.SelectionManager;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.foundation.text.input.internal.TextLayoutState;
// import androidx.compose.foundation.text.CoreTextFieldSemanticsModifierNode; (kind 5 only, kept as comments)
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SliderState;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.widget.GlanceWidgetKt;
import com.jaldafen.widget.VaultSnapshot;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance is bound to one branch when it is built. invoke casts its three arguments
 * differently per kind, so the caller must supply argument types that match the kind, or a
 * ClassCastException is thrown.
 */
public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Chooses the switch branch in invoke. Any value outside 0 to 28, including negative bytes,
     * goes to the default breakdown-list branch.
     */
    public final byte kind;
    /**
     * Value used by the chosen branch, cast there to a kind-specific type. Kinds 2 and 3 and the
     * default test it for null; most other branches dereference it directly.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object call, Object s1, Object s2) {
        // Constants are read once before the switch so every branch can reuse them. emptyMap is
        // the alignment-line map for plain layouts, marker is what O is compared with to spot an
        // empty remembered slot, and unit is the return value of every branch that only emits
        // content.
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        Modifier.Companion dimens = Modifier.Companion;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Object marker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0: compose-foundation's text layout measure (the TextLayoutState's measured text placed with its baselines), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 0:
            //     final TextLayoutState chain = (TextLayoutState) payload;
            //     MeasureScope measureScope2 = (MeasureScope) call;
            //     Measurable measurable = (Measurable) s1;
            //     Constraints2 c2 = (Constraints2) s2;
            //     // The height is read from chain.f on every measure call, so a new value there
            //     // applies on the next pass. C0 turns it into the integer heightPx that is used for
            //     // both height bounds.
            //     float heightDp = ((androidx.compose.ui.unit.Dp) chain.f.getValue()).getValue();
            //     final int heightPx = measureScope2.C0(heightDp);
            //     // a zero height leaves the maximum height unbounded
            //     AlignableLayout layoutResult = measurable.t(ConstraintsFactory.e(c2.a, ConstraintsFactory.a(0, Integer.MAX_VALUE, heightPx, Float.compare(heightDp, 0.0f) == 0 ? Integer.MAX_VALUE : heightPx)));
            //     // The result is sized from the measured layout's n and o, carries no alignment
            //     // lines, and wraps layoutResult in a SizeLambda of kind 3.
            //     return measureScope2.P(layoutResult.n, layoutResult.o, emptyMap, new SizeLambda(layoutResult, (byte) 3));
            // Kind 1 (the media section inside a column) waits in ComposeLambdaDispatcherWaiting.case1 with FeedUiUtilsKt.renderMediaSection, which waits for v83 (no file builds this kind).
            case 2:
                final LocalDate localDate = (LocalDate) payload;
                RowScope actionHandler4 = (RowScope) call;
                Composer composer2 = (Composer) s1;
                int flags2 = ((Integer) s2).intValue();
                actionHandler4.getClass();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // A null date falls back to the prompt text. Otherwise LocalDate.toString
                    // produces the ISO year-month-day form.
                    String str = localDate != null ? localDate.toString() : null;
                    if (str == null) {
                        str = "Pick a date";
                    }
                    Texts.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                final LocalTime localTime = (LocalTime) payload;
                RowScope actionHandler42 = (RowScope) call;
                Composer composer3 = (Composer) s1;
                int flags3 = ((Integer) s2).intValue();
                actionHandler42.getClass();
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    String strFormat = "Pick a time";
                    if (localTime != null) {
                        // Hours and minutes are padded to two digits, so 9:05 becomes "09:05" and
                        // midnight becomes "00:00". A null time keeps the prompt text.
                        strFormat = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(localTime.getHour()), Integer.valueOf(localTime.getMinute())}, 2));
                    }
                    Texts.text(strFormat, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                MultiActionLambda multiActionLambda = (MultiActionLambda) payload;
                Throwable th = (Throwable) call;
                CoroutineContext context = (CoroutineContext) s2;
                // Only the throwable is forwarded to the lambda. The second argument and the
                // coroutine context are ignored.
                multiActionLambda.invoke(th);
                return unit;
            // Kind 5: compose-foundation's CoreTextField semantics setSelection action, which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 5:
            //     CoreTextFieldSemanticsModifierNode textFieldNode = (CoreTextFieldSemanticsModifierNode) payload;
            //     int start = ((Integer) call).intValue();
            //     int end = ((Integer) s1).intValue();
            //     boolean relativeToOriginalText = ((Boolean) s2).booleanValue();
            //     // When the flag is false, both ends are mapped through J.o before use. When it is
            //     // true, they are taken as given.
            //     if (!relativeToOriginalText) {
            //         start = textFieldNode.J.o(start);
            //     }
            //     if (!relativeToOriginalText) {
            //         end = textFieldNode.J.o(end);
            //     }
            //     // Nothing changes and false is returned unless H is set.
            //     if (textFieldNode.H) {
            //         long selection = textFieldNode.E.b;
            //         int i = TextRange.c;
            //         // The current selection is packed into one long, with start in the high 32
            //         // bits and end in the low 32. For example, 0x0000000300000007 gives start 3
            //         // and end 7. A request for exactly that range changes nothing and returns
            //         // false.
            //         if (start != ((int) (selection >> 32)) || end != ((int) (4294967295L & selection))) {
            //             int min = Math.min(start, end);
            //             HandleState handleNone = HandleState.None;
            //             // A range below zero or past the text length is not applied. Instead,
            //             // u(false) and r(None) run on the manager and false is returned. For
            //             // example, text of length 5 with end 6 takes this path.
            //             if (min < 0 || Math.max(start, end) > textFieldNode.E.a.o.length()) {
            //                 TextFieldSelectionManager manager = textFieldNode.K;
            //                 manager.u(false);
            //                 manager.r(handleNone);
            //             } else {
            //                 // Collapsed ranges, and ranges given while the flag is true, get the
            //                 // same u(false) and r(None) calls. Only a non-empty range in mapped
            //                 // coordinates calls e(true).
            //                 if (relativeToOriginalText || start == end) {
            //                     TextFieldSelectionManager manager2 = textFieldNode.K;
            //                     manager2.u(false);
            //                     manager2.r(handleNone);
            //                 } else {
            //                     textFieldNode.K.e(true);
            //                 }
            //                 // The new value keeps the current text E.a, replaces the range with
            //                 // the one built by TextRangeKt.l, and is handed to the F.v callback.
            //                 // True reports that a new selection was sent.
            //                 textFieldNode.F.v.invoke(new TextFieldValue(textFieldNode.E.a, androidx.compose.ui.text.TextRangeKt.TextRange(start, end), null));
            //                 return true;
            //             }
            //         }
            //     }
            //     return false;
            case 6:
                final CustomEmoji customEmoji = (CustomEmoji) payload;
                String str2 = (String) call;
                Composer composer4 = (Composer) s1;
                int flags4 = ((Integer) s2).intValue();
                str2.getClass();
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    CustomEmoji.Companion companion = CustomEmoji.Companion;
                    // Draws the payload emoji with a size value of 64. The string argument is only
                    // null-checked.
                    KeyProvider.CustomEmojiImage(customEmoji, 64.0f, null, composer4, 48, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Kind 7 waits in ComposeLambdaDispatcherWaiting.case7 for ActionSource, ActionSourceLambda and PaddingFactory (no file builds this kind).
            case 8:
                final LabelEntry labelEntry = (LabelEntry) payload;
                FlowRowScope chipRowScope = (FlowRowScope) call;
                Composer composer6 = (Composer) s1;
                int flags6 = ((Integer) s2).intValue();
                chipRowScope.getClass();
                if (composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    String str3 = labelEntry.b;
                    long labelColor = AppColors.secondaryText();
                    long labelSize = TextUnits.sp(12);
                    FontWeight textStyles = FontWeight.Companion.getSemiBold();
                    // Padding values 4, 10, 0 and 4 are applied to ModifierCompanion.n before
                    // PaddingModifiers.b adds the remembered semantics lambda.
                    Modifier padded = Paddings.padding(Modifier.Companion, 4.0f, 10.0f, 0.0f, 4.0f);
                    // This lambda captures nothing, so it is created once, when the slot holds the
                    // marker, with no key check.
                    Object rememberedSemantics = composer6.rememberedValue();
                    if (rememberedSemantics == marker) {
                        rememberedSemantics = new Comparator2((byte) 26);
                        composer6.updateRememberedValue(rememberedSemantics);
                    }
                    Texts.text(str3, SemanticsModifierKt.semantics(padded, false, (Function1) rememberedSemantics), labelColor, labelSize, null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597440, 0, 262056);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Kind 9 waits in ComposeLambdaDispatcherWaiting.case9 for ModifierDefaults.q and ComposeScreens.N (= FeedModeIcons.iconFor) (only FeedFilterComponents.FeedMenuContent, called by its own restart FeedMenuRecompose and round 4's FeedSettingsScreen, builds this kind).
            case 10:
                final HashtagSuggestViewModel hashtagSuggestViewModel = (HashtagSuggestViewModel) payload;
                ColumnScope columnScope3 = (ColumnScope) call;
                Composer composer8 = (Composer) s1;
                int flags8 = ((Integer) s2).intValue();
                columnScope3.getClass();
                if (composer8.shouldExecute((flags8 & 17) != 16, flags8 & 1)) {
                    // The followMany function reference is bound to this view model and remembered
                    // with it as the key, so a different view model instance gets a new reference.
                    // ChatUi.HashtagEntryRow receives it as a one-argument function.
                    boolean viewModelChanged = composer8.changedInstance(hashtagSuggestViewModel);
                    Object rememberedFollow = composer8.rememberedValue();
                    if (viewModelChanged || rememberedFollow == marker) {
                        FunctionRefDispatcher followMany = new FunctionRefDispatcher(1, hashtagSuggestViewModel, HashtagSuggestViewModel.class, "followMany", "followMany(Ljava/lang/String;)Lcom/jaldafen/service/InterestList$Parsed;", 0, (byte) 9);
                        composer8.updateRememberedValue(followMany);
                        rememberedFollow = followMany;
                    }
                    ChatUi.HashtagEntryRow((Function1) ((KFunction) rememberedFollow), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 11:
                final VaultSnapshot.LiveItem liveItem = (VaultSnapshot.LiveItem) payload;
                androidx.glance.layout.ColumnScope widgetColumnScope = (androidx.glance.layout.ColumnScope) call;
                Composer composer9 = (Composer) s1;
                int flags9 = ((Integer) s2).intValue();
                widgetColumnScope.getClass();
                if (composer9.shouldExecute((flags9 & 17) != 16, flags9 & 1)) {
                    // Title and subtitle each go through WidgetText.r with the shared default and
                    // compact styles and the same argument 1.
                    androidx.glance.text.TextKt.Text(liveItem.title, null, GlanceWidgetKt.defaultStyle, 1, composer9, 3456, 2);
                    androidx.glance.text.TextKt.Text(liveItem.hostName, null, GlanceWidgetKt.compactStyle, 1, composer9, 3456, 2);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 12:
                MarketListing marketListing = (MarketListing) payload;
                RowScope actionHandler44 = (RowScope) call;
                Composer composer10 = (Composer) s1;
                int flags10 = ((Integer) s2).intValue();
                actionHandler44.getClass();
                if (composer10.shouldExecute((flags10 & 17) != 16, flags10 & 1)) {
                    // The label depends only on getHasPlebeianPage: true picks the buying text and
                    // false picks the seller text.
                    Texts.text(marketListing.getHasPlebeianPage() ? "Buy on Plebeian" : "Seller on Plebeian", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 1572864, 0, 262078);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Kind 13 waits in ComposeLambdaDispatcherWaiting.case13 for FileListState.g (no file builds this kind).
            // Kind 14 waits in ComposeLambdaDispatcherWaiting.case14 for ContentHolder (no file builds this kind).
            case 15:
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) payload;
                Throwable th2 = (Throwable) call;
                Unit unit7 = (Unit) s1;
                CoroutineContext context2 = (CoroutineContext) s2;
                // kotlinx MutexImpl's cancellation handler: releases the lock whatever its owner.
                // The throwable, value and context arguments are not used.
                mutex.unlock(null);
                return unit;
            case 16:
                // The now-playing screen's link button label (NowPlayingScreen); the code's MusicTrack is PlayerTrack,
                // its flag g the track's isLive.
                PlayerTrack musicTrack = (PlayerTrack) payload;
                RowScope actionHandler46 = (RowScope) call;
                Composer composer13 = (Composer) s1;
                int flags13 = ((Integer) s2).intValue();
                actionHandler46.getClass();
                if (composer13.shouldExecute((flags13 & 17) != 16, flags13 & 1)) {
                    // musicTrack.g chooses between the stream label and the other open label. The
                    // text is tinted with AppColors.secondaryText().
                    Texts.text(musicTrack.isLive ? "Open stream" : "Open on Wavlake", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 17:
                AccountEntry accountEntry = (AccountEntry) payload;
                RowScope actionHandler47 = (RowScope) call;
                Composer composer14 = (Composer) s1;
                int flags14 = ((Integer) s2).intValue();
                actionHandler47.getClass();
                if (composer14.shouldExecute((flags14 & 17) != 16, flags14 & 1)) {
                    // When accountEntry.failed is true the label reads Try again; otherwise it reads
                    // Unlock.
                    Texts.text(accountEntry.failed ? "Try again" : "Unlock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 18:
                final FieldItem fieldItem = (FieldItem) payload;
                Modifier modifier4 = (Modifier) call;
                Composer composer15 = (Composer) s1;
                int i2 = ((Integer) s2).intValue();
                modifier4.getClass();
                // Unlike the other UI branches, this one fills bits 2 and 4 itself when neither is
                // set, picking 4 or 2 from f on the modifier. Starting from 0, i2 becomes 4 or 2
                // and the gate check (i2 & 19) != 18 is true. Only an incoming value such as 18
                // makes it false.
                if ((i2 & 6) == 0) {
                    i2 |= composer15.changed(modifier4) ? 4 : 2;
                }
                if (composer15.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    String str4 = fieldItem.b;
                    long labelColor2 = AppColors.secondaryText();
                    long labelSize2 = TextUnits.sp(11);
                    FontWeight textStyles2 = FontWeight.Companion.getSemiBold();
                    Object rememberedSemantics2 = composer15.rememberedValue();
                    if (rememberedSemantics2 == marker) {
                        rememberedSemantics2 = new DispatchFunction4((byte) 10);
                        composer15.updateRememberedValue(rememberedSemantics2);
                    }
                    // The label is drawn on the caller's modifier after PaddingModifiers.a adds
                    // the semantics lambda, which is created only once. Text size is 11.
                    Texts.text(str4, SemanticsModifierKt.semantics(modifier4, false, (Function1) rememberedSemantics2), labelColor2, labelSize2, null, textStyles2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 1597440, 0, 262056);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 19:
                final SearchViewModel searchViewModel = (SearchViewModel) payload;
                LazyItemScope columnScope4 = (LazyItemScope) call;
                Composer composer16 = (Composer) s1;
                int flags15 = ((Integer) s2).intValue();
                columnScope4.getClass();
                if (composer16.shouldExecute((flags15 & 17) != 16, flags15 & 1)) {
                    // The row fills the full width (fraction 1.0) and holds the Recent header plus
                    // a control wired to a remembered SearchResetAction of kind 2.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer16, 54);
                    int compoundKey4 = Long.hashCode(composer16.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer16.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer16, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    composer16.startReusableNode();
                    if (composer16.getInserting()) {
                        composer16.createNode(nodeConstructor);
                    } else {
                        composer16.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer16, rowPolicy2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer16, localMap4);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer16, Integer.valueOf(compoundKey4));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer16, materialized4);
                    Texts.text("Recent", null, AppColors.secondaryText(), TextUnits.sp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 1597446, 0, 262058);
                    boolean viewModelChanged2 = composer16.changedInstance(searchViewModel);
                    Object rememberedReset = composer16.rememberedValue();
                    // The reset action is rebuilt only when h returns true for the view model or
                    // the slot is empty.
                    if (viewModelChanged2 || rememberedReset == marker) {
                        rememberedReset = new SearchResetAction(searchViewModel, (byte) 2);
                        composer16.updateRememberedValue(rememberedReset);
                    }
                    ButtonKt.TextButton((Function0) rememberedReset, null, false, null, null, null, null, null, null, (Function3) SearchButtonLabels.clearRecent, composer16, 805306368, 510);
                    // Closes the row node opened above. It sits inside the R branch, so the U path
                    // leaves nothing open.
                    composer16.endNode();
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Kind 20: compose-foundation's SelectionManager magnifier (the selection magnifier modifier under LocalDensity), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 20:
            //     final SelectionManager selectionManager = (SelectionManager) payload;
            //     Modifier modifier42 = (Modifier) call;
            //     Composer composer17 = (Composer) s1;
            //     ((Integer) s2).intValue();
            //     // This branch has no R check. It always opens b0 with its own key and closes with
            //     // p(false) just before returning, so the two calls must stay paired.
            //     composer17.startReplaceGroup(-1914520728);
            //     // Density is read through j with Defaults9.h. It keys the magnifier lambda below.
            //     final DensityConverter density = (DensityConverter) composer17.consume(Defaults9.h);
            //     Object rememberedPosition = composer17.rememberedValue();
            //     if (rememberedPosition == marker) {
            //         // The position state starts as PackedSize(0L) and is created only once. The
            //         // center and magnifier lambdas share this same instance.
            //         rememberedPosition = LazyFactory.L(new PackedSize(0L));
            //         composer17.updateRememberedValue(rememberedPosition);
            //     }
            //     final MutableState mutableState = (MutableState) rememberedPosition;
            //     boolean managerChanged = composer17.changedInstance(selectionManager);
            //     Object rememberedCenter = composer17.rememberedValue();
            //     if (managerChanged || rememberedCenter == marker) {
            //         // The center lambda reads the manager and the shared state. It is rebuilt when
            //         // h returns true for the manager.
            //         rememberedCenter = new ActionDispatch(selectionManager, mutableState, (byte) 0);
            //         composer17.updateRememberedValue(rememberedCenter);
            //     }
            //     final Function0 sourceCenter = (Function0) rememberedCenter;
            //     boolean densityChanged = composer17.changed(density);
            //     Object rememberedMagnifier = composer17.rememberedValue();
            //     if (densityChanged || rememberedMagnifier == marker) {
            //         // The magnifier lambda is rebuilt when f returns true for the density. It
            //         // writes into the same state instance read by the center lambda.
            //         rememberedMagnifier = new MagnifierLambda(density, mutableState, (byte) 0);
            //         composer17.updateRememberedValue(rememberedMagnifier);
            //     }
            //     final Function1 function1 = (Function1) rememberedMagnifier;
            //     MagnifierSpec magnifierSpec = MagnifierKt.a;
            //     // Both lambdas go into a ComposeSlotLambda of kind 7, which VaultScreenUtilsKt.q
            //     // attaches to the incoming modifier. The resulting modifier is returned instead of
            //     // unit.
            //     Modifier magnifierModifier = VaultScreenUtilsKt.q(modifier42, new ComposeSlotLambda(sourceCenter, function1, (byte) 7));
            //     composer17.endReplaceGroup();
            //     return magnifierModifier;
            // Kind 21: kotlinx-coroutines' MutexImpl cancellation handler (the owner's lock released on cancellation), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 21:
            //     CancellableTask task = (CancellableTask) payload;
            //     Throwable th3 = (Throwable) call;
            //     Unit unit8 = (Unit) s1;
            //     CoroutineContext context3 = (CoroutineContext) s2;
            //     // Only c is called on the task. All three arguments are ignored.
            //     task.c();
            //     return unit;
            // Kind 22 waits in ComposeLambdaDispatcherWaiting.case22 for ScreenArgs and ScreenContent (no file builds this kind).
            // Kind 23: material3's Slider thumb measure (the child measured and placed with its first baseline), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 23:
            //     SliderState consumerWrapper = (SliderState) payload;
            //     MeasureScope measureScope22 = (MeasureScope) call;
            //     Measurable measurable2 = (Measurable) s1;
            //     // Measures the child with the incoming constraints unchanged.
            //     AlignableLayout placeable = measurable2.t(((Constraints2) s2).a);
            //     // DpValue.b compares two NaN values. When it returns true, the offset is half of n
            //     // for a Vertical orientation and half of o otherwise; integer division means n of
            //     // 40 or 41 both give 20. When it returns false, C0 of NaN is used.
            //     int lineOffsetPx = Float.compare(Float.NaN, Float.NaN) == 0 ? consumerWrapper.m == Orientation2.Vertical ? placeable.n / 2 : placeable.o / 2 : measureScope22.C0(Float.NaN);
            //     // Reports one alignment line under AlignmentLineKeys.f with the computed offset.
            //     return measureScope22.P(placeable.n, placeable.o, Collections.singletonMap(AlignmentLineKeys.f, Integer.valueOf(lineOffsetPx)), new SizeLambda(placeable, (byte) 17));
            // Kind 24 waits in ComposeLambdaDispatcherWaiting.case24 for the ApiService package and OptionLabel (no file builds this kind).
            // Kind 25: compose-foundation's TextFieldDecoratorModifierNode semantics setSelection action, which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 25:
            //     TextFieldDecoratorModifierNode inputContext = (TextFieldDecoratorModifierNode) payload;
            //     int start2 = ((Integer) call).intValue();
            //     int end2 = ((Integer) s1).intValue();
            //     boolean relativeToOriginal = ((Boolean) s2).booleanValue();
            //     // When the flag is true, bounds and the current selection come from D.a.e();
            //     // otherwise they come from D.d().
            //     final AnnotatedText textState = relativeToOriginal ? inputContext.D.a.e() : inputContext.D.d();
            //     long selection2 = textState.q;
            //     // Returns false with no change when G is not set or the range leaves the text. For
            //     // example, text of length 4 with start 2 and end 5 fails.
            //     if (!inputContext.G || Math.min(start2, end2) < 0 || Math.max(start2, end2) > textState.p.length()) {
            //         return false;
            //     }
            //     int i4 = TextRange.c;
            //     // A request equal to the current packed selection skips the update but still
            //     // returns true. Kind 5 returns false in the same situation.
            //     if (start2 != ((int) (selection2 >> 32)) || end2 != ((int) (4294967295L & selection2))) {
            //         final long range = androidx.compose.ui.text.TextRangeKt.TextRange(start2, end2);
            //         // Collapsed ranges, or ranges given while the flag is true, set mode None. A
            //         // non-empty mapped range sets Selection.
            //         if (relativeToOriginal || start2 == end2) {
            //             inputContext.F.x(HandleState.None);
            //         } else {
            //             inputContext.F.x(HandleState.Selection);
            //         }
            //         // The range is applied with k when the flag is true and with j otherwise.
            //         if (relativeToOriginal) {
            //             inputContext.D.k(range);
            //         } else {
            //             inputContext.D.j(range);
            //         }
            //     }
            //     return true;
            // Kind 26: compose-foundation's TextFieldSelectionManager magnifier (the text field's magnifier modifier under LocalDensity), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 26:
            //     TextFieldSelectionManager selectionManager2 = (TextFieldSelectionManager) payload;
            //     Modifier modifier43 = (Modifier) call;
            //     Composer composer20 = (Composer) s1;
            //     ((Integer) s2).intValue();
            //     // Same structure as kind 20, but with a different b0 key, ActionDispatch kind 13
            //     // and MagnifierLambda kind 2. This b0 is likewise closed by p(false) before the
            //     // return.
            //     composer20.startReplaceGroup(1980580247);
            //     final DensityConverter density2 = (DensityConverter) composer20.consume(Defaults9.h);
            //     Object rememberedPosition2 = composer20.rememberedValue();
            //     if (rememberedPosition2 == marker) {
            //         rememberedPosition2 = LazyFactory.L(new PackedSize(0L));
            //         composer20.updateRememberedValue(rememberedPosition2);
            //     }
            //     final MutableState mutableState2 = (MutableState) rememberedPosition2;
            //     boolean managerChanged2 = composer20.changedInstance(selectionManager2);
            //     Object rememberedCenter2 = composer20.rememberedValue();
            //     if (managerChanged2 || rememberedCenter2 == marker) {
            //         rememberedCenter2 = new ActionDispatch(selectionManager2, mutableState2, (byte) 13);
            //         composer20.updateRememberedValue(rememberedCenter2);
            //     }
            //     final Function0 sourceCenter2 = (Function0) rememberedCenter2;
            //     boolean densityChanged2 = composer20.changed(density2);
            //     Object rememberedMagnifier2 = composer20.rememberedValue();
            //     if (densityChanged2 || rememberedMagnifier2 == marker) {
            //         rememberedMagnifier2 = new MagnifierLambda(density2, mutableState2, (byte) 2);
            //         composer20.updateRememberedValue(rememberedMagnifier2);
            //     }
            //     final Function1 function12 = (Function1) rememberedMagnifier2;
            //     MagnifierSpec magnifierSpec2 = MagnifierKt.a;
            //     Modifier magnifierModifier2 = VaultScreenUtilsKt.q(modifier43, new ComposeSlotLambda(sourceCenter2, function12, (byte) 7));
            //     composer20.endReplaceGroup();
            //     return magnifierModifier2;
            case 27:
                EngagementSummary.ThreadRow threadRow = (EngagementSummary.ThreadRow) payload;
                RowScope actionHandler48 = (RowScope) call;
                Composer composer21 = (Composer) s1;
                int flags17 = ((Integer) s2).intValue();
                actionHandler48.getClass();
                if (composer21.shouldExecute((flags17 & 17) != 16, flags17 & 1)) {
                    // A repost icon at size value 9 uses the constant AppColors.REPOST rather than
                    // a call, followed by a 2-unit spacer.
                    IconViews.icon(androidx.compose.material.icons.filled.RepeatKt.getRepeat(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens, 9.0f), AppColors.REPOST, composer21, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(dimens, 2.0f), composer21, 0);
                    // Shows the repost count as plain decimal text, at size 9 in the default font
                    // family, as the summary's emoji-group counts (ComposeSlotLambda) are.
                    Texts.text(String.valueOf(threadRow.getReposts()), null, AppColors.secondaryText(), TextUnits.sp(9), null, FontWeight.Companion.getSemiBold(), androidx.compose.ui.text.font.FontFamily.Companion.getDefault(), 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 1597440, 0, 261930);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 28:
                TooltipLayout tooltipLayout = (TooltipLayout) payload;
                MeasureScope measureScope23 = (MeasureScope) call;
                Measurable measurable3 = (Measurable) s1;
                long constraints = Constraints2.unboxConstraints(s2);
                measureScope23.getClass();
                measurable3.getClass();
                androidx.compose.ui.layout.Placeable layoutResultT = Constraints2.measure(measurable3, constraints);
                // The child is measured unchanged. The result keeps the child's width and height
                // and wraps the placeable together with tooltipLayout in an ActionRouter of kind 21.
                return measureScope23.layout(layoutResultT.getWidth(), layoutResultT.getHeight(), emptyMap, new ActionRouter(layoutResultT, tooltipLayout, (byte) 21));
            default:
                // Kind 29, the media files row's content of the storage breakdown (StorageBreakdownContent):
                // one line per media kind that holds files.
                StorageSummary summary = (StorageSummary) payload;
                ColumnScope summaryScope = (ColumnScope) call;
                Composer composer22 = (Composer) s1;
                int flags19 = ((Integer) s2).intValue();
                summaryScope.getClass();
                if (composer22.shouldExecute((flags19 & 17) != 16, flags19 & 1)) {
                    // only entries with a positive count are shown
                    ArrayList visibleEntries;
                    // A null summary yields a null list, not an empty one. That selects the branch
                    // that opens and closes a group without content.
                    if (summary != null) {
                        ArrayList entries = summary.items;
                        visibleEntries = new ArrayList<>();
                        int entryCount = entries.size();
                        int index = 0;
                        while (index < entryCount) {
                            Object entry = entries.get(index);
                            index++;
                            // Entries whose count is 0 or negative are dropped. For example, counts
                            // 3, 0 and 5 keep two rows, in their original order.
                            if (((KindStats) entry).count > 0) {
                                visibleEntries.add(entry);
                            }
                        }
                    } else {
                        visibleEntries = null;
                    }
                    if (visibleEntries == null) {
                        // Each branch opens b0 with its own key, one apart from the other, and
                        // closes with p(false) within that branch.
                        composer22.startReplaceGroup(1379464133);
                        composer22.endReplaceGroup();
                    } else {
                        composer22.startReplaceGroup(1379464134);
                        int visibleCount = visibleEntries.size();
                        int position = 0;
                        while (position < visibleCount) {
                            KindStats row = (KindStats) visibleEntries.get(position);
                            position++;
                            // Each row's title is its kind's label. Its detail joins the count and the
                            // formatted bytes with a middle-dot separator.
                            InfoRowKt.InfoRow(row.kind.getLabel(), String.valueOf(row.count) + " \u00b7 " + SyncStatusCard.formatBytes(row.bytes), composer22, 0);
                        }
                        composer22.endReplaceGroup();
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Sets kind 15 so invoke takes the mutex branch. The owner argument is accepted but not
     * stored.
     */
    public ComposeLambdaDispatcher(kotlinx.coroutines.sync.MutexImpl mutex, Object owner) {
        this.kind = (byte) 15;
        this.payload = mutex;
    }

    public ComposeLambdaDispatcher(Object obj, byte b) {
        // General form: the byte picks the branch, and obj must match the type that branch casts
        // payload to.
        this.kind = b;
        this.payload = obj;
    }
}
