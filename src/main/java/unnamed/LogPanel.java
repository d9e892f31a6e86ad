/*
 * Renders a log viewer. LogList keeps the selected level filter and a time formatter across
 * recompositions, filters the entries, starts an effect with the filtered list and a remembered
 * channel, and hands both to a Scaffold whose lambdas draw the screen. LogEntryItem draws one row,
 * colouring its level badge and background by level and showing the time, the badge and the
 * message. Both functions register a lambda with the current scope that repeats the call with the
 * same arguments. redactionPattern matches secret= values and nsec1 tokens.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LogPanel {
    public static final void LogEntryItem(LogEntry logEntry, SimpleDateFormat simpleDateFormat, Composer composer, int i) {
        composer = composer.startRestartGroup(-984082870);
        // Bit 4 or 2 marks whether logEntry changed, and bit 32 or 16 whether the formatter did.
        // Example: if neither changed and i is 0, dirty is 18, so (18 & 19) == 18 and
        // shouldExecute gets false as its second argument.
        int dirty = i | (composer.changed(logEntry) ? 4 : 2) | (composer.changed(simpleDateFormat) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String level = logEntry.level;
            long levelColor = AppColors.primaryText();
            // Switches on the hash with equals inside each case, so a level whose hash merely
            // collides keeps the default colour, as does any other level.
            switch (level.hashCode()) {
                case 2656902:
                    if (level.equals("WARN")) {
                        levelColor = AppColors.WARNING;
                    }
                    break;
                case 64921139:
                    if (level.equals("DEBUG")) {
                        levelColor = AppColors.textMuted();
                    }
                    break;
                case 66247144:
                    if (level.equals("ERROR")) {
                        levelColor = AppColors.ERROR;
                    }
                    break;
            }
            String level2 = logEntry.level;
            // Only ERROR and WARN rows get a tinted background, at 15% and 10% alpha of their
            // level colour; all other rows keep Color.unspecified.
            long backgroundColor = Colors.UNSPECIFIED;
            if (level2.equals("ERROR")) {
                backgroundColor = Colors.withAlpha(0.15f, AppColors.ERROR);
            } else if (level2.equals("WARN")) {
                backgroundColor = Colors.withAlpha(0.1f, AppColors.WARNING);
            }
            Modifier dimens2 = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(dimens2, 1.0f);
            // The row's background shape is in no file: a plain rectangle.
            Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier modifierBackground = Backgrounds.background(modifierFillMaxWidth, backgroundColor, shape);
            Modifier modifierPadding = Paddings.symmetric(modifierBackground, 16.0f, 4.0f);
            MeasurePolicy alignment = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            composer.startReusableNode();
            // A new layout node is created while inserting, and otherwise the existing one is
            // reused. Either way, the updates below write alignment, locals, key hash and modifier
            // only when they differ.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer, alignment);
            NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = Integer.valueOf(compositeKeyHash);
            NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetModifier(), composer, modifierRememberModifier);
            // The timestamp is formatted with the caller's formatter, so its pattern (HH:mm:ss
            // when called from LogList) sets what the row shows.
            Texts.text(simpleDateFormat.format(logEntry.timestamp), null, AppColors.textMuted(), TextUnits.sp(10), null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            SpacerKt.Spacer(SizeModifiers.width(dimens2, 8.0f), composer, 0);
            // The level badge sits on a 20% alpha fill of the level colour; for example, WARN gets
            // warnColor at 0.2.
            long badgeColor = Colors.withAlpha(0.2f, levelColor);
            Function2 badgeContent = ComposeUtils2.rememberCallbackHolder(1839771883, new MusicListContent(logEntry, levelColor, (byte) 2), composer);
            Surfaces.surface(null, Shapes.rounded(3.0f), badgeColor, 0L, 0.0f, 0.0f, null, badgeContent, composer, 12582912, 121);
            Modifier modifierWithBorder = RowScopeInstance.INSTANCE.weight(Paddings.padding(dimens2, 8.0f, 0.0f, 0.0f, 0.0f), 1.0f, true);
            Function2 messageContent = ComposeUtils2.rememberCallbackHolder(253251811, new ComposeLambda7(logEntry, (byte) 5), composer);
            SelectionContainerKt.SelectionContainer(modifierWithBorder, messageContent, composer, 48, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeCurrentScope = composer.endRestartGroup();
        if (scopeCurrentScope != null) {
            // Registered even when the body was skipped, so the scope can rerun this row with the
            // same entry, formatter and flags.
            scopeCurrentScope.updateScope(new ComposeLambda4(logEntry, simpleDateFormat, i, (byte) 9));
        }
    }

    public static final void LogList(List<LogEntry> list, Function0 function0, Composer composer, int i) {
        // getClass() on each argument throws NullPointerException early when the list or the
        // callback is null.
        list.getClass();
        function0.getClass();
        composer = composer.startRestartGroup(2031265320);
        int dirty = i | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(function0) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Filter state starts at ListEvent.ALL and is created only on the first pass.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(LogLevelFilter.ALL, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LazyListState rememberChannel = ComposeCalls.rememberLazyListState(0, 0, composer, 0, 3);
            Object rememberedFormat = composer.rememberedValue();
            if (rememberedFormat == empty) {
                // The formatter takes the default locale at the moment it is first remembered and
                // is reused after that.
                rememberedFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                composer.updateRememberedValue(rememberedFormat);
            }
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) rememberedFormat;
            // Refiltering happens when the selected filter's ordinal changed or when the list
            // argument was reported changed ((dirty & 14) == 4); otherwise the remembered filtered
            // list is reused.
            boolean filterChanged = composer.changed(((LogLevelFilter) mutableState.getValue()).ordinal()) | ((dirty & 14) == 4);
            Object rememberedFiltered = composer.rememberedValue();
            if (filterChanged || rememberedFiltered == empty) {
                // Filter the entries by the selected level filter
                int ordinal = ((LogLevelFilter) mutableState.getValue()).ordinal();
                // Ordinal 0 keeps the original list object, 1 drops DEBUG, 2 keeps WARN and ERROR,
                // and 3 keeps only ERROR. Each filter copies matches into a new ArrayList in input
                // order.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            ArrayList errorsOnly = new ArrayList();
                            for (Object item : list) {
                                if (((LogEntry) item).level.equals("ERROR")) {
                                    errorsOnly.add(item);
                                }
                            }
                            rememberedFiltered = errorsOnly;
                        } else {
                            ArrayList warningsAndErrors = new ArrayList();
                            for (Object item : list) {
                                LogEntry logEntry = (LogEntry) item;
                                if (logEntry.level.equals("WARN") || logEntry.level.equals("ERROR")) {
                                    warningsAndErrors.add(item);
                                }
                            }
                            rememberedFiltered = warningsAndErrors;
                        }
                    } else {
                        ArrayList withoutDebug = new ArrayList();
                        for (Object item : list) {
                            if (!((LogEntry) item).level.equals("DEBUG")) {
                                withoutDebug.add(item);
                            }
                        }
                        rememberedFiltered = withoutDebug;
                    }
                } else {
                    rememberedFiltered = list;
                }
                composer.updateRememberedValue(rememberedFiltered);
            }
            List list2 = (List) rememberedFiltered;
            Integer size = list2.size();
            // The effect lambda is rebuilt when the filtered list or the channel changes, and the
            // filtered size is passed with it to launchEffect.
            boolean effectChanged = composer.changed(list2) | composer.changedInstance(rememberChannel);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ReverseItemProcessor(list2, rememberChannel, (byte) 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeCalls.launchedEffect(size, (Function2) rememberedEffect, composer);
            // The first lambda gets the callback, the unfiltered list and the context. The content
            // lambda gets the filtered list, the channel, the formatter and the filter state.
            Scaffolds.scaffold(null, (Function2) ComposeUtils2.rememberCallbackHolder(-561289236, new ActionLambdas(function0, list, context, (byte) 19), composer), null, null, null, 0, AppColors.background(), 0L, null, (kotlin.jvm.functions.Function3) ComposeUtils2.rememberCallbackHolder(1677569655, new AppContentLambda(list2, rememberChannel, simpleDateFormat, mutableState, (byte) 23), composer), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeCurrentScope = composer.endRestartGroup();
        if (scopeCurrentScope != null) {
            // Same rerun registration as in LogEntryItem, keeping the unfiltered list and the
            // callback.
            scopeCurrentScope.updateScope(new LogListLambda(list, function0, i, (byte) 1));
        }
    }

    /**
     * Matching is case-insensitive. The first branch captures secret= and matches its value up to
     * &, whitespace or a quote. The second branch matches a whole word starting with nsec1
     * followed by characters from the listed set.
     */
    public static final Regex redactionPattern = new Regex("(?i)(secret=)[^&\\s\"']+|\\bnsec1[02-9ac-hj-np-z]+");

    /**
     * A log message as it is shown: each match of redactionPattern replaced, a secret= value by
     * "secret=[redacted]" (the captured prefix kept) and an nsec key by "nsec1[redacted]" (ValueMapper
     * 10's rule, which the message content of ComposeLambda7 5 applies).
     */
    public static final String redact(String message) {
        return redactionPattern.replace(message, match -> {
            String prefix = (String) match.getGroupValues().get(1);
            return prefix.isEmpty() ? "nsec1[redacted]" : prefix + "[redacted]";
        });
    }
}
