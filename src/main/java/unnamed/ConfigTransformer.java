/*
 * Builds a tj9 from the result's source, the stored config, and a flag read from the options under
 * key b22.L.
 */
package unnamed;

public final class ConfigTransformer implements y79 {
    public final pj9 config;

    public ConfigTransformer(pj9 config) {
        this.config = config;
    }

    @Override
    public final Object a(hq5 result, wx1 options) {
        Object ignored = tj9.q;
        mq5 source = result.a;
        i08 flagKey = b22.L;
        Boolean bool = Boolean.FALSE;
        // A missing key leaves the flag false.
        Object obj = options.a.get(flagKey);
        if (obj != null) {
            bool = (Boolean) obj;
        }
        return new tj9(source, this.config, bool.booleanValue());
    }
}
