/*
 * Builds the wallet settings screens through a Compose-style composer. NwcSettingsScreen gets the
 * view model, keeps the landing choice in remembered state, starts an effect keyed on the error
 * and success messages (shown as toasts), and hands the top bar and content to a scaffold.
 * NwcSettingsBody shows the NWC URI field, the backup section while a wallet exists, and a
 * default zap amount field once a URI is set. WalletBackupSection reads the backup status, busy
 * flag and message flows and picks one branch per status kind, drawing on SaveToAccountToggle,
 * SaveWalletIfUri, SectionHeader and BodyText. Every group or node opened on the composer must be
 * closed in the same order on every path, so branches with nothing to show still open and end an
 * empty group.
 */
package unnamed;

import kotlin.Result;
import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import com.jaldafen.data.model.NwcBackup;
import com.jaldafen.relay.HavenConfig;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class NwcSettingsScreens {

    /**
     * str is the trimmed local NWC URI, or empty when there is none. Together with the backup
     * status it decides whether the section offers to save, replace, adopt or remove the wallet.
     */
    public static final void WalletBackupSection(NwcSettingsViewModel nwcSettingsViewModel, String str, Composer composer, int changed) {
        composer.startRestartGroup(-127244675);
        // Each argument gets a pair of change bits: 4 or 2 for the view model, 32 or 16 for str.
        // When both read unchanged, dirty & 0x13 is 2 | 16 = 18, and the body is skipped unless
        // the composer forces it.
        int dirty = changed | (composer.changedInstance(nwcSettingsViewModel) ? 4 : 2) | (composer.changed(str) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Collecting the three flows as state makes this function recompose whenever the
            // status, busy flag or message emits.
            State statusState = SnapshotStateKt.collectAsState(nwcSettingsViewModel.backupStatus, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MutableState busyState = (MutableState) SnapshotStateKt.collectAsState(nwcSettingsViewModel.backupBusy, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State messageState = SnapshotStateKt.collectAsState(nwcSettingsViewModel.backupMessage, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            AppColors appColors = (AppColors) composer.consume(AppTheme.localColors);
            // A null savedAt means the status has no timestamp, and savedDate then ends up empty.
            Number savedAt = ((NwcBackup.Status) statusState.getValue()).getSavedAt();
            String savedDate;
            if (savedAt != null) {
                // Date takes milliseconds, so seconds are scaled by 1000; for example, 90 becomes
                // 90000. Style 2 is DateFormat.MEDIUM in the default locale.
                long seconds = savedAt.longValue();
                // savedAt is in seconds
                savedDate = DateFormat.getDateInstance(2).format(new Date(seconds * 1000L));
            } else {
                savedDate = null;
            }
            // Every message below concatenates savedDate, so the empty string keeps the word null
            // out of them.
            if (savedDate == null) {
                savedDate = "";
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Puts a 12-unit gap above the header row.
            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // Creates a layout node on first composition and reuses it afterwards. Its measure
            // policy, locals, key hash and modifier are then written in. The node stays open until
            // composer.endNode(), so the header and spinner become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Passing defaults 2 leaves out the help topic, so no help button is drawn.
            SectionHeader("Your Nostr account", null, composer, 6, 2);
            // While busy, a 16-unit circular spinner follows the header after an 8-unit spacer.
            // Otherwise an empty replace group keeps the group structure the same on both paths.
            if ((Boolean) busyState.getValue()) {
                composer.startReplaceGroup(-1646193358);
                ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1646055935);
                composer.endReplaceGroup();
            }
            // Closes the header row node opened above.
            composer.endNode();
            NwcBackup.Status status = (NwcBackup.Status) statusState.getValue();
            // Unknown means the account could not be checked. Its button calls the view model
            // through selector 2.
            boolean unknown = Intrinsics.areEqual(status, NwcBackup.Status.Unknown.INSTANCE);
            Object empty = Composer.Companion.getEmpty();
            if (unknown) {
                composer.startReplaceGroup(1711681492);
                BodyText("Couldn't check your Nostr account for a saved wallet.", composer, 6);
                boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
                Object action = composer.rememberedValue();
                // The callback is remembered and rebuilt only when the view model instance changes
                // or the slot is still empty, so recompositions reuse the same callback object.
                // The other buttons follow the same pattern.
                if (vmChanged || action == empty) {
                    // The byte picks the behaviour inside ViewModelAction. Each button in this
                    // section uses its own value, from 2 to 7.
                    action = new ViewModelAction(nwcSettingsViewModel, (byte) 2);
                    composer.updateRememberedValue(action);
                }
                // This call passes false with mask 510, while the buttons bound to !busy pass mask
                // 506. The two masks differ in the bit for the third argument, so here that
                // argument is left at its default.
                Buttons.textButton((Function0) action, null, false, null, null, null, null, NwcComposables.UNKNOWN_STATUS_BUTTON, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(status, NwcBackup.Status.Empty.INSTANCE)) {
                composer.startReplaceGroup(1711928035);
                // With a local URI there is something to save, so the toggle is shown unchecked.
                // Without one, a note is shown instead.
                if (str.length() > 0) {
                    composer.startReplaceGroup(-2022985549);
                    SaveToAccountToggle(nwcSettingsViewModel, appColors, busyState, false, composer, 6);
                } else {
                    composer.startReplaceGroup(-2022984620);
                    BodyText("No wallet saved on your Nostr account.", composer, 6);
                }
                composer.endReplaceGroup();
                boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
                Object action = composer.rememberedValue();
                if (vmChanged || action == empty) {
                    action = new ViewModelAction(nwcSettingsViewModel, (byte) 3);
                    composer.updateRememberedValue(action);
                }
                // Disabled while busyState holds true, so it can't start a second operation during
                // one already running.
                Buttons.textButton((Function0) action, null, !(Boolean) busyState.getValue(), null, null, null, null, NwcComposables.EMPTY_STATUS_BUTTON, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else if (status instanceof NwcBackup.Status.Saved) {
                composer.startReplaceGroup(-2022973879);
                // No local wallet: the only offer is to adopt the saved one.
                if (str.length() == 0) {
                    composer.startReplaceGroup(1712335282);
                    BodyText("Saved " + savedDate + ". It may have come from Nostr Vault on another device or from Wisp.", composer, 0);
                    boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
                    Object action = composer.rememberedValue();
                    if (vmChanged || action == empty) {
                        // Binds useSavedWallet on this view model as the click handler and stores
                        // it in the same slot the check above reads.
                        CommandRunner useSavedWallet = new CommandRunner(0, nwcSettingsViewModel, NwcSettingsViewModel.class, "useSavedWallet", "useSavedWallet()V", 0, (byte) 27);
                        composer.updateRememberedValue(useSavedWallet);
                        action = useSavedWallet;
                    }
                    Buttons.textButton((Function0) (FunctionReferenceImpl) action, null, false, null, null, null, null, NwcComposables.USE_SAVED_BUTTON, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1712549833);
                    NwcBackup.Status.Saved saved = (NwcBackup.Status.Saved) status;
                    // The toggle shows as on only when the saved URI exactly equals the trimmed
                    // local URI. Any difference turns it off and adds the replace warning below.
                    SaveToAccountToggle(nwcSettingsViewModel, appColors, busyState, Intrinsics.areEqual(saved.getUri(), str), composer, 0);
                    if (!Intrinsics.areEqual(saved.getUri(), str)) {
                        composer.startReplaceGroup(-2022963907);
                        BodyText("Your account holds a different wallet, saved " + savedDate + ". Turning this on replaces it.", composer,
                                0);
                    } else {
                        composer.startReplaceGroup(1712720581);
                    }
                    // The first end closes the warning group (or its empty twin), and the second
                    // closes the group opened for this sub-branch.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Closes the group opened for the whole Saved branch.
                composer.endReplaceGroup();
            } else if (status instanceof NwcBackup.Status.NeedsSigner) {
                composer.startReplaceGroup(1712782829);
                BodyText("A wallet is saved on your Nostr account (" + savedDate + "). Your signer has to open it.", composer, 0);
                boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
                Object action = composer.rememberedValue();
                if (vmChanged || action == empty) {
                    action = new ViewModelAction(nwcSettingsViewModel, (byte) 4);
                    composer.updateRememberedValue(action);
                }
                Buttons.textButton((Function0) action, null, !(Boolean) busyState.getValue(), null, null, null, null, NwcComposables.NEEDS_SIGNER_BUTTON, composer, 805306368, 506);
                // When a local URI exists, this also offers to save it, with the same busy gating.
                SaveWalletIfUri(str, nwcSettingsViewModel, busyState, composer);
                composer.endReplaceGroup();
            } else {
                // Unreadable is the last accepted kind. Any other status type aborts composition
                // with a no-branch-matched error.
                if (!(status instanceof NwcBackup.Status.Unreadable)) {
                    composer.startReplaceGroup(-2022994806);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1713103121);
                BodyText("A wallet is saved on your Nostr account (" + savedDate + "), but this device can't read it.", composer, 0);
                boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
                Object action = composer.rememberedValue();
                if (vmChanged || action == empty) {
                    action = new ViewModelAction(nwcSettingsViewModel, (byte) 5);
                    composer.updateRememberedValue(action);
                }
                Buttons.textButton((Function0) action, null, !(Boolean) busyState.getValue(), null, null, null, null, NwcComposables.UNREADABLE_BUTTON, composer, 805306368, 506);
                SaveWalletIfUri(str, nwcSettingsViewModel, busyState, composer);
                composer.endReplaceGroup();
            }
            // The status itself decides, given the local URI, whether a remove button (selector 6)
            // appears.
            if (((NwcBackup.Status) statusState.getValue()).offersRemove(str)) {
                composer.startReplaceGroup(1713511081);
                boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
                Object action = composer.rememberedValue();
                if (vmChanged || action == empty) {
                    action = new ViewModelAction(nwcSettingsViewModel, (byte) 6);
                    composer.updateRememberedValue(action);
                }
                Buttons.outlinedButton((Function0) action, null, !(Boolean) busyState.getValue(), null, null, null, NwcComposables.REMOVE_BUTTON, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1713691749);
                composer.endReplaceGroup();
            }
            // This note is shown for every status.
            BodyText("Stored encrypted to your key (NIP-44) on your relays, so Nostr Vault on your other devices, or Wisp, can use it. Anyone who has your key can read it and spend from this wallet.",
                    composer, 6);
            String message = (String) messageState.getValue();
            // The null and non-null cases use different replace-group keys so their slots stay
            // apart. A message is drawn at 12 sp in the colour scheme's error colour.
            if (message == null) {
                composer.startReplaceGroup(1713902393);
            } else {
                composer.startReplaceGroup(1713902394);
                Texts.text(message, null, Colors.errorOf((ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 24576, 0, 262122);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it receives a block that reruns this function with
        // the same view model, URI and changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WalletBackupRestart(nwcSettingsViewModel, str, changed));
        }
    }

    /**
     * Shows a save button (selector 7) only when str is non-empty. It is enabled while
     * mutableState holds false. The empty group on the other path keeps the group structure alike
     * for callers.
     */
    public static final void SaveWalletIfUri(String str, NwcSettingsViewModel nwcSettingsViewModel, MutableState mutableState, Composer composer) {
        if (str.length() > 0) {
            composer.startReplaceGroup(-1542435733);
            boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
            Object action = composer.rememberedValue();
            if (vmChanged || action == Composer.Companion.getEmpty()) {
                action = new ViewModelAction(nwcSettingsViewModel, (byte) 7);
                composer.updateRememberedValue(action);
            }
            Buttons.textButton((Function0) action, null, !(Boolean) mutableState.getValue(), null, null, null, null, NwcComposables.SAVE_BUTTON, composer, 805306368, 506);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1542301193);
        composer.endReplaceGroup();
    }

    /**
     * Emits one row inside the caller's current group, with no restart group of its own, so it
     * recomposes only with its caller. z is the switch's checked state, and the switch is disabled
     * while mutableState holds true.
     */
    public static final void SaveToAccountToggle(NwcSettingsViewModel nwcSettingsViewModel, AppColors appColors, MutableState mutableState, boolean z, Composer composer, int changed) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
        Integer keyHash = hashCode;
        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        long titleColor = AppColors.primaryText();
        long fontSize = TextUnits.sp(15);
        // A weight of 1 with fill lets the title take all the width the switch leaves, so the
        // switch sits at the row's end.
        Texts.text("Save wallet to my Nostr account", new LayoutWeightElement(1.0F, true), titleColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 24582, 0, 262120);
        boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
        Object setter = composer.rememberedValue();
        if (vmChanged || setter == Composer.Companion.getEmpty()) {
            // Flipping the switch calls setSaveToAccount with the new boolean. The reference is
            // rebuilt only when the view model instance changes.
            setter = new OneArgMethodRef(1, nwcSettingsViewModel, NwcSettingsViewModel.class, "setSaveToAccount", "setSaveToAccount(Z)V", 0, (byte) 3);
            composer.updateRememberedValue(setter);
        }
        androidx.compose.material3.SwitchKt.Switch(z, (Function1) (FunctionReferenceImpl) setter, null, null, !(Boolean) mutableState.getValue(), SwitchColorDefaults.colors(AppColors.switchThumb(), appColors.accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532), null, composer,
                changed & 0xe, 76);
        // Closes the row node opened above.
        composer.endNode();
    }

    /**
     * Draws muted 12 sp text with 6 units of top padding. If the caller already sets bits for str
     * ((changed & 6) != 0), the composer is not asked whether str changed.
     */
    public static final void BodyText(String str, Composer composer, int changed) {
        composer.startRestartGroup(609714753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long color = AppColors.textMuted();
            long fontSize = TextUnits.sp(12);
            Texts.text(str, Paddings.padding(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x6030, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns BodyText with the same text and flags.
            scope.updateScope(new StringRestartLambda(str, changed, (byte) 10));
        }
    }

    /**
     * Renders str as a QR bitmap at 220 units, or draws nothing if encoding fails.
     */
    public static final void QrCodeImage(String str, Composer composer, int changed) {
        composer.startRestartGroup(2096723000);
        int dirty = (composer.changed(str) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // textChanged is 1 only when the dirty bits for str read 4, meaning the composer
            // reported a new string. Together with an empty slot, this is what triggers a fresh
            // encode.
            int textChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object cached = composer.rememberedValue();
            if (textChanged != 0 || cached == Composer.Companion.getEmpty()) {
                Object result;
                try {
                    // Encodes at 480 by 480 pixels. Any Throwable is caught and wrapped in
                    // ResultFailure, so composition carries on.
                    result = QrCodes.encode(480, str, 480);
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                // a failed encoding shows no image
                cached = (Bitmap) (result instanceof Result.Failure ? null : result);
                composer.updateRememberedValue(cached);
            }
            // The cached bitmap, or null, is reused on later recompositions as long as str stays
            // the same.
            Bitmap bitmap = (Bitmap) cached;
            if (bitmap != null) {
                composer.startReplaceGroup(1765737635);
                androidx.compose.foundation.ImageKt.Image(PlaceholderPainter.of(bitmap), "QR code", SizeModifiers.size(Modifier.Companion, 220.0F), null, null, 0.0F, null, composer, 432, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1765898122);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringRestartCallback(str, changed, (byte) 7));
        }
    }

    /**
     * function0 goes to the top bar's content. function1 is the navigation callback, and embedded
     * is passed through to the screen content. Bit 2 of defaults swaps in a remembered no-op for
     * function1, and bit 4 sets embedded to false.
     */
    public static final void NwcSettingsScreen(Function0 function0, Function1 function1, boolean embedded, NwcSettingsViewModel nwcSettingsViewModel, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1067614670);
        int dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        int defaultFunction1 = defaults & 2;
        int dirtyWithFunction;
        Function1 onNavigate;
        // A defaulted argument marks both of its bits (0x30), so its own change check is skipped.
        if (defaultFunction1 != 0) {
            dirtyWithFunction = dirty | 0x30;
            onNavigate = function1;
        } else {
            onNavigate = function1;
            dirtyWithFunction = dirty | (composer.changedInstance(function1) ? 32 : 16);
        }
        int defaultEmbedded = defaults & 4;
        if (defaultEmbedded != 0) {
            dirtyWithFunction |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyWithFunction |= composer.changed(embedded) ? 256 : 128;
        }
        // The view model slot is always marked with 0x400, whatever was passed in.
        int dirtyAll = dirtyWithFunction | 0x400;
        NwcSettingsViewModel viewModel;
        // The body runs unless every argument reads unchanged. For example, 2 | 16 | 128 | 0x400 =
        // 1170 matches the mask and allows a skip.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 1 of changed with valid defaults means the defaults were resolved in an earlier
            // pass, so the values given are kept. On every other pass the view model comes from
            // the store owner below, not from the argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = nwcSettingsViewModel;
            } else {
                if (defaultFunction1 != 0) {
                    Object noOp = composer.rememberedValue();
                    if (noOp == empty) {
                        // The no-op callback is stored once and then reused, so the navigation
                        // callback keeps the same identity across recompositions.
                        noOp = new NoOpCallback((byte) 18);
                        composer.updateRememberedValue(noOp);
                    }
                    onNavigate = (Function1) noOp;
                }
                embedded = defaultEmbedded != 0 ? false : embedded;
                androidx.lifecycle.ViewModelStoreOwner storeOwner = ComposeCalls.viewModelStoreOwner(composer);
                // The view model can't be resolved without a store owner. Failures.fail is called
                // and the function returns.
                if (storeOwner == null) {
                    InlineClassHelperKt.throwIllegalArgumentException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The default factory is remembered for this owner, and ViewModels.get returns the
                // NwcSettingsViewModel held by that owner.
                ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(storeOwner, storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null, composer);
                androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                viewModel = (NwcSettingsViewModel) ComposeCalls.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NwcSettingsViewModel.class), storeOwner, null, factory, extras, composer);
            }
            composer.endDefaults();
            // The landing choice starts at LIGHTNING and lives in a remembered MutableState. It
            // survives recompositions and is handed to the content lambda.
            Object landing = composer.rememberedValue();
            if (landing == empty) {
                landing = SnapshotStateKt.mutableStateOf(SelectedItem.LIGHTNING, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(landing);
            }
            MutableState landingState = (MutableState) landing;
            State uriState = SnapshotStateKt.collectAsState(viewModel.errorMessage, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State signerKeyState = SnapshotStateKt.collectAsState(viewModel.successMessage, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            ToastManager toastManager = (ToastManager) composer.consume(ToastLocals.LocalToastManager);
            String uri = (String) uriState.getValue();
            String signerKey = (String) signerKeyState.getValue();
            // The effect block is rebuilt when either state object, the toast manager or the view
            // model changes.
            boolean effectInvalid = composer.changed(uriState) | composer.changed(signerKeyState) | composer.changedInstance(toastManager) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                DispatchingSuspendLambda block = new DispatchingSuspendLambda(viewModel, uriState, signerKeyState, toastManager, null, (byte) 21);
                composer.updateRememberedValue(block);
                effect = block;
            }
            // The current error and success messages are passed to the effect together with the
            // block.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(uri, signerKey, (Function2) effect, composer, 0);
            // The top bar lambda wraps function0. The content lambda gets embedded, the resolved
            // view model, the navigation callback and the landing state, on the palette's
            // background colour.
            Scaffolds.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(548715246, true, new ScreenContentLambda2(function0, (byte) 23), composer, 54), null, null, null, 0, AppColors.background(), 0L, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-854544829, true, new ComposeSectionLambda(embedded, viewModel, onNavigate, landingState), composer, 54), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
            viewModel = nwcSettingsViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the screen with the resolved callback, embedded flag and
            // view model, and the original flags.
            scope.updateScope(new NwcScreenRestart(function0, onNavigate, embedded, viewModel, changed, defaults));
        }
    }

    /**
     * Shows str in upper case, with a help button only when a topic is given. Bit 2 of defaults
     * forces the topic to null.
     */
    public static final void SectionHeader(String str, HelpTopic helpTopic, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(780320756);
        int defaultTopic = defaults & 2;
        int dirty;
        if (defaultTopic != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            // A topic is compared by its ordinal, with -1 standing for null.
            dirty = changed | (composer.changed(helpTopic == null ? -1 : helpTopic.ordinal()) ? 32 : 16);
        } else {
            dirty = changed;
        }
        HelpTopic topic;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            topic = defaultTopic != 0 ? null : helpTopic;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // 8 units of bottom padding separate the header from the content below it.
            Modifier rowModifier = Paddings.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Locale.ROOT makes the upper-casing independent of the device locale.
            String title = str.toUpperCase(Locale.ROOT);
            // The title is muted, 12 sp and semibold, with 1 sp letter spacing.
            Texts.text(title, null, AppColors.textMuted(), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, TextUnits.sp(1), null, null, 0L, 0, false, 0, 0, null, composer,
                    102260736, 0, 261802);
            if (topic != null) {
                composer.startReplaceGroup(1808286048);
                // Shifting dirty right by 3 moves the topic's change bits from 0x30 into the
                // first-argument position that helpButton reads.
                HelpButtons.helpButton(topic, null, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(222308018);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip, the passed topic is kept so the restart block reuses it.
            topic = helpTopic;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringTopicRestart(str, topic, changed, defaults, (byte) 2));
        }
    }

    /**
     * Lays out the whole settings column. Config and wallet state come from view model flows, and
     * edits go back through view model calls.
     */
    public static final void NwcSettingsBody(NwcSettingsViewModel nwcSettingsViewModel, Composer composer, int changed) {
        composer.startRestartGroup(1328018069);
        int dirty = changed | (composer.changedInstance(nwcSettingsViewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State configState = SnapshotStateKt.collectAsState(nwcSettingsViewModel.config, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            AppColors appColors = (AppColors) composer.consume(AppTheme.localColors);
            Modifier.Companion modifier = Modifier.Companion;
            // The column fills the screen and scrolls, so the optional sections can grow past the
            // screen height.
            Modifier columnModifier = Paddings.padding(ComposeCalls.verticalScroll(composer, SizeKt.fillMaxSize(modifier, 1.0F)), 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            SectionHeader("Nostr Wallet Connect (NWC)", HelpTopic.WALLET_NWC, composer, 54, 0);
            String nwcURI = ((HavenConfig) configState.getValue()).getNwcURI();
            // A missing URI is shown as an empty field.
            String str = nwcURI == null ? "" : nwcURI;
            boolean vmChanged = composer.changedInstance(nwcSettingsViewModel);
            Object setter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || setter == empty) {
                // Each edit sends the raw field text to setNwcUri. The reference is rebuilt only
                // when the view model instance changes.
                OneArgMethodRef setNwcUri = new OneArgMethodRef(1, nwcSettingsViewModel, NwcSettingsViewModel.class, "setNwcUri", "setNwcUri(Ljava/lang/String;)V", 0, (byte) 4);
                composer.updateRememberedValue(setNwcUri);
                setter = setNwcUri;
            }
            FunctionReferenceImpl setNwcUriRef = (FunctionReferenceImpl) setter;
            Modifier uriFieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            TextFieldColors uriFieldColors = textFieldColors(appColors.accent, composer);
            ComposeCalls.outlinedTextFieldFull(str, (Function1) setNwcUriRef, uriFieldModifier, false, null, null, NwcComposables.NWC_URI_LABEL, null, null, null, null, false, null, null, null, false, 0,
                    2, null, uriFieldColors, composer, 12583296, 805306368, 0, 3669880);
            BodyText("Connect a Lightning wallet to send zaps and use the Lightning tab.", composer, 6);
            // The backup section appears only while the hasWallet flow holds true. Otherwise an
            // empty group keeps the structure alike.
            if ((Boolean) SnapshotStateKt.collectAsState(nwcSettingsViewModel.hasWallet, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue()) {
                composer.startReplaceGroup(1576535275);
                String currentUri = ((HavenConfig) configState.getValue()).getNwcURI();
                String trimmedUri;
                if (currentUri != null) {
                    // Trimming means surrounding spaces don't affect the comparison with the saved
                    // URI; for example, " abc " is passed as "abc".
                    trimmedUri = StringsKt.trim(currentUri).toString();
                } else {
                    trimmedUri = null;
                }
                WalletBackupSection(nwcSettingsViewModel, trimmedUri == null ? "" : trimmedUri, composer, dirty & 0xe);
            } else {
                composer.startReplaceGroup(1628014775);
            }
            composer.endReplaceGroup();
            String configuredUri = ((HavenConfig) configState.getValue()).getNwcURI();
            // The zap amount field appears only once a non-blank URI is configured.
            if (configuredUri != null && !StringsKt.isBlank(configuredUri)) {
                composer.startReplaceGroup(1628083843);
                ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                // The text state is keyed on the configured amount. For example, an amount of 21
                // seeds the field with "21". The state is rebuilt only when the config value
                // changes, so typing in between is kept.
                boolean amountChanged = composer.changed(((HavenConfig) configState.getValue()).getDefaultZapAmount());
                Object amountHolder = composer.rememberedValue();
                if (amountChanged || amountHolder == empty) {
                    amountHolder = SnapshotStateKt.mutableStateOf(String.valueOf(((HavenConfig) configState.getValue()).getDefaultZapAmount()), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(amountHolder);
                }
                State amountState = (MutableState) amountHolder;
                String amount = (String) amountState.getValue();
                androidx.compose.foundation.text.KeyboardOptions keyboardSettings = KeyboardOptionsValue.of(0, 3, 0, 123);
                Modifier amountFieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                TextFieldColors amountFieldColors = textFieldColors(appColors.accent, composer);
                boolean callbackInvalid = composer.changed(amountState) | composer.changedInstance(nwcSettingsViewModel);
                Object onAmountChange = composer.rememberedValue();
                if (callbackInvalid || onAmountChange == empty) {
                    // The change handler holds both the view model and the text state, so it can
                    // update the field text and the config.
                    onAmountChange = new ActionRouter(nwcSettingsViewModel, amountState, (byte) 25);
                    composer.updateRememberedValue(onAmountChange);
                }
                ComposeCalls.outlinedTextFieldFull(amount, (Function1) onAmountChange, amountFieldModifier, false, null, NwcComposables.ZAP_AMOUNT_LABEL, null, null, NwcComposables.ZAP_AMOUNT_SUFFIX, null, null, false, null, keyboardSettings, null,
                        true, 0, 0, null, amountFieldColors, composer, 806879616, 12779520, 0, 4029880);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1628810359);
                composer.endReplaceGroup();
            }
            // Adds a 32-unit bottom spacer and closes the column node.
            ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 32.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the body with the same view model and flags.
            scope.updateScope(new ObjectIntRestart(nwcSettingsViewModel, changed, (byte) 26));
        }
    }

    /**
     * Both text colour slots use the palette's onSurface colour, and both accent slots use the
     * given accent. Every text field on this screen takes its colours from here.
     */
    public static final TextFieldColors textFieldColors(long accent, Composer composer) {
        return NostrSignerHelper.colors(AppColors.primaryText(), AppColors.primaryText(), accent, accent, 0L, 0L, composer, 0, 48);
    }
}
