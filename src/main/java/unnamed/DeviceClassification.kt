package unnamed

/**
 * How NostrPairing.classifyDevice finds a device among the paired ones: unknown, paired in the same
 * role, or paired in another role (RefuseOtherRole, carrying the role already stored).
 */
interface DeviceClassification

object UnknownDevice : DeviceClassification

object SameDevice : DeviceClassification
