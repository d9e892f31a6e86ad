/*
 * The handler a sign-in form hands its input to (SignInTask kinds 0 and 4, and the remote-signer
 * panel, JaldaFenHelpers2.renderSignerConnect, as its onConnected). No file held it. Its one
 * member that the files call is submit: SignInTask kind 0 passes it the form's flag, its other
 * text field and its URL field, both trimmed, when no connection test is run first.
 */
package unnamed;

public interface SignInHandler {
    void submit(boolean flag, String text, String url);
}
