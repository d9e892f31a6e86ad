/*
 * The owner that the screens' local-function references name (DeferredActionFunction 1's
 * StarterRelaysStep add): a reference's owner class is only reported by reflection, never called.
 */
package unnamed

class ProjectionReference private constructor()
