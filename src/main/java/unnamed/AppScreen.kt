/*
 * The app's top-level screens that Navigator moves between: INTRO, the first-run introduction, and
 * BROWSING, the main feed. SuspendTask2 kind 12 picks one of them when the onboarding tour reaches
 * FILL_YOUR_VAULT (INTRO until the introduction has been seen).
 * No file held it; it is written from that caller.
 */
package unnamed

enum class AppScreen { INTRO, BROWSING }
