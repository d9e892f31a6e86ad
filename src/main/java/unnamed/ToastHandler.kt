/* A handler that ToastManager keeps (primary and secondary); it calls none of its members. */
package unnamed

interface ToastHandler
