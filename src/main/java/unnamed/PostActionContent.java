/*
 * Draws the small composable bodies behind a screen's action buttons, toggles and hint texts, all
 * driven by one MutableState. Each instance is tied to one body by caseIndex when it is built, and
 * invoke switches on that index. Each body casts its three untyped arguments to the scope,
 * Composer and boxed change flags it expects. It then asks the composer whether it must run, and
 * otherwise skips to the end of its group so the earlier output stays. Most bodies pick a label or
 * colour from the state's current value and return Unit; case 7 instead builds and returns a list
 * of items for a FeedNote. Callbacks handed to child composables are cached in the composer's
 * remembered slot rather than allocated on every pass.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import com.jaldafen.data.model.FeedNote;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PostActionContent implements Function3 {
    /**
     * Chooses the body invoke runs. Values 0 to 28 have their own case; every other byte,
     * including 29 and all negative values, falls through to the default case that draws the "Add"
     * label.
     */
    public final byte caseIndex;
    /**
     * The one state every case reads, but its value type differs by case: Boolean, String,
     * FollowSelection, PollCloseOption, Number, RelayStats or Map. If caseIndex and the state's
     * content don't match, the body fails at its cast with a ClassCastException.
     */
    public final MutableState state;

    /**
     * Stores both values as given with no checks, so the caller must pair each index with a state
     * whose value type suits that case.
     */
    public PostActionContent(MutableState mutableState, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    /**
     * receiver is the scope, or the FeedNote in case 7; composerObject must be a Composer and
     * flagsObject a boxed Integer of change bits. A wrong runtime type throws ClassCastException
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        byte index = this.caseIndex;
        // Shared values hoisted out of the switch: savingText serves cases 9 and 23, doneText
        // serves cases 11 and 24, and dimens2 is the base modifier that padding, weight and height
        // are built on.
        String savingText = "Saving…";
        String doneText = "Done";
        // EMPTY marks a remembered slot that was never filled. Comparing the slot against it by
        // identity is how each case decides whether it must create its callback.
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        Modifier.Companion dimens2 = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Always false, so every `cond ? true : fallback` below reduces to cond itself.
        boolean fallback = false;
        MutableState mutableState = this.state;
        // Each case is the body of a different composable lambda sharing this class.
        switch (index) {
            case 0:
                RowScope animationScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // getClass() on the receiver serves only as a null check: a null scope throws
                // NullPointerException. The same call appears in every case.
                animationScope.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For example, flags 16 gives 16 & 17 = 16, so false and the composer may
                // skip; flags 17 or 0 gives true. Bit 0 is passed separately as the first
                // argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // While the state is true a progress indicator replaces the "Post" label. Each
                    // branch opens its own replaceable group under a distinct key, so flipping the
                    // state swaps one group for the other instead of reusing slots across
                    // branches. Cases 12 and 22 follow the same layout.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-233388296);
                        ProgressIndicators.circular(SizeModifiers.size(dimens2, 16.0F), AppColors.ACCENT, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-233103375);
                        Texts.text("Post", null, AppColors.ACCENT, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                        composer.endReplaceableGroup();
                    }
                } else {
                    // When shouldExecute refuses, skipToGroupEnd leaves the previously emitted
                    // content as it was. Every case except 7 ends its else branch this way.
                    composer.skipToGroupEnd();
                }
                return unit;
            // A label-only body: the Boolean state picks between two texts with default styling.
            // Cases 3, 9, 10, 11, 13 and 23 have the same shape with other texts.
            case 1:
                RowScope animationScope2 = (RowScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) flagsObject).intValue();
                animationScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16 ? true : fallback, intValue2 & 1)) {
                    Texts.text(((Boolean) mutableState.getValue()).booleanValue() ? "Sending…" : "Send privately", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope animationScope3 = (RowScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) flagsObject).intValue();
                animationScope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16 ? true : fallback, intValue3 & 1)) {
                    // The PreferenceSetter is created only on the first pass, when the slot still
                    // holds EMPTY, and then reused. There is no changed() check, so it is not
                    // recreated if a different state later reaches this position.
                    Object rememberedValue = composer3.rememberedValue();
                    if (rememberedValue == composerEmptyMarker) {
                        rememberedValue = new PreferenceSetter(mutableState, (byte) 6);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    ComposeCalls.textButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, AwaitAll.EMPTY, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope animationScope4 = (RowScope) receiver;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) flagsObject).intValue();
                animationScope4.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16 ? true : fallback, intValue4 & 1)) {
                    Texts.text(((Boolean) mutableState.getValue()).booleanValue() ? "Checking Blossom…" : "Apply & Restart App", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Case 4 receives a FractionModifier scope rather than an AnimationScope; the cast at
            // the next lines fails if the caller passes anything else.
            case 4:
                RowScope fractionModifier = (RowScope) receiver;
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Integer) flagsObject).intValue();
                fractionModifier.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16 ? true : fallback, intValue5 & 1)) {
                    long accentColor = AppColors.ACCENT;
                    long packInt = TextUnits.sp(16);
                    Modifier weight = fractionModifier.weight(dimens2, 1.0f, true);
                    // changed(mutableState) compares this state with the one recorded on the
                    // previous pass. The click callback is therefore rebuilt when a different
                    // state object arrives, as well as on first use.
                    boolean changed = composer5.changed(mutableState);
                    Object rememberedValue2 = composer5.rememberedValue();
                    if (changed || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new BooleanSetter(mutableState, (byte) 5);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    // The text is made clickable on a weight-1 modifier, and the click runs the
                    // remembered BooleanSetter. A fixed accent colour and a size packed from 16
                    // are passed in place of defaults.
                    Texts.text("Remove from My Devices", Paddings.symmetric(Clickables.clickable(weight, true, null, null, (Function0) rememberedValue2), 0.0f, 14.0f), accentColor, packInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262120);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Integer) flagsObject).intValue();
                columnScope.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16 ? true : fallback, intValue6 & 1)) {
                    // Like cases 2 and 6, the BooleanSetter is remembered once without a changed()
                    // check. The switch item's modifier is the weight-1 base with custom padding
                    // added after the weight.
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (rememberedValue3 == composerEmptyMarker) {
                        rememberedValue3 = new BooleanSetter(mutableState, (byte) 12);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    ComposeCalls.textButton((Function0) rememberedValue3, Paddings.padding(columnScope.weight(dimens2, 1.0f, true), 0.0f, 8.0f, 0.0f, 0.0f), false, null, null, null, null, null, null, ComposeUtils2.TITLE_MEDIUM, composer6, 805306422, 508);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope fractionModifier2 = (RowScope) receiver;
                Composer composer7 = (Composer) composerObject;
                int intValue7 = ((Integer) flagsObject).intValue();
                fractionModifier2.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16 ? true : fallback, intValue7 & 1)) {
                    Object rememberedValue4 = composer7.rememberedValue();
                    if (rememberedValue4 == composerEmptyMarker) {
                        rememberedValue4 = new BooleanSetter(mutableState, (byte) 14);
                        composer7.updateRememberedValue(rememberedValue4);
                    }
                    // The BooleanSetter built on the first pass is the only argument besides the
                    // composer; later passes reuse it.
                    ZipSupport.FeatureList((Function0) rememberedValue4, composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // This body differs from the rest: it never consults shouldExecute, so it always runs.
            // It returns the list built by buildItems instead of Unit. The Integer flags are only
            // cast and null-checked.
            case 7:
                FeedNote feedNote = (FeedNote) receiver;
                Composer composer8 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                feedNote.getClass();
                // The whole body sits in one replaceable group that is closed before the return,
                // which keeps the composer's group nesting balanced.
                composer8.startReplaceableGroup(-570965980);
                ResultEventCompanion resultEventCompanion = ResultEvent.Companion;
                boolean changed2 = composer8.changed(mutableState);
                Object rememberedValue5 = composer8.rememberedValue();
                // The StateSetterAction (kind 19 stores the chosen text) is rebuilt whenever the
                // state object differs from the last pass, so buildItems always receives a
                // callback bound to the current state.
                if (changed2 || rememberedValue5 == composerEmptyMarker) {
                    rememberedValue5 = new StateSetterAction(mutableState, (byte) 19);
                    composer8.updateRememberedValue(rememberedValue5);
                }
                Function1 function1 = (Function1) rememberedValue5;
                resultEventCompanion.getClass();
                ArrayList buildItems = ResultEventCompanion.buildItems(feedNote, function1);
                composer8.endReplaceableGroup();
                return buildItems;
            case 8:
                LazyListScope lazyListScope = (LazyListScope) receiver;
                Composer composer9 = (Composer) composerObject;
                int intValue8 = ((Integer) flagsObject).intValue();
                lazyListScope.getClass();
                // Renders one switch per entry of DEFAULT_RELAYS, in the iterator's order. A
                // switch is on when its relay equals the state's string. For example, with state
                // "B" and relays [A, B], only the second switch is on. If no entry matches, all
                // switches are off.
                if (composer9.shouldExecute((intValue8 & 17) != 16 ? true : fallback, intValue8 & 1)) {
                    RelayListRepository.Companion.getClass();
                    Iterator relayIterator = RelayListRepository.DEFAULT_RELAYS.iterator();
                    while (relayIterator.hasNext()) {
                        String relay = (String) relayIterator.next();
                        boolean equal = Intrinsics.areEqual((String) mutableState.getValue(), relay);
                        // The two changed() results are combined with a non-short-circuit OR so
                        // both comparisons are always recorded. The MemberSetter for a relay is
                        // then rebuilt when either the state or that relay string differs from the
                        // last pass.
                        boolean changed3 = composer9.changed(mutableState) | composer9.changed(relay);
                        Object rememberedValue6 = composer9.rememberedValue();
                        if (changed3 || rememberedValue6 == composerEmptyMarker) {
                            rememberedValue6 = new MemberSetter(relay, mutableState, (byte) 4);
                            composer9.updateRememberedValue(rememberedValue6);
                        }
                        // Each switch also gets a row content holder built from the relay,
                        // remembered under a fixed key, so every switch shows its own relay. The
                        // switch is material3's FilterChip (the files called it
                        // SwitchRenderer.render): selected, onClick and label given, the rest at
                        // the library's defaults (mask 4088).
                        androidx.compose.material3.ChipKt.FilterChip(equal, (Function0) rememberedValue6,
                                (Function2) ComposeUtils2.rememberCallbackHolder(1765888266, new ActionSheetRenderer(relay, (byte) 4), composer9),
                                null, false, null, null, null, null, null, null, null, composer9, 384, 0, 4088);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope animationScope5 = (RowScope) receiver;
                Composer composer10 = (Composer) composerObject;
                int intValue9 = ((Integer) flagsObject).intValue();
                animationScope5.getClass();
                if (composer10.shouldExecute((intValue9 & 17) != 16 ? true : fallback, intValue9 & 1)) {
                    Texts.text(!((Boolean) mutableState.getValue()).booleanValue() ? "Save" : savingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope animationScope6 = (RowScope) receiver;
                Composer composer11 = (Composer) composerObject;
                int intValue10 = ((Integer) flagsObject).intValue();
                animationScope6.getClass();
                if (composer11.shouldExecute((intValue10 & 17) != 16 ? true : fallback, intValue10 & 1)) {
                    Texts.text(((Boolean) mutableState.getValue()).booleanValue() ? "Opening versions…" : "Merge + save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope animationScope7 = (RowScope) receiver;
                Composer composer12 = (Composer) composerObject;
                int intValue11 = ((Integer) flagsObject).intValue();
                animationScope7.getClass();
                if (composer12.shouldExecute((intValue11 & 17) != 16 ? true : fallback, intValue11 & 1)) {
                    Texts.text(!((Boolean) mutableState.getValue()).booleanValue() ? "Cancel" : doneText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Same layout as case 0, with "List it" as the idle label and its own group keys.
            case 12:
                RowScope animationScope8 = (RowScope) receiver;
                Composer composer13 = (Composer) composerObject;
                int intValue12 = ((Integer) flagsObject).intValue();
                animationScope8.getClass();
                if (composer13.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer13.startReplaceableGroup(118016418);
                        ProgressIndicators.circular(SizeModifiers.size(dimens2, 16.0F), AppColors.ACCENT, 2.0f, 0L, 0, 0.0f, composer13, 390, 56);
                        composer13.endReplaceableGroup();
                    } else {
                        composer13.startReplaceableGroup(118164660);
                        Texts.text("List it", null, AppColors.ACCENT, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 1572870, 0, 262074);
                        composer13.endReplaceableGroup();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope animationScope9 = (RowScope) receiver;
                Composer composer14 = (Composer) composerObject;
                int intValue13 = ((Integer) flagsObject).intValue();
                animationScope9.getClass();
                if (composer14.shouldExecute((intValue13 & 17) != 16 ? true : fallback, intValue13 & 1)) {
                    Texts.text(((Boolean) mutableState.getValue()).booleanValue() ? "Publishing…" : "Publish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ColumnScope columnScope2 = (ColumnScope) receiver;
                Composer composer15 = (Composer) composerObject;
                int intValue14 = ((Integer) flagsObject).intValue();
                columnScope2.getClass();
                if (composer15.shouldExecute((intValue14 & 17) != 16 ? true : fallback, intValue14 & 1)) {
                    // The state's current String is passed in, and typing flows back through a
                    // TextSetter remembered on the first pass. Case 15 is identical except for the
                    // setter's byte.
                    String textValue = (String) mutableState.getValue();
                    Object rememberedValue7 = composer15.rememberedValue();
                    if (rememberedValue7 == composerEmptyMarker) {
                        rememberedValue7 = new TextSetter(mutableState, (byte) 7);
                        composer15.updateRememberedValue(rememberedValue7);
                    }
                    VaultUiHelpers2.renderActionButton(textValue, (Function1) rememberedValue7, composer15, 48);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ColumnScope columnScope3 = (ColumnScope) receiver;
                Composer composer16 = (Composer) composerObject;
                int intValue15 = ((Integer) flagsObject).intValue();
                columnScope3.getClass();
                if (composer16.shouldExecute((intValue15 & 17) != 16 ? true : fallback, intValue15 & 1)) {
                    String textValue2 = (String) mutableState.getValue();
                    Object rememberedValue8 = composer16.rememberedValue();
                    if (rememberedValue8 == composerEmptyMarker) {
                        rememberedValue8 = new TextSetter(mutableState, (byte) 6);
                        composer16.updateRememberedValue(rememberedValue8);
                    }
                    VaultUiHelpers2.renderActionButton(textValue2, (Function1) rememberedValue8, composer16, 48);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope animationScope10 = (RowScope) receiver;
                Composer composer17 = (Composer) composerObject;
                int intValue16 = ((Integer) flagsObject).intValue();
                animationScope10.getClass();
                if (composer17.shouldExecute((intValue16 & 17) != 16 ? true : fallback, intValue16 & 1)) {
                    // The label is built from the size of the selection's items and a fixed
                    // prefix; the text is drawn in the accent colour.
                    Texts.text("Yes, unfollow " + ((FollowSelection) mutableState.getValue()).items.size(), null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope animationScope11 = (RowScope) receiver;
                Composer composer18 = (Composer) composerObject;
                int intValue17 = ((Integer) flagsObject).intValue();
                animationScope11.getClass();
                if (composer18.shouldExecute((intValue17 & 17) != 16 ? true : fallback, intValue17 & 1)) {
                    // The label reads the selection's pending flag, not its items, so it changes
                    // independently of the counts shown by cases 16 and 18.
                    Texts.text(((FollowSelection) mutableState.getValue()).pending ? "Undoing…" : "Undo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope animationScope12 = (RowScope) receiver;
                Composer composer19 = (Composer) composerObject;
                int intValue18 = ((Integer) flagsObject).intValue();
                animationScope12.getClass();
                if (composer19.shouldExecute((intValue18 & 17) != 16 ? true : fallback, intValue18 & 1)) {
                    // Exactly one selected item takes the literal singular text. Any other count,
                    // including 0, goes through countLabel with the prefix and suffix. For
                    // example, size 1 gives "Unfollow 1 person" directly, while sizes 0 and 2 both
                    // go to countLabel.
                    int size = ((FollowSelection) mutableState.getValue()).items.size();
                    Texts.text(size == 1 ? "Unfollow 1 person" : "Unfollow " + size + " people", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 1572864, 0, 262078);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope animationScope13 = (RowScope) receiver;
                Composer composer20 = (Composer) composerObject;
                int intValue19 = ((Integer) flagsObject).intValue();
                animationScope13.getClass();
                if (composer20.shouldExecute((intValue19 & 17) != 16 ? true : fallback, intValue19 & 1)) {
                    // A true state swaps the default icon for the check icon. Two fields of the
                    // AnimationClock read from the surfaceStyle local then fill the icon's and the
                    // text's long arguments, so both follow that local's current value.
                    ImageVector checkIcon = ((Boolean) mutableState.getValue()).booleanValue() ? androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    CompositionLocal compositionLocal = AppTheme.localColors;
                    long timestamp = ((AppColors) composer20.consume(compositionLocal)).accent;
                    IconViews.icon(checkIcon, null, SizeModifiers.size(dimens2, 18.0F), timestamp, composer20, 432, 0);
                    // A blank box 6 high separates the icon from the label below it.
                    SpacerKt.Spacer(SizeModifiers.height(dimens2, 6), composer20, 0);
                    Texts.text(((Boolean) mutableState.getValue()).booleanValue() ? "Copied" : "Copy code", null, ((AppColors) composer20.consume(compositionLocal)).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262138);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope animationScope14 = (RowScope) receiver;
                Composer composer21 = (Composer) composerObject;
                int intValue20 = ((Integer) flagsObject).intValue();
                animationScope14.getClass();
                if (composer21.shouldExecute((intValue20 & 17) != 16 ? true : fallback, intValue20 & 1)) {
                    // Shows the label of the currently selected PollCloseOption; no other field of
                    // it is read.
                    Texts.text(((PollCloseOption) mutableState.getValue()).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope animationScope15 = (RowScope) receiver;
                Composer composer22 = (Composer) composerObject;
                int intValue21 = ((Integer) flagsObject).intValue();
                animationScope15.getClass();
                if (composer22.shouldExecute((intValue21 & 17) != 16 ? true : fallback, intValue21 & 1)) {
                    // The state holds seconds. They are multiplied by 1000 to make a Date in
                    // milliseconds; for example, 90 becomes 90000 ms. DateFormat style 2 is MEDIUM
                    // for the date and style 3 is SHORT for the time, in the default locale.
                    Texts.text("Closes " + DateFormat.getDateTimeInstance(2, 3).format(new Date(((Number) mutableState.getValue()).longValue() * 1000)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope animationScope16 = (RowScope) receiver;
                Composer composer23 = (Composer) composerObject;
                int intValue22 = ((Integer) flagsObject).intValue();
                animationScope16.getClass();
                if (composer23.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer23.startReplaceableGroup(-707318302);
                        ProgressIndicators.circular(SizeModifiers.size(dimens2, 16.0F), AppColors.ACCENT, 2.0f, 0L, 0, 0.0f, composer23, 390, 56);
                        composer23.endReplaceableGroup();
                    } else {
                        composer23.startReplaceableGroup(-707170153);
                        Texts.text("Post", null, AppColors.ACCENT, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 1572870, 0, 262074);
                        composer23.endReplaceableGroup();
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope animationScope17 = (RowScope) receiver;
                Composer composer24 = (Composer) composerObject;
                int intValue23 = ((Integer) flagsObject).intValue();
                animationScope17.getClass();
                if (composer24.shouldExecute((intValue23 & 17) != 16 ? true : fallback, intValue23 & 1)) {
                    Texts.text(!((Boolean) mutableState.getValue()).booleanValue() ? "Save privately" : savingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope animationScope18 = (RowScope) receiver;
                Composer composer25 = (Composer) composerObject;
                int intValue24 = ((Integer) flagsObject).intValue();
                animationScope18.getClass();
                if (composer25.shouldExecute((intValue24 & 17) != 16 ? true : fallback, intValue24 & 1)) {
                    // A centered label that switches to doneText while the state is true; it uses
                    // the default colour and a size packed from 14.
                    Texts.text(!((Boolean) mutableState.getValue()).booleanValue() ? "Change import relays" : doneText, null, ColorDefaults.DEFAULT_COLOR, TextUnits.sp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 1597440, 0, 262058);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ColumnScope columnScope4 = (ColumnScope) receiver;
                Composer composer26 = (Composer) composerObject;
                int intValue25 = ((Integer) flagsObject).intValue();
                columnScope4.getClass();
                if (composer26.shouldExecute((intValue25 & 17) != 16 ? true : fallback, intValue25 & 1)) {
                    // A loadedCount of exactly 0 selects the "nothing loaded" hint. Any other
                    // count, even 1, selects the "already reading" text.
                    String hint = ((RelayStats) mutableState.getValue()).loadedCount == 0 ? "None of your follows' relay lists have loaded yet. They load as you browse profiles and your feed." : "You already read from the relays your follows use most.";
                    long background = AppColors.background();
                    long packInt2 = TextUnits.sp(13);
                    Texts.text(hint, Paddings.symmetric(dimens2, 16.0f, 8.0f), background, packInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 24624, 0, 262120);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ColumnScope columnScope5 = (ColumnScope) receiver;
                Composer composer27 = (Composer) composerObject;
                int intValue26 = ((Integer) flagsObject).intValue();
                columnScope5.getClass();
                if (composer27.shouldExecute((intValue26 & 17) != 16 ? true : fallback, intValue26 & 1)) {
                    // Interpolates loadedCount and totalCount from the same RelayStats value. The
                    // state is read twice, so both numbers come from whatever value it holds at
                    // each read.
                    String formatParts = "Add one to Read to see more of their posts. Based on " + ((RelayStats) mutableState.getValue()).loadedCount + " of your " + ((RelayStats) mutableState.getValue()).totalCount + " follows' relay lists.";
                    long background2 = AppColors.background();
                    long packInt3 = TextUnits.sp(12);
                    Texts.text(formatParts, Paddings.symmetric(dimens2, 16.0f, 8.0f), background2, packInt3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 24624, 0, 262120);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ColumnScope columnScope6 = (ColumnScope) receiver;
                Composer composer28 = (Composer) composerObject;
                int intValue27 = ((Integer) flagsObject).intValue();
                columnScope6.getClass();
                if (composer28.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    List list = RelayUrlUtils.FAST_RELAYS;
                    String message = "Nothing faster to suggest.";
                    // An empty FAST_RELAYS list leaves the default message. Otherwise each fast
                    // relay's normalized URL is looked up in the state map (the relay editor's
                    // RelayViewModel.relayStateFlow: normalized URL to RelayStatus2). The scan
                    // stops at the first one whose status equals CONNECTED and shows
                    // "Measuring…". If none is connected, the default message stays.
                    if (list == null || !list.isEmpty()) {
                        Iterator fastRelayIterator = list.iterator();
                        while (true) {
                            if (!fastRelayIterator.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((Map) mutableState.getValue()).get(RelayUrlUtils.normalizeUrl((String) fastRelayIterator.next())), RelayStatus2.CONNECTED)) {
                                message = "Measuring…";
                                break;
                            }
                        }
                    }
                    long background3 = AppColors.background();
                    long packInt4 = TextUnits.sp(13);
                    Texts.text(message, Paddings.symmetric(dimens2, 16.0f, 8.0f), background3, packInt4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 24624, 0, 262120);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope animationScope19 = (RowScope) receiver;
                Composer composer29 = (Composer) composerObject;
                int intValue28 = ((Integer) flagsObject).intValue();
                animationScope19.getClass();
                if (composer29.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    // Always draws the default icon, whatever the state; only the text below it
                    // switches between "Copied" and "Copy link".
                    IconViews.icon(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens2, 16.0F), 0L, composer29, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.height(dimens2, 6), composer29, 0);
                    Texts.text(((Boolean) mutableState.getValue()).booleanValue() ? "Copied" : "Copy link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope animationScope20 = (RowScope) receiver;
                Composer composer30 = (Composer) composerObject;
                int intValue29 = ((Integer) flagsObject).intValue();
                animationScope20.getClass();
                if (composer30.shouldExecute((intValue29 & 17) != 16 ? true : fallback, intValue29 & 1)) {
                    // The text is always "Add". Only its colour depends on the state: a non-blank
                    // String gives the default colour, and a blank one gives the background
                    // colour.
                    Texts.text("Add", null, !StringsKt.isBlank((String) mutableState.getValue()) ? ColorDefaults.DEFAULT_COLOR : AppColors.background(), TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 24582, 0, 262122);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
