/*
 * Where the onboarding's external signer stands (OnboardingViewModel.signerStatus): Failed once
 * a signer result came back as a failure (AmberSigningJob.awaitSigningFailure). No file held it;
 * it is written from that caller, with the one state that it sets.
 */
package unnamed

enum class SignerStatus {
    Failed,
}
