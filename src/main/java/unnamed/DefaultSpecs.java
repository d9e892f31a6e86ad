/*
 * Holds one shared al2 instance, created once when the class initializes.
 */
package unnamed;

public abstract class DefaultSpecs {
	public static final al2 defaultSpec =
			new al2(new DefaultProvider((byte) 15), (byte) 1);
}
