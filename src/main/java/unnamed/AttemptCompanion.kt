/* Companion of AttemptStore: no file calls a member of it. */
package unnamed

class AttemptCompanion
