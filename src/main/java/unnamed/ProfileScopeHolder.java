/*
 * Holds a single ProfileScope reference, fixed at construction.
 */
package unnamed;

public final class ProfileScopeHolder {
    public final ProfileScope scope;

    public ProfileScopeHolder(ProfileScope profileScope) {
        this.scope = profileScope;
    }
}
