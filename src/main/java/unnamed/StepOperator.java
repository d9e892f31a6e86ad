/*
 * Picks one of thirty small two-argument functions by the code byte fixed at construction, and
 * invoke switches on that code. Codes 0–9 are composable bodies that get a Composer and a flags
 * number, and either draw a Divider or Spacer or draw nothing. Codes 10–21 and 24–27 are fold
 * steps that keep the newest element of one handler class. Codes 22, 23, 28 and the default build
 * values: an owner value, or a Pair2 whose first and second are rebuilt for each element. The
 * shared VARIANT_n constants are the only instances the class creates, and their state is only the
 * code byte.
 */
package unnamed;

import java.util.WeakHashMap;

public final class StepOperator implements Function2 {
    /**
     * Each constant fixes the code that picks the invoke branch, so callers reuse these instances
     * rather than building new ones. Many codes share the same body, for example 11, 13, 15, 17,
     * 20, 25 and 27 all keep KeyHandler elements.
     */
    public static final StepOperator VARIANT_0 = new StepOperator((byte) 0);
    public static final StepOperator VARIANT_1 = new StepOperator((byte) 1);
    public static final StepOperator VARIANT_2 = new StepOperator((byte) 2);
    public static final StepOperator VARIANT_3 = new StepOperator((byte) 3);
    public static final StepOperator VARIANT_4 = new StepOperator((byte) 4);
    public static final StepOperator VARIANT_5 = new StepOperator((byte) 5);
    public static final StepOperator VARIANT_6 = new StepOperator((byte) 6);
    public static final StepOperator VARIANT_7 = new StepOperator((byte) 7);
    public static final StepOperator VARIANT_8 = new StepOperator((byte) 8);
    public static final StepOperator VARIANT_9 = new StepOperator((byte) 9);
    public static final StepOperator VARIANT_10 = new StepOperator((byte) 10);
    public static final StepOperator VARIANT_11 = new StepOperator((byte) 11);
    public static final StepOperator VARIANT_12 = new StepOperator((byte) 12);
    public static final StepOperator VARIANT_13 = new StepOperator((byte) 13);
    public static final StepOperator VARIANT_14 = new StepOperator((byte) 14);
    public static final StepOperator VARIANT_15 = new StepOperator((byte) 15);
    public static final StepOperator VARIANT_16 = new StepOperator((byte) 16);
    public static final StepOperator VARIANT_17 = new StepOperator((byte) 17);
    public static final StepOperator VARIANT_18 = new StepOperator((byte) 18);
    public static final StepOperator VARIANT_19 = new StepOperator((byte) 19);
    public static final StepOperator VARIANT_20 = new StepOperator((byte) 20);
    public static final StepOperator VARIANT_21 = new StepOperator((byte) 21);
    public static final StepOperator VARIANT_22 = new StepOperator((byte) 22);
    public static final StepOperator VARIANT_23 = new StepOperator((byte) 23);
    public static final StepOperator VARIANT_24 = new StepOperator((byte) 24);
    public static final StepOperator VARIANT_25 = new StepOperator((byte) 25);
    public static final StepOperator VARIANT_26 = new StepOperator((byte) 26);
    public static final StepOperator VARIANT_27 = new StepOperator((byte) 27);
    public static final StepOperator VARIANT_28 = new StepOperator((byte) 28);
    public static final StepOperator VARIANT_29 = new StepOperator((byte) 29);
    /**
     * Set once by the constructor; any value not matched by cases 0–28, including 29, runs the
     * default branch.
     */
    public final byte code;

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.code;
        // Stays Unit.INSTANCE for the Composer branches 0–9, which return nothing else.
        Object obj = Unit.INSTANCE;
        switch (b) {
            case 0:
                // For codes 0–9, p1 must be a Composer and p2 a Number, or the casts throw
                // ClassCastException.
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // R gets flags & 1 and whether the low two bits differ from 2: flags 2 gives (0,
                // false), flags 3 gives (1, true) and flags 6 gives (0, false). When R returns
                // false the group is skipped; when true this branch emits nothing.
                if ((!composer.R(flags & 1, (flags & 3) != 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                int flags2 = ((Number) p2).intValue();
                if ((!composer2.R(flags2 & 1, (flags2 & 3) != 2))) {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                int flags3 = ((Number) p2).intValue();
                // Codes 2 and 3 have the same body: a Divider with the defaults chosen by the
                // trailing arguments when R returns true, else the group is skipped.
                if ((composer3.R(flags3 & 1, (flags3 & 3) != 2))) {
                    Dividers.INSTANCE.Divider(null, 0.0f, 0.0f, null, 0L, composer3, 196608, 31);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) p1;
                int flags4 = ((Number) p2).intValue();
                if ((composer4.R(flags4 & 1, (flags4 & 3) != 2))) {
                    Dividers.INSTANCE.Divider(null, 0.0f, 0.0f, null, 0L, composer4, 196608, 31);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) p1;
                int flags5 = ((Number) p2).intValue();
                if ((!composer5.R(flags5 & 1, (flags5 & 3) != 2))) {
                    composer5.skipToGroupEnd();
                    break;
                }
                break;
            case 5:
                Composer composer6 = (Composer) p1;
                int flags6 = ((Number) p2).intValue();
                if ((!composer6.R(flags6 & 1, (flags6 & 3) != 2))) {
                    composer6.skipToGroupEnd();
                    break;
                }
                break;
            case 6:
                Composer composer7 = (Composer) p1;
                int flags7 = ((Number) p2).intValue();
                if ((!composer7.R(flags7 & 1, (flags7 & 3) != 2))) {
                    composer7.skipToGroupEnd();
                    break;
                }
                break;
            case 7:
                Composer composer8 = (Composer) p1;
                int flags8 = ((Number) p2).intValue();
                if ((!composer8.R(flags8 & 1, (flags8 & 3) != 2))) {
                    composer8.skipToGroupEnd();
                    break;
                }
                break;
            case 8:
                Composer composer9 = (Composer) p1;
                int flags9 = ((Number) p2).intValue();
                if ((!composer9.R(flags9 & 1, (flags9 & 3) != 2))) {
                    composer9.skipToGroupEnd();
                    break;
                }
                break;
            case 9:
                Composer composer10 = (Composer) p1;
                int flags10 = ((Number) p2).intValue();
                // Code 9 does the same with a Spacer instead of a Divider.
                if ((composer10.R(flags10 & 1, (flags10 & 3) != 2))) {
                    CloseUtils.Spacer(null, 0.0f, 0L, composer10, 0, 7);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                // Fold step: p1 is the running result and p2 the next element, which must be an
                // ActionHandler3. The element replaces the result only when it is a ClickHandler.
                // So folding over a sequence gives the last match, or the initial value if none
                // matches. For example, code 11 over [KeyHandler a, other b, KeyHandler c] from
                // null gives null→a→a→c.
                ActionHandler3 actionHandler3 = (ActionHandler3) p2;
                Object pair = p1;
                if (actionHandler3 instanceof ClickHandler) {
                    pair = actionHandler3;
                }
                obj = pair;
                break;
            case 11:
                ActionHandler3 actionHandler32 = (ActionHandler3) p2;
                Object pair2 = p1;
                if (actionHandler32 instanceof KeyHandler) {
                    pair2 = actionHandler32;
                }
                obj = pair2;
                break;
            case 12:
                ActionHandler3 actionHandler33 = (ActionHandler3) p2;
                Object pair3 = p1;
                if (actionHandler33 instanceof ValueWrapper) {
                    pair3 = actionHandler33;
                }
                obj = pair3;
                break;
            case 13:
                ActionHandler3 actionHandler34 = (ActionHandler3) p2;
                Object pair4 = p1;
                if (actionHandler34 instanceof KeyHandler) {
                    pair4 = actionHandler34;
                }
                obj = pair4;
                break;
            case 14:
                ActionHandler3 actionHandler35 = (ActionHandler3) p2;
                Object pair5 = p1;
                if (actionHandler35 instanceof ValueWrapper) {
                    pair5 = actionHandler35;
                }
                obj = pair5;
                break;
            case 15:
                ActionHandler3 actionHandler36 = (ActionHandler3) p2;
                Object pair6 = p1;
                if (actionHandler36 instanceof KeyHandler) {
                    pair6 = actionHandler36;
                }
                obj = pair6;
                break;
            case 16:
                ActionHandler3 actionHandler37 = (ActionHandler3) p2;
                Object pair7 = p1;
                if (actionHandler37 instanceof ValueWrapper) {
                    pair7 = actionHandler37;
                }
                obj = pair7;
                break;
            case 17:
                ActionHandler3 actionHandler38 = (ActionHandler3) p2;
                Object pair8 = p1;
                if (actionHandler38 instanceof KeyHandler) {
                    pair8 = actionHandler38;
                }
                obj = pair8;
                break;
            case 18:
                ActionHandler3 actionHandler39 = (ActionHandler3) p2;
                Object pair9 = p1;
                if (actionHandler39 instanceof ValueWrapper) {
                    pair9 = actionHandler39;
                }
                obj = pair9;
                break;
            case 19:
                ActionHandler3 actionHandler310 = (ActionHandler3) p2;
                Object pair10 = p1;
                // Code 19 is the only fold step that keeps ScrollHandler elements.
                if (actionHandler310 instanceof ScrollHandler) {
                    pair10 = actionHandler310;
                }
                obj = pair10;
                break;
            case 20:
                ActionHandler3 actionHandler311 = (ActionHandler3) p2;
                Object pair11 = p1;
                if (actionHandler311 instanceof KeyHandler) {
                    pair11 = actionHandler311;
                }
                obj = pair11;
                break;
            case 21:
                ActionHandler3 actionHandler312 = (ActionHandler3) p2;
                Object pair12 = p1;
                if (actionHandler312 instanceof ValueWrapper) {
                    pair12 = actionHandler312;
                }
                obj = pair12;
                break;
            case 22:
                Composer composer11 = (Composer) p1;
                ((Number) p2).intValue();
                // b0 is paired with p(false) below, around the body, so the two calls must stay
                // together and in this order.
                composer11.b0(-511854661);
                Dividers dividers = Dividers.INSTANCE;
                WeakHashMap weakHashMap = FeedSource.cache;
                MaxIntrinsicsPair maxIntrinsicsPair = ViewTreeUtils.rememberOwner(composer11).maxIntrinsicsPair;
                // The owner's maxIntrinsicsPair is wrapped in a new LazyOwnerValue, which becomes
                // the result of the call.
                LazyOwnerValue ownerValue = new LazyOwnerValue(maxIntrinsicsPair, 48);
                composer11.p(false);
                obj = ownerValue;
                break;
            case 23:
                // Pair fold: p1 is a Pair2 (first, second). A RootHandler element becomes the new
                // first and keeps second. Any other element is passed to second's wrap, and first
                // is kept. For example, (x, m) with [RootHandler r, e] gives (r, m) and then (r,
                // m.wrap(e)).
                Pair2 pair13 = (Pair2) p1;
                ActionHandler3 element = (ActionHandler3) p2;
                if (element instanceof RootHandler) {
                    Object obj2 = pair13.second;
                    obj = new Pair2(element, obj2);
                    break;
                } else {
                    Object obj3 = pair13.first;
                    // What wrap returns becomes the next second, so a later non-root element needs
                    // it to be a Modifier5 again for this cast.
                    Object next2 = ((Modifier5) pair13.second).wrap(element);
                    obj = new Pair2(obj3, next2);
                    break;
                }
            case 24:
                ActionHandler3 actionHandler313 = (ActionHandler3) p2;
                Object pair14 = p1;
                if (actionHandler313 instanceof ValueWrapper) {
                    pair14 = actionHandler313;
                }
                obj = pair14;
                break;
            case 25:
                ActionHandler3 actionHandler314 = (ActionHandler3) p2;
                Object pair15 = p1;
                if (actionHandler314 instanceof KeyHandler) {
                    pair15 = actionHandler314;
                }
                obj = pair15;
                break;
            case 26:
                ActionHandler3 actionHandler315 = (ActionHandler3) p2;
                Object pair16 = p1;
                if (actionHandler315 instanceof ValueWrapper) {
                    pair16 = actionHandler315;
                }
                obj = pair16;
                break;
            case 27:
                ActionHandler3 actionHandler316 = (ActionHandler3) p2;
                Object pair17 = p1;
                if (actionHandler316 instanceof KeyHandler) {
                    pair17 = actionHandler316;
                }
                obj = pair17;
                break;
            case 28:
                Pair2 pair18 = (Pair2) p1;
                ActionHandler3 element2 = (ActionHandler3) p2;
                // Code 28 is the same pair fold, but ChildHandler elements take the first slot.
                if (element2 instanceof ChildHandler) {
                    Object obj4 = pair18.second;
                    obj = new Pair2(element2, obj4);
                    break;
                } else {
                    Object obj5 = pair18.first;
                    Object next3 = ((Modifier5) pair18.second).wrap(element2);
                    obj = new Pair2(obj5, next3);
                    break;
                }
            default:
                // Reached for code 29 and for any unmatched code; it repeats the RootHandler pair
                // fold of code 23.
                Pair2 pair19 = (Pair2) p1;
                ActionHandler3 element3 = (ActionHandler3) p2;
                if (element3 instanceof RootHandler) {
                    Object obj6 = pair19.second;
                    obj = new Pair2(element3, obj6);
                    break;
                } else {
                    Object obj7 = pair19.first;
                    Object next4 = ((Modifier5) pair19.second).wrap(element3);
                    obj = new Pair2(obj7, next4);
                    break;
                }
        }
        return obj;
    }

    public StepOperator(byte b) {
        this.code = b;
    }
}
