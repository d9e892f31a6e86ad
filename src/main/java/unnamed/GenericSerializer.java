/*
 * A serializer that lists its child serializers and, unless overridden, has no type-parameter
 * serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GenericSerializer extends KSerializer {
    KSerializer[] childSerializers();

    default KSerializer[] typeParametersSerializers() {
        return ListFactory.NO_SERIALIZERS;
    }
}
