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
}
