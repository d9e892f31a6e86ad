/*
 * Parts of PostActionContent kept out of the build with their lines unchanged: cases that no live file builds (the
 * only live builder is ScreenSectionLambda with case 12; cases 4 and 7 are built only by round 4's ComposableScreenLambda
 * and RestoreSummaryContent, case 2 only in ComposeSlotLambda2Waiting) and that use names no file holds, whose shape no
 * file shows. With them out, invoke falls to its default for these indexes, as for any unknown index. Each caseN takes the
 * instance as self and invoke's three arguments; the shared locals of invoke (unit, fallback, composerEmptyMarker,
 * dimens2, savingText, doneText, mutableState) stand as they are there. This file is in no build list.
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

final class PostActionContentWaiting {

    // PostActionContent case 2 (no live file builds it); waits for AwaitAll.EMPTY (the text button's content lambda).
    static Object case2(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }

    // PostActionContent case 7 (no live file builds it); waits for ResultEvent and ResultEventCompanion.buildItems.
    static Object case7(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }

    // PostActionContent case 8 (no live file builds it); waits for RelayListRepository.DEFAULT_RELAYS.
    static Object case8(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }

    // PostActionContent case 14 (no live file builds it); waits for VaultUiHelpers2.renderActionButton.
    static Object case14(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }

    // PostActionContent case 15 (no live file builds it); waits for VaultUiHelpers2.renderActionButton.
    static Object case15(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }

    // PostActionContent case 24 (no live file builds it); waits for ColorDefaults.DEFAULT_COLOR.
    static Object case24(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }

    // PostActionContent case 27 (no live file builds it); waits for RelayUrlUtils.FAST_RELAYS.
    static Object case27(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }

    // PostActionContent case Default (no live file builds it); waits for ColorDefaults.DEFAULT_COLOR.
    static Object caseDefault(PostActionContent self, Object receiver, Object composerObject, Object flagsObject) {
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
        return null;
    }
}
