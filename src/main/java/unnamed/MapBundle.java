/*
 * Named group of three maps, each built with ImmutableMap.copyOf from the HashMap given to the
 * constructor. equals compares the name null-safely and then each map in order. hashCode combines
 * the same four values with Objects.hash, so equal bundles hash alike.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Objects;

public final class MapBundle {

    public final String name;

    public final ImmutableMap firstMap;

    public final ImmutableMap secondMap;

    public final ImmutableMap thirdMap;

    public MapBundle(String name, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.name = name;
        this.firstMap = ImmutableMap.copyOf(hashMap);
        this.secondMap = ImmutableMap.copyOf(hashMap2);
        this.thirdMap = ImmutableMap.copyOf(hashMap3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapBundle)) {
            return false;
        }
        MapBundle other = (MapBundle) obj;
        // Objects.equals lets two bundles with null names compare equal. The maps are compared
        // with their own equals.
        return Objects.equals(this.name, other.name) && this.firstMap.equals(other.firstMap) && this.secondMap.equals(other.secondMap) && this.thirdMap.equals(other.thirdMap);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.firstMap, this.secondMap, this.thirdMap);
    }
}
