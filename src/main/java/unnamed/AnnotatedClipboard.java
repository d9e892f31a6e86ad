/*
 * Copies styled text to the Android clipboard and keeps its span styles as text annotations. The
 * ClipboardManager is fetched from the context once and then cached. setAnnotatedText copies plain
 * text when there are no span styles. Otherwise each styled range becomes an Annotation whose
 * value is a Base64-encoded Parcel of the style's set attributes, placed on a SpannableString that
 * is then copied.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;

public final class AnnotatedClipboard implements ClipboardHolder {

    /**
     * Null until getClipboardManager first runs, and cached after that.
     */
    public ClipboardManager clipboardManager;
    public final Context context;

    public AnnotatedClipboard(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager manager = clipboardManager;
        if (manager == null) {
            // The cast assumes the clipboard service, and getClass rejects a null service.
            Object systemService = context.getSystemService("clipboard");
            systemService.getClass();
            manager = (ClipboardManager) systemService;
            this.clipboardManager = manager;
        }
        return manager;
    }

    public final void setAnnotatedText(AnnotatedTextValue annotatedText) {
        ClipboardManager clipboardManager = getClipboardManager();
        List annotations = annotatedText.spanStyles;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span-style list counts as empty, so the text is copied unchanged with no
        // annotations.
        List checkedAnnotations = annotations == null ? emptyList : annotations;
        CharSequence text = annotatedText.text;
        if (!checkedAnnotations.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            ParcelWriter parcelWriter = new ParcelWriter((byte) 0);
            parcelWriter.parcel = Parcel.obtain();
            if (annotations == null) {
                annotations = emptyList;
            }
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                PendingRequest range = (PendingRequest) annotations.get(i);
                SpanStyleValue spanStyle = (SpanStyleValue) range.item;
                int start = range.start;
                int end = range.end;
                // Each range starts from a fresh Parcel, so its annotation holds only that span's
                // bytes. The parcel obtained before the loop is recycled on the first pass.
                parcelWriter.parcel.recycle();
                parcelWriter.parcel = Parcel.obtain();
                ColorSource foreground = spanStyle.foreground;
                long background = spanStyle.background;
                long letterSpacing = spanStyle.letterSpacing;
                long fontSize = spanStyle.fontSize;
                long foregroundColor = foreground.color();
                long unspecifiedColor = Color2.UNSPECIFIED;
                // Each attribute is written only when set, as a one-byte tag followed by its
                // value, in a fixed order from tag 1 (foreground color) to tag 12 (shadow). Colors
                // and text units are compared against their unspecified values to decide whether
                // they are set.
                if (!UnsignedLong.unsignedEquals(foregroundColor, unspecifiedColor)) {
                    parcelWriter.writeByte((byte) 1);
                    long colorBits = BackgroundModifiers.toLongBits(spanStyle.foreground.color());
                    parcelWriter.parcel.writeLong(colorBits);
                }
                long unspecifiedUnit = TextUnit.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnit.equalsTo(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    parcelWriter.writeByte((byte) 2);
                    parcelWriter.writePackedLong(fontSize);
                }
                TextStyles fontWeight = spanStyle.fontWeight;
                if (fontWeight != null) {
                    parcelWriter.writeByte((byte) 3);
                    int weight = fontWeight.weight;
                    parcelWriter.parcel.writeInt(weight);
                }
                FontStyleValue fontStyle = spanStyle.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    parcelWriter.writeByte((byte) 4);
                    // The style byte is 1 only for value 1; 0 and any other value write 0.
                    parcelWriter.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    parcelWriter.writeByte((byte) 5);
                    // Synthesis values map to codes as follows: 0 writes 0, 65535 writes 1, 1
                    // keeps the default 2, 2 writes 3, and anything else writes 0. Example: value
                    // 2 writes tag 5 and then byte 3.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    parcelWriter.writeByte((byte) synthesisCode);
                }
                String fontFeatureSettings = spanStyle.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    parcelWriter.writeByte((byte) 6);
                    parcelWriter.parcel.writeString(fontFeatureSettings);
                }
                if (!TextUnit.equalsTo(letterSpacing, unspecifiedUnit)) {
                    parcelWriter.writeByte((byte) 7);
                    parcelWriter.writePackedLong(letterSpacing);
                }
                BaselineShiftValue baselineShift = spanStyle.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    parcelWriter.writeByte((byte) 8);
                    parcelWriter.writeFloat(multiplier);
                }
                GeometricTransform transform = spanStyle.geometricTransform;
                if (transform != null) {
                    parcelWriter.writeByte((byte) 9);
                    parcelWriter.writeFloat(transform.scaleX);
                    parcelWriter.writeFloat(transform.skewX);
                }
                if (!UnsignedLong.unsignedEquals(background, unspecifiedColor)) {
                    parcelWriter.writeByte((byte) 10);
                    long backgroundBits = BackgroundModifiers.toLongBits(background);
                    parcelWriter.parcel.writeLong(backgroundBits);
                }
                TextDecorationValue decoration = spanStyle.decoration;
                if (decoration != null) {
                    parcelWriter.writeByte((byte) 11);
                    int mask = decoration.mask;
                    parcelWriter.parcel.writeInt(mask);
                }
                ShadowValue shadow = spanStyle.shadow;
                if (shadow != null) {
                    parcelWriter.writeByte((byte) 12);
                    long shadowColor = BackgroundModifiers.toLongBits(shadow.color);
                    parcelWriter.parcel.writeLong(shadowColor);
                    // The offset packs x in the high and y in the low 32 bits
                    long offset = shadow.offset;
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    parcelWriter.writeFloat(shadow.blurRadius);
                }
                // The Base64 text uses default flags. Span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                // the annotation does not grow when text is inserted at its edges.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle",
                        Base64.encodeToString(parcelWriter.parcel.marshall(), 0)), start, end, 33);
            }
            text = spannable;
        }
        // The clip is always created as plain text under this label; the annotations travel inside
        // the CharSequence.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", text));
    }
}
