/*
 * Renders one of two composable bodies, chosen by kind. Kinds 0 and 1 pass the stored list, map
 * and callbacks straight to ComposeHelpers.FeedContent. Kind 2 draws an invoice card: a padded
 * column holding a header row (icon, amount, expiry), an optional memo, an actions row with pay
 * and copy buttons, and an optional hint. The payment state is read from a state holder and drives
 * the button text, icons, colours and hint. The copy button flips a shared copied flag, and its
 * icon, label and semantics all read that flag.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

/**
 * The twelve fields are untyped slots shared by both constructors, and their meaning depends on
 * kind. invoke casts each slot back to the type the matching constructor stored in it, so the
 * constructors and the switch must change together.
 */
public final class InvoiceDetailsContent implements BinaryFunction {
    /**
     * 0 or 1 selects the feed body. Any other value, including the 2 set by the invoice
     * constructor, selects the invoice card.
     */
    public final byte kind;
    public final Object items;
    public final Object labels;
    public final boolean expired;
    public final Object colors;
    public final Object onPay;
    public final Object onCopy;
    public final boolean walletConnected;
    public final boolean enabled;
    public final Object amountState;
    public final boolean dimmed;
    public final Object copiedState;

    /**
     * Feed constructor: kind comes from the last argument. The slots are filled so that cases 0
     * and 1 of invoke read list, map, cycle, onPay, onCopy, isEmpty and mediaQuery back from the
     * same positions.
     */
    public InvoiceDetailsContent(List items, Map states, boolean expired, FeedListState cycle, OneArgCallback onPay, NoArgCallback onCopy, boolean walletConnected, boolean allSelected, NoArgCallback isEmpty, boolean isLoadingItems, Location mediaQuery, int i, byte b) {
        this.kind = b;
        this.items = items;
        this.labels = states;
        this.expired = expired;
        this.colors = cycle;
        this.onPay = onPay;
        this.onCopy = onCopy;
        this.walletConnected = walletConnected;
        this.enabled = allSelected;
        this.amountState = isEmpty;
        this.dimmed = isLoadingItems;
        this.copiedState = mediaQuery;
    }

