package unnamed

/** The callbacks that HandlerHolder keeps beside its Handler. */
interface HandlerCallbacks
