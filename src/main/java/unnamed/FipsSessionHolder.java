/*
 * Immutable pair of a ConfigStore2 and a FipsMeshManager. Both constructor arguments are
 * null-checked, so a null throws NullPointerException before any field is set.
 */
package unnamed;

public final class FipsSessionHolder {
    public final ConfigStore2 keyStore;
    public final com.jaldafen.fips.FipsMeshManager session;

    public FipsSessionHolder(ConfigStore2 keyGenerator, com.jaldafen.fips.FipsMeshManager httpView) {
        keyGenerator.getClass();
        httpView.getClass();
        this.keyStore = keyGenerator;
        this.session = httpView;
    }

    /**
     * Where the mesh site [host] stands (the in-app browser's resolver): EngineStopped while the
     * mesh isn't running, otherwise the loopback base URL that the mesh's ingress routes it to,
     * Resolving while the ingress hands back no http URL yet, and ResolveFailed for an empty answer.
     */
    public final ResolveState ingress(String host) {
        host.getClass();
        if (!((com.jaldafen.fips.FipsStatus) this.session.getStatusFlow().getValue()).running) {
            return EngineStopped.INSTANCE;
        }
        String routed = com.jaldafen.fips.FipsBridge.INSTANCE.ingress(host).value;
        if (routed == null || routed.isEmpty()) {
            return ResolveFailed.INSTANCE;
        }
        if (routed.startsWith("http://") || routed.startsWith("https://")) {
            return new Resolved(kotlin.text.StringsKt.trimEnd(routed, '/'));
        }
        return Resolving.INSTANCE;
    }
}
