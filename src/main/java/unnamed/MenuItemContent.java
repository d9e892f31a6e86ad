/*
 * Packs many small two-argument callbacks into one class. The byte picked at construction selects
 * which branch of i runs, so each instance always renders the same label text through yp9.b or the
 * same icon through hg4.a. Every branch has the same shape: unpack an ax3 and an Integer flag
 * word, ask the ax3 through R whether to emit, then either emit or call U. The result is always
 * j8a.a, so callers get nothing back but the calls made on the ax3.
 */
package unnamed;

/**
 * Implements cw3's two-argument i. Instances hold no state besides the selector, so one instance
 * can be reused for every call.
 */
public final class MenuItemContent implements cw3 {
    /**
     * Selects the branch of i and is fixed at construction. Values 0 to 28 each have their own
     * case, while 29 and every other byte, negative ones included, fall through to default.
     */
    public final byte type;

    /**
     * Stores the selector only, with no range check, so an unlisted value is not rejected here but
     * silently takes the default branch when i runs.
     */
    public MenuItemContent(byte b) {
        this.type = b;
    }

    /**
     * In every branch obj must be an ax3 and obj2 an Integer. A wrong type fails with
     * ClassCastException and a null obj2 fails with NullPointerException on unboxing, each thrown
     * before anything is emitted.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        // Declared once for all cases because only one case runs per call. Each case sets it true
        // and never back to false, so starting false is what lets flag words whose low two bits
        // equal 2 yield false.
        boolean z = false;
        // Returned from every path, including branches that emit nothing, so the result never
        // tells a caller which branch ran or whether anything was drawn.
        j8a unit = j8a.a;
        // Each case repeats the same casts and gate inline rather than calling a shared helper, so
        // a change to the gating rule must be made in all thirty branches to keep them consistent.
        switch (this.type) {
            case 0:
                int iIntValue = (Integer) obj2;
                ax3 composer = (ax3) obj;
                // Worked values: flags 2 gives 2 & 3 = 2, so z stays false; flags 3 gives 3 & 3 =
                // 3, so z becomes true; flags 0 gives 0, so z is also true. Only the exact pattern
                // 2 in the low two bits keeps z false.
                if ((iIntValue & 3) != 2) {
                    z = true;
                }
                // The low bit of the flag word and z go to R together. For flags 3 that is R(1,
                // true) and for flags 2 it is R(0, false). A false answer sends control to U and
                // nothing is emitted.
                if (!composer.R(iIntValue & 1, z)) {
                    // On the false path U is the only call made on the ax3, and no emit call
                    // follows.
                    composer.U();
                    break;
                } else {
                    // Text branches pass the label first and the ax3 near the end, followed by 6,
                    // 0 and 262142. Every other argument is left null, zero or false in the
                    // plain-label cases.
                    yp9.b("Private Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 1:
                int iIntValue2 = (Integer) obj2;
                ax3 composer2 = (ax3) obj;
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                if (!composer2.R(iIntValue2 & 1, z)) {
                    composer2.U();
                    break;
                } else {
                    yp9.b("nsec1… or ncryptsec1…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                }
            case 2:
                int iIntValue3 = (Integer) obj2;
                ax3 composer3 = (ax3) obj;
                if ((iIntValue3 & 3) != 2) {
                    z = true;
                }
                if (!composer3.R(iIntValue3 & 1, z)) {
                    composer3.U();
                    break;
                } else {
                    yp9.b("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                }
            case 3:
                int iIntValue4 = (Integer) obj2;
                ax3 composer4 = (ax3) obj;
                if ((iIntValue4 & 3) != 2) {
                    z = true;
                }
                if (!composer4.R(iIntValue4 & 1, z)) {
                    composer4.U();
                    break;
                } else {
                    yp9.b("Confirm Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                }
            case 4:
                int iIntValue5 = (Integer) obj2;
                ax3 composer5 = (ax3) obj;
                if ((iIntValue5 & 3) != 2) {
                    z = true;
                }
                if (!composer5.R(iIntValue5 & 1, z)) {
                    composer5.U();
                    break;
                } else {
                    yp9.b("Import Notes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                }
            case 5:
                int iIntValue6 = (Integer) obj2;
                ax3 composer6 = (ax3) obj;
                if ((iIntValue6 & 3) != 2) {
                    z = true;
                }
                if (!composer6.R(iIntValue6 & 1, z)) {
                    composer6.U();
                    break;
                } else {
                    // Icon branches call hg4.a with a by6 constant, optional text and the trailing
                    // pair 48, 12. Case 15 makes exactly the same call, so selectors 5 and 15 draw
                    // an identical element.
                    hg4.a(by6.L, "Back", null, 0L, composer6, 48, 12);
                    break;
                }
            case 6:
                int iIntValue7 = (Integer) obj2;
                ax3 composer7 = (ax3) obj;
                if ((iIntValue7 & 3) != 2) {
                    z = true;
                }
                if (!composer7.R(iIntValue7 & 1, z)) {
                    composer7.U();
                    break;
                } else {
                    // When R returns true this branch emits nothing and just breaks, unlike the
                    // other cases. Case 27 behaves the same way, so selectors 6 and 27 only ever
                    // produce the U call on the false path.
                    break;
                }
            case 7:
                int iIntValue8 = (Integer) obj2;
                ax3 composer8 = (ax3) obj;
                if ((iIntValue8 & 3) != 2) {
                    z = true;
                }
                if (composer8.R(iIntValue8 & 1, z)) {
                    // The only icon call with a non-zero fourth argument, j31.c(), and also the
                    // only one whose last argument is 4 rather than 12. The two values change
                    // together here, so copy them as a pair when editing.
                    hg4.a(by6.q0, "Share", null, j31.c(), composer8, 48, 4);
                    break;
                } else {
                    composer8.U();
                    break;
                }
            case 8:
                int iIntValue9 = (Integer) obj2;
                ax3 composer9 = (ax3) obj;
                if ((iIntValue9 & 3) != 2) {
                    z = true;
                }
                if (!composer9.R(iIntValue9 & 1, z)) {
                    composer9.U();
                    break;
                } else {
                    yp9.b("Leave the mesh?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    break;
                }
            case 9:
                int iIntValue10 = (Integer) obj2;
                ax3 composer10 = (ax3) obj;
                if ((iIntValue10 & 3) != 2) {
                    z = true;
                }
                if (!composer10.R(iIntValue10 & 1, z)) {
                    composer10.U();
                    break;
                } else {
                    // Unlike the plain labels, this passes j31.f() as the third argument and ends
                    // with 262138 instead of 262142. Cases 10 and 12 follow the same pairing with
                    // j31.c, so the third argument and the last value change together.
                    yp9.b("Search or address", null, j31.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262138);
                    break;
                }
            case 10:
                int iIntValue11 = (Integer) obj2;
                ax3 composer11 = (ax3) obj;
                if ((iIntValue11 & 3) != 2) {
                    z = true;
                }
                if (!composer11.R(iIntValue11 & 1, z)) {
                    composer11.U();
                    break;
                } else {
                    // Passes the field j31.c, whereas case 7 calls the method j31.c(). They are
                    // different members and should not be swapped when copying code between
                    // branches.
                    yp9.b("Password must be at least 8 characters", null, j31.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                    break;
                }
            case 11:
                int iIntValue12 = (Integer) obj2;
                ax3 composer12 = (ax3) obj;
                if ((iIntValue12 & 3) != 2) {
                    z = true;
                }
                if (!composer12.R(iIntValue12 & 1, z)) {
                    composer12.U();
                    break;
                } else {
                    // The eight-character minimum exists here only as text, and this class
                    // performs no length check, so a change to that rule also means editing this
                    // string and the one in case 10.
                    yp9.b("Password (minimum 8 characters)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    break;
                }
            case 12:
                int iIntValue13 = (Integer) obj2;
                ax3 composer13 = (ax3) obj;
                if ((iIntValue13 & 3) != 2) {
                    z = true;
                }
                if (!composer13.R(iIntValue13 & 1, z)) {
                    composer13.U();
                    break;
                } else {
                    yp9.b("Passwords do not match", null, j31.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262138);
                    break;
                }
            case 13:
                int iIntValue14 = (Integer) obj2;
                ax3 composer14 = (ax3) obj;
                if ((iIntValue14 & 3) != 2) {
                    z = true;
                }
                if (!composer14.R(iIntValue14 & 1, z)) {
                    composer14.U();
                    break;
                } else {
                    yp9.b("Confirm password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                }
            case 14:
                int iIntValue15 = (Integer) obj2;
                ax3 composer15 = (ax3) obj;
                if ((iIntValue15 & 3) != 2) {
                    z = true;
                }
                if (!composer15.R(iIntValue15 & 1, z)) {
                    composer15.U();
                    break;
                } else {
                    yp9.b("Why (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                }
            case 15:
                int iIntValue16 = (Integer) obj2;
                ax3 composer16 = (ax3) obj;
                if ((iIntValue16 & 3) != 2) {
                    z = true;
                }
                if (!composer16.R(iIntValue16 & 1, z)) {
                    composer16.U();
                    break;
                } else {
                    hg4.a(by6.L, "Back", null, 0L, composer16, 48, 12);
                    break;
                }
            case 16:
                int iIntValue17 = (Integer) obj2;
                ax3 composer17 = (ax3) obj;
                if ((iIntValue17 & 3) != 2) {
                    z = true;
                }
                if (!composer17.R(iIntValue17 & 1, z)) {
                    composer17.U();
                    break;
                } else {
                    yp9.b("View profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                }
            case 17:
                int iIntValue18 = (Integer) obj2;
                ax3 composer18 = (ax3) obj;
                if ((iIntValue18 & 3) != 2) {
                    z = true;
                }
                if (composer18.R(iIntValue18 & 1, z)) {
                    // Icon-only branches pass null for the text argument. The default branch draws
                    // the same by6.q icon, so selector 17 and any unlisted selector render
                    // identically.
                    hg4.a(by6.q, null, null, 0L, composer18, 48, 12);
                    break;
                } else {
                    composer18.U();
                    break;
                }
            case 18:
                int iIntValue19 = (Integer) obj2;
                ax3 composer19 = (ax3) obj;
                if ((iIntValue19 & 3) != 2) {
                    z = true;
                }
                if (composer19.R(iIntValue19 & 1, z)) {
                    hg4.a(by6.d, null, null, 0L, composer19, 48, 12);
                    break;
                } else {
                    composer19.U();
                    break;
                }
            case 19:
                int iIntValue20 = (Integer) obj2;
                ax3 composer20 = (ax3) obj;
                if ((iIntValue20 & 3) != 2) {
                    z = true;
                }
                if (!composer20.R(iIntValue20 & 1, z)) {
                    composer20.U();
                    break;
                } else {
                    yp9.b("Report message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                }
            case 20:
                int iIntValue21 = (Integer) obj2;
                ax3 composer21 = (ax3) obj;
                if ((iIntValue21 & 3) != 2) {
                    z = true;
                }
                if (composer21.R(iIntValue21 & 1, z)) {
                    hg4.a(by6.N, null, null, 0L, composer21, 48, 12);
                    break;
                } else {
                    composer21.U();
                    break;
                }
            case 21:
                int iIntValue22 = (Integer) obj2;
                ax3 composer22 = (ax3) obj;
                if ((iIntValue22 & 3) != 2) {
                    z = true;
                }
                if (!composer22.R(iIntValue22 & 1, z)) {
                    composer22.U();
                    break;
                } else {
                    yp9.b("Photo or video", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                }
            case 22:
                int iIntValue23 = (Integer) obj2;
                ax3 composer23 = (ax3) obj;
                if ((iIntValue23 & 3) != 2) {
                    z = true;
                }
                if (composer23.R(iIntValue23 & 1, z)) {
                    hg4.a(by6.b0, null, null, 0L, composer23, 48, 12);
                    break;
                } else {
                    composer23.U();
                    break;
                }
            case 23:
                int iIntValue24 = (Integer) obj2;
                ax3 composer24 = (ax3) obj;
                if ((iIntValue24 & 3) != 2) {
                    z = true;
                }
                if (!composer24.R(iIntValue24 & 1, z)) {
                    composer24.U();
                    break;
                } else {
                    yp9.b("GIF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                }
            case 24:
                int iIntValue25 = (Integer) obj2;
                ax3 composer25 = (ax3) obj;
                if ((iIntValue25 & 3) != 2) {
                    z = true;
                }
                if (composer25.R(iIntValue25 & 1, z)) {
                    hg4.a(by6.x1, null, null, 0L, composer25, 48, 12);
                    break;
                } else {
                    composer25.U();
                    break;
                }
            case 25:
                int iIntValue26 = (Integer) obj2;
                ax3 composer26 = (ax3) obj;
                if ((iIntValue26 & 3) != 2) {
                    z = true;
                }
                if (!composer26.R(iIntValue26 & 1, z)) {
                    composer26.U();
                    break;
                } else {
                    yp9.b("From your Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                }
            case 26:
                int iIntValue27 = (Integer) obj2;
                ax3 composer27 = (ax3) obj;
                if ((iIntValue27 & 3) != 2) {
                    z = true;
                }
                if (composer27.R(iIntValue27 & 1, z)) {
                    hg4.a(by6.u1, null, null, 0L, composer27, 48, 12);
                    break;
                } else {
                    composer27.U();
                    break;
                }
            case 27:
                int iIntValue28 = (Integer) obj2;
                ax3 composer28 = (ax3) obj;
                if ((iIntValue28 & 3) != 2) {
                    z = true;
                }
                if (!composer28.R(iIntValue28 & 1, z)) {
                    composer28.U();
                    break;
                } else {
                    break;
                }
            case 28:
                int iIntValue29 = (Integer) obj2;
                ax3 composer29 = (ax3) obj;
                if ((iIntValue29 & 3) != 2) {
                    z = true;
                }
                if (!composer29.R(iIntValue29 & 1, z)) {
                    composer29.U();
                    break;
                } else {
                    yp9.b("Share as a note", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                }
            // Catches every selector outside 0 to 28, so an instance built with a mistyped byte
            // still draws an icon instead of failing. Adding a case for a new number takes that
            // value away from this fallback.
            default:
                int iIntValue30 = (Integer) obj2;
                ax3 composer30 = (ax3) obj;
                if ((iIntValue30 & 3) != 2) {
                    z = true;
                }
                if (composer30.R(iIntValue30 & 1, z)) {
                    hg4.a(by6.q, null, null, 0L, composer30, 48, 12);
                    break;
                } else {
                    composer30.U();
                    break;
                }
        }
        // Every case ends in break rather than return, so every path, drawn or skipped, reaches
        // this single exit with unit.
        return unit;
    }
}
