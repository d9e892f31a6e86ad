/*
 * Shared singleton implementing Conscrypt's hostname verifier interface, reached through INSTANCE.
 */
package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NoopHostnameVerifier implements ConscryptHostnameVerifier {
    public static final NoopHostnameVerifier INSTANCE = new NoopHostnameVerifier();
}
