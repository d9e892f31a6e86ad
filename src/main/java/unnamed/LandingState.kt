/* Where an upload's blob has got to, such as Landed once it is stored under its SHA-256. */
package unnamed

abstract class LandingState
