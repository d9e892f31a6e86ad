/*
 * An import that the vault runs, as its Import button reads it out (BranchLambda kind 10 sets the
 * button's label "Import" and the request's [status] as its state description).
 */
package unnamed

class ImportRequest(@JvmField val status: String)
