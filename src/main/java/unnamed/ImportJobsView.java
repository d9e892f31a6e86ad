/*
 * Draws the import-jobs part of a settings card with Jetpack Compose. StillToBringSection resolves
 * a RelayServiceHolder view model when none is supplied and collects its relayConfig as ImportJobs
 * state. It then starts the polling effect from importPollEffect, drops the "setup" job and hands
 * the rest, the current time in seconds and whether anything runs to
 * ImportJobsParts.stillToBringContent inside a titled card. JobRow turns one job's name, status,
 * stored count, end time and estimate into a title, a description and a status line for a status
 * card, and for partial jobs it lists the relays that were not read. Both functions open a restart
 * group, skip their body when the composer reports nothing changed, and register a recompose
 * callback when the group ends.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudDownloadKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import com.jaldafen.service.ImportJobs;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ImportJobsView {

    /**
     * nowSec is the reference time handed to formatTimeAgo for the past-tense statuses; i carries
     * the caller's change and force bits, merged below with this call's own checks.
     */
    public static final void JobRow(ImportJobs.Job job, long nowSec, boolean withOverlay, Function0 repair, Function0 onLoseLookAt, Composer composer, int i) {
        composer = composer.startRestartGroup(1288174334);
        // Each argument gets its own bit pair: the higher bit when composer.changed reports a new
        // value, the lower when not (job 4/2, nowSec 32/16, withOverlay 256/128, repair 2048/1024,
        // onLoseLookAt 16384/8192).
        int dirty = i | (composer.changed(job) ? 4 : 2) | (composer.changed(nowSec) ? 32 : 16) | (composer.changed(withOverlay) ? 256 : 128)
                | (composer.changed(repair) ? 2048 : 1024) | (composer.changed(onLoseLookAt) ? 16384 : 8192);
        // Masked with 0x2493, the value is 9362 only when every argument holds just its unchanged
        // bit and bit 0 of i is clear; only then is false passed, leaving shouldExecute to decide
        // whether the row may be skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String status = job.getStatus();
            String name = job.getName();
            // The code's JobStatus is the checklist's StepStatus (DONE, TODO, INFO).
            StepStatus jobStatus;
            if (Intrinsics.areEqual(status, "done")) {
                jobStatus = StepStatus.DONE;
            } else if (Intrinsics.areEqual(status, "never")) {
                jobStatus = StepStatus.INFO;
            } else {
                jobStatus = StepStatus.TODO;
            }
            // The "Filled.CloudDownload" icon (material's, which caches it itself).
            ImageVector imageVector = CloudDownloadKt.getCloudDownload(Icons.Filled.INSTANCE);
            String title;
            // A switch on a null String throws NullPointerException, so the job's name and status
            // must both be non-null here.
            switch (name) {
                case "wider_network":
                    title = "Your wider network";
                    break;
                case "older_relays":
                    title = "Older and slower relays";
                    break;
                case "list_history":
                    title = "Old versions of your lists";
                    break;
                case "setup":
                    title = "Your notes and lists";
                    break;
                case "replies":
                    title = "Replies and mentions";
                    break;
                default:
                    // Unknown job names show their key with the first letter upper-cased.
                    title = name.replace('_', ' ');
                    // The length check keeps an empty name from failing in charAt(0); for example
                    // "new_job" becomes "New job".
                    if (title.length() > 0) {
                        String first = String.valueOf(title.charAt(0));
                        // Locale.ROOT keeps the capital the same on every device locale, Turkish
                        // included.
                        String firstUpper = first.toUpperCase(Locale.ROOT);
                        title = firstUpper + title.substring(1);
                    }
                    break;
            }
            String description;
            // "setup" has a title but no description, so like unknown names it falls to the empty
            // default.
            switch (name) {
                case "wider_network":
                    description = "Follows of your follows, for the globe and Global.";
                    break;
                case "older_relays":
                    description = "The relays setup couldn't finish, read back from where they stopped.";
                    break;
                case "list_history":
                    description = "Earlier copies of your lists, for Recover a List.";
                    break;
                case "replies":
                    description = "Replies, mentions and zaps to you.";
                    break;
                default:
                    description = "";
                    break;
            }
            int stored = job.getStored();
            long endedAt = job.getEndedAt();
            String statusLine;
            switch (status) {
                case "failed":
                    // Finished states describe endedAt relative to nowSec through formatTimeAgo;
                    // "never" shows the estimate instead, and "running" shows neither.
                    statusLine = "Couldn't run ".concat(ImportJobs.Companion.formatTimeAgo(endedAt, nowSec));
                    break;
                case "partial":
                    statusLine = "Not all read " + ImportJobs.Companion.formatTimeAgo(endedAt, nowSec) + ""
                            + String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(stored)}, 1)) + " brought in";
                    break;
                case "done":
                    statusLine = "Done " + ImportJobs.Companion.formatTimeAgo(endedAt, nowSec) + ""
                            + String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(stored)}, 1)) + " brought in";
                    break;
                case "never":
                    {
                        int estSeconds = job.getEstSeconds();
                        String estimate;
                        // A zero or negative estimate adds nothing, under 90 seconds the raw
                        // second count is used, and from 90 on the estimate is given in minutes.
                        if (estSeconds <= 0) {
                            estimate = "";
                        } else if (estSeconds < 90) {
                            estimate = "about " + estSeconds + "";
                        } else {
                            // Rounds to the nearest minute.
                            estSeconds += 30;
                            estimate = "about " + (estSeconds / 60) + " min";
                        }
                        statusLine = "Not run yet" + String.valueOf(estimate.length() == 0 ? "" : "".concat(estimate));
                        break;
                    }
                case "cancelled":
                    statusLine = "Cancelled ".concat(ImportJobs.Companion.formatTimeAgo(endedAt, nowSec));
                    break;
                case "running":
                    // A running job whose reason is "will_resume" gets its own line; otherwise
                    // "Running…" is used, extended only when stored is above zero.
                    statusLine = Intrinsics.areEqual(job.getReason(), "will_resume") ? "Picks up where it stopped"
                            : "Running\u2026"
                            .concat(stored > 0
                            ? " " + String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(stored)}, 1))
                            + "" : "");
                    break;
                default:
                    // Unknown statuses are shown as the raw status string.
                    statusLine = status;
                    break;
            }
            // Empty parts are dropped before joining, so no empty line is joined in; a "setup"
            // job, for example, shows only its status line.
            Iterable lines = CollectionsKt.listOf(new String[]{description, statusLine});
            ArrayList nonEmptyLines = new ArrayList<>();
            for (Object line : lines) {
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            // The row is the checklist's status card (LazyFactory.statusCard), with the job's actions
            // under it (ImportJobsParts' composable lambda as it is, not wrapped in another).
            LazyFactory.statusCard(imageVector, title, String.join("\n", nonEmptyLines), jobStatus, null,
                    (kotlin.jvm.functions.Function3) ImportJobsParts.jobRowActions(job, onLoseLookAt, withOverlay, repair), composer, 196608, 16);
            // Labels are built for every unread relay of every job, though only partial jobs show
            // them below.
            Iterable unreadList = job.getUnread();
            ArrayList unreadLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unreadList, 10));
            for (ImportJobs.Unread unread : (Iterable<ImportJobs.Unread>) unreadList) {
                String relay = unread.getRelay();
                String why = unread.getWhy();
                String stripped = StringsKt.substringAfter(StringsKt.substringAfter(relay, "", relay), "", relay);
                // The relay is cut at the first '/' and then at the first '?'; when a character is
                // absent, the string passes through unchanged.
                String beforeSlash = StringsKt.substringBefore(stripped, '/', stripped);
                String relayLabel = StringsKt.substringBefore(beforeSlash, '?', beforeSlash);
                String whyText;
                // Known reason codes become short phrases, an empty reason adds no suffix, and
                // unknown codes are shown with underscores turned into spaces.
                switch (why) {
                    case "not_read_yet":
                        whyText = "not read yet";
                        break;
                    case "stopped_partway":
                        whyText = "stopped partway";
                        break;
                    case "":
                        whyText = "";
                        break;
                    case "silent":
                        whyText = "didn't answer";
                        break;
                    case "unreachable":
                        whyText = "couldn't connect";
                        break;
                    default:
                        whyText = why.replace('_', ' ');
                        break;
                }
                String from = unread.getFrom();
                String to = unread.getTo();
                // The reason goes in parentheses only when there is one, so a relay without a
                // reason never shows an empty "()".
                String suffix = whyText.length() == 0 ? "" : " (" + whyText + ")";
                unreadLines.add(new StringBuilder().append(relayLabel).append(": ").append(from).append("").append(to).append(suffix).toString());
            }
            // Only partial jobs with at least one unread relay get the list; every other case
            // still opens and closes an empty replace group under its own key, so the composer's
            // groups stay aligned when the status changes between recompositions.
            if (status.equals("partial") && !unreadLines.isEmpty()) {
                composer.startReplaceGroup(469776795);
                Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(2.0F);
                Modifier padded = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 52.0F, 0.0F, 14.0F, 10.0F);
                // composer.changed compares with equals, and ArrayList equality is by content, so
                // a freshly built but identical list reuses the remembered semantics block; a new
                // ListVisitor of kind 7 is made only on a real change or on first use.
                boolean changed = composer.changed(unreadLines);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ListVisitor(unreadLines, (byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                Modifier modifier = SemanticsModifierKt.semantics(padded, false, (Function1) remembered);
                MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                // Emits one layout node: it is created on first insertion and reused afterwards,
                // then given the column measure policy, composition locals, key hash and modifier
                // before its children; endNode closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer keyHash = compositeKeyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                Texts.text("Not read:", null, AppColors.primaryText(), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597446, 0, 262058);
                composer.startReplaceGroup(-897607956);
                // At most six relays are listed; the rest are counted.
                Iterator iterator = CollectionsKt.take(unreadLines, 6).iterator();
                while (iterator.hasNext()) {
                    Texts.text((String) iterator.next(), null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                }
                composer.endReplaceGroup();
                // Example: nine unread relays show six lines and then "and 3 more"; with six or
                // fewer, no extra line is drawn, but a group with a different key is still opened.
                if (unreadLines.size() > 6) {
                    composer.startReplaceGroup(-897604406);
                    Texts.text("and " + (unreadLines.size() - 6) + " more", null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.startReplaceGroup(-2055845357);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(470406436);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and skipping is allowed, so the row's earlier output is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed; the scope is
        // handed a JobRowRecompose holding the same arguments and i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JobRowRecompose(job, nowSec, withOverlay, repair, onLoseLookAt, i));
        }
    }

    /**
     * vm may be passed in, but unless bit 0 of i is set and the defaults are still valid, it is
     * replaced by the view model resolved below.
     */
    public static final void StillToBringSection(RelayServiceHolder vm, Composer composer, int i) {
        composer = composer.startRestartGroup(1262352060);
        // Or-ing in 2 marks vm as unchanged, so masked with 3 the value is 2 unless bit 0 of i is
        // set, in which case the body must run.
        int dirty = i | 2;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // The default is skipped only when the caller set bit 0 and the composer still trusts
            // the earlier defaults; the passed vm is then kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                // Without an owner there is nowhere to keep the view model, so composition fails
                // with this message.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(owner, ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner), composer);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
                vm = (RelayServiceHolder) ComposeCalls.viewModel(JvmClassMappingKt.getKotlinClass(RelayServiceHolder.class), owner, null, factory, extras, composer);
            }
            RelayServiceHolder holder = vm;
            composer.endDefaults();
            // The collected value is read as ImportJobs below and may be null until something
            // arrives.
            State state = ComposerEffects.collectAsState(holder.relayConfig, composer, 0);
            // The effect block is rebuilt only when the holder or the collected state object
            // changes; launchedEffect receives the constant Unit as its key.
            boolean changed = composer.changed(holder) | composer.changed(state);
            Object remembered = composer.rememberedValue();
            List jobs = null;
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = ImportPollCoroutineKt.importPollEffect(holder, state);
                composer.updateRememberedValue(remembered);
            }
            ComposeCalls.launchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) remembered, composer);
            ImportJobs importJobs = (ImportJobs) state.getValue();
            // A null value yields no list, so the section draws nothing; otherwise the "setup" job
            // is filtered out here and is consulted only in the running check below.
            if (importJobs != null) {
                Iterable allJobs = importJobs.getJobs();
                ArrayList filtered = new ArrayList<>();
                jobs = filtered;
                for (Object job : allJobs) {
                    if (!Intrinsics.areEqual(((ImportJobs.Job) job).getName(), "setup")) {
                        filtered.add(job);
                    }
                }
            }
            List shown = jobs == null ? CollectionsKt.emptyList() : jobs;
            // The early return has to close the restart group and register its own
            // ImportJobsRetry, kind 0, because the shared tail below is skipped.
            if (shown.isEmpty()) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new ImportJobsRetry(holder, i, (byte) 0));
                    return;
                }
                return;
            }
            // Something counts as running if a listed job runs or the hidden setup job does.
            boolean anyRunning = false;
            Iterator iterator = shown.iterator();
            while (iterator.hasNext()) {
                if (((ImportJobs.Job) iterator.next()).isRunning()) {
                    anyRunning = true;
                    break;
                }
            }
            // Example: if every listed job has finished but setup is still running, the result is
            // true; with no setup job, it stays false.
            if (!anyRunning) {
                ImportJobs latest = (ImportJobs) state.getValue();
                ImportJobs.Job setup;
                anyRunning = latest != null && (setup = latest.findJob("setup")) != null && setup.isRunning();
            }
            // Read once per composition and passed along with the list, so the content gets one
            // instant for the whole list.
            long currentTimeSec = System.currentTimeMillis() / 1000L;
            // The section is the settings' titled card (LazyFactory.settingsSection). Its content is
            // ImportJobsParts' composable lambda as it is: wrapped in another composable lambda, the
            // outer one's call failed its arity check (a ComposableLambdaImpl counts as a
            // two-argument function), so the section never drew.
            LazyFactory.settingsSection("Still to bring in", null, false, (kotlin.jvm.functions.Function3) ImportJobsParts.stillToBringContent(shown, currentTimeSec, anyRunning, holder), composer, 3078, 6);
            // Stores the resolved holder back into vm, so the retry scope below captures the view
            // model actually used rather than the caller's argument.
            vm = holder;
        } else {
            // Nothing changed, so the previous section is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 1 is used here; kind 0 is used on the empty-list return above.
            scope.updateScope(new ImportJobsRetry(vm, i, (byte) 1));
        }
    }
}
