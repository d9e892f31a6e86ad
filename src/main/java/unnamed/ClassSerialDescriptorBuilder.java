/*
 * Accumulates element names, descriptors, annotations and optional flags for a serial descriptor
 * named serialName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the named elements of a class serial descriptor.
 */
public final class ClassSerialDescriptorBuilder {

    public final String serialName;

    /**
     * elementNames, descriptors, annotations and optionalFlags are parallel lists: index i in each
     * describes the same element, in registration order.
     */
    public final ArrayList elementNames;

    /**
     * Mirrors elementNames for fast duplicate checks.
     */
    public final HashSet elementNameSet;

    public final ArrayList descriptors;

    public final ArrayList annotations;

    public final ArrayList optionalFlags;

    public ClassSerialDescriptorBuilder(String str) {
        this.serialName = str;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.descriptors = new ArrayList();
        this.annotations = new ArrayList();
        this.optionalFlags = new ArrayList();
    }

    public static void addElement(ClassSerialDescriptorBuilder builder, String str, SerialDescriptor serialDescriptor) {
        // The set's add doubles as the duplicate test, so a repeated name reaches the report below
        // with no list changed. New elements start with no annotations and are not optional.
        if (builder.elementNameSet.add(str)) {
            builder.elementNames.add(str);
            builder.descriptors.add(serialDescriptor);
            builder.annotations.add(EmptyList.INSTANCE);
            builder.optionalFlags.add(false);
            return;
        }
        MultiRoleAdapter.throwIllegalArgTriple("Element with name '", str, "' is already registered in ", builder.serialName);
    }
}
