/*
 * Draws one of thirty fixed UI fragments for the relay and settings screens, chosen by the byte
 * given to the constructor. Each call receives a scope object, the ax3 composer and an Integer of
 * flags. The scope is only null-checked, the flags decide whether the case draws anything, and
 * every path returns j8a.a. States 0 to 28 select their own case, and any other byte, including a
 * negative one, draws the "Done" label.
 */
package unnamed;

public final class SettingsRowRenderer2 implements dw3 {
    /**
     * The state is fixed for the object's life, so each fragment needs its own instance, because
     * no call changes which case runs.
     */
    public final byte $state;

    public SettingsRowRenderer2(byte state) {
        this.$state = state;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        // Every case repeats the same gate. R receives bit 0 of the flags and whether (flags & 17)
        // != 16. For flags 16 the second value is false, and for 0 or 17 it is true. When R
        // returns false, only U is called and none of the case's drawing calls run.
        switch (this.$state) {
            case 0:
                l35 layoutScope = (l35) obj;
                ax3 composer = (ax3) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() is called only for its side effect: a null scope throws
                // NullPointerException before the gate runs.
                layoutScope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Draws a title with no subtitle. The second argument is null and the trailing
                    // pair is 6 and 2, while the title-with-subtitle cases 8 and 10 pass 54 and 0.
                    RelayScreensKt.showSectionTitle("Fixes", null, composer, 6, 2);
                } else {
                    composer.U();
                }
                return j8a.a;
            case 1:
                // Cases 1, 2, 3, 14, 26, 27, 28 and the default share this shape: a yh8 scope and
                // one label call with null or zero in every optional slot. They differ only in the
                // text.
                yh8 animationScope = (yh8) obj;
                ax3 composer2 = (ax3) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                animationScope.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    yp9.b("Trust New", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.U();
                }
                return j8a.a;
            case 2:
                yh8 animationScope2 = (yh8) obj;
                ax3 composer3 = (ax3) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                animationScope2.getClass();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    yp9.b("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.U();
                }
                return j8a.a;
            case 3:
                yh8 animationScope3 = (yh8) obj;
                ax3 composer4 = (ax3) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                animationScope3.getClass();
                if (composer4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    yp9.b("Defaults", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.U();
                }
                return j8a.a;
            case 4:
                l35 layoutScope2 = (l35) obj;
                ax3 composer5 = (ax3) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                if (composer5.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    RelayScreensKt.showSectionTitle("Your Follows Write To", null, composer5, 6, 2);
                } else {
                    composer5.U();
                }
                return j8a.a;
            case 5:
                l35 layoutScope3 = (l35) obj;
                ax3 composer6 = (ax3) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                layoutScope3.getClass();
                if (composer6.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Colour and size are read on every call, not cached. The modifier here is
                    // built with oy8.B from pf6.n and 16.0f, while cases 7, 12 and 13 use oy8.C
                    // with 16.0f and 8.0f.
                    long l = ThemeColors.mutedText();
                    // Among the muted notices, cases 5 and 12 pass packInt(13) and cases 7 and 13
                    // pass packInt(12).
                    long m = RelayPublisher.packInt(13);
                    pf6 companion = pf6.n;
                    yp9.b("Loading your relay lists\u2026", oy8.B(companion, 16.0f), l, m, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 24630, 0, 262120);
                } else {
                    composer6.U();
                }
                return j8a.a;
            case 6:
                l35 layoutScope4 = (l35) obj;
                ax3 composer7 = (ax3) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                layoutScope4.getClass();
                if (composer7.R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    RelayScreensKt.showSectionTitle("Fastest From This Device", null, composer7, 6, 2);
                } else {
                    composer7.U();
                }
                return j8a.a;
            case 7:
                l35 layoutScope5 = (l35) obj;
                ax3 composer8 = (ax3) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                layoutScope5.getClass();
                if (composer8.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    long l2 = ThemeColors.mutedText();
                    long m2 = RelayPublisher.packInt(12);
                    pf6 companion2 = pf6.n;
                    // Uses the same call shape as case 5 except for the oy8.C modifier and the
                    // smaller size value.
                    yp9.b("Checking your published lists\u2026", oy8.C(companion2, 16.0f, 8.0f), l2, m2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 24630, 0, 262120);
                } else {
                    composer8.U();
                }
                return j8a.a;
            case 8:
                l35 layoutScope6 = (l35) obj;
                ax3 composer9 = (ax3) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                layoutScope6.getClass();
                if (composer9.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Supplies a subtitle, so the trailing arguments change to 54 and 0. Case 10
                    // follows the same pattern.
                    RelayScreensKt.showSectionTitle("Yours", "Your published relay list and DM inbox, and relays you add", composer9, 54, 0);
                } else {
                    composer9.U();
                }
                return j8a.a;
            case 9:
                l35 layoutScope7 = (l35) obj;
                ax3 composer10 = (ax3) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                layoutScope7.getClass();
                if (composer10.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Draws the relay list with argument 0. Case 11 makes the identical call, so
                    // both state values render the same component.
                    RelayScreensKt.showRelayList(0, composer10);
                } else {
                    composer10.U();
                }
                return j8a.a;
            case 10:
                l35 layoutScope8 = (l35) obj;
                ax3 composer11 = (ax3) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                layoutScope8.getClass();
                if (composer11.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    RelayScreensKt.showSectionTitle("App defaults", "Added by Nostr Vault. Used on this device only, never published.", composer11, 54, 0);
                } else {
                    composer11.U();
                }
                return j8a.a;
            case 11:
                l35 layoutScope9 = (l35) obj;
                ax3 composer12 = (ax3) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                layoutScope9.getClass();
                if (composer12.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    RelayScreensKt.showRelayList(0, composer12);
                } else {
                    composer12.U();
                }
                return j8a.a;
            case 12:
                l35 layoutScope10 = (l35) obj;
                ax3 composer13 = (ax3) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                layoutScope10.getClass();
                if (composer13.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    long j2 = ThemeColors.mutedText();
                    long m3 = RelayPublisher.packInt(13);
                    pf6 companion3 = pf6.n;
                    // Uses the same colour, oy8.C modifier and flag value 24630 as case 7; only
                    // the size differs (13 here, 12 there).
                    yp9.b("None.", oy8.C(companion3, 16.0f, 8.0f), j2, m3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24630, 0, 262120);
                } else {
                    composer13.U();
                }
                return j8a.a;
            case 13:
                l35 layoutScope11 = (l35) obj;
                ax3 composer14 = (ax3) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                layoutScope11.getClass();
                if (composer14.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    long j3 = ThemeColors.mutedText();
                    long m4 = RelayPublisher.packInt(12);
                    pf6 companion4 = pf6.n;
                    // The argument after the composer is 24624 here, not the 24630 used by cases
                    // 5, 7 and 12. When editing, keep each value with its own call.
                    yp9.b("Save publishes Read and Write (your relay list, 10002) and DMs (your DM inbox, 10050) from Yours. App defaults, Search and Import stay on this device. Tap a relay's name for details.", oy8.C(companion4, 16.0f, 8.0f), j3, m4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 24624, 0, 262120);
                } else {
                    composer14.U();
                }
                return j8a.a;
            case 14:
                yh8 animationScope4 = (yh8) obj;
                ax3 composer15 = (ax3) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                animationScope4.getClass();
                if (composer15.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    yp9.b("Try Again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.U();
                }
                return j8a.a;
            case 15:
                l35 layoutScope12 = (l35) obj;
                ax3 composer16 = (ax3) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                layoutScope12.getClass();
                if (composer16.R(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Uses RelayPublisher.EmptyStateTitle rather than showSectionTitle, with the
                    // trailing argument 6.
                    RelayPublisher.EmptyStateTitle("Picked from your topics", composer16, 6);
                } else {
                    composer16.U();
                }
                return j8a.a;
            case 16:
                l35 layoutScope13 = (l35) obj;
                ax3 composer17 = (ax3) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                layoutScope13.getClass();
                if (composer17.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Draws only the element that q53.l builds from w39.h with 24.0f. Case 24
                    // makes the same call with 60.0f.
                    q53.l(composer17, w39.h(pf6.n, 24.0f));
                } else {
                    composer17.U();
                }
                return j8a.a;
            case 17:
                yh8 animationScope5 = (yh8) obj;
                ax3 composer18 = (ax3) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                animationScope5.getClass();
                if (composer18.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Uses subtleText rather than mutedText, with size 12 and flag value 24582.
                    // Case 20 uses the same argument pattern with a different colour and size.
                    long l3 = ThemeColors.subtleText();
                    long m5 = RelayPublisher.packInt(12);
                    yp9.b("Clear", null, l3, m5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 24582, 0, 262122);
                } else {
                    composer18.U();
                }
                return j8a.a;
            case 18:
                l35 layoutScope14 = (l35) obj;
                ax3 composer19 = (ax3) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                layoutScope14.getClass();
                if (composer19.R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    long f = ThemeColors.mutedText();
                    long m6 = RelayPublisher.packInt(13);
                    pf6 companion5 = pf6.n;
                    // Cases 18 and 19 both pass zr3.r in the sixth slot and call q53.l with w39.h
                    // and 10.0f after the label, so the label is always emitted first.
                    yp9.b("Trending", null, f, m6, null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 1597446, 0, 262058);
                    q53.l(composer19, w39.h(companion5, 10.0f));
                } else {
                    composer19.U();
                }
                return j8a.a;
            case 19:
                l35 layoutScope15 = (l35) obj;
                ax3 composer20 = (ax3) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                layoutScope15.getClass();
                if (composer20.R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    long f2 = ThemeColors.mutedText();
                    long m7 = RelayPublisher.packInt(13);
                    pf6 companion6 = pf6.n;
                    yp9.b("Active in your feed", null, f2, m7, null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 1597446, 0, 262058);
                    q53.l(composer20, w39.h(companion6, 10.0f));
                } else {
                    composer20.U();
                }
                return j8a.a;
            case 20:
                yh8 animationScope6 = (yh8) obj;
                ax3 composer21 = (ax3) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                animationScope6.getClass();
                if (composer21.R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // The colour is not a fixed theme call. The value returned by
                    // composer21.j(ey6.a) is cast to ay6 and its e field is used.
                    long j4 = ((ay6) composer21.j(ey6.a)).e;
                    // Size 17 is the largest packInt value passed anywhere in this class.
                    long m8 = RelayPublisher.packInt(17);
                    yp9.b("Close", null, j4, m8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 24582, 0, 262122);
                } else {
                    composer21.U();
                }
                return j8a.a;
            case 21:
                l35 layoutScope16 = (l35) obj;
                ax3 composer22 = (ax3) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                layoutScope16.getClass();
                if (composer22.R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Hands the whole fragment to SyncStatusCard.show with a null first argument
                    // and 0.
                    SyncStatusCard.show(null, composer22, 0);
                } else {
                    composer22.U();
                }
                return j8a.a;
            case 22:
                l35 layoutScope17 = (l35) obj;
                ax3 composer23 = (ax3) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                layoutScope17.getClass();
                if (composer23.R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Cases 22 and 23 draw the About header and its card as two separate
                    // positions, each chosen by its own state value.
                    SettingsSectionsKt.sectionHeader("About", composer23, 6);
                } else {
                    composer23.U();
                }
                return j8a.a;
            case 23:
                l35 layoutScope18 = (l35) obj;
                ax3 composer24 = (ax3) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                layoutScope18.getClass();
                if (composer24.R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Passes 0 and the composer, the same argument order as showRelayList in cases
                    // 9 and 11.
                    SettingsSectionsKt.aboutCard(0, composer24);
                } else {
                    composer24.U();
                }
                return j8a.a;
            case 24:
                l35 layoutScope19 = (l35) obj;
                ax3 composer25 = (ax3) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                layoutScope19.getClass();
                if (composer25.R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    q53.l(composer25, w39.h(pf6.n, 60.0f));
                } else {
                    composer25.U();
                }
                return j8a.a;
            case 25:
                yh8 animationScope7 = (yh8) obj;
                ax3 composer26 = (ax3) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                animationScope7.getClass();
                if (composer26.R(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Icon, gap and label are emitted in this order within one case. The icon's
                    // modifier comes from w39.p with 16.0f and the gap from w39.t with 4.0f.
                    ki4 iconHolder = by6.L;
                    long tint = AppColors.accent;
                    pf6 companion8 = pf6.n;
                    // Back icon and label share the same tint.
                    hg4.a(iconHolder, null, w39.p(companion8, 16.0f), tint, composer26, 432, 0);
                    q53.l(composer26, w39.t(companion8, 4.0f));
                    // Passes zr3.q here, where cases 18 and 19 pass zr3.r. packInt(14) appears
                    // only in this case.
                    yp9.b("Back", null, tint, RelayPublisher.packInt(14), null, zr3.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 1597446, 0, 262058);
                } else {
                    composer26.U();
                }
                return j8a.a;
            case 26:
                yh8 animationScope8 = (yh8) obj;
                ax3 composer27 = (ax3) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                animationScope8.getClass();
                if (composer27.R(intValue27 & 1, (intValue27 & 17) != 16)) {
                    yp9.b("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.U();
                }
                return j8a.a;
            case 27:
                yh8 animationScope9 = (yh8) obj;
                ax3 composer28 = (ax3) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                animationScope9.getClass();
                if (composer28.R(intValue28 & 1, (intValue28 & 17) != 16)) {
                    yp9.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.U();
                }
                return j8a.a;
            case 28:
                yh8 animationScope10 = (yh8) obj;
                ax3 composer29 = (ax3) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                animationScope10.getClass();
                if (composer29.R(intValue29 & 1, (intValue29 & 17) != 16)) {
                    yp9.b("Open now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.U();
                }
                return j8a.a;
            default:
                yh8 animationScope11 = (yh8) obj;
                ax3 composer30 = (ax3) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                animationScope11.getClass();
                if (composer30.R(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // Reached for state 29 and for every other unlisted byte, including negatives.
                    yp9.b("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.U();
                }
                return j8a.a;
        }
    }
}
