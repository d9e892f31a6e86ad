/*
 * Decodes a tagged binary stream from a df7 into Java values. readValue dispatches on a type tag,
 * readString reads one length-prefixed string, and readMap reads a counted run of name/value
 * pairs. Maps and objects recurse through readValue, so nesting can go to any depth.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class BinaryDecoder extends ab1 {
    public long[] doubleValues;
    public long[] longValues;
    public long position;

    /**
     * The count comes from E() and sizes the HashMap; each name is followed by its own tag from
     * A().
     */
    public static HashMap readMap(df7 dataSource) {
        int count = dataSource.E();
        HashMap map = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String asciiString = readString(dataSource);
            Serializable value = readValue(dataSource.A(), dataSource);
            // Entries whose tag is unknown decode to null and are dropped, so the map can hold
            // fewer than count entries.
            if (value != null) {
                map.put(asciiString, value);
            }
        }
        return map;
    }

    public static String readString(df7 dataSource) {
        // The value from H() is the byte length, and b is recorded before O(length) so the string
        // is built from where it started.
        int length = dataSource.H();
        int i = dataSource.b;
        dataSource.O(length);
        // The bytes are decoded with the platform default charset.
        return new String(dataSource.a, i, length);
    }

    public static Serializable readValue(int i, df7 dataSource) {
        // Tag 0 is an 8-byte double rebuilt from its raw bits.
        if (i == 0) {
            return Double.valueOf(Double.longBitsToDouble(dataSource.u()));
        }
        switch (i) {
            case 1:
                return Boolean.valueOf(dataSource.A() == 1);
            case 2:
                return readString(dataSource);
            // Unlike tag 8, tag 3 has no count, and the loop runs until the terminator tag.
            case 3:
                HashMap hashMap = new HashMap();
                while (true) {
                    String string = readString(dataSource);
                    int type = dataSource.A();
                    // type 9 marks the end of the object
                    if (type == 9) {
                        return hashMap;
                    }
                    Serializable value = readValue(type, dataSource);
                    if (value != null) {
                        hashMap.put(string, value);
                    }
                }
            default:
                switch (i) {
                    case 8:
                        return readMap(dataSource);
                    case 10:
                        int count = dataSource.E();
                        ArrayList arrayList = new ArrayList(count);
                        for (int i2 = 0; i2 < count; i2++) {
                            Serializable element = readValue(dataSource.A(), dataSource);
                            if (element != null) {
                                arrayList.add(element);
                            }
                        }
                        return arrayList;
                    case 11:
                        // The double is cast to long milliseconds, dropping any fraction, so
                        // 1.5e12 gives a Date at 1500000000000 ms.
                        Date date = new Date((long) Double.longBitsToDouble(dataSource.u()));
                        // Two more bytes follow the date value and are passed over here.
                        dataSource.O(2);
                        return date;
                    default:
                        return null;
                }
        }
    }

    public BinaryDecoder(Object format) {
        super(format);
    }
}
