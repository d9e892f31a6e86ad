/*
 * ComposeSwitchLambda's ids other than 19, kept out of the build with their lines unchanged: each
 * waits for the content or handler that no file holds (VaultSupport.stateKeyE/stateKeyB/stateKeyH,
 * DirectMessageRowKt.onClick, SchedulerHolder.reset/close/delete, AppUtilities.closeIcon/backArrow,
 * ComposableIcons.defaultIcon, Coroutines.dispatcher/scope/cancel, ChatUi.send, ListClearer.clearAction,
 * AppHelpers2.iconContent, KindLambda, SchedulerHolderLambda, ModeSetter, IconPainting,
 * EmojiInputFilterWrapper, SampleStream3, ViewMode; KeyProvider.defaultSpec and the f2b/gk slots
 * are other things in the built files). Only ComposableScreenLambdaWaiting makes this class. This
 * file is in no build list.
 */
package unnamed;

// The ids, as they stood in i's switch (p1 the composer ax3, p2 the change bits).
         case 0: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            // changed & 1 and whether the two low bits differ from 2 both go to R; a false result
            // sends the branch to composer.U, and no handler is created or stored.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // A new handler is built when composer.f returns true for target or when O returns
               // the sentinel ib1.a; otherwise the object from O is reused, so actionToggle
               // receives the same instance until one of those conditions holds.
               boolean targetChanged = composer.f(this.target);
               Object rememberedValue = composer.O();
               if (targetChanged || rememberedValue == ib1.a) {
                  rememberedValue = new StateSetter2(this.target, (byte) 13);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, VaultSupport.stateKeyE, composer, 0x30000000, 510);
            } else {
               composer.U();
            }
            break;
         }
         // Same shape as id 0, including the composer.f check, differing only in the StateSetter2
         // id and the content VaultSupport.stateKeyB.
         case 1: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               boolean targetChanged = composer.f(this.target);
               Object rememberedValue = composer.O();
               if (targetChanged || rememberedValue == ib1.a) {
                  rememberedValue = new StateSetter2(this.target, (byte) 14);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, VaultSupport.stateKeyB, composer, 0x30000000, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 2: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // All three choices follow the same Boolean from target, so icon, label and tint
               // always switch together; the icon is drawn at size 16.
               ki4 vector = ((Boolean) this.target.getValue()).booleanValue() ? EmojiInputFilterWrapper.copiedIcon() : by6.J;
               String value = ((Boolean) this.target.getValue()).booleanValue() ? "Copied" : "Copy";
               long j = ((Boolean) this.target.getValue()).booleanValue() ? ColorPalette2.copiedTint : ColorPalette2.defaultTint();
               IconPainting.drawVectorIcon(vector, value, SizeModifiers.size(Dimens2.DEFAULT, 16.0f), j, composer, 0x180, 0x0);
            } else {
               composer.U();
            }
            break;
         }
         // Also the id 0 shape with the composer.f check, using StateSetter2 id 12 and
         // VaultSupport.stateKeyH.
         case 3: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               boolean targetChanged = composer.f(this.target);
               Object rememberedValue = composer.O();
               if (targetChanged || rememberedValue == ib1.a) {
                  rememberedValue = new StateSetter2(this.target, (byte) 12);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, VaultSupport.stateKeyH, composer, 0x30000000, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 4: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Unlike ids 0, 1, 3 and 18, creation is guarded only by the ib1.a sentinel with no
               // composer.f check on target, so a stored handler is reused whenever O returns one.
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new StateSetter2(this.target, (byte) 20);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, DirectMessageRowKt.onClick, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 5: {
            ga9 state = this.target;
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new LambdaDispatcher((byte) 18);
                  composer.l0(rememberedValue);
               }

               // The remembered LambdaDispatcher does not take target; target is used only as
               // content, its current value cast to cw3 and passed to gk.e with the padded
               // modifier.
               gk.e(ModifierHelpers.withPadding(Dimens2.DEFAULT, false, (ov3) rememberedValue), (cw3) state.getValue(), composer, 0x0);
            } else {
               composer.U();
            }
            break;
         }
         case 6: {
            // Here p1 and p2 are rectangles, not a composer, and no composition check runs before
            // the work.
            SampleStream3 head = (SampleStream3) p1;
            SampleStream3 tail = (SampleStream3) p2;
            float extent = 1.0f;

            // For each axis the result is where the centre of the overlap lies within tail, as a
            // fraction of tail's span: 0 when tail lies wholly after head on that axis, 1 when
            // wholly before it, and 0 when tail's span is zero.
            float spanX;
            if (tail.left < head.right) {
               if (tail.right <= head.left) {
                  spanX = 1.0f;
               } else if (tail.spanX() != 0) {
                  int maxLeft = Math.max(head.left, tail.left);
                  // Example: head from 0 to 100 and tail from 50 to 150 with spanX 100 overlap on
                  // 50 to 100, whose midpoint 75 is 25 past tail.left, giving 0.25. The midpoint
                  // uses int division, so a sum of 101 truncates to 50.
                  spanX = (float) ((Math.min(head.right, tail.right) + maxLeft) / 2 - tail.left) / tail.spanX();
               } else {
                  spanX = 0.0f;
               }
            } else {
               spanX = 0.0f;
            }

            // The vertical axis follows the same rules; extent starts at 1 so a tail ending at or
            // above head.top keeps 1 without its own branch.
            if (tail.top < head.bottom) {
               if (tail.bottom > head.top) {
                  if (tail.spanY() != 0) {
                     int maxTop = Math.max(head.top, tail.top);
                     extent = (float) ((Math.min(head.bottom, tail.bottom) + maxTop) / 2 - tail.top) / tail.spanY();
                  } else {
                     extent = 0.0f;
                  }
               }
            } else {
               extent = 0.0f;
            }

            // Both fractions go to a73.j, and the long it returns is stored into target wrapped in
            // lz9.
            long j = a73.j(spanX, extent);
            this.target.setValue(new lz9(j));
            break;
         }
         case 7: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            // Ids 7 to 11, 13 to 17, 19 to 23 and 26 share this sentinel-only shape and differ
            // only in the handler class, its id and the fixed content given to actionToggle.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new SchedulerHolderLambda(this.target, (byte) 7);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               // The handler here is a SchedulerHolderLambda with id 7, and the content is
               // SchedulerHolder.reset.
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, SchedulerHolder.reset, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 8: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new StateLambda(this.target, (byte) 3);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, AppUtilities.closeIcon, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 9: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new StateLambda(this.target, (byte) 2);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, AppUtilities.backArrow, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 10: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new StateLambda(this.target, (byte) 16);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, ComposableIcons.defaultIcon, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 11: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new StateLambda(this.target, (byte) 21);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, KeyProvider.defaultSpec, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 12: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               ki4 vector = by6.L;
               // isLastStep decides only the label; the icon is always by6.L and no modifier or
               // tint is passed.
               String value = ListFactory.isLastStep(this.target) ? "Done" : "Back";
               IconPainting.drawVectorIcon(vector, value, null, 0L, composer, 0x0, 0xc);
            } else {
               composer.U();
            }
            break;
         }
         case 13: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new StateLambda(this.target, (byte) 27);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, SchedulerHolder.close, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 14: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new StateLambda(this.target, (byte) 28);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, SchedulerHolder.delete, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 15: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  // PreferenceSetter ids 5, 13 and 11 serve ids 15, 16 and 17, with f2b.g here and
                  // Coroutines.dispatcher and Coroutines.scope in the next two.
                  rememberedValue = new PreferenceSetter(this.target, (byte) 5);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, f2b.g, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 16: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new PreferenceSetter(this.target, (byte) 13);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, Coroutines.dispatcher, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 17: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new PreferenceSetter(this.target, (byte) 11);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, Coroutines.scope, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 18: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            // The only BooleanSetter branch that also rebuilds its handler when composer.f returns
            // true for target, like ids 0, 1 and 3; ids 19 and 20 rely on the sentinel alone.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               boolean targetChanged = composer.f(this.target);
               Object rememberedValue = composer.O();
               if (targetChanged || rememberedValue == ib1.a) {
                  rememberedValue = new BooleanSetter(this.target, (byte) 6);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, ChatUi.send, composer, 0x30000000, 510);
            } else {
               composer.U();
            }
            break;
         }
         // Case 19 (a Cancel text button that sets the flag false) is back in ComposeSwitchLambda.java.

         case 20: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new BooleanSetter(this.target, (byte) 27);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, f2b.o, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 21: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new KindLambda(this.target, (byte) 0);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, gk.i, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 22: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new KindLambda(this.target, (byte) 4);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, Coroutines.cancel, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 23: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new KindLambda(this.target, (byte) 8);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, ListClearer.clearAction, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 24: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new KindLambda(this.target, (byte) 9);
                  composer.l0(rememberedValue);
               }

               mv3 onClick = (mv3) rememberedValue;
               // The click handler is KindLambda id 9 over target, and the content is a fresh id
               // 25 instance over the same target, passed through rememberCallbackHolder with key
               // 914357855, so the icon drawn by id 25 reads the same state the handler receives.
               EmojiInputFilterWrapper.Button(onClick, null, false, null, null,
                     ComposeUtils2.rememberCallbackHolder(914357855, new ComposeSwitchLambda(this.target, (byte) 25), composer),
                     composer, 0x180006, 0x3e);
            } else {
               composer.U();
            }
            break;
         }
         case 25: {
            ga9 state = this.target;
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Both choices follow one Boolean: true gives the filled icon with "Hide password",
               // false the outline icon with "Show password"; the tint is always
               // ToggleColors.tint.
               ki4 vector = ((Boolean) state.getValue()).booleanValue() ? VisibilityIcons.getFilledVisibility() : OutlinedIcons.getVisibilityOutline();
               String value = ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password";

               long j = ToggleColors.tint;
               IconPainting.drawVectorIcon(vector, value, null, j, composer, 0x0, 0x4);
            } else {
               composer.U();
            }
            break;
         }
         case 26: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object rememberedValue = composer.O();
               if (rememberedValue == ib1.a) {
                  rememberedValue = new ModeSetter(this.target, (byte) 7);
                  composer.l0(rememberedValue);
               }

               mv3 function0 = (mv3) rememberedValue;
               VaultUiHelpers.actionToggle(function0, null, false, null, null, null, AppHelpers2.iconContent, composer, 0x30000006, 510);
            } else {
               composer.U();
            }
            break;
         }
         case 27: {
            ga9 state = this.target;
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Shows "21000" only when lr4.S returns true for target's string and "SATS"; every
               // other value shows "45.00".
               String amount = lr4.S((String) state.getValue(), "SATS") ? "21000" : "45.00";
               EmojiComposables.text(amount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.U();
            }
            break;
         }
         case 28: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               ki4 vector = StatusKt.sortIcon();
               // Appends the current SortOrder's label, e.g. a label of Name gives "Sort by:
               // Name"; the icon stays fixed.
               String value = "Sort by: ".concat(((SortOrder) this.target.getValue()).label);
               long j = ColorPalette2.defaultTint();
               IconPainting.drawVectorIcon(vector, value, SizeModifiers.size(Dimens2.DEFAULT, 25.0f), j, composer, 0x180, 0x0);
            } else {
               composer.U();
            }
            break;
         }
         default: {
            ax3 composer = (ax3) p1;
            int changed = (Integer) p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // The current ViewMode is read twice; GRID pairs by6.J0 with "List view", and any
               // other mode pairs by6.X0 with "Grid view".
               ki4 vector = (ViewMode) this.target.getValue() == ViewMode.GRID ? by6.J0 : by6.X0;
               String value = (ViewMode) this.target.getValue() == ViewMode.GRID ? "List view" : "Grid view";
               long j = ColorPalette2.defaultTint();
               IconPainting.drawVectorIcon(vector, value, SizeModifiers.size(Dimens2.DEFAULT, 25.0f), j, composer, 0x180, 0x0);
            } else {
               composer.U();
            }
            break;
         }
