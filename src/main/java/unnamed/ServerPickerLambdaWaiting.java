/*
 * ServerPickerLambda's cases 1 (the profile list with checkboxes), 2 (the server list with its
 * add-server row), 3 (the modifier that may attach a text handler) and the default (the bio editor),
 * kept here unchanged until the names they use are written (no file creates ServerPickerLambda).
 * This file is listed in no build list.
 */
package unnamed;

import android.content.Context;
import com.jaldafen.data.model.FeedProfile;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ServerPickerLambdaWaiting {
    static Object a(ServerPickerLambda self, Object arg, Object composerArg, Object changedArg) {
        // Base modifier shared by all cases: cases 1 and 2 derive row, size and spacer modifiers
        // from it, and case 3 returns it unchanged when no handler is attached.
        Modifier3 modifier = EmptyModifier.INSTANCE;
        switch (self.caseIndex) {
            case 1: {
                Iterable selectedProfilePubkeys = (List) self.first;
                FeedState feedState = (FeedState) self.second;
                ga9 profiles = (ga9) self.fourth;
                ga9 selectedPubkeys = (ga9) self.third;
                ax3 composer = (ax3) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // Rows follow the order of the pubkey list, not the profiles map, so a pubkey
                    // missing from the map still gets a row.
                    for (String pubkey : (Iterable<String>) selectedProfilePubkeys) {
                        // get returns null for an unknown pubkey; the image call then gets null
                        // URL and name, and displayName receives the pubkey with the null profile.
                        FeedProfile feedProfile = (FeedProfile) ((Map) profiles.getValue()).get(pubkey);
                        SpacingKey spacingKey = AppKeys.verticalCenter;
                        Modifier3 rowModifier = PaddingHelper.fillWidth(modifier, 1.0f);
                        // The row click action depends only on feedState and pubkey, so it is
                        // rebuilt only when one of them is reported changed.
                        boolean rowChanged = composer.h(feedState) | composer.f(pubkey);
                        Object onRowClick = composer.O();
                        if (rowChanged || onRowClick == ComposerDefaults.EMPTY) {
                            onRowClick = new ProfileSwitchedBannerLambda(feedState, pubkey, (byte) 21);
                            composer.l0(onRowClick);
                        }
                        // Wraps the full-width row in a clickable using onRowClick, then applies
                        // padding with the values 0 and 6.
                        Modifier3 clickableModifier = PaddingModifiers.padding(ChipFactory.clickable(rowModifier, false, null, null, (mv3) onRowClick, 15), 0.0f, 6.0f, 1);
                        LayoutSpacing measurePolicy = IconButtonFactory.rowPolicy(Arrangement2.start, spacingKey, composer, 48);
                        // These values are all computed before f0 and applied after the S check;
                        // cases 1 and 2 repeat this same sequence for every row they build.
                        int keyHash = Long.hashCode(composer.T);
                        ComposeSlot localMap = composer.l();
                        Modifier3 materialized = VaultScreenUtilsKt.materialize(composer, clickableModifier);
                        composer.f0();
                        // S chooses between creating a node from NodeFactories.LAYOUT and calling
                        // o0.
                        if (composer.S) {
                            composer.k(NodeFactories.LAYOUT);
                        } else {
                            composer.o0();
                        }
                        // Applies the measure policy, local map and key hash, then markUpdated,
                        // then the materialized modifier; every row in this class uses this order.
                        BatchWorker.set(AppKeys.setMeasurePolicy, composer, measurePolicy);
                        BatchWorker.set(AppKeys.setLocalMap, composer, localMap);
                        BatchWorker.set(AppKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                        BatchWorker.markUpdated(composer);
                        BatchWorker.set(AppKeys.setModifier, composer, materialized);
                        StreamImageKt.ChannelAvatar(feedProfile != null ? feedProfile.getPictureURL() : null, pubkey, 36.0f, null, feedProfile != null ? feedProfile.getBestName() : null, composer, 384, 8);
                        GlanceAppWidgetSupport.spacer(composer, PaddingHelper.width(modifier, 12.0f));
                        String displayName = FeedUiKt.displayName(pubkey, feedProfile);
                        long textColor = ThemeColors.textColor();
                        long fontSize = UiUtils.sp(15);
                        Text.show(displayName, new SpacerSize(1.0f, true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                        // The checkbox is checked when the pubkey is in the current selected set,
                        // e.g. a set holding a and b checks only those two rows.
                        boolean contains = ((Set) selectedPubkeys.getValue()).contains(pubkey);
                        boolean checkChanged = composer.h(feedState) | composer.f(pubkey);
                        Object onCheckedChange = composer.O();
                        if (checkChanged || onCheckedChange == ComposerDefaults.EMPTY) {
                            // Captures the same feedState and pubkey that the two change checks
                            // above track, like the row click action.
                            onCheckedChange = new ProfileCheckLambda(feedState, pubkey, (byte) 0);
                            composer.l0(onCheckedChange);
                        }
                        DirectMessageRowKt.checkbox(contains, (ov3) onCheckedChange, null, false, ChatUi.checkboxColors(VaultTheme.scheme, 0L, composer, 62), composer, 0, 44);
                        // Pairs with this row's f0 call, after the image, spacer, name and
                        // checkbox have been emitted.
                        composer.p(true);
                    }
                } else {
                    composer.U();
                }
                return j8a.a;
            }
            case 2: {
                // The four keys are read into locals once because every server row and the input
                // row apply them.
                CompositionKey modifierKey = AppKeys.setModifier;
                CompositionKey keyHashKey = AppKeys.setKeyHash;
                CompositionKey localMapKey = AppKeys.setLocalMap;
                CompositionKey measurePolicyKey = AppKeys.setMeasurePolicy;
                List list = (List) self.fourth;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) self.third;
                an6 serverInput = (an6) self.first;
                an6 inputError = (an6) self.second;
                ax3 composer = (ax3) composerArg;
                int changed = (Integer) changedArg;
                HorizontalArrangement arrangement = Arrangement2.start;
                SpacingKey spacingKey = AppKeys.verticalCenter;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // An empty list shows a muted hint; the else branch opens and closes an empty
                    // group under a different key, so both paths leave one group at this position.
                    if (list.isEmpty()) {
                        composer.b0(1207539457);
                        Text.show("No servers. Add one, or use the recommended ones.", null, ThemeColors.mutedTextColor(), UiUtils.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.b0(1207664387);
                        composer.p(false);
                    }
                    // Group around the whole server loop, closed by the p(false) after it.
                    composer.b0(-653778331);
                    for (String server : (List<String>) list) {
                        Modifier3 rowModifier = PaddingHelper.fillWidth(modifier, 1.0f);
                        LayoutSpacing measurePolicy = IconButtonFactory.rowPolicy(arrangement, spacingKey, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        ComposeSlot localMap = composer.l();
                        Modifier3 materialized = VaultScreenUtilsKt.materialize(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(NodeFactories.LAYOUT);
                        } else {
                            composer.o0();
                        }
                        BatchWorker.set(measurePolicyKey, composer, measurePolicy);
                        BatchWorker.set(localMapKey, composer, localMap);
                        BatchWorker.set(keyHashKey, composer, Integer.valueOf(keyHash));
                        BatchWorker.markUpdated(composer);
                        BatchWorker.set(modifierKey, composer, materialized);
                        // Shows the form returned by RelayUrlUtils.display, while the action below
                        // still captures the raw server string.
                        String displayUrl = RelayUrlUtils.display(server);
                        long textColor = ThemeColors.textColor();
                        long fontSize = UiUtils.sp(15);
                        Text.show(displayUrl, new SpacerSize(1.0f, true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                        // The per-row action is rebuilt when the view model or the server string
                        // is reported changed; ServerActionLambda with index 1 receives both.
                        boolean serverChanged = composer.h(onboardingViewModel) | composer.f(server);
                        Object onServerClick = composer.O();
                        if (serverChanged || onServerClick == ComposerDefaults.EMPTY) {
                            onServerClick = new ServerActionLambda(onboardingViewModel, server, (byte) 1);
                            composer.l0(onServerClick);
                        }
                        // 36-unit icon button whose icon content is ServerRowLambda for the same
                        // server.
                        EmojiInputFilterWrapper.iconButton((mv3) onServerClick, PaddingHelper.size(modifier, 36.0f), false, null, null, ComposeLayout.composableLambda(1904858733, new ServerRowLambda(server, (byte) 4), composer), composer, 1572912, 60);
                        composer.p(true);
                    }
                    composer.p(false);
                    // 8-unit gap before the input row, which uses the same node sequence as a
                    // server row but starts from the bare modifier.
                    GlanceAppWidgetSupport.spacer(composer, PaddingHelper.height(modifier, 8.0f));
                    LayoutSpacing inputPolicy = IconButtonFactory.rowPolicy(arrangement, spacingKey, composer, 48);
                    int inputKeyHash = Long.hashCode(composer.T);
                    ComposeSlot inputLocalMap = composer.l();
                    Modifier3 inputModifier = VaultScreenUtilsKt.materialize(composer, modifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(NodeFactories.LAYOUT);
                    } else {
                        composer.o0();
                    }
                    BatchWorker.set(measurePolicyKey, composer, inputPolicy);
                    BatchWorker.set(localMapKey, composer, inputLocalMap);
                    BatchWorker.set(keyHashKey, composer, Integer.valueOf(inputKeyHash));
                    BatchWorker.markUpdated(composer);
                    BatchWorker.set(modifierKey, composer, inputModifier);
                    String inputValue = (String) serverInput.getValue();
                    // inputError is read twice, for the error flag and for choosing
                    // ComposableLambda4.errorSlot, so the error slot is null whenever isError is
                    // false.
                    boolean isError = ((Boolean) inputError.getValue()).booleanValue();
                    Composer2 errorContent = ((Boolean) inputError.getValue()).booleanValue() ? ComposableLambda4.errorSlot : null;
                    ColorPalette2 fieldColors = VaultTheme.fieldColors(composer);
                    TextFieldValue2 keyboardOptions = new TextFieldValue2(0, 5, 7, 113);
                    boolean viewModelChanged = composer.h(onboardingViewModel);
                    Object onDone = composer.O();
                    if (viewModelChanged || onDone == ComposerDefaults.EMPTY) {
                        // Rebuilt only when the view model changes, though it also captures
                        // serverInput and inputError, which are not change-checked.
                        onDone = new NotificationDispatchLambda(onboardingViewModel, serverInput, inputError, (byte) 28);
                        composer.l0(onDone);
                    }
                    OptionalCallbacks optionalCallbacks = new OptionalCallbacks((ov3) onDone, null, null, null, 62);
                    SpacerSize spacerSize = new SpacerSize(1.0f, true);
                    // No inputs are checked here, so the value-change callback is built only while
                    // the slot holds EMPTY and is kept afterwards; it captures serverInput and
                    // inputError only.
                    Object onValueChange = composer.O();
                    if (onValueChange == ComposerDefaults.EMPTY) {
                        onValueChange = new WrapperLambda(serverInput, inputError, (byte) 16);
                        composer.l0(onValueChange);
                    }
                    EditTextField.input(inputValue, (ov3) onValueChange, spacerSize, false, null, null, ComposableLambda4.labelSlot, null, null, null, errorContent, isError, null, keyboardOptions, optionalCallbacks, true, 0, 0, null, fieldColors, composer, 12582960, 12582912, 0, 3952504);
                    GlanceAppWidgetSupport.spacer(composer, PaddingHelper.width(modifier, 8.0f));
                    boolean addChanged = composer.h(onboardingViewModel);
                    Object onAdd = composer.O();
                    if (addChanged || onAdd == ComposerDefaults.EMPTY) {
                        // The add action takes the same three values as the done action.
                        onAdd = new ServerListHelper(onboardingViewModel, serverInput, inputError);
                        composer.l0(onAdd);
                    }
                    // The add button is enabled only when the current input is not blank, e.g. an
                    // empty string or three spaces disable it; its label is ServerRowLambda2 over
                    // serverInput.
                    ModalSheet.button((mv3) (RawFunction) onAdd, null, !StringUtils.isBlank((String) serverInput.getValue()), null, null, null, ComposeLayout.composableLambda(453393664, new ServerRowLambda2(serverInput, (byte) 29), composer), composer, 805306368, 506);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return j8a.a;
            }
            case 3: {
                i79 spec = (i79) self.first;
                FieldState fieldState = (FieldState) self.second;
                FeedUiEvents feedUiEvents = (FeedUiEvents) self.fourth;
                Alignment2 alignment2 = (Alignment2) self.third;
                // Here arg is the incoming modifier, and this case returns a Modifier3 instead of
                // j8a.a.
                Modifier3 composedModifier = (Modifier3) arg;
                ax3 composer = (ax3) composerArg;
                // Opened here and closed by the last p(false) before the return, after the inner
                // group from either branch has closed.
                composer.b0(-84507373);
                // NoticeState is kept per flag value: passing the flag read from flagLocal to g
                // makes a flag change build a new instance, e.g. false then true gives two
                // different objects.
                boolean flag = (Boolean) composer.j(ComposerConstants.flagLocal);
                boolean flagChanged = composer.g(flag);
                Object rememberedNotice = composer.O();
                if (flagChanged || rememberedNotice == ComposerDefaults.EMPTY) {
                    rememberedNotice = new NoticeState(flag);
                    composer.l0(rememberedNotice);
                }
                NoticeState noticeState = (NoticeState) rememberedNotice;
                // specified is false only when spec.a equals 16.
                boolean specified = spec.a != 16L;
                // The handler is attached only when all four hold: the toolbar host reports
                // support, the field state is active, nq9.d accepts the range, and spec is
                // specified.
                if (((AndroidTextToolbarHost) (TextToolbarHost) composer.j(ComposerConstants.toolbarLocal)).isSupported() && fieldState.isActive() && nq9.d(feedUiEvents.range) && specified) {
                    composer.b0(-707487962);
                    TextAnnotation textAnnotation = feedUiEvents.text;
                    long range = feedUiEvents.range;
                    nq9 textRange = new nq9(range);
                    boolean noticeChanged = composer.h(noticeState);
                    Object effect = composer.O();
                    if (noticeChanged || effect == ComposerDefaults.EMPTY) {
                        // The effect passed to QualifierHelper.effect with the text and range; it
                        // is rebuilt only when noticeState changes.
                        effect = new ReversedLambda(noticeState, null, (byte) 22);
                        composer.l0(effect);
                    }
                    QualifierHelper.effect(textAnnotation, textRange, (cw3) effect, composer);
                    // The handler depends on five values, and a reported change in any of them
                    // builds a new ProcessContinuation.
                    boolean handlerChanged = composer.h(noticeState) | composer.h(alignment2) | composer.f(feedUiEvents) | composer.h(fieldState) | composer.f(spec);
                    Object handler = composer.O();
                    if (handlerChanged || handler == ComposerDefaults.EMPTY) {
                        ProcessContinuation continuation = new ProcessContinuation(noticeState, alignment2, feedUiEvents, fieldState, spec, (byte) 16);
                        composer.l0(continuation);
                        handler = continuation;
                    }
                    // Only on this path is the incoming modifier used; it is returned with the
                    // handler attached.
                    modifier = FeedScreenLayout.withHandler(composedModifier, (ov3) handler);
                    composer.p(false);
                } else {
                    // When any condition fails, an empty group is opened and closed and
                    // EmptyModifier.INSTANCE is returned instead of the incoming modifier.
                    composer.b0(-705473241);
                    composer.p(false);
                }
                composer.p(false);
                return modifier;
            }
            default: {
                // Covers every caseIndex other than 0 to 3, so any other index ends up here and
                // casts first to OnboardingViewModel2.
                OnboardingViewModel2 onboardingViewModel2 = (OnboardingViewModel2) self.first;
                MlJsonParser parser = (MlJsonParser) self.second;
                FeedRepository repository = (FeedRepository) self.fourth;
                ga9 countState = (ga9) self.third;
                FieldCallbacks callbacks = (FieldCallbacks) arg;
                ax3 composer = (ax3) composerArg;
                int changed = (Integer) changedArg;
                // When bits 2 and 4 are both clear, bit 8 picks f or h for callbacks, and a true
                // result sets 4 while false sets 2. E.g. changed 16 with false becomes 18, and 18
                // & 19 equals 18, so the body is skipped; with true it becomes 20 and the body
                // runs.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.f(callbacks) : composer.h(callbacks)) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    // Three ThDeepLink handlers share the view model and differ only by index 25,
                    // 26 and 27; each is rebuilt when the view model changes.
                    boolean firstChanged = composer.h(onboardingViewModel2);
                    Object firstRemembered = composer.O();
                    if (firstChanged || firstRemembered == ComposerDefaults.EMPTY) {
                        firstRemembered = new ThDeepLink(onboardingViewModel2, (byte) 25);
                        composer.l0(firstRemembered);
                    }
                    ov3 firstHandler = (ov3) firstRemembered;
                    // onChange and onSubmit come straight from the callbacks argument and are
                    // passed second and third to bioEditor.
                    ov3 onChange = callbacks.onChange;
                    ov3 onSubmit = callbacks.onSubmit;
                    boolean secondChanged = composer.h(onboardingViewModel2);
                    Object secondRemembered = composer.O();
                    if (secondChanged || secondRemembered == ComposerDefaults.EMPTY) {
                        secondRemembered = new ThDeepLink(onboardingViewModel2, (byte) 26);
                        composer.l0(secondRemembered);
                    }
                    ov3 secondHandler = (ov3) secondRemembered;
                    boolean thirdChanged = composer.h(onboardingViewModel2);
                    Object thirdRemembered = composer.O();
                    if (thirdChanged || thirdRemembered == ComposerDefaults.EMPTY) {
                        thirdRemembered = new ThDeepLink(onboardingViewModel2, (byte) 27);
                        composer.l0(thirdRemembered);
                    }
                    ov3 thirdHandler = (ov3) thirdRemembered;
                    // The count is read from countState at this point and passed as a plain int.
                    int count = ((Number) countState.getValue()).intValue();
                    FeedRepositoryCompanion companion = FeedRepository.Companion;
                    VaultUiKt2.bioEditor(firstHandler, onChange, onSubmit, secondHandler, thirdHandler, parser, repository, count, null, null, composer, 2359296);
                } else {
                    composer.U();
                }
                return j8a.a;
            }
        }
    }
}
