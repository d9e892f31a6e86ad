/*
 * Stateless UI functions for a statistics sheet, all built on one composer protocol. Each function
 * opens a group with a fixed key through d0 and folds per-parameter checks into a dirty bitmask.
 * It then asks R whether to emit, and calls U to skip the body when R declines. Layout nodes are
 * always emitted in the same sequence: f0, then k with i05.f0 when composer.getInserting() is set or o0
 * otherwise, then the measure policy, locals, key hash and modifier through w53.G, and p(true)
 * closes each node. Last, each function stores its arguments in the scope returned by t().
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import java.text.NumberFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class StatComponents {
    public static final void GlobeStatRow(ImageVector icon, String title, String subtitle, Integer count, boolean selected,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1384617477);
        // Each parameter owns a 3-bit slot. A check adds that slot's higher value (4, 32, ...)
        // when it returns true and the lower value (2, 16, ...) otherwise, ORed onto the caller's
        // bits.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        // subtitle is checked only when the caller left its slot (0x180) empty. The other
        // parameters are always checked.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(subtitle) ? 256 : 128) : dirty)
                | (composer.changed(count) ? 2048 : 1024) | (composer.changed(selected) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 74898 is every slot at its lower value (2+16+128+1024+8192+65536). R receives false only
        // when all six slots read that value and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty1) != 74898, dirty1 & 1)) {
            long accent = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowSpacing = Arrangements.spacedBy(12.0F);
            Modifier modifier = Modifier.Companion;
            Modifier clickable = Clickables.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), true, "Show them on the globe", 0, onClick);
            // The semantics object captures selected and count. It is rebuilt when either slot
            // holds its higher value (16384 for selected, 2048 for count) or when the slot still
            // holds Composer.Companion.getEmpty().
            int keysChanged = ((0xe000 & dirty1) == 16384 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (keysChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new StatRowSemantics(selected, count);
                composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = Paddings.symmetric(SemanticsModifierKt.semantics(clickable, true, (Function1) semantics), 14.0F, 11.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalCenter, composer, 54);
            // The key hash, locals and materialized modifier are read before f0, so the node can
            // be set up with them once it exists.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // When composer.getInserting() is set, a new node is created through the i05.f0 constructor;
            // otherwise o0 is called instead.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // dirty1 & 0xe passes the icon's slot straight through; 0x30 is a fixed value for the
            // second argument.
            LazyFactory.statusIcon(icon, StepStatus.INFO, composer, dirty1 & 0xe | 0x30);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            NodeUpdater.set(setModifier, composer, columnModifier);
            long titleColor = AppColors.primaryText();
            long titleSize = TextUnits.sp(15);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            // dirty1 >> 3 & 0xe moves the title's slot (0x70) down to the first slot, so 32
            // becomes 4.
            Texts.text(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty1 >> 3 & 0xe | 0x186000, 0, 262058);
            // The subtitle's slot (0x380) is shifted down by 6 in the same way.
            Texts.text(subtitle, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty1 >> 6 & 0xe | 0x6000, 0, 262122);
            // Closes the text column; the row is closed by the final p(true).
            composer.endNode();
            String countText;
            // Counts use the default locale's integer grouping, e.g. 12345 shows as "12,345" in an
            // English locale. A null count shows a dash.
            if (count != null) {
                int value = count.intValue();
                countText = NumberFormat.getIntegerInstance().format(Integer.valueOf(value));
            } else {
                countText = "\u2013";
            }
            // A selected row colours the count with the accent read through ey6.a; other rows use
            // AppColors.primaryText().
            Texts.text(countText, null, selected ? accent : AppColors.primaryText(), TextUnits.sp(17), null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            ImageVector trailingIcon = selected ? CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE) : ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
            long trailingTint = selected ? accent : AppColors.secondaryText();
            IconViews.icon(trailingIcon, null, SizeModifiers.size(modifier, 14.0F), trailingTint, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the caller's original changed value, not dirty1, along with every argument.
            scope.updateScope(new ScreenContent(icon, title, subtitle, count, selected, onClick, changed));
        }
    }

    /**
     * Unlike the other functions here, this one takes changed before composer.
     */
    public static final void PeopleInWebCard(int count, int changed, Composer composer) {
        composer.startRestartGroup(-1369058804);
        // A single slot: 4 when composer.d reports count as changed, 2 otherwise.
        int dirty = (composer.changed(count) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long accent = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowSpacing = Arrangements.spacedBy(14.0F);
            Modifier modifier = Modifier.Companion;
            Modifier card = Borders.border(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(14.0F)), AppColors.cardBackground(), RectangleShapeKt.getRectangleShape()), 1.0F, AppColors.outline(),
                    Shapes.rounded(14.0F));
            Object semantics = composer.rememberedValue();
            // The semantics object has no inputs, so it is created only while the slot still holds
            // Composer.Companion.getEmpty() and is read back after that.
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new WebCardSemantics();
                composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = Paddings.padding(SemanticsModifierKt.semantics(card, true, (Function1) semantics), 16.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalCenter, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Alignment center = Alignment.Companion.getCenter();
            // The badge is a 54-unit box coloured by Colors.withAlpha(0.14F, accent); it holds a 34-unit
            // accent icon centred by Alignment.Companion.getCenter().
            Modifier badge = Backgrounds.background(SizeModifiers.size(modifier, 54.0F), Colors.withAlpha(0.14F, accent), Shapes.rounded(12.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, badge);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(boxKeyHash));
            NodeUpdater.set(setModifier, composer, boxModifier);
            IconViews.icon(PeopleKt.getPeople(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 34.0F), accent, composer, 432, 0);
            // Closes the badge box before the text column opens, so the column becomes the row's
            // next child.
            composer.endNode();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            NodeUpdater.set(setModifier, composer, columnModifier);
            // For example, a count of 1500 gives "1,500 people" in an English locale.
            String formatted = NumberFormat.getIntegerInstance().format(Integer.valueOf(count));
            Texts.text(formatted.concat(" people"), null, AppColors.primaryText(), TextUnits.sp(26), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            Texts.text("in your web: who you follow, and who they follow", null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // These two calls close the column and then the row, matching the nodes opened above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WebCardRestart(count, changed));
        }
    }

    public static final void SwitchRow(ImageVector icon, String title, String subtitle, boolean checked, boolean enabled,
            Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-71408766);
        // icon and checked are always checked. enabled is checked only when the caller left slot
        // 0x6000 empty, and onCheckedChange is ORed in last.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(checked) ? 2048 : 1024);
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(enabled) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(onCheckedChange) ? 131072 : 65536);
        // This is the same all-lower-values test as in GlobeStatRow: 74898 is the sum of 2, 16,
        // 128, 1024, 8192 and 65536.
        if (composer.shouldExecute((dirty1 & 0x12493) != 74898, dirty1 & 1)) {
            long accent = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowSpacing = Arrangements.spacedBy(12.0F);
            // The toggleable row gets checked, enabled and onCheckedChange through my8.z, then
            // q08.G with 1.0 when enabled and 0.45 when not.
            Modifier rowModifier = Paddings.symmetric(androidx.compose.ui.draw.AlphaKt.alpha(Toggleables.toggleable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), checked, enabled, 2, onCheckedChange),
                    enabled ? 1.0F : 0.45F), 14.0F, 9.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalCenter, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            LazyFactory.statusIcon(icon, StepStatus.INFO, composer, dirty1 & 0xe | 0x30);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            NodeUpdater.set(setModifier, composer, columnModifier);
            Texts.text(title, null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262058);
            Texts.text(subtitle, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262122);
            composer.endNode();
            // dirty1 >> 9 & 0xe moves checked's slot (0x1c00) to the first slot, so 2048 becomes
            // 4. enabled's bits at 0xe000 are passed unchanged.
            SwitchKt.Switch(checked, null, null, null, enabled, SwitchColorDefaults.colors(AppColors.switchThumb(), accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532), null, composer,
                    dirty1 >> 9 & 0xe | 0x30 | dirty1 & 0xe000, 76);
            // Closes the row; the text column was already closed after the subtitle.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRowRestart(icon, title, subtitle, checked, enabled, onCheckedChange, changed));
        }
    }

    /** The trust map's floating button that opens its web cache panel (TrustMapLayout.infoButton, a reading). */
    public static final void PostButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        TrustMapLayout.infoButton(onClick, modifier, composer, 0);
    }

    /** The trust map's web cache panel (TrustMapLayout.cachePanel, a reading); the filter state and relay status are not drawn. */
    public static final void PanelContent(ReputationBadge badge, TrustFilterState filterState, RelayStatus relayStatus, Function2 section, Function1 onLayer, Function0 onRebuild, Function0 onClose, Composer composer, int changed) {
        TrustMapLayout.cachePanel(badge, section, onLayer, onRebuild, onClose, composer, 0);
    }
}
