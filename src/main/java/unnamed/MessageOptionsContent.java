/*
 * Composable row content for one chat message, called with a column scope, an item index, the
 * composer and change flags. It looks up the entry and its author's profile, then emits a box
 * holding a clickable row with an avatar and a column. The column holds a header (zap chip, name,
 * time), the parsed text and any images. Next to the row sits a dropdown menu. A remembered
 * boolean state shared by the long-press action, the dismiss action and the menu items controls
 * whether the menu shows.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MessageOptionsContent implements Function4 {

    /**
     * Entries indexed by the index argument of invoke; an index outside the list throws from get.
     */
    public final List entries;

    /**
     * Profiles keyed by pubkey; a missing profile makes the name and avatar fall back.
     */
    public final Map profiles;

    /**
     * Compact mode shrinks padding and avatar size.
     */
    public final boolean compact;

    public final Function1 onOpenProfile;

    public final Function1 onMenuAction;

    public final Function1 onMenuExtraAction;

    public MessageOptionsContent(List list, Map map, boolean z, Function1 function1, Function1 function12, Function1 function13) {
        this.entries = list;
        this.profiles = map;
        this.compact = z;
        this.onOpenProfile = function1;
        this.onMenuAction = function12;
        this.onMenuExtraAction = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        ColumnScope columnScope = (ColumnScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Fills in whether the scope argument changed when the caller left that unknown: 4 for
        // changed, 2 for the same.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        // Same for the index: 32 for changed, 16 for the same.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // shouldExecute decides from these bits whether the body must run; when it doesn't,
        // skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            ChatEntry chatEntry = (ChatEntry) this.entries.get(index);
            composer.startReplaceGroup(-1194132093);
            String str = chatEntry.pubkey;
            long createdAt = chatEntry.createdAt;
            String content = chatEntry.content;
            Long zapAmount = chatEntry.zapSats;
            Map map = this.profiles;
            FeedProfile feedProfile = (FeedProfile) map.get(str);
            // A null best name falls through to the take(8, pubkey) fallback below, as does a
            // missing profile.
            String bestName = feedProfile != null ? feedProfile.getBestName() : null;
            if (bestName == null) {
                bestName = StringsKt.take(str, 8);
            }
            Object stateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The menu-visibility state is created once as false and kept across recompositions.
            if (stateValue == empty) {
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            // The box node is opened here and only closed by the endNode() near the end,
            // after the dropdown is emitted inside it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            // When inserting, a fresh layout node is created; otherwise the existing one is reused
            // and only the changed properties are updated.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
            ComposeCompositionHelper.setKeyHash(boxKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
            int hasZap = zapAmount != null ? 1 : 0;
            Arrangement.HorizontalOrVertical borderStroke = Arrangements.spacedBy(8.0f);
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The long-press action is created once and captures the menu state, so a long press
            // on the row can reveal the dropdown.
            Object showMenu = composer.rememberedValue();
            if (showMenu == empty) {
                showMenu = new MenuStateAction(mutableState, (byte) 0);
                composer.updateRememberedValue(showMenu);
            }
            Function0 onLongClick = (Function0) showMenu;
            // The plain click is remembered as a no-op, so only the long press does anything.
            Object noClick = composer.rememberedValue();
            if (noClick == empty) {
                noClick = EmptyActions.NOOP;
                composer.updateRememberedValue(noClick);
            }
            Modifier clickableModifier = MessageMenus.combinedClickable(fullWidth, "Message options", onLongClick, (Function0) noClick);
            boolean z = this.compact;
            // Padding is 8 and 2 in compact mode, 16 and 4 otherwise.
            Modifier paddedModifier = Paddings.symmetric(clickableModifier, z ? 8.0f : 16.0f, z ? 2.0f : 4.0f);
            // Messages carrying a zap get a tinted, rounded background.
            Modifier highlightModifier;
            // The highlight is applied after the outer padding, so the tint sits inside that
            // padding. It is clipped to an 8-radius rounded shape, uses the accent at 12% alpha
            // and has 8 of inner padding.
            if (hasZap != 0) {
                highlightModifier = Paddings.padding(Backgrounds.background(ClipKt.clip(Modifier.Companion, Shapes.rounded(8.0f)), Colors.withAlpha(0.12f, AppColors.ACCENT), shape), 8.0f);
            } else {
                highlightModifier = Modifier.Companion;
            }
            Modifier rowModifier = paddedModifier.then(highlightModifier);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(borderStroke, Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
            ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            // The profile is looked up a second time for the picture URL; a null profile gives a
            // null URL.
            FeedProfile avatarProfile = (FeedProfile) map.get(str);
            String pictureURL = avatarProfile != null ? avatarProfile.getPictureURL() : null;
            String str3 = chatEntry.pubkey;
            float avatarSize = z ? 20.0f : 26.0f;
            String avatarLabel = "Open " + bestName + "'s profile";
            Function1 openProfile = this.onOpenProfile;
            // The click action is rebuilt whenever either the callback or the entry instance
            // changes, so it never calls a stale callback.
            boolean avatarChanged = composer.changed(openProfile) | composer.changedInstance(chatEntry);
            Object avatarClick = composer.rememberedValue();
            if (avatarChanged || avatarClick == empty) {
                avatarClick = new EntryClickAction(openProfile, chatEntry, (byte) 0);
                composer.updateRememberedValue(avatarClick);
            }
            StreamImageKt.ChannelAvatar(pictureURL, str3, avatarSize, Clickables.clickable(Modifier.Companion, true, avatarLabel, null, (Function0) avatarClick), bestName, composer, 0, 0);
            // Parsing is cached per content string and repeats only when the text changes.
            boolean contentChanged = composer.changed(content);
            Object parsed = composer.rememberedValue();
            if (contentChanged || parsed == empty) {
                parsed = ContentParser.parse(content, false);
                composer.updateRememberedValue(parsed);
            }
            Parts parts = (Parts) parsed;
            // The column node nests inside the row, and the header row nests inside the column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0f), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocalMap);
            ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, headerPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, headerLocalMap);
            ComposeCompositionHelper.setKeyHash(headerKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, headerModifier);
            // Each branch opens its own keyed replace group, so the slot layout stays stable when
            // a zap appears or disappears.
            if (zapAmount != null) {
                composer.startReplaceGroup(-943216778);
                // A positive amount shows with its value, e.g. 21 gives "⚡ 21"; zero or a negative
                // amount shows only the bolt.
                String str5 = zapAmount.longValue() > 0 ? "⚡ " + zapAmount : "⚡";
                long chipTextColor = AppColors.onAccent();
                long chipFontSize = TextUnits.sp(10);
                Texts.text(str5, Paddings.symmetric(Backgrounds.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.9f, AppColors.ACCENT), shape), 6.0f, 2.0f), chipTextColor, chipFontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-942453775);
                composer.endReplaceGroup();
            }
            long nameColor = AppColors.primaryText();
            long nameFontSize = TextUnits.sp(12);
            // The weighted name takes up the free header width and pushes the time to the end.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, false);
            String nameLabel = "Open " + bestName + "'s profile";
            // This action uses kind 1 of EntryClickAction, while the avatar uses kind 0, and both
            // get the same recompute keys.
            boolean nameChanged = composer.changed(openProfile) | composer.changedInstance(chatEntry);
            Object nameClick = composer.rememberedValue();
            if (nameChanged || nameClick == empty) {
                nameClick = new EntryClickAction(openProfile, chatEntry, (byte) 1);
                composer.updateRememberedValue(nameClick);
            }
            Texts.text(bestName, Clickables.clickable(weight, true, nameLabel, null, (Function0) nameClick), nameColor, nameFontSize, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            boolean timeChanged = composer.changed(createdAt);
            Object timeText = composer.rememberedValue();
            // createdAt is in seconds, so it is multiplied by 1000 for Date. For example,
            // 1700000000 becomes 1700000000000 ms. The short time string is cached and is
            // recomputed only when createdAt changes.
            if (timeChanged || timeText == empty) {
                String timeInstance = DateFormat.getTimeInstance(3).format(new Date(createdAt * 1000));
                composer.updateRememberedValue(timeInstance);
                timeText = timeInstance;
            }
            Texts.text((String) timeText, null, AppColors.secondaryText(), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the header row node.
            composer.endNode();
            // Empty parsed text still opens and closes a keyed group, which keeps the group
            // structure the same.
            if (parts.text.length() > 0) {
                composer.startReplaceGroup(1424268588);
                Texts.text(parts.text, null, AppColors.primaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1424554005);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-2032254900);
            // Each image URL becomes a 180-wide cover clipped to 10-radius corners, in list order.
            Iterator it = parts.images.iterator();
            while (it.hasNext()) {
                // Coil's AsyncImage of the picture, with no description, fitted into its box.
                AsyncImages.image((String) it.next(), null, ClipKt.clip(SizeModifiers.width(Paddings.padding(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f), 180.0f), Shapes.rounded(10.0f)), ContentScale.Companion.getFit(), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the column node, then the row node.
            composer.endNode();
            composer.endNode();
            // The dropdown reads the shared state, so it shows after the long-press action sets it
            // and hides after the dismiss action.
            boolean menuVisible = ((Boolean) mutableState.getValue()).booleanValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new MenuStateAction(mutableState, (byte) 1);
                composer.updateRememberedValue(dismissMenu);
            }
            Function0 onDismiss = (Function0) dismissMenu;
            Function1 function1 = this.onMenuAction;
            Function1 function12 = this.onMenuExtraAction;
            Function1 function13 = this.onOpenProfile;
            // The menu items receive the profile, menu and extra callbacks, the entry, the shared
            // state and the resolved name.
            // material3's DropdownMenu; the mask leaves everything between onDismiss and the content at its default.
            DropdownMenus.dropdownMenu(menuVisible, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(239080344, true, new MessageMenuItems(function13, chatEntry, function1, function12, mutableState, bestName), composer, 54), composer, 48, 0, 2044);
            // Closes the outer box node, then the replace group opened at the start of the body.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
