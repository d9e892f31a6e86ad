/*
 * What a pairing asks of the user about the other device's role, such as RoleConfirmation.
 */
package unnamed

interface RoleAction
