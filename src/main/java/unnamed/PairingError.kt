package unnamed

/**
 * Why a pairing code was refused. NostrPairing.errorMessage picks its text by declaration
 * position, and the order follows parsePairingUri's checks: scheme, version, parameter syntax,
 * m, r, o, the secret, the name's length and the device's own address.
 */
enum class PairingError {
    NotPairing,
    UnsupportedVersion,
    Malformed,
    BadAddress,
    UnknownRole,
    MissingOwner,
    BadCode,
    NameTooLong,
    OwnAddress,
}
