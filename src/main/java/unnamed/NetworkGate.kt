package unnamed

/** The network gate of the media view model's uploads (held by ViewModelOwner; no member is called yet). */
class NetworkGate
