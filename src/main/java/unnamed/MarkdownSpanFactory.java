/*
 * Builds a markdown span for one node, choosing the span type by the kind byte fixed at
 * construction. The shared SpanConfig supplies the theme, image loader, size resolver and link
 * resolver. The per-node SpanProps supply values such as heading level, link destination, image
 * source and list-item data.
 */
package unnamed;

import android.text.style.StrikethroughSpan;

import java.util.HashMap;

public final class MarkdownSpanFactory implements TransformerFunction {
    public final byte kind;

    /**
     * Kinds 0 through 9 each pick a span type, and any other value falls through to the default
     * ThemedSpan variant.
     */
    public MarkdownSpanFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createSpan(SpanConfig config, SpanProps props) {
        switch (this.kind) {
            case 0:
                return new ThemedSpan(config.theme, (byte) 0);
            case 1:
                return new ThemedInlineSpan(config.theme);
            case 2:
                return new ThemedBlockSpan(config.theme, (byte) 0);
            case 3:
                return new SimpleStyleSpan((byte) 0);
            case 4: {
                SpanTheme theme = config.theme;
                // The heading level is required, unlike the optional image size and link flag in
                // the image case.
                int level = (Integer) VaultScreenUtilsKt.headingLevelKey.require(props);
                return new HeadingSpan(theme, level);
            }
            case 5: {
                SpanTheme theme = config.theme;
                String str = (String) ChatUi.sourceKey.require(props);
                DrawableLoader loader = config.imageLoader;
                ImageSizer sizer = config.sizeResolver;
                HashMap values = props.values;
                // The size may be absent, and then AsyncImage receives null dimensions.
                ImageDimensions dimensions = (ImageDimensions) values.get(ChatUi.sizeKey);
                AsyncImage image = new AsyncImage(str, loader, sizer, dimensions);
                Object isLink = values.get(ChatUi.linkFlagKey);
                // A missing link flag counts as false, so images inside links and plain images are
                // told apart only when the flag is set.
                boolean linkFlag = (Boolean) (isLink != null ? isLink : Boolean.FALSE);
                return new AsyncImageSpan(theme, image, linkFlag);
            }
            case 6: {
                SpanTheme theme = config.theme;
                String destination = (String) VaultScreenUtilsKt.linkDestinationKey.require(props);
                return new LinkSpan(theme, destination, config.linkResolver);
            }
            case 7: {
                Object a = VaultScreenUtilsKt.listItemTypeKey.require(props);
                Object span;
                if (ListKind.BULLET == a) {
                    span = new BulletItemSpan(config.theme, (Integer) VaultScreenUtilsKt.bulletListItemLevelKey.require(props));
                } else {
                    String number = String.valueOf(VaultScreenUtilsKt.orderedListItemNumberKey.require(props)).concat(".\u00a0");
                    span = new OrderedItemSpan(config.theme, number);
                }
                return span;
            }
            case 8:
                return new StrikethroughSpan();
            case 9:
                return new SimpleStyleSpan((byte) 1);
            default:
                // This default ThemedSpan uses variant 1, while kind 0 uses variant 0.
                return new ThemedSpan(config.theme, (byte) 1);
        }
    }
}
