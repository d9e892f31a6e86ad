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

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jaldafen.relay.HavenConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BackupSettingsContent implements Function2 {
    public final VaultViewModel viewModel;
    public final MutableState historyOptIn;
    public final boolean isActive;
    public final State isImporting;
    public final MutableState importPending;
    public final MutableState importStatus;
    public final MutableState config;
    public final MutableState lastRuns;
    public final MutableLongState clock;
    public final State importProgress;
    public final State copyState;
    public final boolean visible;
    public final Context context;
    public final State backupTarget;
    public final MutableState exportTarget;
    public final State vaultMessage;
    public final State isHighlighted;

    /**
     * The constructor only stores references. No state is read until i runs, so it makes no
     * difference which of these holders change after construction.
     */
    public BackupSettingsContent(VaultViewModel viewModel, MutableState historyOptIn, boolean isActive, MutableState isImporting, MutableState importPending, MutableState importStatus, MutableState config, MutableState lastRuns, MutableLongState clock, MutableState importProgress, MutableState copyState, boolean visible, Context context, MutableState backupTarget, MutableState exportTarget, MutableState vaultMessage, MutableState isHighlighted) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ImageVector importIcon = AppUtilities.getImportIcon();
            boolean importing = (Boolean) isImporting.getValue();
            String importText;
            // The summary text is built only when no import is running or pending. During an
            // import, the live status text takes its place.
            if (!importing && !(Boolean) importPending.getValue()) {
                String importStartDate = ((HavenConfig) config.getValue()).getImportStartDate();
                Number lastImport = ((LastRunTimes) lastRuns.getValue()).importedAt;
                long now = clock.getLongValue();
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
                    formatted = new Result.Failure(th);
                }
                if (!(formatted instanceof Result.Failure)) {
                    importStartDate = (String) formatted;
                }
                // The result reads "Since <date>. Last ran <time>." when an import time exists,
                // and "Since <date>. Never ran." when it is null.
                importText = "Since " + importStartDate + ". " + (lastImport != null ? "Last ran " + SyncStatusCard.formatTimestamp(lastImport.longValue(), now) + "." : "Never ran.");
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
            ComposableLambda importActions = ComposeUtils2.rememberCallbackHolder(-914527475, new ImportActionsContent(isActive, viewModel, historyOptIn, isImporting), composer);
            Severity severity = Severity.INFO;
            LazyFactory.showCard(importIcon, "Import notes", importText, severity, progress, (Function2) importActions, composer, 199728, 0);
            State statusText = ComposerEffects.collectAsState(viewModel.appConfigSource.statusText, composer, 0);
            Modifier base = Modifier.Companion;
            Modifier rowModifier = Paddings.padding(base, 56.0F, 0.0F, 14.0F, 10.0F);
            // The opt-in toggle appears only when no import is running and the config source has
            // no status text. In any other case the config fields are shown instead.
            if (!(Boolean) isImporting.getValue() && (String) statusText.getValue() == null) {
                composer.startReplaceGroup(-1443019081);
                boolean optedIn = (Boolean) historyOptIn.getValue();
                // The toggle callback is rebuilt only when historyOptIn has changed or nothing has
                // been remembered yet. That empty case is marked by the composerConstants.INSTANCE
                // sentinel. Otherwise the same StateToggleLambda is reused across recompositions.
                boolean changed = composer.changed(historyOptIn);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new StateToggleLambda(historyOptIn, (byte) 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                JaldaFenHelpers.ListHistoryOptIn(optedIn, (Function1) rememberedValue, rowModifier, 0L, 0L, 0L, composer, 384, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1443141159);
                ScopeExecutor.showHavenConfigFields(viewModel.appConfigSource, rowModifier, 0L, 0L, false, composer, 56, 28);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 6);
            ImageVector syncIcon = SyncStatusCard.icon();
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
                long mediaNow = clock.getLongValue();
                if (lastMediaImport != null) {
                    mediaText = "Last ran " + SyncStatusCard.formatTimestamp(lastMediaImport.longValue(), mediaNow) + ".";
                } else {
                    mediaText = "Copies the media in your notes here.";
                }
            }
            // The progress bar is shown only while the copy is active. The same UploadState read
            // supplies both the flag and the value.
            LazyFactory.showCard(syncIcon, "Import media", mediaText, severity, ((UploadState) copyState.getValue()).active ? ((UploadState) copyState.getValue()).progress : null,
                    (Function2) ComposeUtils2.rememberCallbackHolder(-194222460, new PanelActionContent(isActive, viewModel, copyState, (byte) 14), composer), composer, 199728, 0);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 6);
            // Icon vectors are built once and cached.
            ImageVector backupIcon = AppUtilities.collectionsIcon;
            if (backupIcon == null) {
                // The icon is built once on a 24 by 24 viewport from a single filled path. The
                // result is stored in a static field, so later compositions and other instances
                // reuse it.
                ImageVector.Builder builder = VectorBuilders.vectorBuilder("Filled.Collections", 24.0F, 24.0F, 24.0F, 24.0F, Colors.UNSPECIFIED, 5, false);
                int fillType = 0;
                Brush fill = Colors.solidColorBrush(DrawHelpers.BLACK);
                PathBuilder path = PathShapes.startPath(22.0F, 16.0F, 22.0F, 4.0F);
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
                VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                backupIcon = builder.build();
                AppUtilities.collectionsIcon = backupIcon;
            }
            Number lastBackup = ((LastRunTimes) lastRuns.getValue()).backedUpAt;
            long backupNow = clock.getLongValue();
            // This string is shared with the Export notes card below, so both cards show the same
            // text when they have never run.
            String neverMade = "Never made.";
            LazyFactory.showCard(backupIcon, "Back up media", lastBackup != null ? "Last made " + SyncStatusCard.formatTimestamp(lastBackup.longValue(), backupNow) + "." : "Never made.",
                    severity, null, (Function2) ComposeUtils2.rememberCallbackHolder(903095429, new DmPaneLambda(visible, isActive, viewModel, context, backupTarget, (byte) 3), composer), composer, 199728, 16);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 6);
            ImageVector uploadIcon = StatusKt.uploadFileIcon;
            // This uses the same build-once caching as the collections icon, kept in StatusKt
            // instead.
            if (uploadIcon == null) {
                ImageVector.Builder builder = VectorBuilders.vectorBuilder("Filled.UploadFile", 24.0F, 24.0F, 24.0F, 24.0F, Colors.UNSPECIFIED, 5, false);
                int fillType = 0;
                Brush fill = Colors.solidColorBrush(DrawHelpers.BLACK);
                PathBuilder path = PathShapes.startPath(14.0F, 2.0F, 6.0F, 2.0F);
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
                VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                uploadIcon = builder.build();
                StatusKt.uploadFileIcon = uploadIcon;
            }
            Number lastExport = ((LastRunTimes) lastRuns.getValue()).exportedAt;
            long exportNow = clock.getLongValue();
            LazyFactory.showCard(uploadIcon, "Export notes", lastExport != null ? "Last made " + SyncStatusCard.formatTimestamp(lastExport.longValue(), exportNow) + "." : neverMade,
                    severity, null, (Function2) ComposeUtils2.rememberCallbackHolder(2000413318, new DmPaneLambda(visible, isActive, viewModel, context, exportTarget, (byte) 4), composer), composer, 199728, 16);
            State message = vaultMessage;
            // The message row is left out only when the vault is active and the message is empty.
            // An inactive vault always gets the row, even with no message.
            if (isActive && ((String) message.getValue()).length() <= 0) {
                composer.startReplaceGroup(-1440023923);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1440985884);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 6);
                Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                // Children are placed in a row 6 units apart and centred vertically. The row fills
                // the width and has symmetric padding.
                Arrangement.Horizontal spacing = Arrangements.spacedBy(6.0F);
                Modifier messageModifier = Paddings.symmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), 14.0F, 10.0F);
                MeasurePolicy measurePolicy = ComposeCalls.rowMeasurePolicy(spacing, verticalBias, composer, 54);
                int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, messageModifier);
                // A new layout node is created from Dimens.nodeFactory in one branch and the
                // existing node is reused in the other. After that, the measure policy, local map,
                // key hash and modifier are applied in this order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer keyHash = compoundKeyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializeModifier);
                // The leading icon appears only when a message exists. When isHighlighted is true
                // it uses the auto-mirrored icon with the highlight colour, and otherwise the
                // check-circle icon with the default colour.
                if (((String) message.getValue()).length() > 0) {
                    composer.startReplaceGroup(-1460996624);
                    State highlighted = isHighlighted;
                    ImageVector statusIcon = ((Boolean) highlighted.getValue()).booleanValue() ? androidx.compose.material.icons.automirrored.filled.AnnouncementKt.getAnnouncement(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE) : androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = ((Boolean) highlighted.getValue()).booleanValue() ? AppColors.HIGHLIGHT : AppColors.successColor;
                    IconViews.icon(statusIcon, null, SizeModifiers.size(base, 14.0F), tint, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1460660553);
                    composer.endReplaceGroup();
                }
                String value = (String) message.getValue();
                // An empty message can reach this line only when the vault is inactive. In that
                // case the row shows the prompt to start the vault instead of blank text.
                Texts.text(value.length() == 0 ? "Start your vault to import or back up." : value, null, AppColors.secondaryText(), TextUnits.sp(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
