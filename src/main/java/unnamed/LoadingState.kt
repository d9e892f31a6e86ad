/* The state of a load, such as LoadingProgress with the bytes received so far. */
package unnamed

interface LoadingState
