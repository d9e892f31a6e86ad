/*
 * Finds the trusted root for a certificate by calling a reflected lookup method on a trust manager
 * and unwrapping the TrustAnchor it returns. Equality and hashing use both the manager and the
 * method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Finds a certificate's trusted root by reflectively calling [findByIssuerAndSignatureMethod] on [trustManager]. **/
public final class CustomTrustRootIndex implements e3a {

    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager x509TrustManager, Method method) {
        this.trustManager = x509TrustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate a(X509Certificate x509Certificate) {
        try {
            // If the reflected method throws, the InvocationTargetException is caught and null is
            // returned as "no root found". An IllegalAccessException becomes an AssertionError
            // instead. The method must return a TrustAnchor, because getClass throws
            // NullPointerException on null.
            Object invoke = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate);
            invoke.getClass();
            return ((TrustAnchor) invoke).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTrustRootIndex)) {
            return false;
        }
        CustomTrustRootIndex customTrustRootIndex = (CustomTrustRootIndex) obj;
        return this.trustManager.equals(customTrustRootIndex.trustManager) && this.findByIssuerAndSignatureMethod.equals(customTrustRootIndex.findByIssuerAndSignatureMethod);
    }

    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier; for example, a manager hash of 2
        // and a method hash of 5 give 67.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
