/* Where ToastManager's messages are shown; ToastManager only keeps a reference. */
package unnamed

interface ToastHost
