/*
 * Renders one fixed piece of UI chosen by the kind byte. Most kinds emit a constant text through
 * yp9.b, while kinds 10, 18, 19, 22, 24, 26 and the default emit an AppIcons vector through hg4.a.
 * Every branch first asks the Composer passed as value, through R, whether to emit, using the low bits
 * of the Integer passed as changedInt. It calls U instead when R returns false. All branches
 * return the shared unit Unit.INSTANCE, so callers get no result from it.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsTextComposable implements Function2 {
    /**
     * Chooses the branch. Any value not matched by cases 0 to 28, including negative bytes, falls
     * to the default back-arrow icon.
     */
    public final byte kind;

    public SettingsTextComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object changedInt) {
        byte kind = this.kind;
        // Never reassigned, so the ternary in each branch yields true exactly when the low two
        // bits of changed are not 2, and false otherwise.
        boolean execute = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The cast happens before the gate, so a wrong value type fails even when R would
                // return false.
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                // R receives bit 0 of changed and whether bits 0 and 1 differ from the pattern 2.
                // Example: changed 2 gives R(0, false), changed 3 gives R(1, true), changed 6
                // gives 6 & 3 = 2 and so R(0, false), and changed 1 gives R(1, true).
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // The text branches share this exact argument list, with 6, 0 and 262142 as
                    // the trailing integers, except kind 25. Changing the shared layout therefore
                    // means editing every text case, not just one.
                    Texts.text("Sensitive Content Warning", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Reached only when R returns false; nothing is emitted in this call.
                    composer.skipToGroupEnd();
                }
                // Returned on both the emit path and the U path.
                return unit;
            }
            // Kind numbers are positional: instances are built with these bytes, so inserting or
            // renumbering a case changes which text an existing byte shows.
            case 1: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                // Every branch repeats this gate verbatim, so a change to how changed is read must
                // be made in all thirty branches.
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // A long text is passed as a single literal with exactly the same arguments as
                    // the short labels; no argument differs to allow for its length.
                    Texts.text("Everyone shows posts from people outside your Web of Trust, unfiltered. Expect spam and sensitive content.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Web of Trust stays on for now", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Relay URL", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // Example-style text is emitted exactly like any label; nothing here validates
                    // or parses it.
                    Texts.text("ws://127.0.0.1:4869 or wss://your.domain", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Blossom URL (optional)", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("https://your.domain", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Your zap unlocks the full article.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // Each instance draws exactly one string, so a heading like this one and the
                    // body text of the next case need two instances with different kinds.
                    Texts.text("Pay again?", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Only if your wallet shows no zap for this article. If it did pay, paying again charges you twice.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // Kinds 10, 18, 24, 26 and the default make exactly the same hg4.a call, with
                    // the "Back" description and trailing 48 and 12, so editing one leaves the
                    // others unchanged.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Delete Post", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // The string is a fixed literal with no substitution, so changing its wording
                    // affects only kind 12.
                    Texts.text("Request deletion of this post? Not all relays honor NIP-09 deletion requests.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("No Lightning Address", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("This user hasn't configured a lightning address, so they can't receive zaps.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Block User", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Block this user? Their posts will be hidden from your feed.", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Feed", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // vector and primary are fetched inside the gate, so both are evaluated only
                    // when R returns true, and the color is read again on each such call.
                    ImageVector vector = androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE);
                    long primary = AppColors.ACCENT;
                    // Unlike the other icons, this one passes a null description, the modifier
                    // SizeModifiers.size(Modifier.Companion, 16.0F), an explicit primary color, and the trailing integers
                    // 432 and 0.
                    IconViews.icon(vector, null, SizeModifiers.size(Modifier.Companion, 16.0F), primary, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("All languages", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("#anything", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // The only icon tinted with the secondary color. It keeps a description and
                    // passes 4 as its last integer, where the back arrows pass 12.
                    IconViews.icon(androidx.compose.material.icons.filled.ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE), "Fold the meter down", null, AppColors.secondaryText(), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Advanced", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    // Unlike every other text case, this one fills the fourth and seventh
                    // arguments, and its integers 24582 and 261998 differ from the 6 and 262142
                    // used elsewhere. It cannot be turned into another case by changing only the
                    // string.
                    Texts.text("wss://\u2026", null,
                        0L, TextUnits.sp(13), null, null, FontFamily.Companion.getMonospace(), 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 24582, 0, 261998);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Name", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    Texts.text("Mesh", null,
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Covers every kind outside 0 to 28 and repeats the back-arrow call of kind 10.
            default: {
                Composer composer = (Composer) value;
                int changed = (Integer) changedInt;
                if (composer.shouldExecute((changed & 3) != 2 ? true : execute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
