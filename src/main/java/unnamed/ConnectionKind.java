/*
 * Where the in-app browser's page comes from: through the FIPS mesh or over the web. The source
 * badge shows "Mesh" or "Web" for it, and the URL bar reads it to decide how a typed address is
 * opened.
 */
package unnamed;

public enum ConnectionKind {
    Mesh,
    Web
}
