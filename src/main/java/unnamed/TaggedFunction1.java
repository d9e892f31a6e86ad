/*
 * Implements ov3's invoke as a switch on the byte fixed at construction, so one class serves many
 * unrelated callbacks. Each case casts its argument to the type it expects, and any other type
 * throws ClassCastException. Some cases return strings: hex digits, quoted text or prefixed ids.
 * The others act on their argument, or only cast it, and return Unit. Case 2 creates a tag 3
 * instance to quote each list element.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.jaldafen.data.model.BlossomUri;

import java.util.Arrays;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Function1 whose behaviour is chosen by {@link #tag}. */
public final class TaggedFunction1 implements Function1 {
    /**
     * Set once in the constructor and never changed. A value with no case of its own falls to the
     * default branch, which expects a String.
     */
    public final byte tag;

    public TaggedFunction1(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.tag;
        switch (b) {
            case 0: {
                String key = (String) p0;
                MegaMenuScrollBinder.registered.remove(key);
                return Unit.INSTANCE;
            }
            case 5:
                return BlossomUri.Companion.toHexChars((Byte) p0);
            case 6: {
                String text = (String) p0;
                return Unit.INSTANCE;
            }
            case 16: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p0;
                return Unit.INSTANCE;
            }
            case 20: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p0;
                return Unit.INSTANCE;
            }
            case 25: {
                TextLayoutResult result = (TextLayoutResult) p0;
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) p0;
                return Unit.INSTANCE;
            }
            case 1: {
                Byte value = (Byte) p0;
                // Formats at least two lowercase hex digits, so a Byte of 10 gives "0a". A
                // negative Byte is read as unsigned, so -1 gives "ff".
                String format = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return format;
            }
            case 2: {
                List list = (List) p0;
                // Joins the elements with commas through joinToString, passing each one through a
                // tag 3 instance, and wraps the result in square brackets.
                return "[" + CollectionsKt.joinToString(list, ",", "", "", -1, "...", new TaggedFunction1((byte) 3)) + "]";
            }
            case 3: {
                String text = (String) p0;
                return "\"" + text + "\"";
            }
            case 4: {
                kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) p0;
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 7: {
                Byte value = (Byte) p0;
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return format2;
            }
            case 8: {
                Integer value = (Integer) p0;
                // An Integer keeps all its digits, so 255 gives "ff" and 4096 gives "1000". A
                // negative value prints as eight hex digits.
                String format3 = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                return format3;
            }
            case 9: {
                String text = (String) p0;
                return "\"" + text + "\"";
            }
            case 10: {
                Triple group = (Triple) p0;
                // The replacements handle backslashes before quotes, so the backslash put in front
                // of each quote is not doubled again. The escaped name is then wrapped in double
                // quotes.
                return "\"" + StringsKt.replace(StringsKt.replace((String)
                        group.getThird(), "\\", "\\\\", false), "\"",
                        "\\\"", false) + "\"";
            }
            case 11: {
                ListSupplier supplier = (ListSupplier) p0;
                // get(1) needs at least two items and throws IndexOutOfBoundsException on a
                // shorter list. Case 12 builds the "priv-" form the same way.
                return "pub-" + supplier.getItems().get(1);
            }
            case 12: {
                ListSupplier supplier = (ListSupplier) p0;
                return "priv-" + supplier.getItems().get(1);
            }
            case 13:
                ((ContentDrawScope) p0).drawContent();
                return Unit.INSTANCE;
            case 14: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p0;
                SemanticsUtils.setRole(receiver, 4);
                return Unit.INSTANCE;
            }
            case 15: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p0;
                return Unit.INSTANCE;
            }
            case 17: {
                CompositionLocalAccessorScope composition = (CompositionLocalAccessorScope) p0;
                // Foundation's LocalBringIntoViewSpec default: a device that reports the leanback
                // system feature (Android TV) gets the pivot spec. Every other device gets the
                // default spec. Both are foundation-internal values, reached as the library's own
                // lambda reaches them.
                return !((Context) composition.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")
                        ? BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release()
                        : BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
            }
            case 18: {
                kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) p0;
                builder.setPrettyPrint(true);
                return Unit.INSTANCE;
            }
            case 19:
                SemanticsUtils.setRole((SemanticsPropertyReceiver) p0, 0);
                return Unit.INSTANCE;
            case 21: {
                TraversableNode node = (TraversableNode) p0;
                ParentSemanticsNode target = (ParentSemanticsNode) node;
                // Material3's ChildSemanticsNode detach: the parent releases its semantics (clears
                // its consumed flag and invalidates them). This case always returns false rather
                // than Unit, so the ancestor walk stops there.
                target.releaseSemantics();
                return Boolean.FALSE;
            }
            case 22:
                SemanticsUtils.setRole((SemanticsPropertyReceiver) p0, 0);
                return Unit.INSTANCE;
            case 23: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p0;
                return Unit.INSTANCE;
            }
            case 24:
                SemanticsUtils.setRole((SemanticsPropertyReceiver) p0, 1);
                return Unit.INSTANCE;
            case 26: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p0;
                SemanticsUtils.setLiveRegion(receiver, 0);
                return Unit.INSTANCE;
            }
            case 27: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p0;
                SemanticsPropertiesKt.setContentDescription(receiver, "Unfiltered. These streams are from people you don't know yet.");
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) p0;
                return Unit.INSTANCE;
            }
        }
    }
}
