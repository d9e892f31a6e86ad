/*
 * One JDK logger under the name okio.Okio, created when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLog {
	public static final Logger logger = Logger.getLogger("okio.Okio");
}
