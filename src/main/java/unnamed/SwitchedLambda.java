/*
 * Packs many two-argument callbacks into one class: the byte type picks a branch in i, and the
 * captured first and second objects are cast to whatever that branch needs. Most branches read
 * arg1 as an ax3 composer and arg2 as an Integer flag word, then pass the captured pair to a
 * screen-drawing function. Other branches update a range animator, filter items into a collector,
 * log a mirror result, record load progress, or measure a box. Every branch returns Unit.INSTANCE except
 * 14, which returns the measure policy's result. Branch 14 builds a type-15 instance of this
 * class, so those two branches work as a pair.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import android.net.Uri;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Instances never change after construction. One class serves every branch, so a wrong pairing of
 * type with first and second only shows up as a ClassCastException when i runs.
 */
public final class SwitchedLambda implements Function2 {
    /**
     * Selects the branch in i. Values 0 to 28 each have their own case; any other value, negative
     * ones included, falls to the default branch.
     */
    public final byte type;
    /**
     * First captured value. Its runtime type must match what the selected branch casts it to, for
     * example an mv3 in branch 0 or a List in branches 11 and 13.
     */
    public final Object first;
    /**
     * Second captured value, cast by each branch in the same way. Branches 12, 16 and 22 hold a
     * ga9 here and call getValue on it each time i runs, not at construction.
     */
    public final Object second;

