/*
 * Who a setting reaches, as the settings' choice buttons store it (PreferenceSetter): the people
 * the user follows, or everyone.
 */
package unnamed;

public enum AudienceScope {
    FOLLOWS,
    EVERYONE
}
