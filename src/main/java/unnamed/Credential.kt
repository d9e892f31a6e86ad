/*
 * A credential an account holds, such as a Secret.
 */
package unnamed

interface Credential
