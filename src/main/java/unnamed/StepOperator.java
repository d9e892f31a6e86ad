/*
 * Picks one of thirty small two-argument functions by the code byte fixed at construction, and
 * invoke switches on that code. Codes 0–9 are composable bodies that get a Composer and a flags
 * number, and either draw a bottom sheet's drag handle or a divider or draw nothing (material3's
 * composable singletons). Codes 10–21 and 24–27 are fold steps that keep the newest element of one
 * Glance modifier class (Glance's findModifier). Codes 22, 23, 28 and the default build values:
 * the bottom sheet's window insets, or a Pair whose first and second are rebuilt for each element
 * (Glance's extractModifier). The Glance modifier classes are internal to the library and have no
 * public stand-in, so the checks name them as Glance's own lambdas do. The shared VARIANT_n
 * constants are the only instances the class creates, and their state is only the code byte.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.glance.BackgroundModifier;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionModifier;
import androidx.glance.appwidget.AlignmentModifier;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.WidthModifier;
import androidx.glance.semantics.SemanticsModifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepOperator implements Function2 {
    /**
     * Each constant fixes the code that picks the invoke branch, so callers reuse these instances
     * rather than building new ones. Many codes share the same body, for example 11, 13, 15, 17,
     * 20, 25 and 27 all keep WidthModifier elements.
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
                // shouldExecute gets whether the low two bits differ from 2 and flags & 1: flags 2
                // gives (false, 0), flags 3 gives (true, 1) and flags 6 gives (false, 0). When it
                // returns false the group is skipped; when true this branch emits nothing.
                if ((!composer.shouldExecute((flags & 3) != 2, flags & 1))) {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                int flags2 = ((Number) p2).intValue();
                if ((!composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1))) {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                int flags3 = ((Number) p2).intValue();
                // Codes 2 and 3 have the same body: material3's bottom sheet drag handle with the
                // defaults chosen by the trailing arguments when shouldExecute returns true, else
                // the group is skipped.
                if ((composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1))) {
                    Dividers.bottomSheetDragHandle(null, 0.0f, 0.0f, null, 0L, composer3, 0, 31);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) p1;
                int flags4 = ((Number) p2).intValue();
                if ((composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1))) {
                    Dividers.bottomSheetDragHandle(null, 0.0f, 0.0f, null, 0L, composer4, 0, 31);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) p1;
                int flags5 = ((Number) p2).intValue();
                if ((!composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1))) {
                    composer5.skipToGroupEnd();
                    break;
                }
                break;
            case 5:
                Composer composer6 = (Composer) p1;
                int flags6 = ((Number) p2).intValue();
                if ((!composer6.shouldExecute((flags6 & 3) != 2, flags6 & 1))) {
                    composer6.skipToGroupEnd();
                    break;
                }
                break;
            case 6:
                Composer composer7 = (Composer) p1;
                int flags7 = ((Number) p2).intValue();
                if ((!composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1))) {
                    composer7.skipToGroupEnd();
                    break;
                }
                break;
            case 7:
                Composer composer8 = (Composer) p1;
                int flags8 = ((Number) p2).intValue();
                if ((!composer8.shouldExecute((flags8 & 3) != 2, flags8 & 1))) {
                    composer8.skipToGroupEnd();
                    break;
                }
                break;
            case 8:
                Composer composer9 = (Composer) p1;
                int flags9 = ((Number) p2).intValue();
                if ((!composer9.shouldExecute((flags9 & 3) != 2, flags9 & 1))) {
                    composer9.skipToGroupEnd();
                    break;
                }
                break;
            case 9:
                Composer composer10 = (Composer) p1;
                int flags10 = ((Number) p2).intValue();
                // Code 9 does the same with a horizontal divider instead of a drag handle.
                if ((composer10.shouldExecute((flags10 & 3) != 2, flags10 & 1))) {
                    Dividers.horizontalDivider(null, 0.0f, 0L, composer10, 0, 7);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                // Fold step: p1 is the running result and p2 the next element, which must be an
                // GlanceModifier.Element. The element replaces the result only when it is a
                // SemanticsModifier. So folding over a sequence gives the last match, or the
                // initial value if none matches. For example, code 11 over [WidthModifier a, other
                // b, WidthModifier c] from null gives null→a→a→c.
                GlanceModifier.Element actionHandler3 = (GlanceModifier.Element) p2;
                Object pair = p1;
                if (actionHandler3 instanceof SemanticsModifier) {
                    pair = actionHandler3;
                }
                obj = pair;
                break;
            case 11:
                GlanceModifier.Element actionHandler32 = (GlanceModifier.Element) p2;
                Object pair2 = p1;
                if (actionHandler32 instanceof WidthModifier) {
                    pair2 = actionHandler32;
                }
                obj = pair2;
                break;
            case 12:
                GlanceModifier.Element actionHandler33 = (GlanceModifier.Element) p2;
                Object pair3 = p1;
                if (actionHandler33 instanceof HeightModifier) {
                    pair3 = actionHandler33;
                }
                obj = pair3;
                break;
            case 13:
                GlanceModifier.Element actionHandler34 = (GlanceModifier.Element) p2;
                Object pair4 = p1;
                if (actionHandler34 instanceof WidthModifier) {
                    pair4 = actionHandler34;
                }
                obj = pair4;
                break;
            case 14:
                GlanceModifier.Element actionHandler35 = (GlanceModifier.Element) p2;
                Object pair5 = p1;
                if (actionHandler35 instanceof HeightModifier) {
                    pair5 = actionHandler35;
                }
                obj = pair5;
                break;
            case 15:
                GlanceModifier.Element actionHandler36 = (GlanceModifier.Element) p2;
                Object pair6 = p1;
                if (actionHandler36 instanceof WidthModifier) {
                    pair6 = actionHandler36;
                }
                obj = pair6;
                break;
            case 16:
                GlanceModifier.Element actionHandler37 = (GlanceModifier.Element) p2;
                Object pair7 = p1;
                if (actionHandler37 instanceof HeightModifier) {
                    pair7 = actionHandler37;
                }
                obj = pair7;
                break;
            case 17:
                GlanceModifier.Element actionHandler38 = (GlanceModifier.Element) p2;
                Object pair8 = p1;
                if (actionHandler38 instanceof WidthModifier) {
                    pair8 = actionHandler38;
                }
                obj = pair8;
                break;
            case 18:
                GlanceModifier.Element actionHandler39 = (GlanceModifier.Element) p2;
                Object pair9 = p1;
                if (actionHandler39 instanceof HeightModifier) {
                    pair9 = actionHandler39;
                }
                obj = pair9;
                break;
            case 19:
                GlanceModifier.Element actionHandler310 = (GlanceModifier.Element) p2;
                Object pair10 = p1;
                // Code 19 is the only fold step that keeps AlignmentModifier elements.
                if (actionHandler310 instanceof AlignmentModifier) {
                    pair10 = actionHandler310;
                }
                obj = pair10;
                break;
            case 20:
                GlanceModifier.Element actionHandler311 = (GlanceModifier.Element) p2;
                Object pair11 = p1;
                if (actionHandler311 instanceof WidthModifier) {
                    pair11 = actionHandler311;
                }
                obj = pair11;
                break;
            case 21:
                GlanceModifier.Element actionHandler312 = (GlanceModifier.Element) p2;
                Object pair12 = p1;
                if (actionHandler312 instanceof HeightModifier) {
                    pair12 = actionHandler312;
                }
                obj = pair12;
                break;
            case 22:
                Composer composer11 = (Composer) p1;
                ((Number) p2).intValue();
                // startReplaceGroup is paired with endReplaceGroup below, around the body, so the
                // two calls must stay together and in this order.
                composer11.startReplaceGroup(-511854661);
                // The bottom sheet's window insets (the safe drawing insets, top and bottom only)
                // become the result of the call; the library's inlined WindowInsetsHolder, which is
                // internal, is reached through BottomSheetDefaults.getWindowInsets.
                WindowInsets ownerValue = BottomSheetDefaults.INSTANCE.getWindowInsets(composer11, 6);
                composer11.endReplaceGroup();
                obj = ownerValue;
                break;
            case 23:
                // Pair fold: p1 is a Pair (first, second). An ActionModifier element becomes the new
                // first and keeps second. Any other element is passed to second's then, and first
                // is kept. For example, (x, m) with [ActionModifier r, e] gives (r, m) and then (r,
                // m.then(e)).
                Pair pair13 = (Pair) p1;
                GlanceModifier.Element element = (GlanceModifier.Element) p2;
                if (element instanceof ActionModifier) {
                    Object obj2 = pair13.getSecond();
                    obj = new Pair(element, obj2);
                    break;
                } else {
                    Object obj3 = pair13.getFirst();
                    // What then returns becomes the next second, so a later non-root element needs
                    // it to be a GlanceModifier again for this cast.
                    Object next2 = ((GlanceModifier) pair13.getSecond()).then(element);
                    obj = new Pair(obj3, next2);
                    break;
                }
            case 24:
                GlanceModifier.Element actionHandler313 = (GlanceModifier.Element) p2;
                Object pair14 = p1;
                if (actionHandler313 instanceof HeightModifier) {
                    pair14 = actionHandler313;
                }
                obj = pair14;
                break;
            case 25:
                GlanceModifier.Element actionHandler314 = (GlanceModifier.Element) p2;
                Object pair15 = p1;
                if (actionHandler314 instanceof WidthModifier) {
                    pair15 = actionHandler314;
                }
                obj = pair15;
                break;
            case 26:
                GlanceModifier.Element actionHandler315 = (GlanceModifier.Element) p2;
                Object pair16 = p1;
                if (actionHandler315 instanceof HeightModifier) {
                    pair16 = actionHandler315;
                }
                obj = pair16;
                break;
            case 27:
                GlanceModifier.Element actionHandler316 = (GlanceModifier.Element) p2;
                Object pair17 = p1;
                if (actionHandler316 instanceof WidthModifier) {
                    pair17 = actionHandler316;
                }
                obj = pair17;
                break;
            case 28:
                Pair pair18 = (Pair) p1;
                GlanceModifier.Element element2 = (GlanceModifier.Element) p2;
                // Code 28 is the same pair fold, but BackgroundModifier elements take the first
                // slot.
                if (element2 instanceof BackgroundModifier) {
                    Object obj4 = pair18.getSecond();
                    obj = new Pair(element2, obj4);
                    break;
                } else {
                    Object obj5 = pair18.getFirst();
                    Object next3 = ((GlanceModifier) pair18.getSecond()).then(element2);
                    obj = new Pair(obj5, next3);
                    break;
                }
            default:
                // Reached for code 29 and for any unmatched code; it repeats the ActionModifier pair
                // fold of code 23.
                Pair pair19 = (Pair) p1;
                GlanceModifier.Element element3 = (GlanceModifier.Element) p2;
                if (element3 instanceof ActionModifier) {
                    Object obj6 = pair19.getSecond();
                    obj = new Pair(element3, obj6);
                    break;
                } else {
                    Object obj7 = pair19.getFirst();
                    Object next4 = ((GlanceModifier) pair19.getSecond()).then(element3);
                    obj = new Pair(obj7, next4);
                    break;
                }
        }
        return obj;
    }

    public StepOperator(byte b) {
        this.code = b;
    }
}
