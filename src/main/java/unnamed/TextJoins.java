/*
 * A sentence made of five parts joined in their order.
 */
package unnamed;

public final class TextJoins {
    private TextJoins() {
    }

    public static String buildText(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
