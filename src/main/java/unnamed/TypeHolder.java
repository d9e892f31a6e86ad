/*
 * Wraps a single Class reference in an immutable final field.
 */
package unnamed;

public final class TypeHolder {
	public final Class type;

	public TypeHolder(Class type) {
		this.type = type;
	}
}
