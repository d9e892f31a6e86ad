/*
 * Where the account that the import screen (ImportScreens) fills comes from: the signing mode of
 * the active account in the onboarding view model's config ("local", "amber", or "browse" for an
 * account that only reads). The screen's status page takes "browse" as read-only,
 * as SigningHelper.isReadOnlyMode does. No file held it; it is written from that caller.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;

public final class ImportSources {
    private ImportSources() {
    }

    /** The active account's signing mode in vm's config. */
    public static String sourceOf(OnboardingViewModel vm) {
        return ((HavenConfig) vm.keyRepository.configFlow.getValue()).activeSigningMode();
    }
}
