/*
 * A selected choice: DispatchingLambda 15 puts it into the state that shows the selection.
 */
package unnamed

class ChoiceValue