    /**
     * Invoice constructor: kind is fixed at 2, so invoke always takes the default branch.
     * nowSeconds goes into labels, where invoke reads it as the payment state. detailState goes
     * into colors, and its current value is subtracted from the invoice expiry.
     */
    public InvoiceDetailsContent(Invoice invoice, boolean expired, boolean gestureExclusionAllowed, MutableStateValue nowSeconds, ParcelableLongState detailState, boolean memo, ClipboardHolder onPay, CopyCallback onCopy, MutableStateValue showConfirm, MutableStateValue copy, boolean optimisticBalance) {
        this.kind = (byte) 2;
        this.items = invoice;
        this.expired = expired;
        this.walletConnected = gestureExclusionAllowed;
        this.labels = nowSeconds;
        this.colors = detailState;
        this.enabled = memo;
        this.onPay = onPay;
        this.onCopy = onCopy;
        this.amountState = showConfirm;
        this.copiedState = copy;
        this.dimmed = optimisticBalance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object copiedState = this.copiedState;
        Object amountState = this.amountState;
        Object onCopy = this.onCopy;
        Object onPay = this.onPay;
        Object colors = this.colors;
        Object labels = this.labels;
        Object items = this.items;
        switch (kind) {
            // Cases 0 and 1 run identical code, forwarding the stored arguments and the three
            // boolean flags unchanged to FeedContent.
            case 0: {
                List list = (List) items;
                Map map = (Map) labels;
                FeedListState cycle = (FeedListState) colors;
                OneArgCallback callback = (OneArgCallback) onPay;
                NoArgCallback action = (NoArgCallback) onCopy;
                NoArgCallback secondAction = (NoArgCallback) amountState;
                Location media = (Location) copiedState;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // The incoming bits of p2 are not forwarded. The cast on the line above only makes
                // a non-Integer p2 throw, and a fixed value is passed instead.
                int changedFlags = ComposeSupport.interleaveBits(24577);
                ComposeHelpers.FeedContent(list, map, this.expired, cycle, callback, action, this.walletConnected, this.enabled, secondAction, this.dimmed, media, composer, changedFlags);
                return unit;
            }
            case 1: {
                List list = (List) items;
                Map map = (Map) labels;
                FeedListState cycle = (FeedListState) colors;
                OneArgCallback callback = (OneArgCallback) onPay;
                NoArgCallback action = (NoArgCallback) onCopy;
                NoArgCallback secondAction = (NoArgCallback) amountState;
                Location media = (Location) copiedState;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeSupport.interleaveBits(24577);
                ComposeHelpers.FeedContent(list, map, this.expired, cycle, callback, action, this.walletConnected, this.enabled, secondAction, this.dimmed, media, composer, changedFlags);
                return unit;
            }
            default: {
                Invoice invoice = (Invoice) items;
                InvoiceAmount amount = invoice.amount;
                StateValue paymentState = (MutableStateValue) labels;
                ParcelableLongState detailState = (ParcelableLongState) colors;
                ClipboardHolder clipboardHolder = (ClipboardHolder) onPay;
                CopyCallback copyCallback = (CopyCallback) onCopy;
                MutableStateValue showConfirm = (MutableStateValue) amountState;
                MutableStateValue copied = (MutableStateValue) copiedState;
                UiComposer composer = (UiComposer) p1;
                int intValue = (Integer) p2;
                // The card is skipped when the composer reports nothing to do, judged from the low
                // two bits of p2. The else branch then jumps to the group end so the slot table
                // stays aligned.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Dimens2 modifierRoot = Dimens2.INSTANCE;
                    UiModifier paddingValues = PaddingFactory.padding(modifierRoot, 12.0F);
                    // Column children are start-aligned and spaced 10 apart. The policy is
                    // remembered, so it is reused across recompositions.
                    ColumnLayoutPolicy columnPolicy = SharedValueCache.remember(new SpacedArrangement(10.0F, true, new CoroutineErrors((byte) 16)), LayoutConstants.START, composer, 6);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.getLocalValueMap();
                    UiModifier modifier = VaultScreenUtilsKt.rememberModifier(composer, paddingValues);
                    ConstantsHolder.INSTANCE.getClass();
                    // Node protocol, repeated for every row below: start the node, create it while
                    // inserting or reuse the existing one otherwise, then push measure policy,
                    // locals, key hash and modifier. Each value is applied only when it differs
                    // from the stored one.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    AppHelpers3.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    AppHelpers3.updateIfChanged(setLocalMap, composer, localMap);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    AppHelpers3.updateIfChanged(setKeyHash, composer, hashValue);
                    AppHelpers3.scheduleRecompose(composer);
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    AppHelpers3.updateIfChanged(setModifier, composer, modifier);

                    // Header row: icon, amount and expiry
                    VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                    HorizontalArrangement start = Arrangements.START;
                    // Header row lays children out from the start, centred vertically. It is
                    // closed by the endGroup(true) after the expiry text.
                    RowLayoutPolicy headerPolicy = LayoutDefaults.rememberAlignment(start, centerVertically, composer, 48);
                    int hash2 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap2 = composer.getLocalValueMap();
                    UiModifier modifier2 = VaultScreenUtilsKt.rememberModifier(composer, modifierRoot);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    AppHelpers3.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
                    AppHelpers3.updateIfChanged(setLocalMap, composer, localMap2);
                    ComposeCompositionHelper.setCompositeKeyHash(hash2, composer, setKeyHash, composer);
                    AppHelpers3.updateIfChanged(setModifier, composer, modifier2);
                    IconAsset invoiceIcon = AppIcons.INVOICE;
                    boolean expired = this.expired;
                    // The invoice icon uses the primary colour when expired and the DISABLED
                    // colour otherwise. The amount colour below switches on the same flag.
                    long iconColor = expired ? ColorPalette2.primaryColor() : ColorPalette2.DISABLED;
                    IconPainting.drawVectorIcon(invoiceIcon, null, SizeModifiers.size(modifierRoot, 16.0F), iconColor, composer, 432, 0);
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.paddingAll(modifierRoot, 8.0F));
                    String any_amount;
                    // Only FixedAmount shows a number. Every other amount type, including
                    // UnspecifiedAmount, displays as "Any amount". The integer format follows the
                    // default locale, so 1500 sats may show as "1,500 sats".
                    if (amount instanceof FixedAmount) {
                        long sats = ((FixedAmount) amount).sats;
                        any_amount = StringUtils.concat(NumberFormat.getIntegerInstance().format(sats), " sats");
                    } else {
                        any_amount = "Any amount";
                    }
                    long formattedZec = expired ? ColorPalette2.primaryColor() : ColorPalette2.secondaryColor();
                    long textStyle = UiUtils.packInt(22);
                    TextStyles body = TextStyles.BODY;
                    String hint = null;
                    // The amount of an expired invoice is drawn with a line-through decoration. An
                    // unexpired one has no decoration.
                    EmojiComposables.EmojiText(any_amount, null, formattedZec, textStyle, null, body, null, 0L, expired ? TextDecorations.LINE_THROUGH : null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261546);
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.paddingAll(new SpacerSize(1.0F, true), 8.0F));
                    PaymentState state = (PaymentState) paymentState.getValue();
                    // Seconds until expiry. Example: expiresAt 10000 and a current value of 9970
                    // give 30, shown as under a minute. The result can be negative when the expiry
                    // has passed but the expired flag is still false, and that also lands in the
                    // under-a-minute case.
                    long secondsLeft = invoice.expiresAt - detailState.getCurrentValue();
                    PaidState paid = PaidState.INSTANCE;
                    boolean isPaid = EqualityUtils.matches(state, paid);
                    // Doubles as the pay button default. It keeps this value only when the state
                    // is idle and the invoice is expired.
                    String buttonText = "Expired";
                    String expiryText;
                    // Paid takes precedence over expired, and expired over any remaining-time
                    // text, so a paid invoice never reads as expired in the header.
                    if (isPaid) {
                        expiryText = "Paid";
                    } else if (expired) {
                        expiryText = "Expired";
                    } else if (secondsLeft < 60L) {
                        expiryText = "Expires in under a minute";
                    } else {
                        long count;
                        String unit2;
                        // The unit is chosen by range, and integer division truncates. 150 s gives
                        // count 2 with " min", and 5400 s gives count 1 with " hr". 172800 s gives
                        // "Expires in 2 days", and exactly 86400 s gives "Expires in 1 day".
                        if (secondsLeft < 3600L) {
                            count = secondsLeft / 60L;
                            unit2 = " min";
                            expiryText = HashUtils.format(count, "Expires in ", unit2);
                        } else if (secondsLeft >= 86400L) {
                            long days = secondsLeft / 86400L;
                            expiryText = "Expires in " + days + " " + (days == 1L ? "day" : "days");
                        } else {
                            count = secondsLeft / 3600L;
                            unit2 = " hr";
                            expiryText = HashUtils.format(count, "Expires in ", unit2);
                        }
                    }
                    long expiryColor = expired ? Color2.withAlpha(0.85F, ColorPalette2.SECONDARY) : ColorPalette2.primaryColor();
                    long expirySize = UiUtils.packInt(12);
                    TextStyles title = TextStyles.TITLE;
                    EmojiComposables.EmojiText(expiryText, null, expiryColor, expirySize, null, title, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Closes the header row node opened above.
                    composer.endGroup(true);

                    String memoText = invoice.memo;
                    // A null memo still opens and closes an empty group. The two branch keys
                    // differ, so the composer can tell the branches apart when a memo appears or
                    // disappears.
                    if (memoText == null) {
                        composer.startGroup(-535502776);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-535502775);
                        // Memo text drops to half opacity once expired and uses 0.9 otherwise.
                        EmojiComposables.EmojiText(memoText, null, Color2.withAlpha(expired ? 0.5F : 0.9F, ColorPalette2.secondaryColor()), UiUtils.packInt(14), null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, composer, 24576, 24960, 241642);
                        composer.endGroup(false);
                    }

                    // Actions row: pay button and copy button
                    RowLayoutPolicy actionsPolicy = LayoutDefaults.rememberAlignment(new SpacedArrangement(8.0F, true, new CoroutineErrors((byte) 16)), LayoutConstants.TOP, composer, 6);
                    int hash3 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap3 = composer.getLocalValueMap();
                    UiModifier modifier3 = VaultScreenUtilsKt.rememberModifier(composer, modifierRoot);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    AppHelpers3.updateIfChanged(setMeasurePolicy, composer, actionsPolicy);
                    AppHelpers3.updateIfChanged(setLocalMap, composer, localMap3);
                    ComposeCompositionHelper.setCompositeKeyHash(hash3, composer, setKeyHash, composer);
                    AppHelpers3.updateIfChanged(setModifier, composer, modifier3);
                    // enabled alone decides whether the pay button accepts clicks, even once the
                    // invoice is paid.
                    boolean enabled = this.enabled;
                    // The pay button is highlighted while payable or once paid
                    boolean highlighted = enabled || EqualityUtils.matches((PaymentState) paymentState.getValue(), paid);
                    UiModifier buttonSize = SizeModifiers.sizeIn(new SpacerSize(1.0F, true), 36.0F, 0.0F, 2);
                    ButtonShape shape = ShapeDefaults.DEFAULT;
                    UiModifier clipped = ClipModifiers.clip(buttonSize, shape);
                    // When highlighted, the fill is the DISABLED colour. Otherwise it is an 8%
                    // tint of the secondary colour. The pay icon and label switch colour on the
                    // same flag.
                    long buttonColor = highlighted ? ColorPalette2.DISABLED : Color2.withAlpha(0.08F, ColorPalette2.secondaryColor());
                    BackgroundShape primitive = ChatUi.SHAPE;
                    UiModifier background = BackgroundModifiers.background(clipped, buttonColor, primitive);
                    // The pay click handler wraps showConfirm. It is built only when the slot is
                    // empty, on first composition, and is not rebuilt if showConfirm changes
                    // afterwards.
                    Object payClick = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (payClick == empty) {
                        payClick = new AmountListener(showConfirm, (byte) 15);
                        composer.updateRememberedValue(payClick);
                    }
                    UiModifier payModifier = PaddingFactory.paddingSymmetric(ListClearer.clickable$default(background, enabled, null, null, (NoArgCallback) payClick, 14), 12.0F, 8.0F);
                    RowLayoutPolicy payPolicy = LayoutDefaults.rememberAlignment(Arrangements.END, centerVertically, composer, 54);
                    int hash4 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap4 = composer.getLocalValueMap();
                    UiModifier modifier4 = VaultScreenUtilsKt.rememberModifier(composer, payModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    AppHelpers3.updateIfChanged(setMeasurePolicy, composer, payPolicy);
                    AppHelpers3.updateIfChanged(setLocalMap, composer, localMap4);
                    ComposeCompositionHelper.setCompositeKeyHash(hash4, composer, setKeyHash, composer);
                    AppHelpers3.updateIfChanged(setModifier, composer, modifier4);
                    PaymentState iconState = (PaymentState) paymentState.getValue();
                    PayingState paying = PayingState.INSTANCE;
                    // While paying, the icon slot shows a progress indicator instead of an icon.
                    // Separate group keys keep the two branches distinct in the slot table.
                    if (EqualityUtils.matches(iconState, paying)) {
                        composer.startGroup(-1802353129);
                        ProgressIndicators.drawProgress(SizeModifiers.size(modifierRoot, 14.0F), Color2.ERROR, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1802180118);
                        // A paid invoice shows a check mark. Otherwise the invoice icon from the
                        // header is reused.
                        IconAsset payIcon = EqualityUtils.matches((PaymentState) paymentState.getValue(), paid) ? AppIcons.CHECK : invoiceIcon;
                        long payIconColor = highlighted ? Color2.ERROR : ColorPalette2.primaryColor();
                        IconPainting.drawVectorIcon(payIcon, null, SizeModifiers.size(modifierRoot, 14.0F), payIconColor, composer, 432, 0);
                        composer.endGroup(false);
                    }
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.paddingAll(modifierRoot, 6.0F));
                    // The label follows the payment state: "Paying…", "Paid", "Try again" for a
                    // failure, and for idle either "Pay" or, when expired, the initial "Expired".
                    PaymentState buttonState = (PaymentState) paymentState.getValue();
                    if (EqualityUtils.matches(buttonState, paying)) {
                        buttonText = "Paying\u2026";
                    } else if (EqualityUtils.matches(buttonState, paid)) {
                        buttonText = "Paid";
                    } else if (buttonState instanceof FailureResult) {
                        buttonText = "Try again";
                    } else {
                        if (!EqualityUtils.matches(buttonState, IdleState.INSTANCE)) {
                            // Any state other than these four goes to unreachable, and invoke
                            // returns null here.
                            CoroutineErrors.unreachable();
                            return null;
                        }
                        if (!expired) {
                            buttonText = "Pay";
                        }
                    }
                    EmojiComposables.EmojiText(buttonText, null, highlighted ? Color2.ERROR : ColorPalette2.primaryColor(), UiUtils.packInt(14), null, TextStyles.BUTTON, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Closes the pay button row.
                    composer.endGroup(true);

                    UiModifier copyBackground = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.sizeIn(modifierRoot, 36.0F, 0.0F, 2), shape), Color2.withAlpha(0.08F, ColorPalette2.secondaryColor()), primitive);
                    // The non-short-circuit | makes both changed calls run every time, since each
                    // call consumes a composer slot. The handler is rebuilt when either the
                    // clipboard holder or the copy callback changes.
                    boolean copyChanged = composer.changed(clipboardHolder) | composer.changed(copyCallback);
                    Object copyClick = composer.rememberedValue();
                    if (copyChanged || copyClick == empty) {
                        // The handler receives the copied state, so a click can both copy and flip
                        // the flag that the icon and label below read.
                        copyClick = new ToggleCopy(clipboardHolder, copyCallback, copied, (byte) 12);
                        composer.updateRememberedValue(copyClick);
                    }
                    UiModifier copyModifier = PaddingFactory.paddingSymmetric(ListClearer.clickable$default(copyBackground, false, null, null, (NoArgCallback) copyClick, 15), 12.0F, 8.0F);
                    Object copySemantics = composer.rememberedValue();
                    if (copySemantics == empty) {
                        // The semantics callback is built once and reads the same copied state as
                        // the click handler.
                        copySemantics = new CopiedStateSemantics(copied, (byte) 3);
                        composer.updateRememberedValue(copySemantics);
                    }
                    UiModifier copyRowModifier = SemanticsModifiers.semantics(copyModifier, false, (OneArgCallback) copySemantics);
                    RowLayoutPolicy copyPolicy = LayoutDefaults.rememberAlignment(start, centerVertically, composer, 48);
                    int hash5 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap5 = composer.getLocalValueMap();
                    UiModifier modifier5 = VaultScreenUtilsKt.rememberModifier(composer, copyRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    AppHelpers3.updateIfChanged(setMeasurePolicy, composer, copyPolicy);
                    AppHelpers3.updateIfChanged(setLocalMap, composer, localMap5);
                    ComposeCompositionHelper.setCompositeKeyHash(hash5, composer, setKeyHash, composer);
                    AppHelpers3.updateIfChanged(setModifier, composer, modifier5);
                    // When copied is true, the row shows a check icon and "Copied". Otherwise it
                    // shows the copy icon and "Copy".
                    IconAsset copyIcon = ((Boolean) copied.getValue()).booleanValue() ? AppIcons.CHECK : AppIcons.COPY;
                    long copyColor = ColorPalette2.secondaryColor();
                    IconPainting.drawVectorIcon(copyIcon, null, SizeModifiers.size(modifierRoot, 14.0F), copyColor, composer, 432, 0);
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.paddingAll(modifierRoot, 6.0F));
                    EmojiComposables.EmojiText(((Boolean) copied.getValue()).booleanValue() ? "Copied" : "Copy", null, ColorPalette2.secondaryColor(), UiUtils.packInt(14), null, title, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // The first call closes the copy row and the second closes the actions row.
                    composer.endGroup(true);
                    composer.endGroup(true);

                    // Hint priority: a failure message always shows. Otherwise a hint appears only
                    // for an unpaid, unexpired invoice: first the wallet connection prompt, then
                    // the warning about an unspecified amount.
                    PaymentState hintState = (PaymentState) paymentState.getValue();
                    if (hintState instanceof FailureResult) {
                        hint = ((FailureResult) hintState).message;
                    } else if (!EqualityUtils.matches(hintState, paid) && !expired) {
                        if (!this.walletConnected) {
                            hint = "Connect a wallet in the Wallet tab to pay invoices here.";
                        } else if (amount.equals(UnspecifiedAmount.INSTANCE)) {
                            hint = "This invoice names no amount \u2014 your wallet decides, and may refuse it.";
                        }
                    }
                    // As with the memo, a missing hint still emits an empty group under its own
                    // key.
                    if (hint == null) {
                        composer.startGroup(-532346790);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-532346789);
                        // When dimmed is true, the hint uses a translucent secondary colour
                        // instead of primary.
                        EmojiComposables.EmojiText(hint, null, this.dimmed ? Color2.withAlpha(0.85F, ColorPalette2.SECONDARY) : ColorPalette2.primaryColor(), UiUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(false);
                    }
                    // Closes the outer column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
