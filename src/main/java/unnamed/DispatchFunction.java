/*
 * One function object stands in for many small callbacks, chosen by the kind byte: conversions of
 * attachments, messages, notes and bytes, semantics changes on node options, and simple key
 * lookups. Each call casts its argument to the type its kind expects, so passing the wrong type
 * fails with a ClassCastException. Kinds 0, 2, 12, 17 and 24 do nothing and return Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.text.StringsKt;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DispatchFunction implements Function1 {
   public final byte kind;

   /**
    * The source argument is not kept; this constructor always yields kind 1.
    */
   public DispatchFunction(Object source) {
      this.kind = 1;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         return unit;
      case 1: {
         MediaAttachment attachment = (MediaAttachment)value;
         File file = attachment.file;
         Dimensions dimensions;
         // Dimensions are probed only for a file that exists; otherwise width and height stay
         // null.
         if (file != null) {
            if (!file.exists()) {
               file = null;
            }

            if (file != null) {
               dimensions = MediaProbe.readDimensions(file, attachment.kind);
            } else {
               dimensions = null;
            }
         } else {
            dimensions = null;
         }

         String url = attachment.url;
         String mimeType = attachment.mimeType;
         // Wildcard types such as "image/*" are left out
         String type = !StringsKt.endsWith(mimeType, "/*", false) ? mimeType : null;
         String hash = attachment.hash;
         Integer width = dimensions != null ? (Integer)dimensions.width : null;
         Integer height = dimensions != null ? (Integer)dimensions.height : null;
         String alt = attachment.alt;
         Long size = attachment.size;
         // Url, hash, alt text and size are copied from the attachment unchanged.
         return new QueuedMediaPost.Media(url, type, hash, width, height, alt, size);
      }
      case 2:
         return unit;
      case 3: {
         Object node = value;
         LayoutNode layoutNode = null;
         if (node instanceof LayoutNode) {
            layoutNode = (LayoutNode)node;
         }

         // A deactivated node is rejected through compose-ui's throwIllegalStateException; any
         // other value returns Unit.
         if (layoutNode != null && layoutNode.isDeactivated()) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Apply is called on deactivated node " + node);
         }

         return unit;
      }
      // Kind 4: compose-ui's marker-element filter (NodeElement, MarkerElement: library internals), which stands
      // in the library itself; no file builds this kind, so its copy is kept here as comments.
      // case 4:
      //    // True for every element except a MarkerElement.
      //    return !((NodeElement)value instanceof MarkerElement);
      case 5: {
         SemanticsConfiguration options = (SemanticsConfiguration)value;
         // Kinds 5, 14, 19 and 27 all set only mergeDescendants.
         options.setMergingSemanticsOfDescendants(true);
         return unit;
      }
      case 6:
         return ((ComposerDraft)value).content;
      case 7:
         SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)value, "Delete draft");
         return unit;
      case 8:
         SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)value, "Sent from Sample App");
         return unit;
      case 9: {
         SemanticsConfiguration options = (SemanticsConfiguration)value;
         options.setMergingSemanticsOfDescendants(true);
         // Besides merging descendants, this kind also sets clearChildren.
         options.setClearingSemantics(true);
         return unit;
      }
      case 10: {
         String key = (String)value;
         Object publicKey = null;
         try {
            HavenBridge bridge = HavenBridge.INSTANCE;
            // The key is looked up only when the bridge reports it is loaded; otherwise null is
            // returned.
            if (bridge.isLoaded()) {
               publicKey = bridge.getPublicKey(key);
            }
         } catch (Throwable e) {
            // The native bridge is unavailable: no key
         }

         return publicKey;
      }
      case 11:
         return ((KeyedItem)value).key;
      case 12:
         return unit;
      case 13: {
         ContentItem item = (ContentItem)value;
         return item instanceof LoadedContentItem ? (LoadedContentItem)item : null;
      }
      case 14: {
         SemanticsConfiguration options = (SemanticsConfiguration)value;
         options.setMergingSemanticsOfDescendants(true);
         return unit;
      }
      case 15: {
         Object[] args = new Object[1];
         Byte octet = (Byte)value;
         args[0] = octet;
         // Formats one byte as two lowercase hex digits, so 10 gives "0a" and -1 gives "ff".
         return String.format("%02x", Arrays.copyOf(args, 1));
      }
      case 16:
         return ((DMConversation)value).id;
      case 17:
         return unit;
      // Kind 18: the graphics layer's compositing-strategy setter (LayerProperties stands for compose-ui's
      // ReusableGraphicsLayerScope), which stands in the library itself; no file builds this kind, so its copy
      // is kept here as comments.
      // case 18: {
      //    LayerProperties layer = (LayerProperties)value;
      //    // The dirty bit 0x8000 is set only when the strategy changes to 1, so repeated calls
      //    // leave dirtyFlags untouched.
      //    if (layer.strategy != 1) {
      //       layer.dirtyFlags |= 0x8000;
      //       layer.strategy = 1;
      //    }
      //
      //    return unit;
      // }
      case 19: {
         SemanticsConfiguration options = (SemanticsConfiguration)value;
         options.setMergingSemanticsOfDescendants(true);
         return unit;
      }
      case 20:
         return ((DMConversation)value).id;
      case 21:
         return ((DMConversation)value).id;
      case 22: {
         // True when any message of the conversation is flagged
         List messages = ((DMConversation)value).messages;
         // An empty list gives false; otherwise the first unread message returns true at once.
         if (messages == null || !messages.isEmpty()) {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
               if (!((DMMessage)iterator.next()).isRead) {
                  return true;
               }
            }
         }

         return false;
      }
      case 23:
         return ((DMMessage)value).id;
      case 24:
         return unit;
      case 25:
         SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)value, "Video");
         return unit;
      case 26:
         SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)value, "Video");
         return unit;
      case 27: {
         SemanticsConfiguration options = (SemanticsConfiguration)value;
         options.setMergingSemanticsOfDescendants(true);
         return unit;
      }
      case 28:
         return ((FeedNote)value).getId();
      default:
         // Every kind not listed above lands here and gives the note's creation time in whole
         // seconds, so 1699 ms gives 1.
         return ((FeedNote)value).getCreatedAt().getTime() / 1000L;
      }
   }

   public DispatchFunction(byte kind) {
      this.kind = kind;
   }
}
