/*
 * Holds a MessageInfo with its info string and object array, and reads an int flags value from the
 * start of info.
 */
package unnamed;

public final class ProtoStructure {
    public final MessageInfo messageInfo;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoStructure(MessageInfo messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // info must be non-empty, since charAt(0) throws on an empty string.
        char firstChar = info.charAt(0);
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each and signal that more chars follow.
        int result = firstChar & 8191;
        int shift = 13;
        int i = 1;
        while (true) {
            int next = i + 1;
            char ch = info.charAt(i);
            if (ch >= 55296) {
                result |= (ch & 8191) << shift;
                shift += 13;
                i = next;
            } else {
                // Example: info starting with 0xD801 then 0x0002 gives result 1 and shift 13, so
                // flags = (2 << 13) | 1 = 16385.
                this.flags = (ch << shift) | result;
                return;
            }
        }
    }
}
