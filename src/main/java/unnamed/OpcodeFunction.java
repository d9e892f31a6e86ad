/*
 * Dispatches on a one-byte kind to one of many small, unrelated functions. These cover regex-group
 * extraction and character-reference decoding, navigation request setup, semantics labels, text
 * formatting, a night-mode check, cursor offset calculations and restoring an oriented offset.
 * Each branch casts the single argument to the type it expects, so a kind paired with the wrong
 * argument type throws ClassCastException. Most branches mutate their argument and return
 * UnitValue.INSTANCE. The text-range branches return an OffsetRange, or null when no boundary
 * exists.
 */
package unnamed;

import android.content.res.Resources;

import com.jaldafen.data.model.SnoObject;

import java.util.List;

public final class OpcodeFunction implements UnaryFunction {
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
        // a TextHolder.
        NavArgType stringType = NavArgTypes.stringType;
        // Stays null unless a branch assigns it; case 1 and the range cases read null as "nothing
        // found".
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                RegexMatch matcher = (RegexMatch) obj;
                // getClass() throws NullPointerException on a null argument, so a null match fails
                // here instead of deeper in the branch.
                matcher.getClass();
                // Returns capture group 1, the part inside the pattern's first group, not the
                // whole match.
                return (String) matcher.groupValues().get(1);
            }
            case 1: {
                // Resolves a named entity, or a decimal / hexadecimal character reference
                RegexMatch matcher = (RegexMatch) obj;
                JsonCodec jsonCodec = JsonEventParser.codec;
                matcher.getClass();
                String entity = (String) matcher.groupValues().get(1);
                // The name table is tried first; numeric forms are parsed only when the lookup
                // misses.
                Object decoded = (String) JsonEventParser.namedEntities.get(entity);
                if (decoded == null) {
                    // A "#x" or "#X" prefix takes the else branch and parses base 16; a plain "#"
                    // parses base 10, so "#x41" and "#65" both reach fromCodePoint with 65.
                    if (!StringAffixes.startsWith(entity, "#x", false) && !StringAffixes.startsWith(entity, "#X", false)) {
                        if (StringAffixes.startsWith(entity, "#", false)) {
                            Number codePoint = StringAffixes.toIntOrNull(10, entity.substring(1));
                            if (codePoint != null) {
                                result = JsonEventParser.fromCodePoint(codePoint.intValue());
                            }
                        }
                    } else {
                        Number codePoint = StringAffixes.toIntOrNull(16, entity.substring(2));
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
                FeedRequest request = (FeedRequest) obj;
                request.getClass();
                // Mirrors cases 15 and 16, but targets "share_portal" with sortBy set and
                // fillLastPage cleared, the opposite flag values.
                request.popUpTo("share_portal");
                request.setPopUpToId(-1);
                request.sortBy = true;
                request.fillLastPage = false;
                return unit;
            }
            case 3:
                return unit;
            case 4:
                return SnoObject.configure((CacheHeaders) obj);
            case 5:
                return unit;
            case 6: {
                CacheHeaders headers = (CacheHeaders) obj;
                headers.getClass();
                headers.enabled = true;
                return unit;
            }
            case 7: {
                EventSink2 event = (EventSink2) obj;
                event.getClass();
                SemanticsSetters.setLabel(event, "Vault controls");
                return unit;
            }
            case 8: {
                EventSink2 event2 = (EventSink2) obj;
                event2.getClass();
                SemanticsSetters.setRole(event2, 0);
                return unit;
            }
            case 9: {
                NamedEmojiGroup namedEmojiGroup = (NamedEmojiGroup) obj;
                namedEmojiGroup.getClass();
                Object title = namedEmojiGroup.name;
                // The numeric timestamp is rendered by formatBytes and joined to the name with one
                // space.
                String remainingBytes = SyncStatusCard.formatBytes(((Number) namedEmojiGroup.timestamp).longValue());
                return title + " " + remainingBytes;
            }
            case 10: {
                String str6 = (String) obj;
                str6.getClass();
                // A blank string shorter than two characters becomes two spaces, a longer blank
                // string is returned as is, and anything else gets two leading spaces: "" gives "
                // ", and "abc" gives "  abc".
                if (StringUtils3.isBlank(str6)) {
                    if (str6.length() < 2) {
                        str6 = "  ";
                    }
                } else {
                    str6 = "  ".concat(str6);
                }
                return str6;
            }
            case 11:
                SemanticsSetters.markNode((EventSink2) obj);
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
            // Both kinds share one body that pops to "feed" and turns on fillLastPage,
            // forceAllPages and authorPubkey.
            case 15:
            case 16: {
                FeedRequest request = (FeedRequest) obj;
                request.getClass();
                request.popUpTo("feed");
                request.setPopUpToId(-1);
                request.sortBy = false;
                request.fillLastPage = true;
                request.forceAllPages = true;
                request.authorPubkey = true;
                return unit;
            }
            case 17: {
                TextHolder field = (TextHolder) obj;
                field.getClass();
                field.builder.navArgType = stringType;
                field.setDefaultValue("FOLLOWING");
                return unit;
            }
            case 18: {
                TextHolder field2 = (TextHolder) obj;
                field2.getClass();
                field2.builder.navArgType = stringType;
                field2.setDefaultValue("-1");
                return unit;
            }
            case 19: {
                TextHolder field3 = (TextHolder) obj;
                field3.getClass();
                field3.builder.navArgType = stringType;
                return unit;
            }
            case 20: {
                TextHolder field4 = (TextHolder) obj;
                field4.getClass();
                field4.builder.navArgType = stringType;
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
                String text = query.holder.text;
                long selection = query.selection;
                int unsetIndex = TextRange2.unsetIndex;
                // The cursor is the low 32 bits of selection; for example, selection
                // 0x0000000300000007 gives cursor 7.
                int cursor = (int) (selection & 0xffffffffL);
                int previous;
                if (cursor > 0) {
                    // Emoji-aware stepping is used only when support is already loaded; a negative
                    // emojiStart result falls back to stepping back one code point.
                    EmojiSupport emojiSupport = TextBreaks.emojiSupportIfLoaded();
                    if (emojiSupport == null) {
                        if (cursor > 0) {
                            // Stepping by code points treats a surrogate pair as one unit, so the
                            // cursor never lands between its two chars.
                            previous = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            previous = -1;
                        }
                    } else {
                        previous = emojiSupport.emojiStart(cursor - 1, text);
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
                    // 5 and previous 3, this gives OffsetRange(2, 0).
                    int length = (int) (query.selection & 0xffffffffL) - previous;
                    result = new OffsetRange(length, 0);
                }
                return result;
            }
            case 24: {
                RangeQuery query = (RangeQuery) obj;
                String text = query.holder.text;
                long selection = query.selection;
                int unsetIndex = TextRange2.unsetIndex;
                // A -1 from followingBreak means no boundary follows, and result then stays null.
                int next = TextBreaks.followingBreak((int) (selection & 0xffffffffL), text);
                if (next != -1) {
                    int length = next - (int) (query.selection & 0xffffffffL);
                    // Forward distances use the second slot: cursor 4 with the next break at 6
                    // gives OffsetRange(0, 2).
                    result = new OffsetRange(0, length);
                }
                return result;
            }
            case 25: {
                RangeQuery query = (RangeQuery) obj;
                // Cases 25 to 28 share one pattern: a null offset yields null, backward moves
                // store cursor minus offset first, and forward moves store offset minus cursor
                // second. For example, cursor 10 with a word start at 4 gives OffsetRange(6, 0).
                Number offset = query.previousWordOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                    int unsetIndex = TextRange2.unsetIndex;
                    result = new OffsetRange((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 26: {
                RangeQuery query = (RangeQuery) obj;
                Number offset = query.nextWordOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                    int unsetIndex = TextRange2.unsetIndex;
                    result = new OffsetRange(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            case 27: {
                RangeQuery query = (RangeQuery) obj;
                Number offset = query.lineStartOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                    int unsetIndex = TextRange2.unsetIndex;
                    result = new OffsetRange((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return result;
            }
            case 28: {
                RangeQuery query = (RangeQuery) obj;
                Number offset = query.lineEndOffset();
                if (offset != null) {
                    int intValue = offset.intValue();
                    long selection = query.selection;
                    int unsetIndex = TextRange2.unsetIndex;
                    result = new OffsetRange(0, intValue - (int) (selection & 0xffffffffL));
                }
                return result;
            }
            default: {
                // Restores the saved [offset, isVertical] pair
                List list = (List) obj;
                Object saver = OrientedOffset.saver;
                Object vertical = list.get(1);
                vertical.getClass();
                Orientation2 orientation = ((Boolean) vertical).booleanValue() ? Orientation2.Vertical : Orientation2.Horizontal;
                Object offset = list.get(0);
                offset.getClass();
                float floatValue = (Float) offset;
                return new OrientedOffset(orientation, floatValue);
            }
        }
    }
}
