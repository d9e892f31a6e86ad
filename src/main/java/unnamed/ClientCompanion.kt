package unnamed

/** The companion of [HttpClientHolder2]; it holds no members. */
class ClientCompanion
