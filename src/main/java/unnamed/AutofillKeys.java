/*
 * Builds values with ChatUi.e from a fixed list of hint strings, in the listed order, inside the
 * static initializer. The results for password, emailAddress and phoneNumber are kept in the three
 * public static fields, and INSTANCE is the only instance.
 */
package unnamed;

public final class AutofillKeys {
    public static final AutofillKeys INSTANCE = new AutofillKeys();
    /**
     * emailKey, passwordKey and phoneKey are final and get their values only inside the static
     * block below, so they are set before any outside code can read them.
     */
    public static final ok emailKey;
    public static final ok passwordKey;
    public static final ok phoneKey;

    static {
        // The ChatUi.e calls run once, when the class is first initialized, and they run in this
        // order. Any new field must be assigned exactly once within this block.
        ChatUi.e("username");
        passwordKey = ChatUi.e("password");
        emailKey = ChatUi.e("emailAddress");
        ChatUi.e("newUsername");
        ChatUi.e("newPassword");
        ChatUi.e("postalAddress");
        ChatUi.e("postalCode");
        ChatUi.e("creditCardNumber");
        ChatUi.e("creditCardSecurityCode");
        ChatUi.e("creditCardExpirationDate");
        ChatUi.e("creditCardExpirationMonth");
        ChatUi.e("creditCardExpirationYear");
        ChatUi.e("creditCardExpirationDay");
        ChatUi.e("addressCountry");
        ChatUi.e("addressRegion");
        ChatUi.e("addressLocality");
        ChatUi.e("streetAddress");
        ChatUi.e("extendedAddress");
        ChatUi.e("extendedPostalCode");
        ChatUi.e("personName");
        ChatUi.e("personGivenName");
        ChatUi.e("personFamilyName");
        ChatUi.e("personMiddleName");
        ChatUi.e("personMiddleInitial");
        ChatUi.e("personNamePrefix");
        ChatUi.e("personNameSuffix");
        phoneKey = ChatUi.e("phoneNumber");
        ChatUi.e("phoneNumberDevice");
        ChatUi.e("phoneCountryCode");
        ChatUi.e("phoneNational");
        ChatUi.e("gender");
        ChatUi.e("birthDateFull");
        ChatUi.e("birthDateDay");
        ChatUi.e("birthDateMonth");
        ChatUi.e("birthDateYear");
        ChatUi.e("smsOTPCode");
    }
}
