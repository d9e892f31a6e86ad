/*
 * The kinds of value a key of the settings sync payload holds (SettingsJson.SCHEMA), in the order
 * SecretPayloadParser checks them: a boolean, an integer, an array of strings, an object of
 * strings and an object of booleans.
 */
package unnamed

enum class SettingKind { BOOL, INT, STRINGS, OBJECT_STRING, OBJECT_BOOL }
