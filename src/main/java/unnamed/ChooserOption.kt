/*
 * An option of a chooser: DispatchingLambda 22 hands the picked one to ChooserController.onSelected.
 */
package unnamed

class ChooserOption
