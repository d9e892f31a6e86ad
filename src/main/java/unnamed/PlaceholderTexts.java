/*
 * The composer's text-position helper (RelayHelpers.rebaseAttachmentPositions): a pending
 * attachment's insertion point, recorded in one version of the draft text, moved to where it
 * stands in the edited text. The edit is worked out from the two texts alone, as the part between
 * their common start and their common end. (The placeholder removal that stood under this name
 * is ComposeNoteDraft.Companion.applyToken.)
 */
package unnamed;

public final class PlaceholderTexts {
    private PlaceholderTexts() {
    }

    /**
     * [position] in [previous], moved to [current]: a position before the edited part stays, one
     * after it moves by the change in length, and one inside the replaced part goes to the end of
     * the new text put there. For example, 5 in "hello world" stays 5 in "hello, world" when the
     * comma went in right after it, and becomes 7 when two characters went in before it.
     */
    public static int shiftPosition(int position, String previous, String current) {
        if (previous == null || current == null || previous.equals(current)) {
            return position;
        }
        int oldLength = previous.length();
        int newLength = current.length();
        int limit = Math.min(oldLength, newLength);
        int prefix = 0;
        while (prefix < limit && previous.charAt(prefix) == current.charAt(prefix)) {
            prefix++;
        }
        int suffix = 0;
        while (suffix < limit - prefix
                && previous.charAt(oldLength - 1 - suffix) == current.charAt(newLength - 1 - suffix)) {
            suffix++;
        }
        if (position <= prefix) {
            return position;
        }
        if (position >= oldLength - suffix) {
            return position + (newLength - oldLength);
        }
        return newLength - suffix;
    }
}
