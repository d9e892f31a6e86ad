/*
 * LazyItemContent's kinds 0 to 4 and 6 to 9, kept unchanged out of the build: their rows need names
 * that no file holds (pager and layout-node internals, the relay and emoji rows' helpers), and of the
 * built files only PollBodyContent, which nothing creates, makes one of these kinds (4). This file is in
 * no build list; a kind comes back into LazyItemContent when its names are written.
 */
package unnamed;

final class LazyItemContentWaiting {
    static Object cases(LazyItemContent self, Object obj, Object obj2, Object obj3, Object obj4) {
        switch (self.kind) {
            case 0:
                l35 pagerScope = (l35) obj;
                int intValue = ((Number) obj2).intValue();
                ax3 composer = (ax3) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Context context = (Context) obj7;
                // Bits 1–2 (mask 6) belong to the scope. When the caller left them zero, 4 is
                // added if composer.f reports true for the scope, otherwise 2. Bits 4–5 (mask 48)
                // are filled the same way for the index with 32 or 16.
                int i4 = intValue2 & 6;
                if (i4 == 0) {
                    i = intValue2 | (composer.f(pagerScope) ? 4 : 2);
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composer.d(intValue) ? 32 : 16;
                }
                // 147 masks bits 0, 1, 4 and 7, so the test is false only for a pattern such as
                // 2|16|128 = 146. If the scope field holds 4 instead, 4|16|128 = 148 and 148 & 147
                // = 144, which is not 146, so the test is true. When composer.R returns false,
                // only composer.U runs and no content is emitted.
                if (composer.R(i & 1, (i & 147) != 146)) {
                    // Each element of items is itself a chunk of media items forming one grid row,
                    // drawn with 6 units of spacing between cells.
                    List chunk = (List) items.get(intValue);
                    composer.b0(-1627452338);
                    xh8 rowPolicy = LayoutDefaults.rememberAlignment(new hx(6.0F, true, new CoroutineErrors((byte) 16)), MediaUploader.BIAS_START, composer, 6);
                    // Long.hashCode folds the 64-bit composer.T into an int as (int)(v ^ (v >>>
                    // 32)). This int is the key hash stored on the new node.
                    int compoundKeyHash = Long.hashCode(composer.T);
                    qi7 currentCompositionContext = composer.l();
                    Modifier4 composed = VaultScreenUtilsKt.rememberModifier(composer, dimens2);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.f0();
                    // Either composer.k or composer.o0 runs before the measure policy, locals, key
                    // hash and modifier are pushed through updateIfChanged. The same order is
                    // repeated for every node in this method and should be kept when adding nodes.
                    if (composer.S) {
                        composer.k(arrangement2);
                    } else {
                        composer.o0();
                    }
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, rowPolicy);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, composer, currentCompositionContext);
                    ArrayListUtils.updateInt(compoundKeyHash, composer, MediaUploader.SET_KEY_HASH, composer);
                    // Pushes the row modifier, then returns an iterator over the chunk, so the
                    // loop below emits one cell per media item inside the row.
                    Iterator it = StringUtils2.iterateInGroup(composer, composed, MediaUploader.SET_MODIFIER, 453567413, chunk);
                    while (it.hasNext()) {
                        BlossomMediaItem item = (BlossomMediaItem) it.next();
                        float f = 1;
                        // Each cell gets weight 1, so the cells in a row share its width equally.
                        // The corner shape is 8 and the background depends on whether the item is
                        // a video.
                        Modifier4 modifier4M = NostrUiUtils.videoBackground(ComposeScreens.withPaddingModifier(RelayHelpers.applyElevation(new SpacerSize(f, true), f, false), Density2.cornerSize(8.0f)), item.isVideo());
                        // The primary click action captures the Context, the item and captured2,
                        // so it is rebuilt whenever any of those three changes.
                        boolean zChanged = composer.h(context) | composer.h(item) | composer.h(obj6);
                        Object objRememberedValue = composer.O();
                        if (zChanged || objRememberedValue == composerEmptyMarker) {
                            objRememberedValue = new ComposeAction(context, item, (i17) obj6, (byte) 0);
                            composer.l0(objRememberedValue);
                        }
                        mv3 function0 = (mv3) objRememberedValue;
                        // The second click action depends only on captured3 and the item, so a
                        // change to the Context alone does not rebuild it.
                        boolean zChanged2 = composer.f(obj5) | composer.h(item);
                        Object objRememberedValue2 = composer.O();
                        if (zChanged2 || objRememberedValue2 == composerEmptyMarker) {
                            Object actionInvoker4LambdaUnusedParam1 = new ActionInvoker4(obj5, item, (byte) 0);
                            composer.l0(actionInvoker4LambdaUnusedParam1);
                            objRememberedValue2 = actionInvoker4LambdaUnusedParam1;
                        }
                        // The two stored actions are passed as the fifth and sixth callbacks of
                        // the combined clickable modifier on the cell.
                        Modifier4 modifier4M2 = ListClearer.combinedClickableModifier(modifier4M, false, null, null, null, function0, (mv3) objRememberedValue2, 239);
                        nr5 measurePolicyC = GlobeRenderer.boxMeasurePolicy(MediaUploader.ALIGN_TOP_START, false);
                        int compoundKeyHash2 = Long.hashCode(composer.T);
                        qi7 currentCompositionContext2 = composer.l();
                        Modifier4 composed2 = VaultScreenUtilsKt.rememberModifier(composer, modifier4M2);
                        ConstantsHolder.FALLBACK.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(arrangement2);
                        } else {
                            composer.o0();
                        }
                        AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, measurePolicyC);
                        AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, composer, currentCompositionContext2);
                        ArrayListUtils.updateInt(compoundKeyHash2, composer, MediaUploader.SET_KEY_HASH, composer);
                        AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer, composed2);
                        // Audio items have no cover, so a 28-unit spinner fills the cell instead.
                        // Both branches pair a b0 call with p(false), so either path issues the
                        // same calls.
                        if (item.isAudio()) {
                            composer.b0(712382291);
                            ComposeSupport.drawLoadingSpinner(28.0F, composer, 6);
                            composer.p(false);
                        } else {
                            composer.b0(712518846);
                            // A local file is preferred over the remote display URL, so media that
                            // exists on the device is shown from the device even when a URL is
                            // also set.
                            Object obj8 = item.localFile;
                            if (obj8 == null) {
                                obj8 = item.displayUrl;
                            }
                            // Video covers use the secondary color and all others the primary one,
                            // so videos look dimmed behind the play icon drawn next.
                            NostrUiUtils.ListingCover(obj8, null, SizeModifiers.fillMaxHeight(dimens2, 1.0f), null, item.isVideo() ? TextColor.SECONDARY : TextColor.PRIMARY, composer, 432, 4024);
                            composer.p(false);
                        }
                        // The play icon is centered with 32 units of padding and has the content
                        // description "Video". Non-video items still open and close an empty
                        // group, so both branches issue matching calls.
                        if (item.isVideo()) {
                            composer.b0(713113085);
                            IconPainting.drawVectorIcon(GlanceAppWidgetSupport.getPlayArrowIcon(), "Video", SizeModifiers.padding(SfTransformer.INSTANCE.apply(dimens2, MediaUploader.ALIGN_CENTER), 32.0F), Color2.ICON_TINT, composer, 3120, 0);
                            composer.p(false);
                        } else {
                            composer.b0(713629483);
                            composer.p(false);
                        }
                        // Closes the cell's box node opened above; the p(false) after the loop
                        // closes the group that iterateInGroup opened.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.b0(453648894);
                    // A short row is filled up to three cells with empty weighted spacers.
                    int emptySlots = 3 - chunk.size();
                    // With a chunk of 2, one placeholder is added; with 3, none. A chunk longer
                    // than 3 gives a negative count and the loop does not run, so extra cells just
                    // share the width.
                    for (int slot = 0; slot < emptySlots; slot++) {
                        GlanceAppWidgetSupport.PlaceholderRow(composer, new SpacerSize(1.0F, true));
                    }
                    // Closes the placeholder group and the row node together.
                    HashUtils.endGroupBlock(composer, false, true, false);
                    break;
                } else {
                    // Reached only when composer.R declined the row; the same else shape ends
                    // every branch below.
                    composer.U();
                    break;
                }
            case 1:
                l35 columnScope = (l35) obj;
                int intValue3 = ((Number) obj2).intValue();
                ax3 composer2 = (ax3) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i5 = intValue4 & 6;
                if (i5 == 0) {
                    intValue4 |= composer2.f(columnScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if (composer2.R(intValue4 & 1, (intValue4 & 147) != 146)) {
                    // Items are URL strings. The row's click action captures captured1 and the
                    // URL, so it is rebuilt whenever either one changes.
                    String str = (String) items.get(intValue3);
                    composer2.b0(1497554812);
                    boolean zChanged3 = composer2.h(obj7) | composer2.f(str);
                    Object objRememberedValue3 = composer2.O();
                    if (zChanged3 || objRememberedValue3 == composerEmptyMarker) {
                        Object actionInvoker4LambdaUnusedParam12 = new ActionInvoker4(obj7, str, (byte) 1);
                        composer2.l0(actionInvoker4LambdaUnusedParam12);
                        objRememberedValue3 = actionInvoker4LambdaUnusedParam12;
                    }
                    VaultUiHelpers.urlRow(str, (mv3) objRememberedValue3, composer2, 0);
                    // captured3 is called once per composition of this row. Its Pair2 supplies the
                    // check state in first and the message string in second.
                    Pair2 pair2 = (Pair2) ((ov3) obj5).invoke(str);
                    CheckState checkState = (CheckState) pair2.first;
                    String str2 = (String) pair2.second;
                    // The status action captures the check state and captured2, so a new state
                    // object produces a new callback.
                    boolean zChanged4 = composer2.h(checkState) | composer2.h(obj6);
                    Object objRememberedValue4 = composer2.O();
                    if (zChanged4 || objRememberedValue4 == composerEmptyMarker) {
                        Object actionInvoker4LambdaUnusedParam13 = new ActionInvoker4(checkState, obj6, (byte) 2);
                        composer2.l0(actionInvoker4LambdaUnusedParam13);
                        objRememberedValue4 = actionInvoker4LambdaUnusedParam13;
                    }
                    FeedUiUtilsKt.renderCheckStatus(checkState, str2, (mv3) objRememberedValue4, composer2, 0);
                    long jG = ColorPalette2.dividerColor();
                    // The divider is 0.5 thick and inset 16 from the start, so it does not run
                    // under the leading edge of the row.
                    Modifier4 modifier4E = PaddingFactory.paddingWithDefaults(Dimens2.companion, 16.0F, 0.0f, 0.0f, 0.0f, 14);
                    float f2 = 0.5f;
                    CloseUtils.divider(modifier4E, f2, jG, composer2, 54, 0);
                    composer2.p(false);
                    break;
                } else {
                    composer2.U();
                    break;
                }
            case 2:
                l35 columnScope2 = (l35) obj;
                int intValue5 = ((Number) obj2).intValue();
                ax3 composer3 = (ax3) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i6 = intValue6 & 6;
                if (i6 == 0) {
                    intValue6 |= composer3.f(columnScope2) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.d(intValue5) ? 32 : 16;
                }
                if (composer3.R(intValue6 & 1, (intValue6 & 147) != 146)) {
                    // Items are emoji sets. captured1 yields the set of addresses already chosen,
                    // and membership of this set's address decides the toggle state.
                    EmojiSetItem emojiSetItem = (EmojiSetItem) items.get(intValue5);
                    composer3.b0(519861421);
                    Set set = (Set) ((ga9) obj7).getValue();
                    List list = emojiSetItem.set.emojis;
                    EmojiListRepository$EmojiSet emojiListRepository$EmojiSet = emojiSetItem.set;
                    String str3 = emojiSetItem.author.pubkey;
                    // The lookup goes by the set's address, not by its title or author, so two
                    // sets with the same title are told apart.
                    boolean zContains = set.contains(emojiListRepository$EmojiSet.address);
                    Modifier4 modifier4PaddingTopBottom = PaddingFactory.paddingTopBottom(SizeModifiers.fillMaxWidth(dimens2, 1.0f), 0.0F, 10.0F, 1);
                    // The outer column's key hash is pushed as a boxed Integer, unlike the other
                    // nodes here, and scheduleRecompose runs before its modifier is set.
                    b41 outerColumnPolicy = SharedValueCache.remember(Alignments.CENTER, MediaUploader.VERTICAL_BIAS_TOP, composer3, 0);
                    int compoundKeyHash3 = Long.hashCode(composer3.T);
                    qi7 currentCompositionContext3 = composer3.l();
                    Modifier4 composed3 = VaultScreenUtilsKt.rememberModifier(composer3, modifier4PaddingTopBottom);
                    ConstantsHolder.FALLBACK.getClass();
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(arrangement2);
                    } else {
                        composer3.o0();
                    }
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer3, outerColumnPolicy);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, composer3, currentCompositionContext3);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_KEY_HASH, composer3, Integer.valueOf(compoundKeyHash3));
                    AppHelpers3.scheduleRecompose(composer3);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer3, composed3);
                    // The header row holds the text column, weighted 1 so it takes the leftover
                    // width, and then the toggle.
                    xh8 headerRowPolicy = LayoutDefaults.rememberAlignment(Alignments.START, MediaUploader.ALIGN_VERTICAL_CENTER, composer3, 48);
                    int compoundKeyHash4 = Long.hashCode(composer3.T);
                    qi7 currentCompositionContext4 = composer3.l();
                    Modifier4 composed4 = VaultScreenUtilsKt.rememberModifier(composer3, dimens2);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(arrangement2);
                    } else {
                        composer3.o0();
                    }
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer3, headerRowPolicy);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, composer3, currentCompositionContext4);
                    ArrayListUtils.updateInt(compoundKeyHash4, composer3, MediaUploader.SET_KEY_HASH, composer3);
                    SpacerSize weight = NodeUpdaters.setModifierAndWeight(composer3, composed4, MediaUploader.SET_MODIFIER, 1.0F, true);
                    b41 textColumnPolicy = SharedValueCache.remember(Alignments.CENTER, MediaUploader.VERTICAL_BIAS_TOP, composer3, 0);
                    int compoundKeyHash5 = Long.hashCode(composer3.T);
                    qi7 currentCompositionContext5 = composer3.l();
                    Modifier4 composed5 = VaultScreenUtilsKt.rememberModifier(composer3, weight);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(arrangement2);
                    } else {
                        composer3.o0();
                    }
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer3, textColumnPolicy);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, composer3, currentCompositionContext5);
                    ArrayListUtils.updateInt(compoundKeyHash5, composer3, MediaUploader.SET_KEY_HASH, composer3);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer3, composed5);
                    Texts.text(emojiSetItem.set.title, null, ColorPalette2.primaryText(), 0L, null, TextAlignment.TITLE, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer3, 1572864, 24576, 245690);
                    // captured3 yields a map from author pubkey to profile. When there is no
                    // profile or no best name, the first 8 characters from truncate stand in for
                    // the author.
                    FeedProfile feedProfile = (FeedProfile) ((Map) ((ga9) obj5).getValue()).get(str3);
                    String bestName;
                    if (feedProfile == null || (bestName = feedProfile.getBestName()) == null) {
                        bestName = StringUtils3.truncate(8, str3);
                    }
                    // The secondary line passes the emoji count and the author name, with the
                    // literal pieces "by ", " · " and " emoji", to buildCountLabel, and is drawn
                    // at size 12.
                    Texts.text(ArrayListUtils.buildCountLabel(list.size(), "by ", bestName, " \u00b7 ", " emoji"), null, ColorPalette2.secondaryText(), UiUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                    composer3.p(true);
                    // Because the current membership flag is part of the change check and is
                    // captured in the action, each tap acts on the state shown when the row was
                    // composed.
                    boolean zChanged5 = composer3.h(obj6) | composer3.h(emojiSetItem) | composer3.g(zContains);
                    Object objRememberedValue5 = composer3.O();
                    if (zChanged5 || objRememberedValue5 == composerEmptyMarker) {
                        objRememberedValue5 = new DraftSelectionAction((EmojiListViewModel) obj6, emojiSetItem, zContains);
                        composer3.l0(objRememberedValue5);
                    }
                    VaultUiHelpers.actionToggle((mv3) objRememberedValue5, null, false, null, null, null, ComposeUtils2.rememberCallbackHolder(206109054, new ContainsLambda(zContains), composer3), composer3, 805306368, 510);
                    // Closes the header row; the emoji preview row opens next, with 4 units
                    // between images.
                    composer3.p(true);
                    xh8 emojiRowPolicy = LayoutDefaults.rememberAlignment(new hx(4.0F, true, new CoroutineErrors((byte) 16)), MediaUploader.BIAS_START, composer3, 6);
                    int compoundKeyHash6 = Long.hashCode(composer3.T);
                    qi7 currentCompositionContext6 = composer3.l();
                    Modifier4 composed6 = VaultScreenUtilsKt.rememberModifier(composer3, dimens2);
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(arrangement2);
                    } else {
                        composer3.o0();
                    }
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer3, emojiRowPolicy);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, composer3, currentCompositionContext6);
                    ArrayListUtils.updateInt(compoundKeyHash6, composer3, MediaUploader.SET_KEY_HASH, composer3);
                    AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, composer3, composed6);
                    composer3.b0(502656262);
                    // Each emoji is drawn at 28 units from the list that y21.R0 returns for the
                    // set's emoji and the limit 8.
                    for (CustomEmoji emoji : (List<CustomEmoji>) y21.R0(list, 8)) {
                        KeyProvider.EmojiImage(emoji, 28.0F, null, composer3, 48, 4);
                    }
                    composer3.p(false);
                    // Only sets with more than 8 emoji get the overflow label. For 11 emoji,
                    // formatWithSuffix receives 11 − 8 = 3 with "+".
                    if (list.size() > 8) {
                        composer3.b0(-1597413026);
                        GlanceAppWidgetSupport.PlaceholderRow(composer3, SizeModifiers.padding(dimens2, 4.0F));
                        Texts.text(StringUtils2.formatWithSuffix(list.size() - 8, "+"), null, ColorPalette2.secondaryText(), UiUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                        composer3.p(false);
                    } else {
                        composer3.b0(-1597216982);
                        composer3.p(false);
                    }
                    // Closes the preview row and the outer column opened at the start of this
                    // branch.
                    HashUtils.endGroupBlock(composer3, true, true, false);
                    break;
                } else {
                    composer3.U();
                    break;
                }
            case 3:
                l35 columnScope3 = (l35) obj;
                int intValue7 = ((Number) obj2).intValue();
                ax3 composer4 = (ax3) obj3;
                int intValue8 = ((Number) obj4).intValue();
                int i7 = intValue8 & 6;
                if (i7 == 0) {
                    intValue8 |= composer4.f(columnScope3) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.d(intValue7) ? 32 : 16;
                }
                if (composer4.R(intValue8 & 1, (intValue8 & 147) != 146)) {
                    // Items are keys into the captured1 map. A missing key passes a null profile
                    // to renderProfileRow, which must handle it.
                    String str4 = (String) items.get(intValue7);
                    composer4.b0(-1013525582);
                    // The row content captures the captured2 set, the key and the captured3 view
                    // model; these are bundled through rememberCallbackHolder.
                    FeedUiKt.renderProfileRow(str4, (FeedProfile) ((Map) obj7).get(str4), ComposeUtils2.rememberCallbackHolder(1049965068, new ContentLambda((Set) obj6, str4, (HavenViewModel) obj5, (byte) 2), composer4), composer4, 384);
                    composer4.p(false);
                    break;
                } else {
                    composer4.U();
                    break;
                }
            case 4:
                l35 columnScope4 = (l35) obj;
                int intValue9 = ((Number) obj2).intValue();
                ax3 composer5 = (ax3) obj3;
                int intValue10 = ((Number) obj4).intValue();
                int i8 = intValue10 & 6;
                if (i8 == 0) {
                    intValue10 |= composer5.f(columnScope4) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.d(intValue9) ? 32 : 16;
                }
                if (composer5.R(intValue10 & 1, (intValue10 & 147) != 146)) {
                    // Items are npub strings. The owner check compares each one with the owner
                    // npub from the current config held by the captured1 view model.
                    String str5 = (String) items.get(intValue9);
                    composer5.b0(-714592424);
                    boolean zIsSameNpub = StringUtils.isSameNpub(str5, ((HavenConfig) ((HavenViewModel) obj7).service.store.config.getValue()).getOwnerNpub());
                    Map map = (Map) ((ga9) obj6).getValue();
                    // Profiles in the captured2 map are keyed by the decoded form, not the npub. A
                    // failed decode is replaced by an empty key instead of null before the lookup.
                    String strDecodeNpub = HavenBridge.INSTANCE.decodeNpub(str5);
                    if (strDecodeNpub == null) {
                        strDecodeNpub = "";
                    }
                    FeedProfile feedProfile2 = (FeedProfile) map.get(strDecodeNpub);
                    String strTruncate = feedProfile2 != null ? feedProfile2.getBestName() : null;
                    // The label falls back in order: profile best name, then "Owner" for the
                    // configured owner, then the output of truncate(12, …) followed by "...".
                    if (strTruncate == null) {
                        strTruncate = zIsSameNpub ? "Owner" : StringUtils3.truncate(12, str5).concat("...");
                    }
                    CornerShape roundedCornerShape2 = Density2.cornerSize(12.0f);
                    long jJ = ColorPalette2.surfaceColor();
                    Modifier4 modifier4F = SizeModifiers.fillMaxWidth(dimens2, 1.0f);
                    // The card's click action captures captured1 and the npub, so it is rebuilt
                    // when either changes.
                    boolean zChanged6 = composer5.h(obj7) | composer5.f(str5);
                    Object objRememberedValue6 = composer5.O();
                    if (zChanged6 || objRememberedValue6 == composerEmptyMarker) {
                        Object ownerClickAction = new OwnerClickAction(obj7, str5, (byte) 1);
                        composer5.l0(ownerClickAction);
                        objRememberedValue6 = ownerClickAction;
                    }
                    // The card is full width with 12-unit rounded corners and the surface color.
                    // Its content gets the profile (possibly null), the npub, the chosen label,
                    // the owner flag and captured3.
                    AvatarLayout.render(ListClearer.clickableModifier(modifier4F, false, null, null, (mv3) objRememberedValue6, 15), roundedCornerShape2, jJ, 0L, 0.0f, 0.0f, null, ComposeUtils2.rememberCallbackHolder(1160710375, new ProfileHeaderContent(feedProfile2, str5, strTruncate, zIsSameNpub, (an6) obj5), composer5), composer5, 12582912, 120);
                    composer5.p(false);
                    break;
                } else {
                    composer5.U();
                    break;
                }
            case 6:
                l35 columnScope6 = (l35) obj;
                int intValue13 = ((Number) obj2).intValue();
                ax3 composer7 = (ax3) obj3;
                int intValue14 = ((Number) obj4).intValue();
                int i10 = intValue14 & 6;
                if (i10 == 0) {
                    intValue14 |= composer7.f(columnScope6) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composer7.d(intValue13) ? 32 : 16;
                }
                if (composer7.R(intValue14 & 1, (intValue14 & 147) != 146)) {
                    // Items are sort keys. The map read from captured1 may lack a key, in which
                    // case yq2.n is passed to the section content instead of null.
                    SortKey sortKey = (SortKey) items.get(intValue13);
                    composer7.b0(-743669008);
                    Object obj9 = ((Map) ((ga9) obj7).getValue()).get(sortKey);
                    if (obj9 == null) {
                        obj9 = yq2.n;
                    }
                    Object obj10 = obj9;
                    // Only the sort key is checked before reuse, so the stored action keeps the
                    // captured2 value from when it was built.
                    boolean zChanged8 = composer7.h(sortKey);
                    Object objRememberedValue8 = composer7.O();
                    if (zChanged8 || objRememberedValue8 == composerEmptyMarker) {
                        Object actionInvoker4LambdaUnusedParam15 = new ActionInvoker4(sortKey, (an6) obj6, (byte) 18);
                        composer7.l0(actionInvoker4LambdaUnusedParam15);
                        objRememberedValue8 = actionInvoker4LambdaUnusedParam15;
                    }
                    // The section content captures the looked-up value, the key and captured3.
                    RelayUtils.renderSection((mv3) objRememberedValue8, ComposeUtils2.rememberCallbackHolder(-1100010785, new ContentLambda(obj10, sortKey, obj5, (byte) 3), composer7), composer7, 48);
                    composer7.p(false);
                    break;
                } else {
                    composer7.U();
                    break;
                }
            case 7:
                l35 columnScope7 = (l35) obj;
                int intValue15 = ((Number) obj2).intValue();
                ax3 composer8 = (ax3) obj3;
                int intValue16 = ((Number) obj4).intValue();
                int i11 = intValue16 & 6;
                if (i11 == 0) {
                    intValue16 |= composer8.f(columnScope7) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer8.d(intValue15) ? 32 : 16;
                }
                if (composer8.R(intValue16 & 1, (intValue16 & 147) != 146)) {
                    // Items are pubkey-like strings. captured3 maps each string to a profile, and
                    // the click action captures the captured1 function and the string.
                    String str7 = (String) items.get(intValue15);
                    composer8.b0(882199321);
                    FeedProfile feedProfile3 = (FeedProfile) ((ov3) obj5).invoke(str7);
                    boolean zChanged9 = composer8.f(obj7) | composer8.f(str7);
                    Object objRememberedValue9 = composer8.O();
                    if (zChanged9 || objRememberedValue9 == composerEmptyMarker) {
                        objRememberedValue9 = new ItemClickAction((ov3) obj7, str7, (byte) 0);
                        composer8.l0(objRememberedValue9);
                    }
                    FeedRunner.renderItem(str7, feedProfile3, (mv3) objRememberedValue9, composer8, 0);
                    // The last index comes from captured2, not from items. With a list of 3,
                    // indices 0 and 1 get a divider inset 44 and index 2 gets none.
                    if (intValue15 < ListFactory.lastIndex((List) obj6)) {
                        composer8.b0(882369572);
                        CloseUtils.divider(PaddingFactory.paddingWithDefaults(Dimens2.companion, 44.0F, 0.0f, 0.0f, 0.0f, 14), 0.5f, ColorPalette2.dividerColor(), composer8, 54, 0);
                        composer8.p(false);
                    } else {
                        composer8.b0(882618316);
                        composer8.p(false);
                    }
                    composer8.p(false);
                    break;
                } else {
                    composer8.U();
                    break;
                }
            case 8:
                l35 columnScope8 = (l35) obj;
                int intValue17 = ((Number) obj2).intValue();
                ax3 composer9 = (ax3) obj3;
                int intValue18 = ((Number) obj4).intValue();
                // captured2 is an optional click callback, and captured3 maps a pubkey to a
                // display name used three times per row.
                ov3 onChainClick = (ov3) obj6;
                ov3 nameOf = (ov3) obj5;
                int i12 = intValue18 & 6;
                if (i12 == 0) {
                    intValue18 |= composer9.f(columnScope8) ? 4 : 2;
                }
                if ((intValue18 & 48) == 0) {
                    intValue18 |= composer9.d(intValue17) ? 32 : 16;
                }
                if (composer9.R(intValue18 & 1, (intValue18 & 147) != 146)) {
                    // Items are trust chains. The target is the same captured1 string for every
                    // row, so only the bridge and via parts differ between rows.
                    TrustMap.Chain chain = (TrustMap.Chain) items.get(intValue17);
                    composer9.b0(741850183);
                    // Trust path label: bridge -> via -> target, each shown by display name.
                    Object bridgeName = nameOf.invoke(chain.getBridge());
                    Object viaName = nameOf.invoke(chain.getVia());
                    Object targetName = nameOf.invoke((String) obj7);
                    // Names are joined with " → ". String concatenation turns a null name into the
                    // text "null" rather than failing.
                    String str8 = bridgeName + " \u2192 " + viaName + " \u2192 " + targetName;
                    long jC = ColorPalette2.primaryText();
                    long jPackInt = UiUtils.packInt(15);
                    Modifier4 modifier4 = Dimens2.companion;
                    Modifier4 modifier4F2 = SizeModifiers.fillMaxWidth(modifier4, 1.0f);
                    // When a callback is present, a clickable modifier is added, holding a stored
                    // action built from the callback and the chain. Otherwise the plain modifier
                    // is kept, and a differently keyed empty group is opened so both paths close
                    // with p(false).
                    if (onChainClick != null) {
                        composer9.b0(1132319487);
                        boolean zChanged10 = composer9.f(onChainClick) | composer9.h(chain);
                        Object objRememberedValue10 = composer9.O();
                        if (zChanged10 || objRememberedValue10 == composerEmptyMarker) {
                            objRememberedValue10 = new ChainViaCallback(onChainClick, chain);
                            composer9.l0(objRememberedValue10);
                        }
                        modifier4 = ListClearer.clickableModifier(modifier4, false, null, null, (mv3) objRememberedValue10, 15);
                    } else {
                        composer9.b0(1132320648);
                    }
                    composer9.p(false);
                    // The text is full width, then clickable if a callback is present, then padded
                    // 20 and 10, and drawn at size 15 in the primary text color.
                    Texts.text(str8, PaddingFactory.paddingSymmetric(modifier4F2.then(modifier4), 20.0F, 10.0F), jC, jPackInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 24576, 0, 262120);
                    composer9.p(false);
                    break;
                } else {
                    composer9.U();
                    break;
                }
            case 9:
                l35 columnScope9 = (l35) obj;
                int intValue19 = ((Number) obj2).intValue();
                ax3 composer10 = (ax3) obj3;
                int intValue20 = ((Number) obj4).intValue();
                int i13 = intValue20 & 6;
                if (i13 == 0) {
                    intValue20 |= composer10.f(columnScope9) ? 4 : 2;
                }
                if ((intValue20 & 48) == 0) {
                    intValue20 |= composer10.d(intValue19) ? 32 : 16;
                }
                if (composer10.R(intValue20 & 1, (intValue20 & 147) != 146)) {
                    // Items are profiles. captured1 yields a map passed to the card unchanged, and
                    // the click action captures the captured3 function and the profile.
                    FeedProfile feedProfile4 = (FeedProfile) items.get(intValue19);
                    composer10.b0(421148116);
                    Map map2 = (Map) ((an6) obj7).getValue();
                    boolean zChanged11 = composer10.f(obj5) | composer10.f(feedProfile4);
                    Object objRememberedValue11 = composer10.O();
                    if (zChanged11 || objRememberedValue11 == composerEmptyMarker) {
                        objRememberedValue11 = new ProfileClickAction((ov3) obj5, feedProfile4, (byte) 1);
                        composer10.l0(objRememberedValue11);
                    }
                    // The padding chosen by profilePadding depends on whether this index is the
                    // last index of the profiles in captured2's search results, not of items.
                    ProfileSearchViewsKt.showProfileCard(feedProfile4, map2, (mv3) objRememberedValue11, ProfileSearchViewsKt.profilePadding(intValue19 == ListFactory.lastIndex(((GlobalSearchResults) ((an6) obj6).getValue()).getProfiles())), composer10, 0, 0);
                    composer10.p(false);
                    break;
                } else {
                    composer10.U();
                    break;
                }
        }
        return null;
    }
}
