/*
 * VaultDashboardLambda's kind 1 (the list-change notice), moved here with their
 * lines and constructors unchanged: kind 1 needs NotifyState,
 * SortKey, OwnerState, NoticeIcon, ColorConstants, TextWeight, EmojiComposables, TextBuilders, TextJoins,
 * FlowLayouts, SpacedArrangement and RelayScreenLambda, names that no file holds or that are not built;
 * no built file makes it. This file is in no build list.
 */
package unnamed;

final class VaultDashboardLambdaWaiting {
    /**
     * Kind 1 constructor. The notice branch reads second as the NotifyState and first as the list
     * name, so the argument order does not follow the slot names.
     */
    public VaultDashboardLambda(NotifyState second, String first, boolean flag, SortKey third, OwnerState fourth, MutableState fifth, MutableState sixth) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    static Object kinds0And1(byte kind, Object composerArg, Object changedArg) {
        switch (kind) {
            case 1: {
                NotifyState notifyState = (NotifyState) secondValue;
                String listName = (String) firstValue;
                SortKey sortKey = (SortKey) thirdValue;
                OwnerState ownerState = (OwnerState) fourthValue;
                MutableState firstState = (MutableState) fifthValue;
                MutableState secondState = (MutableState) sixthValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low bit, and whether the two low bits differ from 2, decide together with
                // the composer whether this body must run. When it need not run, the else branch
                // skips to the group end so the earlier output stays.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(modifier, 14.0F);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The outer column has 14 padding and stacks items from the top, aligned to
                    // the start. Its policy, locals, key hash and modifier are read before the
                    // node is opened and written into it right after.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Opens the outer column node. It stays open until the endNode() that
                    // follows the flow row, so every child emitted below lands inside it.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and the setters below only update it.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The inner row holds the 20-sized icon, a 12-wide spacer and the text column,
                    // centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    VectorIcon icon = NoticeIcon.get();
                    long tint = ColorConstants.TINT;
                    IconPainting.drawVectorIcon(icon, null, SizeModifiers.size(modifier, 20.0F), tint, composer, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifier, 12.0F), composer, 0);
                    // The text column is nested in the row and holds the two text lines. It is the
                    // first node closed by the endNode pair below.
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                    NodeUpdater.set(setLocals, composer, textLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(textKeyHash));
                    NodeUpdater.set(setModifier, composer, textModifier);
                    ListEvent entry = notifyState.entry;
                    boolean fromSelf = notifyState.fromSelf;
                    long timestamp = entry.timestamp;
                    // The event timestamp is in seconds, so it is multiplied by 1000 to get
                    // milliseconds. It is then formatted as the day and short month name in the
                    // device's default locale.
                    String dateText = new SimpleDateFormat("d MMM", Locale.getDefault()).format(new Date(timestamp * 1000L));
                    dateText.getClass();
                    ReclaimEvent eventKind = notifyState.eventKind;
                    int count = notifyState.count;
                    String ending;
                    String message;
                    // The message is chosen here. A count of 0 with EMPTIED says the private part
                    // was emptied. Any nonzero count reports numbers. A count of 0 with any other
                    // event says the list was cut by more than half.
                    if (count == 0 && eventKind == ReclaimEvent.EMPTIED) {
                        ending = " was emptied on ";
                        message = TextJoins.buildText("The private part of your ", listName, ending, dateText, ".");
                    } else if (count != 0) {
                        // SWAPPED reports swappedCount against count, meaning entries that were
                        // replaced, rather than a before and after size.
                        if (eventKind == ReclaimEvent.SWAPPED) {
                            message = TextBuilders.startWithValue(notifyState.swappedCount, "Your ", listName, ": ", " of ").append(count)
                                    .append(" entries were swapped for others on ").append(dateText).append(".")
                                    .toString();
                        } else {
                            // Both remaining wordings go from count to finalCount. DRAINED adds
                            // that the change took a few steps and dates the last one; any other
                            // event dates the single change.
                            int finalCount = notifyState.finalCount;
                            message = eventKind == ReclaimEvent.DRAINED
                                    ? TextBuilders.startWithValue(count, "Your ", listName, " went from ", " to ").append(finalCount)
                                    .append(" in a few steps, the last on ").append(dateText).append(".").toString()
                                    : TextBuilders.startWithValue(count, "Your ", listName, " went from ", " to ").append(finalCount).append(" on ")
                                    .append(dateText).append(".").toString();
                        }
                    } else {
                        // Reached only when count is 0 and the event is not EMPTIED.
                        ending = " was cut by more than half on ";
                        message = TextJoins.buildText("The private part of your ", listName, ending, dateText, ".");
                    }
                    long textColor = ThemeColors.primaryTextColor();
                    TextWeight weight = TextWeight.EMPHASIS;
                    EmojiComposables.EmojiText(message, null, textColor, UiUtils.packInt(15), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597440, 0, 262058);
                    String origin;
                    // When fromSelf is set, the text says an app using this app's own name made
                    // the change and this device did not. Otherwise it names the reporting app, or
                    // says the app gave no name when appName is null.
                    if (fromSelf) {
                        origin = "Changed by an app calling itself Nostr Vault. This device didn't make that change.";
                    } else {
                        String appName = notifyState.appName;
                        origin = appName != null ? HashUtils.concat("Changed by ", appName, ".") : "Changed by an app that didn't name itself.";
                    }
                    // The second line is the origin text plus the note that the previous list was
                    // kept. The advice to keep the new list is added only when the change is not
                    // fromSelf.
                    EmojiComposables.EmojiText(HashUtils.concat(origin, " Your vault kept the list from before.",
                            fromSelf ? "" : " If you made this change, keep the new list."), null, ThemeColors.secondaryTextColor(), UiUtils.packInt(14),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // These two calls close the text column and then the row, in the reverse of
                    // the order they were opened. An extra or missing close would attach the later
                    // content to the wrong node.
                    composer.endNode();
                    composer.endNode();
                    SpacerKt.Spacer(SizeModifiers.size(modifier, 10.0F), composer, 0);
                    // Below the row come a 10 spacer and a flow row spaced 10 and 6. The flow
                    // row's content lambda is remembered under a fixed key and captures the
                    // notice, flag, sort key, owner state and both state holders.
                    FlowLayouts.flowRow(null, new SpacedArrangement(10.0F, true, new CoroutineErrors((byte) 16)), new SpacedArrangement(6.0F, true, new CoroutineErrors((byte) 16)),
                            null, 0, 0, ComposableLambdaKt.rememberComposableLambda(459871119, true, new RelayScreenLambda(notifyState, this.flag, sortKey, ownerState, firstState, secondState), composer), composer, 1573296, 57);
                    // Closes the outer column that was opened before the row.
                    composer.endNode();
                } else {
                    // On a skipped recomposition no node calls are made, and the earlier output is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }
}
