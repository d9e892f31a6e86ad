/*
 * Wraps a byte array together with a ServiceBinder2 created for this instance, plus cache and
 * reader fields that are assigned later.
 */
package unnamed;

public final class EncodedPayload {
	public static final String FIELD_0;
	public static final String FIELD_1;
	public static final String FIELD_2;
	public final byte[] data;
	public PayloadCache cache;
	public CanvasDrawer reader;
	public final ServiceBinder2 bridge;

	static {
		final String info = RuntimeInfo.summary;
		// These keys are the base-36 strings of 0, 1 and 2.
		FIELD_0 = Integer.toString(0, 36);
		FIELD_1 = Integer.toString(1, 36);
		FIELD_2 = Integer.toString(2, 36);
	}

	public EncodedPayload(final byte[] data) {
		this.data = data;
		this.bridge = new ServiceBinder2(this);
	}
}
