/*
 * A rule a pairing applies to the other device's role; RefuseOtherRole refuses any role but its own.
 */
package unnamed

interface RoleRule
