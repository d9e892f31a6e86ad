/*
 * Describes a serialization type with a single element descriptor. Every valid element index maps
 * to the same elementDescriptor, element names are decimal index strings, and subclasses supply
 * getSerialName. Equality and hashing both use only the element descriptor and the serial name, so
 * two different subclasses with the same name and element compare equal.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class DelegatingSerialDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public DelegatingSerialDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public final int getElementIndex(String name) {
        // Element names are their non-negative indices; anything else is unknown (-3).
        Integer index = bd9.u0(10, name);
        if (index != null) {
            if (index.intValue() < 0) {
                index = null;
            }
            if (index != null) {
                return index;
            }
        }
        return -3;
    }

    @Override
    public final d73 getKind() {
        return fd9.h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DelegatingSerialDescriptor) {
                DelegatingSerialDescriptor descriptor = (DelegatingSerialDescriptor) other;
                SerialDescriptor otherElement = descriptor.elementDescriptor;
                if (lr4.S(this.elementDescriptor, otherElement) && lr4.S(getSerialName(), descriptor.getSerialName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        // f2b.D is called with the index and serial name before the decimal string is returned, so
        // getElementName(2) gives "2", which getElementIndex maps back.
        f2b.D(index, getSerialName());
        return String.valueOf(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        f2b.D(index, getSerialName());
        return yq2.n;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the element hash plus the name hash, from the same two values equals
        // compares, so equal descriptors hash alike.
        int hash = elementDescriptor.hashCode() * 31;
        return getSerialName().hashCode() + hash;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        f2b.D(index, getSerialName());
        return elementDescriptor;
    }

    @Override
    public final boolean isElementOptional(int index) {
        f2b.D(index, getSerialName());
        return false;
    }

    @Override
    public final String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
