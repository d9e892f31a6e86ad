/*
 * Describes a serializable class shape to kotlinx.serialization: a serial name, a fixed element
 * count, and a name, optional flag and annotation list for each element. Callers construct it with
 * the count and then call addElement once per element, in order. The name-to-index map is built
 * only when the last slot is filled, so name lookups made earlier see an empty map. Element
 * serializers, type-parameter descriptors and the hash code are computed lazily by
 * DescriptorLazyInit, using selectors 0, 1 and 2, and are then reused by getElementDescriptor,
 * equals and hashCode.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class PluginGeneratedDescriptor implements SerialDescriptor, GeneratedDescriptorMarker {
    public final int elementCount;
    /**
     * Starts as EmptyDeleteResult.INSTANCE and is replaced by a HashMap in addElement once every
     * slot is filled.
     */
    public Map indexByName;
    public final GenericSerializer generatedSerializer;
    public final String serialName;
    public final List[] elementAnnotations;
    public final String[] elementNames;
    public final boolean[] elementOptional;
    /**
     * Index of the last filled element; -1 means none has been added yet, so the first addElement
     * call writes slot 0.
     */
    public int position;
    /**
     * Cached hash code, computed on first use; the selector byte tells DescriptorLazyInit which
     * value to produce.
     */
    public final LazyValue hashValue = VaultUiHelpers2.lazyOf(LazyMode.PUBLICATION, new DescriptorLazyInit(this, (byte) 2));
    /**
     * Element serializer array behind getElementDescriptor, indexed like elementNames.
     */
    public final LazyValue typeSerializers = VaultUiHelpers2.lazyOf(LazyMode.PUBLICATION, new DescriptorLazyInit(this, (byte) 0));
    /**
     * Type-parameter descriptor array compared element by element in equals.
     */
    public final LazyValue typeParameterDescriptors = VaultUiHelpers2.lazyOf(LazyMode.PUBLICATION, new DescriptorLazyInit(this, (byte) 1));

    public PluginGeneratedDescriptor(String str, GenericSerializer genericSerializer, int i) {
        this.serialName = str;
        this.generatedSerializer = genericSerializer;
        this.elementCount = i;
        this.position = -1;
        String[] strArr = new String[this.elementCount];
        for (int i2 = 0; i2 < i; i2++) {
            // A marker so that getElementName returns text rather than null for slots addElement
            // has not reached yet.
            strArr[i2] = "[UNINITIALIZED]";
        }
        this.elementNames = strArr;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];
        this.indexByName = EmptyDeleteResult.INSTANCE;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getElementNameSet() {
        return this.indexByName.keySet();
    }

    @Override
    public final int getElementIndex(String str) {
        // Throws NullPointerException for a null name before the map lookup.
        str.getClass();
        Integer index = (Integer) this.indexByName.get(str);
        if (index != null) {
            return index;
        }
        // Returned for any unknown name, including every name while fewer than elementCount
        // elements have been added.
        return -3;
    }

    @Override
    public FeedHelpers getKind() {
        return SerialKindHolder.DEFAULT_KIND;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only other PluginGeneratedDescriptor instances can be equal, so the cast on the next
        // line cannot fail.
        if (!(obj instanceof PluginGeneratedDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // The cheap checks come first: serial name, then type-parameter descriptors (which forces
        // both lazy values), then element count.
        if (!this.serialName.equals(serialDescriptor.getSerialName()) || !Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(), (SerialDescriptor[]) ((PluginGeneratedDescriptor) obj).typeParameterDescriptors.getValue()) || this.elementCount != serialDescriptor.getElementsCount()) {
            return false;
        }
        int i = this.elementCount;
        int i2 = 0;
        while (i2 < i) {
            int i3 = i2 + 1;
            // Elements are matched by index on their descriptors' serial name and kind only;
            // element names, optional flags and annotations are not compared.
            if (!StringUtils.areEqual(getElementDescriptor(i2).getSerialName(), serialDescriptor.getElementDescriptor(i2).getSerialName()) || !StringUtils.areEqual(getElementDescriptor(i2).getKind(), serialDescriptor.getElementDescriptor(i2).getKind())) {
                return false;
            }
            i2 = i3;
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final List getAnnotations() {
        // Class-level annotations are never stored, so this is always the empty list.
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        // A slot is null both before it is filled and after addElement fills it, so both cases
        // return the empty list.
        return list == null ? EmptyList.INSTANCE : list;
    }

    public int hashCode() {
        return ((Number) this.hashValue.getValue()).intValue();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // The first call forces the lazy serializer array; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return ((KSerializer[]) this.typeSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    /**
     * Must be called exactly elementCount times; any further call indexes past the arrays and
     * throws ArrayIndexOutOfBoundsException.
     */
    public final void addElement(String str, boolean z) {
        str.getClass();
        int i = this.position + 1;
        this.position = i;
        String[] strArr = this.elementNames;
        strArr[i] = str;
        this.elementOptional[i] = z;
        this.elementAnnotations[i] = null;
        // The map is built once, when the last slot is filled; for example, with elementCount 3 it
        // is built on the third call, mapping the names to 0, 1 and 2. A duplicate name keeps the
        // later index, because put overwrites. With elementCount 0 this never runs and the map
        // stays empty.
        if (i == this.elementCount - 1) {
            HashMap map = new HashMap();
            for (int i2 = 0; i2 < strArr.length; i2++) {
                map.put(strArr[i2], Integer.valueOf(i2));
            }
            this.indexByName = map;
        }
    }

    public String toString() {
        return NostrUiHelpers.descriptorToString(this);
    }
}
