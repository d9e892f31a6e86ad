/*
 * Renders the backup settings panel as one composable body, drawing four cards in order: Import
 * notes, Import media, Back up media and Export notes. Between the first two cards it shows either
 * a history opt-in toggle or the vault's config fields. After the last card there is an optional
 * status-message row. Every value shown is read from the held state holders through getValue on
 * each call, so a recomposition picks up the latest import state, run times, clock and message.
 * Each card's buttons come from a callback holder remembered under its own fixed key, which wraps
 * the view model, the activity flags and the matching target.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.relay.HavenConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BackupSettingsContent implements cw3 {
    public final VaultViewModel viewModel;
    public final an6 historyOptIn;
    public final boolean isActive;
    public final ga9 isImporting;
    public final an6 importPending;
    public final an6 importStatus;
    public final an6 config;
    public final an6 lastRuns;
    public final ParcelableLongState clock;
    public final ga9 importProgress;
    public final ga9 copyState;
    public final boolean visible;
    public final Context context;
    public final ga9 backupTarget;
    public final an6 exportTarget;
    public final ga9 vaultMessage;
    public final ga9 isHighlighted;

    /**
     * The constructor only stores references. No state is read until i runs, so it makes no
     * difference which of these holders change after construction.
     */
    public BackupSettingsContent(VaultViewModel viewModel, an6 historyOptIn, boolean isActive, an6 isImporting, an6 importPending, an6 importStatus, an6 config, an6 lastRuns, ParcelableLongState clock, an6 importProgress, an6 copyState, boolean visible, Context context, an6 backupTarget, an6 exportTarget, an6 vaultMessage, an6 isHighlighted) {
        this.viewModel = viewModel;
        this.historyOptIn = historyOptIn;
        this.isActive = isActive;
        this.isImporting = isImporting;
        this.importPending = importPending;
        this.importStatus = importStatus;
        this.config = config;
        this.lastRuns = lastRuns;
        this.clock = clock;
        this.importProgress = importProgress;
        this.copyState = copyState;
        this.visible = visible;
        this.context = context;
        this.backupTarget = backupTarget;
        this.exportTarget = exportTarget;
        this.vaultMessage = vaultMessage;
        this.isHighlighted = isHighlighted;
    }

    /**
     * Called with the composer and an int of flags. The body runs only when composer.R accepts bit
     * 0 and the test of whether the low two bits differ from 2. Otherwise the else branch at the
     * end skips all content.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        int intValue = (Integer) obj2;
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            ki4 importIcon = AppUtilities.getImportIcon();
            boolean importing = (Boolean) isImporting.getValue();
            String importText;
            // The summary text is built only when no import is running or pending. During an
            // import, the live status text takes its place.
            if (!importing && !(Boolean) importPending.getValue()) {
                String importStartDate = ((HavenConfig) config.getValue()).getImportStartDate();
                Number lastImport = ((LastRunTimes) lastRuns.getValue()).importedAt;
                long now = clock.getCurrentValue();
                // Shows the start date as "MMM yyyy" when it parses, else as stored.
                Object formatted;
                try {
                    DateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    // Non-lenient parsing makes out-of-range fields throw instead of rolling over.
                    // The catch then keeps the stored text as it is.
                    parser.setLenient(false);
                    Date parse = parser.parse(importStartDate);
                    formatted = parse != null ? new SimpleDateFormat("MMM yyyy", Locale.US).format(parse) : importStartDate;
                } catch (Throwable th) {
                    // A failure is captured as a ResultFailure value instead of being thrown, so a
                    // bad stored date never stops the panel from rendering.
                    formatted = new ResultFailure(th);
                }
                if (!(formatted instanceof ResultFailure)) {
                    importStartDate = (String) formatted;
                }
                // The result reads "Since <date>. Last ran <time>." when an import time exists,
                // and "Since <date>. Never ran." when it is null.
                importText = StringUtils2.joinStrings("Since ", importStartDate, ". ", lastImport != null ? HashUtils.buildString("Last ran ", SyncStatusCard.formatTimestamp(lastImport.longValue(), now), ".") : "Never ran.");
            } else {
                importText = (String) importStatus.getValue();
                // An empty status string falls back to a generic ellipsis label, so the card never
                // shows an empty body while an import is pending.
                if (importText.length() == 0) {
                    importText = "Importing\u2026";
                }
            }
            // A progress value is passed only while isImporting is true. When an import is only
            // pending, the card gets null and shows no progress.
            Float progress = ((Boolean) isImporting.getValue()).booleanValue() ? Float.valueOf(((Number) importProgress.getValue()).floatValue()) : null;
            CallbackHolder importActions = ComposeUtils2.rememberCallbackHolder(-914527475, new ImportActionsContent(isActive, viewModel, historyOptIn, isImporting), composer);
            Severity severity = Severity.INFO;
            LazyFactory.showCard(importIcon, "Import notes", importText, severity, progress, importActions, composer, 199728, 0);
            ga9 statusText = RelayUtils.collectAsState(viewModel.appConfigSource.statusText, composer, 0);
            Dimens2 base = Dimens2.INSTANCE;
            Modifier4 rowModifier = PaddingModifiers.padding(base, 56.0F, 0.0F, 14.0F, 10.0F, 2);
            // The opt-in toggle appears only when no import is running and the config source has
            // no status text. In any other case the config fields are shown instead.
            if (!(Boolean) isImporting.getValue() && (String) statusText.getValue() == null) {
                composer.b0(-1443019081);
                boolean optedIn = (Boolean) historyOptIn.getValue();
                // The toggle callback is rebuilt only when historyOptIn has changed or nothing has
                // been remembered yet. That empty case is marked by the composerConstants.INSTANCE
                // sentinel. Otherwise the same StateToggleLambda is reused across recompositions.
                boolean changed = composer.f(historyOptIn);
                Object rememberedValue = composer.O();
                if (changed || rememberedValue == composerConstants.INSTANCE) {
                    rememberedValue = new StateToggleLambda(historyOptIn, (byte) 14);
                    composer.l0(rememberedValue);
                }
                JaldaFenHelpers.ListHistoryOptIn(optedIn, (ov3) rememberedValue, rowModifier, 0L, 0L, 0L, composer, 384, 56);
                composer.p(false);
            } else {
                composer.b0(-1443141159);
                ScopeExecutor.showHavenConfigFields(viewModel.appConfigSource, rowModifier, 0L, 0L, false, composer, 56, 28);
                composer.p(false);
            }
            LazyFactory.endSpacer(0, composer);
            ki4 syncIcon = SyncStatusCard.getSyncIcon();
            String mediaText;
            // While a copy is active, the card shows its live message, or "Copying media…" when
            // that message is empty. When idle, it shows the last run time, or a short description
            // when the copy has never run.
            if (((UploadState) copyState.getValue()).active) {
                mediaText = ((UploadState) copyState.getValue()).message;
                if (mediaText.length() == 0) {
                    mediaText = "Copying media\u2026";
                }
            } else {
                Number lastMediaImport = ((LastRunTimes) lastRuns.getValue()).mediaImportedAt;
                long mediaNow = clock.getCurrentValue();
                if (lastMediaImport != null) {
                    mediaText = HashUtils.buildString("Last ran ", SyncStatusCard.formatTimestamp(lastMediaImport.longValue(), mediaNow), ".");
                } else {
                    mediaText = "Copies the media in your notes here.";
                }
            }
            // The progress bar is shown only while the copy is active. The same UploadState read
            // supplies both the flag and the value.
            LazyFactory.showCard(syncIcon, "Import media", mediaText, severity, ((UploadState) copyState.getValue()).active ? ((UploadState) copyState.getValue()).progress : null,
                    ComposeUtils2.rememberCallbackHolder(-194222460, new PanelActionContent(isActive, viewModel, copyState, (byte) 14), composer), composer, 199728, 0);
            LazyFactory.endSpacer(0, composer);
            // Icon vectors are built once and cached.
            ki4 backupIcon = AppUtilities.collectionsIcon;
            if (backupIcon == null) {
                // The icon is built once on a 24 by 24 viewport from a single filled path. The
                // result is stored in a static field, so later compositions and other instances
                // reuse it.
                IconBuilder builder = new IconBuilder("Filled.Collections", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(IconColors.defaultFill);
                IconPath path = PathShapes.startPath(22.0F, 16.0F, 22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.close();
                path.moveTo(11.0F, 12.0F);
                path.lineToRelative(2.03F, 2.71F);
                path.lineTo(16.0F, 11.0F);
                path.lineToRelative(4.0F, 5.0F);
                path.lineTo(8.0F, 16.0F);
                path.lineToRelative(3.0F, -4.0F);
                path.close();
                path.moveTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                PathShapes.finishPath(path, 4.0F, 6.0F, 2.0F, 6.0F);
                IconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                backupIcon = builder.build();
                AppUtilities.collectionsIcon = backupIcon;
            }
            Number lastBackup = ((LastRunTimes) lastRuns.getValue()).backedUpAt;
            long backupNow = clock.getCurrentValue();
            // This string is shared with the Export notes card below, so both cards show the same
            // text when they have never run.
            String neverMade = "Never made.";
            LazyFactory.showCard(backupIcon, "Back up media", lastBackup != null ? HashUtils.buildString("Last made ", SyncStatusCard.formatTimestamp(lastBackup.longValue(), backupNow), ".") : "Never made.",
                    severity, null, ComposeUtils2.rememberCallbackHolder(903095429, new DmPaneLambda(visible, isActive, viewModel, context, backupTarget, (byte) 3), composer), composer, 199728, 16);
            LazyFactory.endSpacer(0, composer);
            ki4 uploadIcon = StatusKt.uploadFileIcon;
            // This uses the same build-once caching as the collections icon, kept in StatusKt
            // instead.
            if (uploadIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.UploadFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(IconColors.defaultFill);
                IconPath path = PathShapes.startPath(14.0F, 2.0F, 6.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(4.0F, 20.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                path.lineTo(18.0F, 22.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(20.0F, 8.0F);
                path.lineToRelative(-6.0F, -6.0F);
                path.close();
                path.moveTo(18.0F, 20.0F);
                path.lineTo(6.0F, 20.0F);
                path.lineTo(6.0F, 4.0F);
                path.horizontalLineToRelative(7.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(11.0F);
                path.close();
                path.moveTo(8.0F, 15.01F);
                path.lineToRelative(1.41F, 1.41F);
                path.lineTo(11.0F, 14.84F);
                path.lineTo(11.0F, 19.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-4.16F);
                path.lineToRelative(1.59F, 1.59F);
                PathShapes.finishPath(path, 16.0F, 15.01F, 12.01F, 11.0F);
                IconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                uploadIcon = builder.build();
                StatusKt.uploadFileIcon = uploadIcon;
            }
            Number lastExport = ((LastRunTimes) lastRuns.getValue()).exportedAt;
            long exportNow = clock.getCurrentValue();
            LazyFactory.showCard(uploadIcon, "Export notes", lastExport != null ? HashUtils.buildString("Last made ", SyncStatusCard.formatTimestamp(lastExport.longValue(), exportNow), ".") : neverMade,
                    severity, null, ComposeUtils2.rememberCallbackHolder(2000413318, new DmPaneLambda(visible, isActive, viewModel, context, exportTarget, (byte) 4), composer), composer, 199728, 16);
            ga9 message = vaultMessage;
            // The message row is left out only when the vault is active and the message is empty.
            // An inactive vault always gets the row, even with no message.
            if (isActive && ((String) message.getValue()).length() <= 0) {
                composer.b0(-1440023923);
                composer.p(false);
            } else {
                composer.b0(-1440985884);
                LazyFactory.endSpacer(0, composer);
                VerticalBias verticalBias = MediaUploader.BIAS_CENTER;
                // Children are placed in a row 6 units apart and centred vertically. The row fills
                // the width and has symmetric padding.
                hx spacing = new hx(6.0F, true, new CoroutineErrors((byte) 16));
                Modifier4 messageModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 14.0F, 10.0F);
                xh8 measurePolicy = LayoutDefaults.rememberAlignment(spacing, verticalBias, composer, 54);
                int compoundKeyHash = Long.hashCode(composer.T);
                qi7 localMap = composer.l();
                Modifier4 materializeModifier = VaultScreenUtilsKt.materializeModifier(composer, messageModifier);
                // A new layout node is created from Dimens.nodeFactory in one branch and the
                // existing node is reused in the other. After that, the measure policy, local map,
                // key hash and modifier are applied in this order.
                composer.f0();
                if (composer.S) {
                    composer.k(Dimens.nodeFactory);
                } else {
                    composer.o0();
                }
                BatchWorker.setValue(MediaUploader.SET_MEASURE_POLICY, composer, measurePolicy);
                BatchWorker.setValue(MediaUploader.SET_LOCAL_MAP, composer, localMap);
                Integer keyHash = compoundKeyHash;
                BatchWorker.setValue(MediaUploader.SET_KEY_HASH, composer, keyHash);
                BatchWorker.reconcile(composer);
                BatchWorker.setValue(MediaUploader.SET_MODIFIER, composer, materializeModifier);
                // The leading icon appears only when a message exists. When isHighlighted is true
                // it uses the auto-mirrored icon with the highlight colour, and otherwise the
                // check-circle icon with the default colour.
                if (((String) message.getValue()).length() > 0) {
                    composer.b0(-1460996624);
                    ga9 highlighted = isHighlighted;
                    ki4 statusIcon = ((Boolean) highlighted.getValue()).booleanValue() ? CloseUtils.getAutoMirrored() : KeyProvider.getCheckCircleIcon();
                    long tint = ((Boolean) highlighted.getValue()).booleanValue() ? ColorPalette2.highlightColor : ColorPalette2.defaultColor;
                    IconPainting.icon(statusIcon, null, SizeModifiers.size(base, 14.0F), tint, composer, 432, 0);
                    composer.p(false);
                } else {
                    composer.b0(-1460660553);
                    composer.p(false);
                }
                String value = (String) message.getValue();
                // An empty message can reach this line only when the vault is inactive. In that
                // case the row shows the prompt to start the vault instead of blank text.
                EmojiComposables.EmojiText(value.length() == 0 ? "Start your vault to import or back up." : value, null, ColorPalette2.onSurface(), UiUtils.packInt(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
