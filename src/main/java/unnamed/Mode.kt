/*
 * The kind of a pay target (PathOps.mode, read by SharePortalPayViewModel.matchesLightningAddress):
 * ADDRESS is a lightning address, the one kind any file names; ModeSwitchMap's switch table maps it.
 */
package unnamed

enum class Mode { ADDRESS }
