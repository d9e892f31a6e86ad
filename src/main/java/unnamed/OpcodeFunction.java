/*
 * Dispatches on a one-byte kind to one of many small, unrelated functions. These cover regex-group
 * extraction and character-reference decoding, navigation request setup, semantics labels, text
 * formatting, a night-mode check, cursor offset calculations and restoring an oriented offset.
 * Each branch casts the single argument to the type it expects, so a kind paired with the wrong
 * argument type throws ClassCastException. Most branches mutate their argument and return
 * Unit.INSTANCE. The text-range branches return a DeleteSurroundingTextCommand, or null when no
 * boundary exists.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.emoji2.text.EmojiCompat;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;

import com.jaldafen.data.model.SnoObject;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class OpcodeFunction implements Function1 {
    /**
     * Chooses the branch in invoke and is fixed at construction; any value outside 0 to 28 falls
     * to the default branch.
     */
    public final byte kind;

    public OpcodeFunction(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Read once up front and used only by cases 17 to 20, which set it as the argument type of
        // a NavArgumentBuilder.
        NavType stringType = NavType.StringType;
        // Stays null unless a branch assigns it; case 1 and the range cases read null as "nothing
        // found".
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MatchResult matcher = (MatchResult) obj;
                // getClass() throws NullPointerException on a null argument, so a null match fails
                // here instead of deeper in the branch.
                matcher.getClass();
                // Returns capture group 1, the part inside the pattern's first group, not the
                // whole match.
                return (String) matcher.getGroupValues().get(1);
            }
            case 1: {
                // Resolves a named entity, or a decimal / hexadecimal character reference
                MatchResult matcher = (MatchResult) obj;
                matcher.getClass();
                String entity = (String) matcher.getGroupValues().get(1);
                // The name table is tried first; numeric forms are parsed only when the lookup
                // misses.
                Object decoded = (String) JsonEventParser.namedEntities.get(entity);
                if (decoded == null) {
                    // A "#x" or "#X" prefix takes the else branch and parses base 16; a plain "#"
                    // parses base 10, so "#x41" and "#65" both reach fromCodePoint with 65.
                    if (!StringsKt.startsWith(entity, "#x", false) && !StringsKt.startsWith(entity, "#X", false)) {
                        if (StringsKt.startsWith(entity, "#", false)) {
                            Number codePoint = StringsKt.toIntOrNull(entity.substring(1), 10);
                            if (codePoint != null) {
                                result = JsonEventParser.fromCodePoint(codePoint.intValue());
                            }
                        }
                    } else {
                        Number codePoint = StringsKt.toIntOrNull(entity.substring(2), 16);
                        if (codePoint != null) {
                            result = JsonEventParser.fromCodePoint(codePoint.intValue());
                        }
                    }
                    if (result == null) {
                        // When neither a name nor a number resolves, the whole matched text is
                        // returned unchanged, so unknown references pass through as written.
                        decoded = matcher.getValue();
                    } else {
                        decoded = result;
                    }
                }
                return decoded;
            }
            case 2: {
                NavOptionsBuilder request = (NavOptionsBuilder) obj;
                request.getClass();
                // Mirrors cases 15 and 16, but targets "share_portal" with inclusive set and
                // saveState cleared, the opposite flag values.
                request.popUpTo("share_portal", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            }
            case 3:
                return unit;
            case 4:
                SnoObject.configure((JsonBuilder) obj);
                return unit;
            case 5:
                return unit;
            case 6: {
                JsonBuilder headers = (JsonBuilder) obj;
                headers.getClass();
                headers.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 7: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                event.getClass();
                SemanticsPropertiesKt.setContentDescription(event, "Vault controls");
                return unit;
            }
            case 8: {
                SemanticsPropertyReceiver event2 = (SemanticsPropertyReceiver) obj;
                event2.getClass();
                SemanticsUtils.setRole(event2, 0);
                return unit;
            }
            case 9: {
                Triple namedEmojiGroup = (Triple) obj;
                namedEmojiGroup.getClass();
                Object title = namedEmojiGroup.getFirst();
                // The numeric timestamp is rendered by formatBytes and joined to the name with one
                // space.
                String remainingBytes = SyncStatusCard.formatBytes(((Number) namedEmojiGroup.getSecond()).longValue());
                return title + " " + remainingBytes;
            }
            case 10: {
                String str6 = (String) obj;
                str6.getClass();
                // A blank string shorter than two characters becomes two spaces, a longer blank
                // string is returned as is, and anything else gets two leading spaces: "" gives "
                // ", and "abc" gives "  abc".
                if (StringsKt.isBlank(str6)) {
                    if (str6.length() < 2) {
                        str6 = "  ";
                    }
                } else {
                    str6 = "  ".concat(str6);
                }
                return str6;
            }
            case 11:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14: {
                Resources it = (Resources) obj;
                it.getClass();
                boolean z = false;
                // Night mode is active in the current configuration
                int it2 = it.getConfiguration().uiMode & 48;
                if (it2 == 32) {
                    z = true;
                }
                return z;
            }
            // Both kinds share one body that pops to "feed" and turns on saveState,
            // launchSingleTop and restoreState.
            case 15:
            case 16: {
                NavOptionsBuilder request = (NavOptionsBuilder) obj;
                request.getClass();
                request.popUpTo("feed", popUpTo -> {
                    popUpTo.setSaveState(true);
                    return unit;
                });
                request.setLaunchSingleTop(true);
                request.setRestoreState(true);
                return unit;
            }
            case 17: {
                NavArgumentBuilder field = (NavArgumentBuilder) obj;
                field.getClass();
                field.setType(stringType);
                field.setDefaultValue("FOLLOWING");
                return unit;
            }
            case 18: {
                NavArgumentBuilder field2 = (NavArgumentBuilder) obj;
                field2.getClass();
                field2.setType(stringType);
                field2.setDefaultValue("-1");
                return unit;
            }
            case 19: {
                NavArgumentBuilder field3 = (NavArgumentBuilder) obj;
                field3.getClass();
                field3.setType(stringType);
                return unit;
            }
            case 20: {
                NavArgumentBuilder field4 = (NavArgumentBuilder) obj;
                field4.getClass();
                field4.setType(stringType);
                return unit;
            }
            case 21:
                ((Float) obj).getClass();
                return unit;
            case 22:
                ((Integer) obj).intValue();
                return NoValue.INSTANCE;
            case 23: {
                // Distance back to the preceding character boundary, emoji aware when available
                RangeQuery query = (RangeQuery) obj;
                String text = query.holder.getText();
                long selection = query.selection;
                // The cursor is the low 32 bits of selection; for example, selection
                // 0x0000000300000007 gives cursor 7.
                int cursor = (int) (selection & 0xffffffffL);
                int previous;
                if (cursor > 0) {
                    // Emoji-aware stepping is used only when support is already loaded; a negative
                    // emojiStart result falls back to stepping back one code point.
                    EmojiCompat emojiSupport = TextBreaks.emojiSupportIfLoaded();
                    if (emojiSupport == null) {
                        if (cursor > 0) {
                            // Stepping by code points treats a surrogate pair as one unit, so the
                            // cursor never lands between its two chars.
                            previous = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            previous = -1;
                        }
                    } else {
                        previous = emojiSupport.getEmojiStart(text, cursor - 1);
                        if (previous < 0) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        }
                    }
                } else {
                    previous = -1;
                }
                if (previous != -1) {
                    // The distance back goes in the first slot and the second stays 0; with cursor
                    // 5 and previous 3, this gives DeleteSurroundingTextCommand(2, 0).
                    int length = (int) (query.selection & 0xffffffffL) - previous;
                    result = new DeleteSurroundingTextCommand(length, 0);
                }
                return result;
            }
            case 24: {
                RangeQuery query = (RangeQuery) obj;
                String text = query.holder.getText();
                long selection = query.selection;
                // A -1 from followingBreak means no boundary follows, and result then stays null.
                int next = TextBreaks.followingBreak((int) (selection & 0xffffffffL), text);
                if (next != -1) {
                    int length = next - (int) (query.selection & 0xffffffffL);
                    // Forward distances use the second slot: cursor 4 with the next break at 6
                    // gives DeleteSurroundingTextCommand(0, 2).
                    result = new DeleteSurroundingTextCommand(0, length);
                }
                return result;
            }
            case 25: {
                RangeQuery query = (RangeQuery) obj;
                // Cases 25 to 28 share one pattern: a null offset yields null, backward moves
                // store cursor minus offset first, and forward moves store offset minus cursor
                // second. For example, cursor 10 with a word start at 4 gives DeleteSurroundingTextCommand(6, 0).
                Number offset = query.previousWordOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                        result = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 26: {
                RangeQuery query = (RangeQuery) obj;
                Number offset = query.nextWordOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                        result = new DeleteSurroundingTextCommand(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 27: {
                RangeQuery query = (RangeQuery) obj;
                Number offset = query.lineStartOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                        result = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 28: {
                RangeQuery query = (RangeQuery) obj;
                Number offset = query.lineEndOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                        result = new DeleteSurroundingTextCommand(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            default: {
                // Restores the saved [offset, isVertical] pair
                List list = (List) obj;
                Object vertical = list.get(1);
                vertical.getClass();
                Orientation orientation = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object offset = list.get(0);
                offset.getClass();
                float floatValue = (Float) offset;
                return new TextFieldScrollerPosition(orientation, floatValue);
            }
        }
    }
}
