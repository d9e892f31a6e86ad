/*
 * Kind 0 of PairedActionFunction, moved here unchanged: the keyboard action that passes the
 * delegate and both states to ChatUi.submit, which no file holds. In no build list.
 */
package unnamed;

final class PairedActionFunctionWaiting {
  // invoke
      case 0: {
        ((pw4) arg).getClass();
        ChatUi.submit(callback, first, second);
        return unit;
      }
}
