/*
 * The JSON parser service that the service graph hands out (a new one on every call of its
 * provider). No file held it; it is written from its callers: so far they only build it and pass it
 * on (EventStore).
 */
package unnamed

class JsonParser
