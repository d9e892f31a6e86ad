/*
 * Renders one of two composable bodies, chosen by kind. Kinds 0 and 1 pass the stored list, map
 * and callbacks straight to ComposeHelpers.FeedContent. Kind 2 draws an invoice card: a padded
 * column holding a header row (icon, amount, expiry), an optional memo, an actions row with pay
 * and copy buttons, and an optional hint. The payment state is read from a state holder and drives
 * the button text, icons, colours and hint. The copy button flips a shared copied flag, and its
 * icon, label and semantics all read that flag.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.ReceiptKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The twelve fields are untyped slots shared by both constructors, and their meaning depends on
 * kind. invoke casts each slot back to the type the matching constructor stored in it, so the
 * constructors and the switch must change together.
 */
public final class InvoiceDetailsContent implements Function2 {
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
    public InvoiceDetailsContent(List items, Map states, boolean expired, LazyListState cycle, Function1 onPay, Function0 onCopy, boolean walletConnected, boolean allSelected, Function0 isEmpty, boolean isLoadingItems, Offset mediaQuery, int i, byte b) {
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
    public InvoiceDetailsContent(Invoice invoice, boolean expired, boolean gestureExclusionAllowed, MutableState nowSeconds, MutableLongState detailState, boolean memo, ClipboardManager onPay, CopyCallback onCopy, MutableState showConfirm, MutableState copy, boolean optimisticBalance) {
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
        Unit unit = Unit.INSTANCE;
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
                LazyListState cycle = (LazyListState) colors;
                Function1 callback = (Function1) onPay;
                Function0 action = (Function0) onCopy;
                Function0 secondAction = (Function0) amountState;
                Offset media = (Offset) copiedState;
                Composer composer = (Composer) p1;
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
                LazyListState cycle = (LazyListState) colors;
                Function1 callback = (Function1) onPay;
                Function0 action = (Function0) onCopy;
                Function0 secondAction = (Function0) amountState;
                Offset media = (Offset) copiedState;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeSupport.interleaveBits(24577);
                ComposeHelpers.FeedContent(list, map, this.expired, cycle, callback, action, this.walletConnected, this.enabled, secondAction, this.dimmed, media, composer, changedFlags);
                return unit;
            }
            default: {
                Invoice invoice = (Invoice) items;
                InvoiceAmount amount = invoice.amount;
                State paymentState = (MutableState) labels;
                MutableLongState detailState = (MutableLongState) colors;
                ClipboardManager clipboardHolder = (ClipboardManager) onPay;
                CopyCallback copyCallback = (CopyCallback) onCopy;
                MutableState showConfirm = (MutableState) amountState;
                MutableState copied = (MutableState) copiedState;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The card is skipped when the composer reports nothing to do, judged from the low
                // two bits of p2. The else branch then jumps to the group end so the slot table
                // stays aligned.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifierRoot = Modifier.Companion;
                    Modifier paddingValues = Paddings.padding(modifierRoot, 12.0F);
                    // Column children are start-aligned and spaced 10 apart. The policy is
                    // remembered, so it is reused across recompositions.
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangements.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddingValues);
                    // Node protocol, repeated for every row below: start the node, create it while
                    // inserting or reuse the existing one otherwise, then push measure policy,
                    // locals, key hash and modifier. Each value is applied only when it differs
                    // from the stored one.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer hashValue = hash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, hashValue);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, modifier);

                    // Header row: icon, amount and expiry
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    // Header row lays children out from the start, centred vertically. It is
                    // closed by the endGroup(true) after the expiry text.
                    MeasurePolicy headerPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap2);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hash2));
                    NodeUpdater.set(setModifier, composer, modifier2);
                    ImageVector invoiceIcon = ReceiptKt.getReceipt(Icons.Filled.INSTANCE);
                    boolean expired = this.expired;
                    // The invoice icon uses the primary colour when expired and the DISABLED
                    // colour otherwise. The amount colour below switches on the same flag.
                    long iconColor = expired ? AppColors.primaryText() : AppColors.ACCENT;
                    IconViews.icon(invoiceIcon, null, SizeModifiers.size(modifierRoot, 16.0F), iconColor, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifierRoot, 8.0F), composer, 0);
                    String any_amount;
                    // Only FixedAmount shows a number. Every other amount type, including
                    // UnspecifiedAmount, displays as "Any amount". The integer format follows the
                    // default locale, so 1500 sats may show as "1,500 sats".
                    if (amount instanceof FixedAmount) {
                        long sats = ((FixedAmount) amount).sats;
                        any_amount = NumberFormat.getIntegerInstance().format(sats) + " sats";
                    } else {
                        any_amount = "Any amount";
                    }
                    long formattedZec = expired ? AppColors.primaryText() : AppColors.secondaryText();
                    long textStyle = TextUnits.sp(22);
                    FontWeight body = FontWeight.Companion.getMedium();
                    String hint = null;
                    // The amount of an expired invoice is drawn with a line-through decoration. An
                    // unexpired one has no decoration.
                    Texts.text(any_amount, null, formattedZec, textStyle, null, body, null, 0L, expired ? TextDecoration.Companion.getLineThrough() : null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261546);
                    SpacerKt.Spacer(SizeModifiers.width(RowScopeInstance.INSTANCE.weight(modifierRoot, 1.0F, true), 8.0F), composer, 0);
                    PaymentState state = (PaymentState) paymentState.getValue();
                    // Seconds until expiry. Example: expiresAt 10000 and a current value of 9970
                    // give 30, shown as under a minute. The result can be negative when the expiry
                    // has passed but the expired flag is still false, and that also lands in the
                    // under-a-minute case.
                    long secondsLeft = invoice.expiresAt - detailState.getLongValue();
                    PaidState paid = PaidState.INSTANCE;
                    boolean isPaid = Intrinsics.areEqual(state, paid);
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
                            expiryText = "Expires in " + count + unit2;
                        } else if (secondsLeft >= 86400L) {
                            long days = secondsLeft / 86400L;
                            expiryText = "Expires in " + days + " " + (days == 1L ? "day" : "days");
                        } else {
                            count = secondsLeft / 3600L;
                            unit2 = " hr";
                            expiryText = "Expires in " + count + unit2;
                        }
                    }
                    long expiryColor = expired ? Colors.withAlpha(0.85F, AppColors.secondaryText()) : AppColors.primaryText();
                    long expirySize = TextUnits.sp(12);
                    FontWeight title = FontWeight.Companion.getNormal();
                    Texts.text(expiryText, null, expiryColor, expirySize, null, title, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Closes the header row node opened above.
                    composer.endNode();

                    String memoText = invoice.memo;
                    // A null memo still opens and closes an empty group. The two branch keys
                    // differ, so the composer can tell the branches apart when a memo appears or
                    // disappears.
                    if (memoText == null) {
                        composer.startReplaceGroup(-535502776);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-535502775);
                        // Memo text drops to half opacity once expired and uses 0.9 otherwise.
                        Texts.text(memoText, null, Colors.withAlpha(expired ? 0.5F : 0.9F, AppColors.secondaryText()), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, composer, 24576, 24960, 241642);
                        composer.endReplaceGroup();
                    }

                    // Actions row: pay button and copy button
                    MeasurePolicy actionsPolicy = ComposeCalls.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                    int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap3);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hash3));
                    NodeUpdater.set(setModifier, composer, modifier3);
                    // enabled alone decides whether the pay button accepts clicks, even once the
                    // invoice is paid.
                    boolean enabled = this.enabled;
                    // The pay button is highlighted while payable or once paid
                    boolean highlighted = enabled || Intrinsics.areEqual((PaymentState) paymentState.getValue(), paid);
                    Modifier buttonSize = SizeModifiers.heightIn(RowScopeInstance.INSTANCE.weight(modifierRoot, 1.0F, true), 36.0F, Float.NaN);
                    Shape shape = Shapes.rounded(8.0F);
                    Modifier clipped = ClipKt.clip(buttonSize, shape);
                    // When highlighted, the fill is the DISABLED colour. Otherwise it is an 8%
                    // tint of the secondary colour. The pay icon and label switch colour on the
                    // same flag.
                    long buttonColor = highlighted ? AppColors.ACCENT : Colors.withAlpha(0.08F, AppColors.secondaryText());
                    Shape primitive = RectangleShapeKt.getRectangleShape();
                    Modifier background = Backgrounds.background(clipped, buttonColor, primitive);
                    // The pay click handler wraps showConfirm. It is built only when the slot is
                    // empty, on first composition, and is not rebuilt if showConfirm changes
                    // afterwards.
                    Object payClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (payClick == empty) {
                        payClick = new AmountListener(showConfirm, (byte) 15);
                        composer.updateRememberedValue(payClick);
                    }
                    Modifier payModifier = Paddings.symmetric(Clickables.clickable(background, enabled, null, null, (Function0) payClick), 12.0F, 8.0F);
                    MeasurePolicy payPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 54);
                    int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, payModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, payPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap4);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hash4));
                    NodeUpdater.set(setModifier, composer, modifier4);
                    PaymentState iconState = (PaymentState) paymentState.getValue();
                    PayingState paying = PayingState.INSTANCE;
                    // While paying, the icon slot shows a progress indicator instead of an icon.
                    // Separate group keys keep the two branches distinct in the slot table.
                    if (Intrinsics.areEqual(iconState, paying)) {
                        composer.startReplaceGroup(-1802353129);
                        ProgressIndicators.circular(SizeModifiers.size(modifierRoot, 14.0F), AppColors.onAccent(), 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1802180118);
                        // A paid invoice shows a check mark. Otherwise the invoice icon from the
                        // header is reused.
                        ImageVector payIcon = Intrinsics.areEqual((PaymentState) paymentState.getValue(), paid) ? CheckKt.getCheck(Icons.Filled.INSTANCE) : invoiceIcon;
                        long payIconColor = highlighted ? AppColors.onAccent() : AppColors.primaryText();
                        IconViews.icon(payIcon, null, SizeModifiers.size(modifierRoot, 14.0F), payIconColor, composer, 432, 0);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.width(modifierRoot, 6.0F), composer, 0);
                    // The label follows the payment state: "Paying…", "Paid", "Try again" for a
                    // failure, and for idle either "Pay" or, when expired, the initial "Expired".
                    PaymentState buttonState = (PaymentState) paymentState.getValue();
                    if (Intrinsics.areEqual(buttonState, paying)) {
                        buttonText = "Paying\u2026";
                    } else if (Intrinsics.areEqual(buttonState, paid)) {
                        buttonText = "Paid";
                    } else if (buttonState instanceof FailureResult) {
                        buttonText = "Try again";
                    } else {
                        if (!Intrinsics.areEqual(buttonState, IdleState.INSTANCE)) {
                            // Any state other than these four is unreachable (kotlin's
                            // NoWhenBranchMatchedException).
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        if (!expired) {
                            buttonText = "Pay";
                        }
                    }
                    Texts.text(buttonText, null, highlighted ? AppColors.onAccent() : AppColors.primaryText(), TextUnits.sp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Closes the pay button row.
                    composer.endNode();

                    Modifier copyBackground = Backgrounds.background(ClipKt.clip(SizeModifiers.heightIn(modifierRoot, 36.0F, Float.NaN), shape), Colors.withAlpha(0.08F, AppColors.secondaryText()), primitive);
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
                    Modifier copyModifier = Paddings.symmetric(Clickables.clickable(copyBackground, true, null, null, (Function0) copyClick), 12.0F, 8.0F);
                    Object copySemantics = composer.rememberedValue();
                    if (copySemantics == empty) {
                        // The semantics callback is built once and reads the same copied state as
                        // the click handler.
                        copySemantics = new CopiedStateSemantics(copied, (byte) 3);
                        composer.updateRememberedValue(copySemantics);
                    }
                    Modifier copyRowModifier = SemanticsModifierKt.semantics(copyModifier, false, (Function1) copySemantics);
                    MeasurePolicy copyPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, copyRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, copyPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap5);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hash5));
                    NodeUpdater.set(setModifier, composer, modifier5);
                    // When copied is true, the row shows a check icon and "Copied". Otherwise it
                    // shows the copy icon and "Copy".
                    ImageVector copyIcon = ((Boolean) copied.getValue()).booleanValue() ? CheckKt.getCheck(Icons.Filled.INSTANCE) : ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                    long copyColor = AppColors.secondaryText();
                    IconViews.icon(copyIcon, null, SizeModifiers.size(modifierRoot, 14.0F), copyColor, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifierRoot, 6.0F), composer, 0);
                    Texts.text(((Boolean) copied.getValue()).booleanValue() ? "Copied" : "Copy", null, AppColors.secondaryText(), TextUnits.sp(14), null, title, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // The first call closes the copy row and the second closes the actions row.
                    composer.endNode();
                    composer.endNode();

                    // Hint priority: a failure message always shows. Otherwise a hint appears only
                    // for an unpaid, unexpired invoice: first the wallet connection prompt, then
                    // the warning about an unspecified amount.
                    PaymentState hintState = (PaymentState) paymentState.getValue();
                    if (hintState instanceof FailureResult) {
                        hint = ((FailureResult) hintState).message;
                    } else if (!Intrinsics.areEqual(hintState, paid) && !expired) {
                        if (!this.walletConnected) {
                            hint = "Connect a wallet in the Wallet tab to pay invoices here.";
                        } else if (amount.equals(UnspecifiedAmount.INSTANCE)) {
                            hint = "This invoice names no amount \u2014 your wallet decides, and may refuse it.";
                        }
                    }
                    // As with the memo, a missing hint still emits an empty group under its own
                    // key.
                    if (hint == null) {
                        composer.startReplaceGroup(-532346790);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-532346789);
                        // When dimmed is true, the hint uses a translucent secondary colour
                        // instead of primary.
                        Texts.text(hint, null, this.dimmed ? Colors.withAlpha(0.85F, AppColors.secondaryText()) : AppColors.primaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
