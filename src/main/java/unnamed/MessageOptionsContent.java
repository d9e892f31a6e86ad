/*
 * Composable row content for one chat message, called with a column scope, an item index, the
 * composer and change flags. It looks up the entry and its author's profile, then emits a box
 * holding a clickable row with an avatar and a column. The column holds a header (zap chip, name,
 * time), the parsed text and any images. Next to the row sits a dropdown menu. A remembered
 * boolean state shared by the long-press action, the dismiss action and the menu items controls
 * whether the menu shows.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MessageOptionsContent implements ComposeLambda2 {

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
        Shape shape = ChatUi.defaultShape;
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
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // shouldExecute decides from these bits whether the body must run; when it doesn't,
        // skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ChatEntry chatEntry = (ChatEntry) this.entries.get(index);
            composer.startReplaceGroup(-1194132093);
            String str = chatEntry.pubkey;
            long createdAt = chatEntry.createdAt;
            String content = chatEntry.content;
            Long zapAmount = chatEntry.zapAmount;
            Map map = this.profiles;
            FeedProfile feedProfile = (FeedProfile) map.get(str);
            // A null best name falls through to the take(8, pubkey) fallback below, as does a
            // missing profile.
            String bestName = feedProfile != null ? feedProfile.getBestName() : null;
            if (bestName == null) {
                bestName = StringUtils3.take(8, str);
            }
            Object stateValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The menu-visibility state is created once as false and kept across recompositions.
            if (stateValue == empty) {
                stateValue = LazyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            // The box node is opened here and only closed by the endGroup(true) near the end,
            // after the dropdown is emitted inside it.
            IntrinsicMeasurePolicy boxPolicy = GlobeRenderer.boxMeasurePolicy(MediaUploader.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext boxLocalMap = composer.currentCompositionLocalMap();
            Modifier4 boxModifier = VaultScreenUtilsKt.rememberModifier(composer, Dimens2.DEFAULT);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            // When inserting, a fresh layout node is created; otherwise the existing one is reused
            // and only the changed properties are updated.
            if (composer.inserting) {
                composer.createNode(Dimens.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, boxPolicy);
            AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_LOCAL_MAP, composer, boxLocalMap);
            AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(boxKeyHash));
            AppHelpers3.scheduleRecompose(composer);
            AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer, boxModifier);
            int hasZap = zapAmount != null ? 1 : 0;
            BorderStroke borderStroke = new BorderStroke(8.0f, true, new CoroutineErrors((byte) 16));
            Modifier4 fullWidth = SizeModifiers.fillMaxWidth(Dimens2.DEFAULT, 1.0f);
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
            Modifier4 clickableModifier = ListClearer.combinedClickable(fullWidth, false, null, null, "Message options", onLongClick, (Function0) noClick, 231);
            boolean z = this.compact;
            // Padding is 8 and 2 in compact mode, 16 and 4 otherwise.
            Modifier4 paddedModifier = PaddingFactory.padding(clickableModifier, z ? 8.0f : 16.0f, z ? 2.0f : 4.0f);
            // Messages carrying a zap get a tinted, rounded background.
            Modifier4 highlightModifier;
            // The highlight is applied after the outer padding, so the tint sits inside that
            // padding. It is clipped to an 8-radius rounded shape, uses the accent at 12% alpha
            // and has 8 of inner padding.
            if (hasZap != 0) {
                highlightModifier = PaddingFactory.paddingAll(BackgroundModifiers.background(ComposeScreens.clip(Dimens2.DEFAULT, Density2.roundedShape(8.0f)), Color2.withAlpha(0.12f, ColorPalette2.ACCENT), shape), 8.0f);
            } else {
                highlightModifier = Dimens2.DEFAULT;
            }
            Modifier4 rowModifier = paddedModifier.then(highlightModifier);
            RowMeasurePolicy rowPolicy = LayoutDefaults.rowMeasurePolicy(borderStroke, MediaUploader.BIAS_START, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
            Modifier4 rowMaterialized = VaultScreenUtilsKt.rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Dimens.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, rowPolicy);
            AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_LOCAL_MAP, composer, rowLocalMap);
            ArrayListUtils.setCompositeKeyHash(rowKeyHash, composer, MediaUploader.SET_COMPOSITE_KEY_HASH, composer);
            AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer, rowMaterialized);
            // The profile is looked up a second time for the picture URL; a null profile gives a
            // null URL.
            FeedProfile avatarProfile = (FeedProfile) map.get(str);
            String pictureURL = avatarProfile != null ? avatarProfile.getPictureURL() : null;
            String str3 = chatEntry.pubkey;
            float avatarSize = z ? 20.0f : 26.0f;
            String avatarLabel = HashUtils.concat("Open ", bestName, "'s profile");
            Function1 openProfile = this.onOpenProfile;
            // The click action is rebuilt whenever either the callback or the entry instance
            // changes, so it never calls a stale callback.
            boolean avatarChanged = composer.changed(openProfile) | composer.changedInstance(chatEntry);
            Object avatarClick = composer.rememberedValue();
            if (avatarChanged || avatarClick == empty) {
                avatarClick = new EntryClickAction(openProfile, chatEntry, (byte) 0);
                composer.updateRememberedValue(avatarClick);
            }
            StreamImageKt.ChannelAvatar(pictureURL, str3, avatarSize, ListClearer.clickable(Dimens2.DEFAULT, false, avatarLabel, null, (Function0) avatarClick, 13), bestName, composer, 0, 0);
            // Parsing is cached per content string and repeats only when the text changes.
            boolean contentChanged = composer.changed(content);
            Object parsed = composer.rememberedValue();
            if (contentChanged || parsed == empty) {
                parsed = ContentParser.parse(content, false);
                composer.updateRememberedValue(parsed);
            }
            Parts parts = (Parts) parsed;
            // The column node nests inside the row, and the header row nests inside the column.
            ColumnMeasurePolicy columnPolicy = SharedValueCache.columnMeasurePolicy(new BorderStroke(2.0f, true, new CoroutineErrors((byte) 16)), MediaUploader.VERTICAL_BIAS_TOP, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier4 columnModifier = VaultScreenUtilsKt.rememberModifier(composer, Dimens2.DEFAULT);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Dimens.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, columnPolicy);
            AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_LOCAL_MAP, composer, columnLocalMap);
            ArrayListUtils.setCompositeKeyHash(columnKeyHash, composer, MediaUploader.SET_COMPOSITE_KEY_HASH, composer);
            AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer, columnModifier);
            RowMeasurePolicy headerPolicy = LayoutDefaults.rowMeasurePolicy(new BorderStroke(6.0f, true, new CoroutineErrors((byte) 16)), MediaUploader.BIAS_CENTER, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext headerLocalMap = composer.currentCompositionLocalMap();
            Modifier4 headerModifier = VaultScreenUtilsKt.rememberModifier(composer, Dimens2.DEFAULT);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Dimens.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, headerPolicy);
            AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_LOCAL_MAP, composer, headerLocalMap);
            ArrayListUtils.setCompositeKeyHash(headerKeyHash, composer, MediaUploader.SET_COMPOSITE_KEY_HASH, composer);
            AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer, headerModifier);
            // Each branch opens its own keyed replace group, so the slot layout stays stable when
            // a zap appears or disappears.
            if (zapAmount != null) {
                composer.startReplaceGroup(-943216778);
                // A positive amount shows with its value, e.g. 21 gives "⚡ 21"; zero or a negative
                // amount shows only the bolt.
                String str5 = zapAmount.longValue() > 0 ? "⚡ " + zapAmount : "⚡";
                long chipTextColor = Color2.ON_ACCENT;
                long chipFontSize = UiUtils.packInt(10);
                EmojiComposables.EmojiText(str5, PaddingFactory.padding(BackgroundModifiers.background(ComposeScreens.clip(Dimens2.DEFAULT, Density2.CIRCLE_SHAPE), Color2.withAlpha(0.9f, ColorPalette2.ACCENT), shape), 6.0f, 2.0f), chipTextColor, chipFontSize, null, TextStyles.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-942453775);
                composer.endGroup(false);
            }
            long nameColor = ColorPalette2.onSurface();
            long nameFontSize = UiUtils.packInt(12);
            // The weighted name takes up the free header width and pushes the time to the end.
            SpacerSize weight = new SpacerSize(1.0f, false);
            String nameLabel = HashUtils.concat("Open ", bestName, "'s profile");
            // This action uses kind 1 of EntryClickAction, while the avatar uses kind 0, and both
            // get the same recompute keys.
            boolean nameChanged = composer.changed(openProfile) | composer.changedInstance(chatEntry);
            Object nameClick = composer.rememberedValue();
            if (nameChanged || nameClick == empty) {
                nameClick = new EntryClickAction(openProfile, chatEntry, (byte) 1);
                composer.updateRememberedValue(nameClick);
            }
            EmojiComposables.EmojiText(bestName, ListClearer.clickable(weight, false, nameLabel, null, (Function0) nameClick, 13), nameColor, nameFontSize, null, TextStyles.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            boolean timeChanged = composer.changedLong(createdAt);
            Object timeText = composer.rememberedValue();
            // createdAt is in seconds, so it is multiplied by 1000 for Date. For example,
            // 1700000000 becomes 1700000000000 ms. The short time string is cached and is
            // recomputed only when createdAt changes.
            if (timeChanged || timeText == empty) {
                String timeInstance = DateFormat.getTimeInstance(3).format(new Date(createdAt * 1000));
                composer.updateRememberedValue(timeInstance);
                timeText = timeInstance;
            }
            EmojiComposables.EmojiText((String) timeText, null, ColorPalette2.onSurfaceVariant(), UiUtils.packInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the header row node.
            composer.endGroup(true);
            // Empty parsed text still opens and closes a keyed group, which keeps the group
            // structure the same.
            if (parts.text.length() > 0) {
                composer.startReplaceGroup(1424268588);
                EmojiComposables.EmojiText(parts.text, null, ColorPalette2.onSurface(), UiUtils.packInt(13), null, null, null, 0L, null, null, UiUtils.packInt(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1424554005);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(-2032254900);
            // Each image URL becomes a 180-wide cover clipped to 10-radius corners, in list order.
            Iterator it = parts.imageUrls.iterator();
            while (it.hasNext()) {
                NostrUiUtils.ListingCover((String) it.next(), null, ComposeScreens.clip(SizeModifiers.width(PaddingFactory.paddingDefaults(Dimens2.DEFAULT, 0.0f, 4.0f, 0.0f, 0.0f, 13), 180.0f), Density2.roundedShape(10.0f)), null, TextColor.DEFAULT, composer, 1572912, 4024);
            }
            composer.endGroup(false);
            // Closes the column node, then the row node.
            composer.endGroup(true);
            composer.endGroup(true);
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
            MenuPopups.DropdownMenu(menuVisible, onDismiss, null, 0L, null, null, null, 0L, 0.0f, ComposeUtils2.rememberCallbackHolder(239080344, new MessageMenuItems(function13, chatEntry, function1, function12, mutableState, bestName), composer), composer, 48, 2044);
            // Closes the outer box node, then the replace group opened at the start of the body.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
