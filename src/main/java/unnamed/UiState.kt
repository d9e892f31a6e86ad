/*
 * A screen's UI state, read from its state holder and told apart by its kind (FormModel holds the
 * form's PaymentKind).
 */
package unnamed

interface UiState
