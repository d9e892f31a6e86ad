/*
 * A single Function1 class that serves many small UI callbacks: kind selects the branch, and
 * payload and flag are the two captured values it uses. Most branches set semantics on the input
 * (description, selected state, state text) and return Unit. Others return an effect object,
 * record layout bounds or send a view-model update. The two constructors differ only in parameter
 * order. Each branch casts the input to its own type, so pairing a kind with the wrong input
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.service.NostrEvent;

import java.text.NumberFormat;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class ComposeActionLambda implements Function1 {
	
	public final byte kind;
    public final Object payload;
    public final boolean flag;

    public ComposeActionLambda(Object payload, boolean flag, byte kind) {
  	  this.kind = kind;
  	  this.payload = payload;
  	  this.flag = flag;
    }
    
    @Override
    public Object invoke(Object input) {
    	
  	  Unit unit = Unit.INSTANCE;
      
  	  switch (this.kind) {
      // Kinds 0 to 4, 6 to 8, 10 to 12 and the default wait in ComposeActionLambdaWaiting.cases for names and members no file holds (ColorPreset.label, Attachment.description, ToggleGroup, EffectDisposer, TrackedBounds, SignerContext, ImageUri, WindowFlagRegistry, MenuItem, VaultMode.getDisplayName, ...).
	  case 5: {
          boolean isVisible = flag;
          Integer count = (Integer) payload;
          SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
          semantics.getClass();
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, isVisible);
          // The count is formatted with the default locale's digit grouping, so 12345 reads
          // "12,345 people" in an English locale; a null count reads as unknown.
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, count != null ? NumberFormat.getIntegerInstance().format(Integer.valueOf(count.intValue())).concat(" people") : "Not known yet");
          return unit;
      }
	  case 9: {
          boolean removed = flag;
          ReactionPick reaction = (ReactionPick) payload;
          SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
          semantics.getClass();
          // When removed is true the label is "Change " plus the reaction content; otherwise it is
          // just the content.
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, removed ? StringFormatter.concat("Change ", reaction.content) : reaction.content);
          return unit;
          
      }

      
      default:
          throw new IllegalStateException("No ComposeActionLambda of kind " + this.kind);
  	  }
    }

    public ComposeActionLambda(boolean flag, Object payload, byte kind) {
  	  this.kind = kind;
  	  this.flag = flag;
  	  this.payload = payload;
    }
    
}
