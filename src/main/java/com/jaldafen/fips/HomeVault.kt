package com.jaldafen.fips

/**
 * The home vault's mesh client: it keeps the send targets, their queues and the own-files queue,
 * and runs the queue passes. Only its type is needed by the files built so far; its members come
 * with the core round, with the service that holds it.
 */
class HomeVault
