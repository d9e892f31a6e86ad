/*
 * Packs many small two-argument callbacks into one class. The byte picked at construction selects
 * which branch of invoke runs, so each instance always renders the same label text through
 * Texts.text or the same icon through IconViews.icon. Every branch has the same shape: unpack a
 * Composer and an Integer flag word, ask the Composer through shouldExecute whether to emit, then
 * either emit or call skipToGroupEnd. The result is always Unit.INSTANCE, so callers get nothing
 * back but the calls made on the Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2's two-argument invoke. Instances hold no state besides the selector, so one instance
 * can be reused for every call.
 */
public final class MenuItemContent implements Function2 {
    /**
     * Selects the branch of i and is fixed at construction. Values 0 to 28 each have their own
     * case, while 29 and every other byte, negative ones included, fall through to default.
     */
    public final byte type;

    /** The relay screen's menu: the first item's label ("View profile", type 16). */
    public static final Function2 firstLabel = ComposableLambdaKt.composableLambdaInstance(-1508452471, false, new MenuItemContent((byte) 16));
    /** The relay screen's menu: the first item's icon (the person, type 17). */
    public static final Function2 firstIcon = ComposableLambdaKt.composableLambdaInstance(-1209842006, false, new MenuItemContent((byte) 17));
    /** The relay screen's menu: the link item's icon, the open-in-browser arrow. */
    public static final Function2 linkIcon = ComposableLambdaKt.composableLambdaInstance(1731612075, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    /**
     * Stores the selector only, with no range check, so an unlisted value is not rejected here but
     * silently takes the default branch when i runs.
     */
    public MenuItemContent(byte b) {
        this.type = b;
    }

    /**
     * In every branch obj must be a Composer and obj2 an Integer. A wrong type fails with
     * ClassCastException and a null obj2 fails with NullPointerException on unboxing, each thrown
     * before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared once for all cases because only one case runs per call. Each case sets it true
        // and never back to false, so starting false is what lets flag words whose low two bits
        // equal 2 yield false.
        boolean z = false;
        // Returned from every path, including branches that emit nothing, so the result never
        // tells a caller which branch ran or whether anything was drawn.
        Unit unit = Unit.INSTANCE;
        // Each case repeats the same casts and gate inline rather than calling a shared helper, so
        // a change to the gating rule must be made in all thirty branches to keep them consistent.
        switch (this.type) {
            case 0:
                int iIntValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                // Worked values: flags 2 gives 2 & 3 = 2, so z stays false; flags 3 gives 3 & 3 =
                // 3, so z becomes true; flags 0 gives 0, so z is also true. Only the exact pattern
                // 2 in the low two bits keeps z false.
                if ((iIntValue & 3) != 2) {
                    z = true;
                }
                // The low bit of the flag word and z go to R together. For flags 3 that is R(1,
                // true) and for flags 2 it is R(0, false). A false answer sends control to U and
                // nothing is emitted.
                if (!composer.shouldExecute(z, iIntValue & 1)) {
                    // On the false path U is the only call made on the Composer, and no emit call
                    // follows.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Text branches pass the label first and the Composer near the end, followed by 6,
                    // 0 and 262142. Every other argument is left null, zero or false in the
                    // plain-label cases.
                    Texts.text("Private Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 1:
                int iIntValue2 = (Integer) obj2;
                Composer composer2 = (Composer) obj;
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                if (!composer2.shouldExecute(z, iIntValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("nsec1… or ncryptsec1…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                }
            case 2:
                int iIntValue3 = (Integer) obj2;
                Composer composer3 = (Composer) obj;
                if ((iIntValue3 & 3) != 2) {
                    z = true;
                }
                if (!composer3.shouldExecute(z, iIntValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                }
            case 3:
                int iIntValue4 = (Integer) obj2;
                Composer composer4 = (Composer) obj;
                if ((iIntValue4 & 3) != 2) {
                    z = true;
                }
                if (!composer4.shouldExecute(z, iIntValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Confirm Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                }
            case 4:
                int iIntValue5 = (Integer) obj2;
                Composer composer5 = (Composer) obj;
                if ((iIntValue5 & 3) != 2) {
                    z = true;
                }
                if (!composer5.shouldExecute(z, iIntValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Import Notes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                }
            case 5:
                int iIntValue6 = (Integer) obj2;
                Composer composer6 = (Composer) obj;
                if ((iIntValue6 & 3) != 2) {
                    z = true;
                }
                if (!composer6.shouldExecute(z, iIntValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Icon branches call IconViews.icon with a by6 constant, optional text and the trailing
                    // pair 48, 12. Case 15 makes exactly the same call, so selectors 5 and 15 draw
                    // an identical element.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer6, 48, 12);
                    break;
                }
            case 6:
                int iIntValue7 = (Integer) obj2;
                Composer composer7 = (Composer) obj;
                if ((iIntValue7 & 3) != 2) {
                    z = true;
                }
                if (!composer7.shouldExecute(z, iIntValue7 & 1)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // When shouldExecute returns true this branch emits nothing and just breaks, unlike the
                    // other cases. Case 27 behaves the same way, so selectors 6 and 27 only ever
                    // produce the U call on the false path.
                    break;
                }
            case 7:
                int iIntValue8 = (Integer) obj2;
                Composer composer8 = (Composer) obj;
                if ((iIntValue8 & 3) != 2) {
                    z = true;
                }
                if (composer8.shouldExecute(z, iIntValue8 & 1)) {
                    // The only icon call with a non-zero fourth argument, AppColors.primaryText(), and also the
                    // only one whose last argument is 4 rather than 12. The two values change
                    // together here, so copy them as a pair when editing.
                    IconViews.icon(androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE), "Share", null, AppColors.primaryText(), composer8, 48, 4);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                int iIntValue9 = (Integer) obj2;
                Composer composer9 = (Composer) obj;
                if ((iIntValue9 & 3) != 2) {
                    z = true;
                }
                if (!composer9.shouldExecute(z, iIntValue9 & 1)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Leave the mesh?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    break;
                }
            case 9:
                int iIntValue10 = (Integer) obj2;
                Composer composer10 = (Composer) obj;
                if ((iIntValue10 & 3) != 2) {
                    z = true;
                }
                if (!composer10.shouldExecute(z, iIntValue10 & 1)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // Unlike the plain labels, this passes AppColors.secondaryText() as the third argument and ends
                    // with 262138 instead of 262142. Cases 10 and 12 follow the same pairing with
                    // AppColors.ERROR, so the third argument and the last value change together.
                    Texts.text("Search or address", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262138);
                    break;
                }
            case 10:
                int iIntValue11 = (Integer) obj2;
                Composer composer11 = (Composer) obj;
                if ((iIntValue11 & 3) != 2) {
                    z = true;
                }
                if (!composer11.shouldExecute(z, iIntValue11 & 1)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    // Passes the field AppColors.ERROR, whereas case 7 calls the method AppColors.primaryText(). They are
                    // different members and should not be swapped when copying code between
                    // branches.
                    Texts.text("Password must be at least 8 characters", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                    break;
                }
            case 11:
                int iIntValue12 = (Integer) obj2;
                Composer composer12 = (Composer) obj;
                if ((iIntValue12 & 3) != 2) {
                    z = true;
                }
                if (!composer12.shouldExecute(z, iIntValue12 & 1)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // The eight-character minimum exists here only as text, and this class
                    // performs no length check, so a change to that rule also means editing this
                    // string and the one in case 10.
                    Texts.text("Password (minimum 8 characters)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    break;
                }
            case 12:
                int iIntValue13 = (Integer) obj2;
                Composer composer13 = (Composer) obj;
                if ((iIntValue13 & 3) != 2) {
                    z = true;
                }
                if (!composer13.shouldExecute(z, iIntValue13 & 1)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Passwords do not match", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262138);
                    break;
                }
            case 13:
                int iIntValue14 = (Integer) obj2;
                Composer composer14 = (Composer) obj;
                if ((iIntValue14 & 3) != 2) {
                    z = true;
                }
                if (!composer14.shouldExecute(z, iIntValue14 & 1)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Confirm password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                }
            case 14:
                int iIntValue15 = (Integer) obj2;
                Composer composer15 = (Composer) obj;
                if ((iIntValue15 & 3) != 2) {
                    z = true;
                }
                if (!composer15.shouldExecute(z, iIntValue15 & 1)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Why (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                }
            case 15:
                int iIntValue16 = (Integer) obj2;
                Composer composer16 = (Composer) obj;
                if ((iIntValue16 & 3) != 2) {
                    z = true;
                }
                if (!composer16.shouldExecute(z, iIntValue16 & 1)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer16, 48, 12);
                    break;
                }
            case 16:
                int iIntValue17 = (Integer) obj2;
                Composer composer17 = (Composer) obj;
                if ((iIntValue17 & 3) != 2) {
                    z = true;
                }
                if (!composer17.shouldExecute(z, iIntValue17 & 1)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("View profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                }
            case 17:
                int iIntValue18 = (Integer) obj2;
                Composer composer18 = (Composer) obj;
                if ((iIntValue18 & 3) != 2) {
                    z = true;
                }
                if (composer18.shouldExecute(z, iIntValue18 & 1)) {
                    // Icon-only branches pass null for the text argument. The default branch draws
                    // the same androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE) icon, so selector 17 and any unlisted selector render
                    // identically.
                    IconViews.icon(androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE), null, null, 0L, composer18, 48, 12);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                int iIntValue19 = (Integer) obj2;
                Composer composer19 = (Composer) obj;
                if ((iIntValue19 & 3) != 2) {
                    z = true;
                }
                if (composer19.shouldExecute(z, iIntValue19 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.BlockKt.getBlock(Icons.Filled.INSTANCE), null, null, 0L, composer19, 48, 12);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                int iIntValue20 = (Integer) obj2;
                Composer composer20 = (Composer) obj;
                if ((iIntValue20 & 3) != 2) {
                    z = true;
                }
                if (!composer20.shouldExecute(z, iIntValue20 & 1)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Report message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                }
            case 20:
                int iIntValue21 = (Integer) obj2;
                Composer composer21 = (Composer) obj;
                if ((iIntValue21 & 3) != 2) {
                    z = true;
                }
                if (composer21.shouldExecute(z, iIntValue21 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.FlagKt.getFlag(Icons.Filled.INSTANCE), null, null, 0L, composer21, 48, 12);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                int iIntValue22 = (Integer) obj2;
                Composer composer22 = (Composer) obj;
                if ((iIntValue22 & 3) != 2) {
                    z = true;
                }
                if (!composer22.shouldExecute(z, iIntValue22 & 1)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Photo or video", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                }
            case 22:
                int iIntValue23 = (Integer) obj2;
                Composer composer23 = (Composer) obj;
                if ((iIntValue23 & 3) != 2) {
                    z = true;
                }
                if (composer23.shouldExecute(z, iIntValue23 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE), null, null, 0L, composer23, 48, 12);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                int iIntValue24 = (Integer) obj2;
                Composer composer24 = (Composer) obj;
                if ((iIntValue24 & 3) != 2) {
                    z = true;
                }
                if (!composer24.shouldExecute(z, iIntValue24 & 1)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("GIF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                }
            case 24:
                int iIntValue25 = (Integer) obj2;
                Composer composer25 = (Composer) obj;
                if ((iIntValue25 & 3) != 2) {
                    z = true;
                }
                if (composer25.shouldExecute(z, iIntValue25 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.GifKt.getGif(Icons.Filled.INSTANCE), null, null, 0L, composer25, 48, 12);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                int iIntValue26 = (Integer) obj2;
                Composer composer26 = (Composer) obj;
                if ((iIntValue26 & 3) != 2) {
                    z = true;
                }
                if (!composer26.shouldExecute(z, iIntValue26 & 1)) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("From your Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                }
            case 26:
                int iIntValue27 = (Integer) obj2;
                Composer composer27 = (Composer) obj;
                if ((iIntValue27 & 3) != 2) {
                    z = true;
                }
                if (composer27.shouldExecute(z, iIntValue27 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.CollectionsKt.getCollections(Icons.Filled.INSTANCE), null, null, 0L, composer27, 48, 12);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                int iIntValue28 = (Integer) obj2;
                Composer composer28 = (Composer) obj;
                if ((iIntValue28 & 3) != 2) {
                    z = true;
                }
                if (!composer28.shouldExecute(z, iIntValue28 & 1)) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    break;
                }
            case 28:
                int iIntValue29 = (Integer) obj2;
                Composer composer29 = (Composer) obj;
                if ((iIntValue29 & 3) != 2) {
                    z = true;
                }
                if (!composer29.shouldExecute(z, iIntValue29 & 1)) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    Texts.text("Share as a note", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                }
            // Catches every selector outside 0 to 28, so an instance built with a mistyped byte
            // still draws an icon instead of failing. Adding a case for a new number takes that
            // value away from this fallback.
            default:
                int iIntValue30 = (Integer) obj2;
                Composer composer30 = (Composer) obj;
                if ((iIntValue30 & 3) != 2) {
                    z = true;
                }
                if (composer30.shouldExecute(z, iIntValue30 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE), null, null, 0L, composer30, 48, 12);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every case ends in break rather than return, so every path, drawn or skipped, reaches
        // this single exit with unit.
        return unit;
    }
}
