/*
 * Acts as a two-argument function whose one shared instance compares an AnnotatedText's text with
 * a CharSequence through StringAffixes.contentEqualsOf and returns a boxed Boolean. The
 * constructor passes its arguments to ow3 unchanged.
 */
package unnamed;

public final class ContentEqualsRef extends ow3 implements cw3 {
    public static final ContentEqualsRef CONTENT_EQUALS = new ContentEqualsRef(2, AnnotatedText.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    @Override
    public final Object i(Object obj, Object obj2) {
        AnnotatedText annotatedText = (AnnotatedText) obj;
        return Boolean.valueOf(StringAffixes.contentEqualsOf(annotatedText.text, (CharSequence) obj2));
    }

    public ContentEqualsRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
