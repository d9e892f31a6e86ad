/*
 * RelayListContent's parts that no file builds, kept out of the build with their lines unchanged: kinds whose
 * bodies call classes and composables that no file holds (R8 merged names such as cx5, my6, xp3, vv1, si0, a4),
 * and the private draw methods that only those kinds call. No file constructs RelayListContent with these kinds,
 * so the switch in RelayListContent.invoke falls to its default for them, as for any unknown kind.
 * Each caseN method takes the instance as self (this in the moved lines stands for it) and the three call
 * arguments. This file is in no build list; a kind comes back into RelayListContent when its names are written.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.VaultFollowersFilter;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.fips.DeviceRole;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.widget.MosaicFilterAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.glance.GlanceModifier;

final class RelayListContentWaiting {
    // RelayListContent.renderAccountActions, kind 20's body (the media copy screen's file rows): waits for
    // NostrUiKt.UploadFileRow, a row composable no file holds.
    /**
     * Draws a column of file rows from state.files, with a divider above each row and a trailing note
     * when some files are left out. The displayed list is cached in the composer slot, so the sort
     * and cut run only when the list changes.
     */
    private final Object renderAccountActions(Object scope, Object composerArg, Object changedArg) {
        // The media copy screen's state (MediaCopyState; vv5 stood for it): its seventh field, files
        // (g), is the list drawn here, one FileItem row each.
        MediaCopyState state = (MediaCopyState) this.first;
        Function1 onFileClick = (Function1) this.second;
        // The scope is only null-checked; no use fixes its type (oq stood for it).
        Object itemScope = scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        // R gets bit 0 of changed and whether the masked bits differ from 16. When it returns
        // false the body is replaced by a single composer.U call. Every drawing branch in this
        // class uses the same gate.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Emit the column node
            composer.startReusableNode();
            // When composer.getInserting() is set, the node is created through the ComposeUiNode.Companion.getConstructor() factory; otherwise o0
            // is called. Both paths then get the same four w53.G setter calls.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, the composition locals, the key hash and the modifier are pushed
            // in this fixed order. The closing p(true) further down pairs with the f0 call above.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            List files = state.files;
            // The cached result is recomputed only when composer.f reports that the files list
            // changed, or when the slot still holds the Composer.Companion.getEmpty() empty marker on the first pass.
            boolean filesChanged = composer.changed(files);
            Object shown = composer.rememberedValue();
            if (filesChanged || shown == Composer.Companion.getEmpty()) {
                files.getClass();
                // Over 100 files: order by status and keep only the first 100
                if (files.size() > 100) {
                    // First group: files whose status is the waiting FileStatuses.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object file : files) {
                        if (((FileItem) file).status.equals(FileStatuses.INSTANCE)) {
                            arrayList.add(file);
                        }
                    }
                    // Second group: files whose status is any FailedResult4 (a failed copy).
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object file : files) {
                        if (!(((FileItem) file).status instanceof FailedResult4)) continue;
                        arrayList2.add(file);
                    }
                    // Third group: everything the first two passes would not take, so a status
                    // that is neither FileStatuses nor a FailedResult4 ends up last.
                    ArrayList arrayList3 = new ArrayList<>();
                    for (Object file : files) {
                        if (((FileItem) file).status.equals(FileStatuses.INSTANCE) || ((FileItem) file).status instanceof FailedResult4) continue;
                        arrayList3.add(file);
                    }
                    // Example: 30 waiting files, 90 failed files and 50 others give 170 entries in
                    // order. Only the first 100 are kept, so 70 of the failed files and all 50 others
                    // are dropped.
                    shown = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(arrayList, arrayList2), arrayList3), 100);
                } else {
                    shown = files;
                }
                // The chosen list is stored only inside this branch, so on later passes O returns
                // the same object without re-filtering.
                composer.updateRememberedValue(shown);
            }
            List visible = (List) shown;
            composer.startReplaceGroup(155372041);
            // visible is either the original list, when there are 100 or fewer, or the capped
            // list. Each row gets a thin divider drawn just before it.
            for (FileItem file : (List<FileItem>) visible) {
                ComposeCalls.horizontalDivider(null, 0.0F, Colors.withAlpha(0.15F, AppColors.textMuted()), composer, 0, 3);
                NostrUiKt.UploadFileRow(file, onFileClick, composer, 8);
            }
            composer.endReplaceGroup();
            // Example: 170 files with 100 shown gives hidden = 70, and the note is built from 70
            // and the suffix text. With 100 or fewer files the result is 0 and no note is drawn.
            int hidden = files.size() - visible.size();
            if (hidden > 0) {
                composer.startReplaceGroup(521828423);
                ComposeCalls.horizontalDivider(null, 0.0F, Colors.withAlpha(0.15F, AppColors.textMuted()), composer, 0, 3);
                String string = hidden + " more files, not listed here.";
                long color = AppColors.secondaryText();
                long fontSize = TextUnits.sp(12);
                Texts.text(string, Paddings.symmetric(modifier, 0.0F, 8.0F), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            } else {
                // The else branch opens and closes its own group with a different key, so the
                // group structure stays balanced whichever branch runs.
                composer.startReplaceGroup(522185915);
                composer.endReplaceGroup();
            }
            // Closes the column node that was opened with f0 at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // RelayListContent.renderPasteSection, kind 22's body (the Glance widget's filter chips and Paste label): waits
    // for rk (kind 7, the chip's content) and kta.b (the label colour), names no file holds.
    /**
     * Draws one chip for each MosaicFilter value, then a "Paste" label whose click action is built
     * from the context and "mediapaste".
     */
    private final Object renderPasteSection(Object scope, Object composerArg, Object changedArg) {
        Context context = (Context) this.second;
        MosaicFilter current = (MosaicFilter) this.first;
        androidx.glance.layout.RowScope rowScope = (androidx.glance.layout.RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        // When bits 1 and 2 of changed are both clear, the row scope's change state is worked out
        // here. Bit 8 chooses between composer.f and composer.h, and the result ORs in 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2;
        }
        // This branch also reads the scope bit, so it masks with 0x13 and compares with 18 instead
        // of 0x11 and 16.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            composer.startReplaceGroup(-254237627);
            // Walks every entry of MosaicFilter.getEntries(), so the chip order follows that collection.
            for (MosaicFilter filter : (Iterable<MosaicFilter>) MosaicFilter.getEntries()) {
                // Reference comparison, which marks exactly one chip as selected when current is
                // one of the listed values.
                boolean selected = filter == current;
                float start = 0.0F;
                float top = 0.0F;
                float end = 4.0F;
                float bottom = 0.0F;
                // Only the end side gets 4 of padding, which spaces the chips apart without adding
                // a gap before the first one.
                GlanceModifier padding = GlanceModifiers.paddingEdges(GlanceModifier.Companion, start, top, end, bottom);
                MosaicFilterAction.Companion.getClass();
                androidx.glance.action.ActionParameters.Pair[] params = new androidx.glance.action.ActionParameters.Pair[1];
                String name = filter.name();
                // Each chip's action gets one parameter (MosaicFilterAction.FILTER_KEY) holding the
                // filter's name(), so MosaicFilterAction reads the filter back by that name.
                params[0] = MosaicFilterAction.Companion.getFILTER_KEY().to(name);
                androidx.glance.action.ActionParameters parameters = androidx.glance.action.ActionParametersKt.actionParametersOf(Arrays.copyOf(params, 1));
                androidx.glance.layout.BoxKt.Box(androidx.glance.action.ActionKt.clickable(padding, androidx.glance.appwidget.action.RunCallbackActionKt.actionRunCallback(MosaicFilterAction.class, parameters)), null, ComposableLambdaKt.rememberComposableLambda(1279879021, true, new rk(filter, selected, (byte) 7), composer, 54), composer, 384, 2);
            }
            composer.endReplaceGroup();
            // A weighted Glance spacer pushes the Paste label to the row's end.
            androidx.glance.layout.SpacerKt.Spacer(rowScope.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
            long labelColor = kta.b;
            // The label style uses color kta.b, size 11, weight 500 (Glance TextStyle, other fields default).
            androidx.glance.text.TextStyle style = GlanceModifiers.textStyle(labelColor, 11.0F, 500);
            long background = Colors.withAlpha(0.08F, Colors.UNSPECIFIED);
            // The background is Colors.UNSPECIFIED at 0.08 alpha, with padding 8 horizontal and 3 vertical
            // around a rounded shape of 10. The click opens the app's "mediapaste" route (WidgetDeepLinks).
            androidx.glance.text.TextKt.Text("Paste", androidx.glance.action.ActionKt.clickable(GlanceModifiers.paddingSymmetric(GlanceModifiers.cornerRadius(GlanceModifiers.background(GlanceModifier.Companion, background), 10.0F), 8.0F, 3.0F), WidgetDeepLinks.actionFor(context, "mediapaste")), style, 1,
                    composer, 3078, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // RelayListContent.renderItemRows, kind 25's body (the note action menu rows): waits for my6 (kind 0, the row's
    // click handler), which no file holds.
    /**
     * Draws one clickable item for each NoteAction row. Each row has a label and a leading icon
     * (ContentDrawer 0 and 1), both built from the row and its computed color.
     */
    private final Object renderItemRows(Object scope, Object composerArg, Object changedArg) {
        List rows = (List) this.first;
        Function0 onRowClick = (Function0) this.second;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (NoteAction row : (List<NoteAction>) rows) {
                // Rows with enabled false are drawn in AppColors.secondaryText() and also disabled. Enabled
                // rows use the AppColors.ERROR field when destructive is true, otherwise the value of
                // AppColors.primaryText().
                long l = row.enabled ? (row.destructive ? AppColors.ERROR : AppColors.primaryText()) : AppColors.secondaryText();
                boolean enabled = row.enabled;
                androidx.compose.runtime.internal.ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(784341706, true, new ContentDrawer(row, l, (byte) 0), composer, 54);
                // The click handler is keyed on both the callback and the row, so it is rebuilt
                // when either changes. The non-short-circuit | makes sure both f calls always run.
                boolean clickChanged = composer.changed(onRowClick) | composer.changed(row);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new my6(onRowClick, row, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(344561997, true, new ContentDrawer(row, l, (byte) 1), composer, 54), null, enabled, null, null, null, composer, 3078,
                        468);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // RelayListContent kind 25 (note action menu rows, via renderItemRows): waits for my6.
    static Object case25(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 25: {
                result = renderItemRows(object, object2, object3);
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 22 (the widget's paste section, via renderPasteSection): waits for rk and kta.
    static Object case22(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 22: {
                result = renderPasteSection(object, object2, object3);
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 20 (the media copy file rows, via renderAccountActions): waits for NostrUiKt.UploadFileRow.
    static Object case20(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 20: {
                result = renderAccountActions(object, object2, object3);
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 10 (a feed page's loading row): waits for xp3 (the feed state) and j70 (kind 12, its
    // launched effect), names no file holds.
    static Object case10(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 10: {
                xp3 feedState = (xp3) this.first;
                State page = (State) this.second;
                LazyItemScope visibilityScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                visibilityScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 10: the page value is read here, and the cached j70 effect is passed to
                    // q08.o together with it.
                    Integer pageValue = ((Number) page.getValue()).intValue();
                    boolean stateChanged = composer.changedInstance(feedState);
                    Object effect = composer.rememberedValue();
                    // The effect object is recreated only when the feed state instance changes.
                    if (stateChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new j70(feedState, null, (byte) 12);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeCalls.launchedEffect(pageValue, (Function2) effect, composer);
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier sf = Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 20.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf);
                    ComposeUiNode.Companion.getClass();
                    Function0 f0 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(f0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
                    long l = AppColors.secondaryText();
                    // A 22-size progress indicator inside a full-width box with 20 vertical
                    // padding.
                    ComposeCalls.circularProgress(SizeModifiers.size(modifier, 22.0f), l, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 8 (the old emoji set with its add-back action): waits for ArrayUtils.h (the old set's
    // row composable), a name no file holds.
    static Object case8(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 8: {
                EmojiSetHolder holder = (EmojiSetHolder) this.first;
                State oldSetState = (State) this.second;
                LazyItemScope visibilityScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                visibilityScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 8: shows the old emoji set with an add-back action.
                    OldSet oldSet = (OldSet) oldSetState.getValue();
                    boolean holderChanged = composer.changedInstance(holder);
                    Object onAddBack = composer.rememberedValue();
                    // The addBack function reference is recreated only when the holder changes, so
                    // the same callback object is passed while the holder stays the same.
                    if (holderChanged || onAddBack == Composer.Companion.getEmpty()) {
                        onAddBack = new NoteActionRouter(1, holder, EmojiSetHolder.class, "addBack",
                                "addBack(Lcom/jaldafen/service/emoji/OwnEmojiSets$OldSet;)V", 0, (byte) 3);
                        composer.updateRememberedValue(onAddBack);
                    }
                    ArrayUtils.h(oldSet, (Function1) (KFunction) onAddBack, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 6 (sends a note report): waits for vv1 (the reporter) and b53 (the on-reported
    // callback), names no file holds.
    static Object case6(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 6: {
                vv1 reporter = (vv1) this.first;
                b53 onReported = (b53) this.second;
                FeedNote note = (FeedNote) object;
                String reportType = (String) object2;
                String reason = (String) object3;
                // Case 6: the note, report type and reason are each null-checked through getClass,
                // and id and pubkey are checked again after they are read.
                note.getClass();
                reportType.getClass();
                reason.getClass();
                String id = note.getId();
                String pubkey = note.getPubkey();
                id.getClass();
                pubkey.getClass();
                // The reason is passed as null when uc9.L0 returns true for it, otherwise the text
                // is passed unchanged.
                reporter.d.u(id, pubkey, reportType, !kotlin.text.StringsKt.isBlank(reason) ? reason : null);
                // The callback runs only after reporter.d.u has returned; if that call throws,
                // onReported is never called.
                onReported.a(note.getPubkey());
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 5 (fills and draws a remembered builder): waits for bi1 (the target) and ci1 (the
    // builder), names no file holds.
    static Object case5(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 5: {
                Function1 content = (Function1) this.first;
                bi1 target = (bi1) this.second;
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    // Case 5: a single ci1 builder is created once per slot and reused on every
                    // later pass.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ci1();
                        composer.updateRememberedValue(remembered);
                    }
                    ci1 builder = (ci1) remembered;
                    // Clearing before content fills it again means entries from the previous pass
                    // do not pile up on top of the new ones.
                    builder.a.clear();
                    content.invoke(builder);
                    // Drawing happens after content has finished filling the builder, so the
                    // builder holds only this pass's entries.
                    builder.a(target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 3 (suggested relays with addSuggested): waits for si0 (the target), c0 (its function
    // reference, kind 24) and pf3.k (the suggestions list composable), names no file holds.
    static Object case3(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 3: {
                List suggestions = (List) this.first;
                si0 target = (si0) this.second;
                LazyItemScope visibilityScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                visibilityScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 3: the addSuggested reference is rebuilt only when the target changes,
                    // and it is passed to pf3.k together with the suggestions list.
                    boolean targetChanged = composer.changedInstance(target);
                    Object onAdd = composer.rememberedValue();
                    if (targetChanged || onAdd == Composer.Companion.getEmpty()) {
                        onAdd = new c0(1, target, si0.class, "addSuggested", "addSuggested(Ljava/lang/String;)V", 0, (byte) 24);
                        composer.updateRememberedValue(onAdd);
                    }
                    pf3.k(suggestions, (Function1) (KFunction) onAdd, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 2 (a relay status's text button): waits for a4 (kind 18, its click handler) and uy8.f
    // (the button's content), names no file holds.
    static Object case2(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 2: {
                RelayStatus2 status = (RelayStatus2) this.first;
                String string = (String) this.second;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 2: the a4 click handler captures both the status and the string, and is
                    // rebuilt when either of them changes.
                    boolean inputsChanged = composer.changedInstance(status) | composer.changed(string);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new a4(status, string, (byte) 18);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeCalls.textButton((Function0) onClick, null, false, null, null, null, null, null, null, uy8.f, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 0 (the vault import action: stops the relay and launches dc with a wb callback): waits for
    // wb, dc and VaultViewModel.d, names no file holds. Its only builder is ComposeSupport.RelaySetupScreen, called only
    // by its own restart ObjectRestart and by SectionAction kind 9 (a round-4 file; no file builds that kind).
    static Object case0(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 0: {
                VaultViewModel vaultViewModel = (VaultViewModel) this.first;
                Context context = (Context) this.second;
                boolean enabled = (Boolean) object;
                String firstText = (String) object2;
                String secondText = (String) object3;
                firstText.getClass();
                secondText.getClass();
                EventStore.Companion.getClass();
                // Case 0: while EventStore.importing is set, a warning is shown instead of running the action,
                // and nothing else happens.
                if (!EventStore.importing) {
                    RelayForegroundService.Companion.getClass();
                    // The relay is stopped (RelayLauncher.stop) with the context before the task is queued.
                    RelayLauncher.stop(context);
                    wb onDone = new wb(context, (byte) 0);
                    // The dc task carries the view model, the wb completion callback built from
                    // the context, the enabled flag and both texts, and is handed to d70.L with
                    // ry8.B of the view model.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vaultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new dc(vaultViewModel, onDone, enabled, firstText, secondText, null));
                } else {
                    vaultViewModel.d.o("The vault is busy importing. Try again when it ends.", ToastTone.WARNING);
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent kind 7 (the popup menu's scrim, built by OverlayRenderer) is back in RelayListContent.

    // RelayListContent kind 18 (an icon button over a list and a context): waits for r55 (kind 11, the click handler)
    // and ly8.u (the icon), names no file holds. Its only builder is Responder kind 19, and no file builds that kind.
    static Object case18(RelayListContent self, Object object, Object object2, Object object3) {
        Object result = null;
        switch (self.kind) {
            case 18: {
                List list = (List) this.first;
                Context context = (Context) this.second;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 18: the click handler captures both the list and the context.
                    // composer.h compares them, and | makes sure both comparisons run.
                    boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new r55(list, context, (byte) 11);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeCalls.iconButton((Function0) onClick, null, false, null, null, null, ly8.u, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    // RelayListContent's list constructor (18 arguments), its fields and the one-argument invoke it served (the Function1
    // role: the activity feed's lazy list, an outside-fold MirrorListContent item and one AccountLineItem per
    // VaultAccountLine), kept out unchanged: no file calls this constructor. It waits for MultiHolder2 (AccountLineItem's
    // click handler, a name no file holds) and a caller that builds the list.
    static final class listConstructor {
    public boolean expanded;
    public List items;
    public int selectedIndex;
    public MutableState scrollState;
    public MutableState pageState;
    public VaultActivityRepository copyCallback;
    public MutableState hoverState;
    public MutableState pressedState;
    public MutableState focusState;
    public boolean enabled;
    public NoteFilterController shape;
    public boolean visible;
    public MutableState selectedState;
    public State leadingBg;
    public State trailingBg;
    public Function2 layout;
    public State tintBg;
    public MutableState dismissState;

    public RelayListContent(boolean expanded, List items, int selectedIndex, MutableState scrollState, MutableState pageState, VaultActivityRepository copyCallback, MutableState hoverState, MutableState pressedState, MutableState focusState, boolean enabled, NoteFilterController shape, boolean visible, MutableState selectedState, State leadingBg, State trailingBg, Function2 layout, State tintBg, MutableState dismissState) {
        this.expanded = expanded;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.scrollState = scrollState;
        this.pageState = pageState;
        this.copyCallback = copyCallback;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.focusState = focusState;
        this.enabled = enabled;
        this.shape = shape;
        this.visible = visible;
        this.selectedState = selectedState;
        this.leadingBg = leadingBg;
        this.trailingBg = trailingBg;
        this.layout = layout;
        this.tintBg = tintBg;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope: another type fails the cast and null fails
        // getClass().
        LazyListScope builder = (LazyListScope) obj;
        builder.getClass();
        boolean isExpanded = this.expanded;
        VaultActivityRepository repository = this.copyCallback;
        if (isExpanded) {
            MirrorListContent od = new MirrorListContent(this.selectedIndex, this.scrollState, this.pageState, repository, this.hoverState, this.pressedState, this.focusState, this.enabled, this.shape);
            // The fixed string key gives this leading item a stable identity however items
            // changes.
            builder.item("outside-fold", null, (Function3) new ComposableLambdaImpl(-1424947186, true, od));
        }
        boolean isVisible = this.visible;
        KeySelectorLambdas keySelector = new KeySelectorLambdas((byte) 21, isVisible);
        List list = this.items;
        // The count is read once, and the key and content-type lambdas index into the same list,
        // so all three must agree on its size during this pass.
        int size = list.size();
        IndexedKeyFunction keyLambda = new IndexedKeyFunction(keySelector, list, (byte) 11);
        ContentTypeFunction contentType = new ContentTypeFunction(list, (byte) 23);
        AccountLineItem itemContent = new AccountLineItem(list, this.selectedState, this.leadingBg, this.trailingBg, isVisible, repository, this.layout, this.tintBg, this.dismissState);
        builder.items(size, keyLambda, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, itemContent));
        return Unit.INSTANCE;
    }
    }
}
