/*
 * Where the local relay service stands on its way up: stopped, booting, or running. The feed's
 * flows show the booting state (ConfigFlowSwitch).
 */
package unnamed

enum class BootState { STOPPED, BOOTING, RUNNING }
