package unnamed;

/**
 * The search scope value that ConstantCallback mode 26 hands its callback; one shared instance.
 */
public final class SearchScope {
    public static final SearchScope instance = new SearchScope();

    private SearchScope() {
    }
}
