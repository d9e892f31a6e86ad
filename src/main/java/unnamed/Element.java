/*
 * Named node that carries a byte payload, an array of Point2 children, a Kind and an attribute map
 * created lazily. The map starts null and gets filled either by adopting or merging a whole map
 * through putAttributes or by single entries through putAttribute.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class Element {
    public final String name;
    public final byte[] data;
    public Point2[] children;
    public Map attributes;
    public final Kind kind;

    public Element(String str, byte[] bArr, Point2[] pointArr, Kind kind) {
        this(str, bArr, pointArr, kind, 0);
    }


    public Element(String name, byte[] data, Point2[] children, Kind kind, int timestamp) {
        this.name = name;
        this.data = data;
        this.children = children;
        this.kind = kind;
        this.attributes = null;
    }

    /**
     * A null map is ignored. When there are no attributes yet, the caller's map object itself is
     * adopted rather than copied, so later putAttribute calls write into that same map; otherwise
     * its entries are merged in and replace equal keys.
     */
    public final void putAttributes(Map map) {
        if (map != null) {
            Map map2 = this.attributes;
            if (map2 == null) {
                this.attributes = map;
            } else {
                map2.putAll(map);
            }
        }
    }

    /**
     * Creates an EnumMap keyed by AttributeKey on first use; if a map was adopted through
     * putAttributes, the entry goes into that map instead.
     */
    public final void putAttribute(AttributeKey attributeKey, Object obj) {
        Map enumMap = this.attributes;
        if (enumMap == null) {
            enumMap = new EnumMap(AttributeKey.class);
            this.attributes = enumMap;
        }
        enumMap.put(attributeKey, obj);
    }

    public final String toString() {
        return this.name;
    }
}
