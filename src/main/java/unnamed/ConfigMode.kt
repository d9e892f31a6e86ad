/*
 * The mode of a relay config entry during setup (RelaySetupController): SETTING_UP while its
 * setup import runs, ACTIVE before and after. No file held it; it is written from its caller.
 */
package unnamed

enum class ConfigMode {
    ACTIVE,
    SETTING_UP,
}
