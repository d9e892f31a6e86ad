/*
 * Abstract base for kotlinx.serialization SerialDescriptor implementations that adds no members.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class BaseSerialDescriptor implements SerialDescriptor {
}
