/*
 * The target that a picked Uri is handed on with: a picker's callback gets the Uri and this target
 * (DispatchLambda3 case 10).
 */
package unnamed

interface UriTarget