    /**
     * Dispatches on type. Per branch, arg1 and arg2 are a composer and flag word, two Floats, an
     * index and item, two Longs, or a measure scope and constraints. Passing the wrong types
     * throws from the casts.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte b = this.type;
        // Read once up front but used only by branches 12, 17 and 22, which pass it to composer.k
        // when composer.getInserting() is true.
        Function0 replaceKey = ComposeUiNode.Companion.getConstructor();
        // Base modifier that branches 12, 17 and 22 extend with padding, size or width.
        Modifier paddingBase = Modifier.Companion;

        // Sentinel compared with what composer.O returns. A match, or a change reported by h or f,
        // makes a branch build a fresh object and store it through l0.
        Object emptyMarker = Composer.Companion.getEmpty();

        switch (b) {
            // Kind 0 waits in SwitchedLambdaWaiting.case0 for loginSection (no file builds this kind).
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                String name = (String) this.first;
                FeedProfile profile = (FeedProfile) this.second;
                // Nothing from arg2 reaches the banner; only the captured name and FeedProfile are
                // passed.
                VaultScreenUtilsKt.ProfileSwitchedBanner(name, profile, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // Kind 2 waits in SwitchedLambdaWaiting.case2 for RangeAnimator (no file builds this kind).
            // Kind 3 waits in SwitchedLambdaWaiting.case3 for ItemFilter, ItemCollector and key (no file builds this kind).
            // Kind 4 waits in SwitchedLambdaWaiting.case4 for ContentWrapper (no file builds this kind).
            // Kind 5 waits in SwitchedLambdaWaiting.case5 for ComposeScreens (no file builds this kind).
            case 6: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // The icon is drawn only when composer.R accepts bit 0 of flags together with
                // whether the low two bits differ from 2; otherwise composer.U runs. Example:
                // flags 2 gives R(0, false), and flags 3 gives R(1, true).
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ExternalLink externalLink = (ExternalLink) this.first;
                    AppColors colors = (AppColors) this.second;
                    // Only the label of the link and the color of the AnimationClock are read from
                    // the captured objects.
                    IconViews.icon(VaultIcons.LINK, externalLink.label, null, colors.accent, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 waits in SwitchedLambdaWaiting.case7 for ComposeLayout2 (no file builds this kind).
            case 8: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                MediaUploader uploader = (MediaUploader) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                // Calls Content on the captured uploader itself and passes interleaveBits(7),
                // where most delegating branches pass 1.
                uploader.Content((kotlin.jvm.functions.Function2) content, composer, ComposeSupport.interleaveBits(7));
                return Unit.INSTANCE;
            }
            // Kind 9 waits in SwitchedLambdaWaiting.case9 for sweepDialog (no file builds this kind).
            case 10: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Function0 loadBlocked = (Function0) this.first;
                BlockSectionsHost host = (BlockSectionsHost) this.second;
                BlockedPeopleUiKt.renderBlockedScreen(loadBlocked, host, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 11: {
                // Here arg1 is an index into manualUrls and arg2 a nullable String. When arg2 is
                // null nothing is logged.
                int labelIndex = ((Integer) arg1).intValue();
                String error = (String) arg2;
                List manualUrls = (List) this.first;
                String tag = (String) this.second;
                if (error != null) {
                    // Throws IndexOutOfBoundsException when labelIndex is outside manualUrls, so
                    // callers must pass an index the list holds.
                    Object url = manualUrls.get(labelIndex);
                    // The log line carries the URL at that index and StringsKt.take(tag, 8).
                    // The text of arg2 itself is never logged.
                    String fingerprint = StringsKt.take(tag, 8);
                    Log.i("BlossomService", "Background mirror ok — " + url + " also has " + fingerprint);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // Emits one node holding a row: padding of 12 and 8, an accent icon of size 14, an
                // 8-wide spacer, the status text sized by packInt(12), and a dismiss toggle.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    RelayConfigViewModel viewModel = (RelayConfigViewModel) this.first;
                    State status = (State) this.second;
                    Alignment.Vertical biasVertical = Alignment.Companion.getCenterVertically();
                    Modifier modifier = Paddings.symmetric(paddingBase, 12.0f, 8.0f);
                    MeasurePolicy alignment = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), biasVertical, composer, 48);
                    // groupId is the hash of composer.getCompositeKeyHashCode() and is stored through SET_KEY after the
                    // measure policy and locals.
                    int groupId = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier peopleView = ComposedModifierKt.materializeModifier(composer, modifier);
                    ConstantsHolder.FALLBACK.getClass();
                    // Steps run in this order: f0, then k(replaceKey) when composer.getInserting() is true or
                    // o0 otherwise, then policy, locals and key, then initialize, and only then
                    // the modifier. The children below come between this and p(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(replaceKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, alignment);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocals);
                    Integer num = groupId;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, peopleView);
                    ImageVector icon = VaultIcons.STATUS;
                    long color = AppColors.ACCENT;
                    Modifier muiteds = SizeModifiers.size(paddingBase, 14.0f);
                    IconViews.icon(icon, null, muiteds, color, composer, 432, 0);
                    Modifier size = SizeModifiers.width(paddingBase, 8.0f);
                    ComposeCalls.spacer(composer, size);
                    // status is read through getValue each time this branch runs, so the text
                    // follows whatever the ga9 yields then.
                    String mlString = (String) status.getValue();
                    long size3 = TextUnits.sp(12);
                    Texts.text(mlString, new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), color, size3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    // An ActionDispatcher bound to dismissStatus on viewModel is built only when h
                    // reports viewModel as changed or O returns the marker. Otherwise the object
                    // from O is passed on as is.
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberLambda = composer.rememberedValue();
                    if (changed || rememberLambda == emptyMarker) {
                        rememberLambda = new ActionDispatcher(0, viewModel, RelayConfigViewModel.class, "dismissStatus", "dismissStatus()V", 0, (byte) 6);
                        composer.updateRememberedValue(rememberLambda);
                    }
                    // material3's TextButton; the omitted trailing parameters are null, their mask
                    // bits marking them defaulted.
                    ButtonKt.TextButton((Function0) rememberLambda, null, false, null, null, null, null, null, null, StatusRowLabels.DISMISS_CONTENT, composer, 805306368, 510);
                    // Matches the f0 above; every branch that calls f0 ends its node with p(true).
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 13 waits in SwitchedLambdaWaiting.case13 for VaultUiHelpers (no file builds this kind).
            // Kind 14: compose-foundation's BoxWithConstraints measure block (subcompose the content with a
            // BoxWithConstraintsScope of the constraints, then measure it with the box policy; yd9/vf1 stood for its
            // SubcomposeMeasureScope and Constraints), which stands in the library itself; no file builds this kind,
            // so its copy is kept here as comments.
            // case 14: {
            //     // Here arg1 is a yd9 measure scope and arg2 a vf1 whose field a serves as the
            //     // constraints.
            //     yd9 measureScope = (yd9) arg1;
            //     vf1 constraintsBox = (vf1) arg2;
            //     MeasurePolicy boxMeasurePolicy = (MeasurePolicy) this.first;
            //     ComposableLambdaImpl boxContent = (ComposableLambdaImpl) this.second;
            //     BoxScope boxScopeInstance = new BoxScope(measureScope, constraintsBox.a);
            //     // The child content is wrapped in a type-15 SwitchedLambda carrying a new sn0
            //     // built from the scope and constraints, so branch 15 later runs boxContent with
            //     // that scope.
            //     SwitchedLambda lambda = new SwitchedLambda(boxContent, boxScopeInstance, (byte) 15);
            //     ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(-431986394, true, lambda);
            //     // The wrapped lambda goes to measureScope.z with Unit.INSTANCE, and the returned list is
            //     // measured by boxMeasurePolicy.e against the same constraints. That result, not
            //     // Unit.INSTANCE, is what this branch returns.
            //     List measurables = measureScope.z(composableLambdaInstance, Unit.INSTANCE);
            //     return boxMeasurePolicy.e(measureScope, measurables, constraintsBox.a);
            // }
            case 15: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComposableLambdaImpl childContent = (ComposableLambdaImpl) this.first;
                    BoxScope boxScope = (BoxScope) this.second;
                    // Runs the captured child content with the sn0 scope made in branch 14 and a
                    // fixed 0 as its last argument.
                    childContent.invoke(boxScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String pubkey = (String) this.first;
                    State profilesMap = (State) this.second;
                    Map mapProfiles = (Map) profilesMap.getValue();
                    // A pubkey missing from the map and a FeedProfile whose getBestName returns
                    // null both lead to the fallback.
                    Object profile = mapProfiles.get(pubkey);
                    String bestName = profile != null ? ((FeedProfile) profile).getBestName() : null;
                    if (bestName == null) {
                        // The fallback label is "npub…" followed by StringsKt.takeLast(// pubkey, 6).
                        String shortKey = StringsKt.takeLast(pubkey, 6);
                        bestName = "npub…".concat(shortKey);
                    }
                    SectionHeader.caption(bestName, 0L, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = ((Integer) arg2).intValue();
                State stateStatus = (State) this.first;
                State stateIsActuallyRunning = (State) this.second;
                Composer composer = (Composer) arg1;
                // Both ga9 states are read only after the R check passes. On failure U runs and
                // the branch returns at once.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CheckStatus status = (CheckStatus) stateStatus.getValue();
                // Ordinal 0 shows Valid in the accent color and 1 shows Invalid in the error
                // color. Ordinal 2 depends on the running state, and any other ordinal throws the
                // exception built by noBranch.
                int statusType = status.ordinal();
                switch (statusType) {
                    case 0: {
                        // Each status opens its own b0 group with a distinct key and closes it
                        // with p(false) before break, so every b0 here has a matching p(false).
                        composer.startReplaceGroup(-1988793244);
                        SectionHeader.statusLine(VaultIcons.VALID, "Valid", AppColors.ACCENT, composer, 48);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 1: {
                        composer.startReplaceGroup(-1988789567);
                        SectionHeader.statusLine(VaultIcons.INVALID, "Invalid", AppColors.ERROR, composer, 48);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(-1988785549);
                        // Unboxing throws if the running state holds null. True shows a progress
                        // indicator and a Checking caption in a row; false shows Couldn't check in
                        // the muted color.
                        boolean isRunning = (Boolean) stateIsActuallyRunning.getValue();
                        if (isRunning) {
                            composer.startReplaceGroup(-1522766969);
                            Alignment.Vertical biasCenter = Alignment.Companion.getCenterVertically();
                            Modifier modifier = paddingBase;
                            // The row's arrangement is an hx built from 6.0f, true and a
                            // CoroutineErrors of kind 16, and it is paired with BIAS_CENTER.
                            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(6.0f);
                            MeasurePolicy layoutPolicy = ComposeCalls.rowMeasurePolicy(arrangement, biasCenter, composer, 54);
                            int groupId = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localData = composer.getCurrentCompositionLocalMap();
                            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                            ConstantsHolder.FALLBACK.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(replaceKey);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutPolicy);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localData);
                            Integer num = groupId;
                            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
                            BatchWorker.scheduleRecompose(composer);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                            long finiteExtentBox = AppColors.textMuted();
                            SectionHeader.progress(finiteExtentBox, composer, 0);
                            long finiteExtentBox2 = AppColors.textMuted();
                            SectionHeader.caption("Checking", finiteExtentBox2, composer, 6, 0);
                            // Three closes in order: p(true) ends the node from f0, and two
                            // p(false) calls end the inner and outer b0 groups. The not-running
                            // path has no node, so it needs only the two p(false) calls.
                            composer.endNode();
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1522462952);
                            long finiteExtentBox3 = AppColors.textMuted();
                            SectionHeader.statusLine(VaultIcons.UNCHECKED, "Couldn't check", finiteExtentBox3, composer, 48);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        break;
                    }
                    default:
                        // An ordinal past 2 opens and closes its own group and then throws, so none
                        // returns normally.
                        composer.startReplaceGroup(-1988794761);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                String label = (String) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                // Passes interleaveBits(55), unlike the other delegating branches.
                SectionHeader.titled(label, content, composer, ComposeSupport.interleaveBits(55));
                return Unit.INSTANCE;
            }
            // Kind 19 waits in SwitchedLambdaWaiting.case19 for NotePreviewComposer (no file builds this kind).
            case 20: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.activity.result.ActivityResultLauncher viewModel = (androidx.activity.result.ActivityResultLauncher) this.first;
                    AppColors colors = (AppColors) this.second;
                    // A LauncherAction of kind 6 on viewModel is created only when h reports a
                    // change or O returns the marker. It is then stored via l0 and passed as the
                    // button's first argument.
                    boolean changed = composer.changedInstance(viewModel);
                    Object onBack = composer.rememberedValue();
                    if (changed || onBack == emptyMarker) {
                        onBack = new LauncherAction(viewModel, (byte) 6);
                        composer.updateRememberedValue(onBack);
                    }
                    // The button content is a ComposerActionContent of kind 5 over colors,
                    // obtained through rememberCallbackHolder with a fixed key.
                    ComposableLambdaImpl contentBlock = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1654707996, true, new ComposerActionContent(colors, (byte) 5), composer, 54);
                    ComposeCalls.iconButton((Function0) onBack, null, false, null, null, null, contentBlock, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ContextMenuScope renderLambda = (ContextMenuScope) this.first;
                ContextMenuColors colors = (ContextMenuColors) this.second;
                renderLambda.Content$foundation_release(colors, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // Kind 22 waits in SwitchedLambdaWaiting.case22 for SurfaceColors (no file builds this kind).
            case 23: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Uri result = (Uri) this.first;
                Function1 appendLine = (Function1) this.second;
                // Forwards the Uri and the ov3 callback to uriRow.
                AwaitAll.uriRow(result, appendLine, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // Kind 24 waits in SwitchedLambdaWaiting.case24 for EmojiPanel (no file builds this kind).
            case 25: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Uri roomUri = (Uri) this.first;
                Modifier modifier = (Modifier) this.second;
                // Forwards the Uri and modifier to AttachmentPreview (its restart).
                NotificationRowKt.AttachmentPreview(roomUri, modifier, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Long extra = (Long) this.first;
                MutableState progress = (MutableState) this.second;
                // Here arg1 is the loaded amount and arg2 the total. A total of zero or below is
                // replaced by extra, or by -1 when extra is null. Examples: (300, 0) with extra
                // 1200 stores (300, 1200), (300, -5) with null stores (300, -1), and (300, 900)
                // keeps 900.
                long loaded = ((Long) arg1).longValue();
                long after = ((Long) arg2).longValue();
                if (after <= 0) {
                    after = extra != null ? extra.longValue() : -1L;
                }
                // A new LoadingProgress is set on every call, even when the values repeat.
                progress.setValue(new LoadingProgress(loaded, after));
                return Unit.INSTANCE;
            }
            // Kind 27 waits in SwitchedLambdaWaiting.case27 with SectionRenderer, the composable it restarts (a closed loop: SectionRenderer.render's only caller is this restart block, built only by it). A library case: SectionRenderer is material3's DefaultBasicAlertDialogOverride (its EventSink there BasicAlertDialogOverrideScope, SectionContentLambda the dialog's content lambda), kind 27 its BasicAlertDialog restart.
            // Kind 28: material3's SingleRowTopAppBar restart (SurfaceRenderer, its only caller, is that library copy, and
            // ExpandedProfile stood for its state), which stands in the library itself; no built file builds this kind, so its
            // copy is kept here as comments.
            // case 28: {
            //     Composer composer = (Composer) arg1;
            //     ((Integer) arg2).intValue();
            //     SurfaceRenderer renderLambda = (SurfaceRenderer) this.first;
            //     ExpandedProfile profile = (ExpandedProfile) this.second;
            //     // Calls renderExpanded on the captured renderer with the captured profile.
            //     renderLambda.renderExpanded(profile, composer, ComposeSupport.interleaveBits(1));
            //     return Unit.INSTANCE;
            // }
            // Kind 29: compose-foundation's DefaultTextContextMenuDropdownProvider.android.kt (DefaultTextContextMenuDropdown's
            // content, the dropdown over the session's derived data; cl9 and qk9 stood for TextContextMenuSession and
            // TextContextMenuData), which stands in the library itself (ComposeHelpers2, its only caller, is that library copy);
            // no file builds this kind, so its copy is kept here as comments.
            // case 29: {
            //     Composer composer = (Composer) arg1;
            //     int flags = ((Integer) arg2).intValue();
            //     if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            //         // Handles type 29 and every other byte without its own case.
            //         TextContextMenuDataProvider source = (TextContextMenuDataProvider) this.first;
            //         cl9 contextMenu = (cl9) this.second;
            //         // Uses f, not h, to detect a change in source. A derived state over source's
            //         // data accessor is created only then or when O returns the marker, and is
            //         // stored via l0.
            //         boolean changedSource = composer.changed(source);
            //         Object stateHolder = composer.rememberedValue();
            //         if (changedSource || stateHolder == emptyMarker) {
            //             ActionDispatcher wrapper = new ActionDispatcher(0, source, TextContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 17);
            //             stateHolder = SnapshotStateKt.derivedStateOf(wrapper);
            //             composer.updateRememberedValue(stateHolder);
            //         }
            //         State items = (State) stateHolder;
            //         // The derived state's value is cast to qk9 each time and passed with
            //         // contextMenu to ShowContextHint.
            //         ComposeHelpers2.ShowContextHint(contextMenu, (qk9) items.getValue(), composer, 0);
            //     } else {
            //         composer.skipToGroupEnd();
            //     }
            //     return Unit.INSTANCE;
            // }
            default:
                throw new IllegalStateException("No SwitchedLambda of type " + b);
        }
    }

    /**
     * Stores the tag and both captured objects as given; nothing checks that the objects fit the
     * branch the tag selects.
     */
    public SwitchedLambda(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Behaves like the three-argument constructor; the int i is accepted but never stored or read.
     */
    public SwitchedLambda(Object obj, Object obj2, int i, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }
}
