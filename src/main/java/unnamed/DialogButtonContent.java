/*
 * Renders one of many small composable bodies, chosen by the byte kind fixed at construction:
 * column section dividers and headers, dialog button labels, an empty-hashtag state, a hashtag
 * hint, a sync button row, a small dot and an icon. Each call to invoke takes a receiver scope, a
 * Composer and an int of changed flags, and casts them to the types its kind expects. It then
 * either emits content or tells the Composer to skip the group. The result is always Unit, so
 * callers use an instance only for its effect on the Composer.
 */
package unnamed;

public final class DialogButtonContent implements Function3 {
    /**
     * Selects the branch in invoke: kinds 0 through 28 each have a case, and every other value,
     * negative ones included, falls to default. The field is final, so one instance always emits
     * the same content. Several kinds emit identical labels ("OK" for 3, 18, 27 and 28; "Cancel"
     * for 11, 17, 19 and 21), so editing one of those cases leaves the others unchanged.
     */
    public final byte kind;

    public DialogButtonContent(byte b) {
        this.kind = b;
    }

    /**
     * Reads kind once and runs exactly one case. The first argument is cast to ColumnScope,
     * ActionHandler4 or ContentScope depending on the case, so a receiver of the wrong type for
     * this kind throws ClassCastException. The third argument must be a boxed Integer or the
     * unboxing fails. No case stores anything, so repeated calls affect only the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        // Shared starting receiver for the size, width and fill-width modifiers built in cases 6,
        // 10 and 16; the default case reaches the same companion through Dimens2.Companion
        // directly.
        Dimens2 dimens2 = Dimens2.Companion;
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass is called only for its null check: a null receiver throws
                // NullPointerException before anything is emitted, and every case repeats this.
                columnScope.getClass();
                // shouldExecute gets bit 0 of the flags, plus a boolean that is true unless bit 4
                // is set while bit 0 is clear. For example, flags 16 give (0, false), 17 give (1,
                // true) and 0 give (0, true). When it returns false the group is skipped instead
                // of emitted, and every case uses this same test.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Case 0, like cases 2 and 8, emits nothing but a SectionDivider with argument
                    // 0.
                    StartForegroundKt.SectionDivider(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The header text is a literal; cases 5 and 7 make the same call with their
                    // own text.
                    StartForegroundKt.SectionHeader("More from your network", composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    StartForegroundKt.SectionDivider(0, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                // From here the label cases take an ActionHandler4 receiver instead of a
                // ColumnScope. The receiver is checked for null but otherwise unused, and
                // EmojiComposables.EmojiText draws the label with null or zero for every optional
                // argument the case does not set.
                ActionHandler4 actionHandler4 = (ActionHandler4) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                actionHandler4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    EmojiComposables.EmojiText("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Case 4 hands its whole body to VaultUiSupport.EmptyHashtagState.
                    VaultUiSupport.EmptyHashtagState(6, composer6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    StartForegroundKt.SectionHeader("Popular with people you follow", composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Color and size are read before the call and passed by value. The modifier
                    // fills the full width at fraction 1.0f and is then padded with 32.0f, 6.0f,
                    // 32.0f and 0.0f. LinkStyle(3) goes in the tenth argument position.
                    long f = ThemeColors.secondaryTextColor();
                    long j = UiUtils.packInt(13);
                    EmojiComposables.EmojiText("Tap a #hashtag in any post to follow it.", PaddingFactory.padding(SizeModifiers.fillMaxWidth(dimens2, 1.0f), 32.0f, 6.0f, 32.0f, 0.0f, 8), f, j, null, null, null, 0L, null, new LinkStyle(3), 0L, 0, false, 0, 0, null, composer8, 24582, 0, 261096);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    StartForegroundKt.SectionHeader("From people you follow", composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    StartForegroundKt.SectionDivider(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                ActionHandler4 actionHandler42 = (ActionHandler4) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                actionHandler42.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Unlike the plain labels, Save sets the accent color and TextAlignment.Center
                    // and passes different trailing integers.
                    EmojiComposables.EmojiText("Save", null, ThemeColors.accentColor(), 0L, null, TextAlignment.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 1572870, 0, 262074);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 10:
                ActionHandler4 actionHandler43 = (ActionHandler4) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                actionHandler43.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Case 10 emits three children in order: a 16.0f Sync icon, a 6.0f-wide empty
                    // box that separates it from the text, and the "Sync now" label with size
                    // UiUtils.packInt(13) and end alignment. Reordering these calls reorders what
                    // the receiver gets.
                    IconPainting.drawVectorIcon(Icons.Sync, null, SizeModifiers.size(dimens2, 16.0f), 0L, composer12, 432, 8);
                    GlanceAppWidgetSupport.PlainBox(composer12, SizeModifiers.width(dimens2, 6.0f));
                    EmojiComposables.EmojiText("Sync now", null, 0L, UiUtils.packInt(13), null, TextAlignment.End, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 1597446, 0, 262062);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                ActionHandler4 actionHandler44 = (ActionHandler4) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                actionHandler44.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                ActionHandler4 actionHandler45 = (ActionHandler4) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                actionHandler45.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    EmojiComposables.EmojiText("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                ActionHandler4 actionHandler46 = (ActionHandler4) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                actionHandler46.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    EmojiComposables.EmojiText("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                ActionHandler4 actionHandler47 = (ActionHandler4) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                actionHandler47.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    EmojiComposables.EmojiText("Send to Nostr Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 15:
                ActionHandler4 actionHandler48 = (ActionHandler4) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                actionHandler48.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    EmojiComposables.EmojiText("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Case 16 takes a ContentScope and renders GlobeRenderer with an 8.0f square
                    // modifier filled with the theme primary color in Density2.shape.
                    GlobeRenderer.render(BackgroundModifiers.background(SizeModifiers.size(dimens2, 8.0f), ThemeColors.primaryColor, Density2.shape), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                ActionHandler4 actionHandler49 = (ActionHandler4) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                actionHandler49.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                ActionHandler4 actionHandler410 = (ActionHandler4) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                actionHandler410.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    EmojiComposables.EmojiText("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 19:
                ActionHandler4 actionHandler411 = (ActionHandler4) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                actionHandler411.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                ActionHandler4 actionHandler412 = (ActionHandler4) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                actionHandler412.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    EmojiComposables.EmojiText("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 21:
                ActionHandler4 actionHandler413 = (ActionHandler4) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                actionHandler413.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 22:
                ActionHandler4 actionHandler414 = (ActionHandler4) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                actionHandler414.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    EmojiComposables.EmojiText("Start Import", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 23:
                ActionHandler4 actionHandler415 = (ActionHandler4) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                actionHandler415.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // The background hint differs from the plain labels in more than its text: it
                    // passes Colors.Transparent as its color, packInt(14) as its size and center
                    // alignment.
                    EmojiComposables.EmojiText("Keep it running in the background", null, Colors.Transparent, UiUtils.packInt(14), null, TextAlignment.Center, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 1597446, 0, 262058);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 24:
                ActionHandler4 actionHandler416 = (ActionHandler4) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                actionHandler416.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Same text as case 20, but drawn in the accent color, with a different
                    // trailing integer to match.
                    EmojiComposables.EmojiText("Done", null, ThemeColors.accentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262138);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 25:
                ActionHandler4 actionHandler417 = (ActionHandler4) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                actionHandler417.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    EmojiComposables.EmojiText("Open on the web", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 26:
                ActionHandler4 actionHandler418 = (ActionHandler4) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                actionHandler418.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    EmojiComposables.EmojiText("Stay on the mesh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 27:
                ActionHandler4 actionHandler419 = (ActionHandler4) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                actionHandler419.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    EmojiComposables.EmojiText("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            case 28:
                ActionHandler4 actionHandler420 = (ActionHandler4) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                actionHandler420.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    EmojiComposables.EmojiText("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by any kind without a case above, for example 29 or -1.
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue31 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer31.shouldExecute(intValue31 & 1, (intValue31 & 17) != 16)) {
                    // Fetches SyncStatusCard's icon on every execution. It draws the icon with
                    // Colors.Transparent in the color position, on a modifier padded by 8.0f in
                    // its fourth padding value and then sized 40.0f.
                    ImageVector imageVector = SyncStatusCard.icon();
                    long j2 = Colors.Transparent;
                    IconPainting.drawVectorIcon(imageVector, null, SizeModifiers.size(PaddingFactory.padding(Dimens2.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), 40.0f), j2, composer31, 432, 0);
                } else {
                    composer31.skipToGroupEnd();
                }
                return unit;
        }
    }
}
