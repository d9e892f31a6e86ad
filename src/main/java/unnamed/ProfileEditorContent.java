/*
 * Draws one of two composable bodies, picked by the constructor that was used. Variant 0 draws a
 * submit button whose click handler captures every profile field. Variant 1 draws the full profile
 * editor: a top bar, then a scrolling column with a banner preview, a header and sectioned
 * editable fields. The method a receives the composer and change flags and reads the an6 state
 * holders captured at construction. It stores each click handler in the composer's slot and
 * rebuilds it only when one of that handler's captured inputs reports a change. The fields owner,
 * arg1 and arg2 are typed Object so both variants can share them, and a casts them back per
 * variant.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Pair;
import kotlin.reflect.KFunction;

public final class ProfileEditorContent implements Function3 {
	/**
	 * Set to 0 or 1 by the constructor and never changed afterwards; a switches on it, and any
	 * value other than 0 takes the editor branch.
	 */
	public final byte variant;
	public final boolean enabled;
	/**
	 * Holds a ColorSet in variant 0 and a ProfileEditViewModel in variant 1; arg1 and arg2
	 * likewise carry different types per variant, so a cast in the wrong branch would fail.
	 */
	public final Object owner;
	public final Object arg1;
	public final Object arg2;
	public final MutableState photo;
	public final MutableState bannerUrl;
	public final Function0 onAction;
	public final MutableState pictureUrl;
	public final MutableState displayName;
	public final MutableState name;
	public final MutableState about;
	public final MutableState lud16;
	public final MutableState website;
	public final MutableState nip05;
	/**
	 * Variant 0 reads this as a Boolean busy flag that disables the button; variant 1 reads it as
	 * the String status handed to the photo editor.
	 */
	public final State arg3;

	/**
	 * Button form: sets variant 0.
	 */
	public ProfileEditorContent(boolean enabled, AppColors owner, ListingViewModel arg1, PostKind2 arg2, MutableState photo, MutableState bannerUrl, Function0 onAction, MutableState pictureUrl, MutableState displayName, MutableState name, MutableState nip05, MutableState about, MutableState lud16, MutableState website, MutableState arg3) {
		this.variant = 0;
		this.enabled = enabled;
		this.owner = owner;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.photo = photo;
		this.bannerUrl = bannerUrl;
		this.onAction = onAction;
		this.pictureUrl = pictureUrl;
		this.displayName = displayName;
		this.name = name;
		this.about = about;
		this.lud16 = lud16;
		this.website = website;
		this.nip05 = nip05;
		this.arg3 = arg3;
	}

	// The editor form's constructor (variant 1) waits in ProfileEditorContentWaiting.editorConstructor with the
	// editor body: it takes an r19 (the photo sheet's state, a name no file holds).

	@Override
	public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		Object empty = Composer.Companion.getEmpty();
		State arg3 = this.arg3;
		Object arg2 = this.arg2;
		Object arg1 = this.arg1;
		Object owner = this.owner;
		switch (variant) {
			case 0: {
				AppColors colors = (AppColors) owner;
				ListingViewModel listing = (ListingViewModel) arg1;
				PostKind2 kind = (PostKind2) arg2;
				State busy = (MutableState) arg3;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				// When the change flags leave nothing to redo, the composer may skip this body,
				// and U() is called instead so the previous output stays in place.
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					// While busy holds true the button is off even if enabled is true.
					boolean buttonEnabled = this.enabled && !(Boolean) busy.getValue();
					PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
					ButtonColors buttonColors = ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer, 0, 14);
					RoundedCornerShape shape = Shapes.rounded(20.0F);
					PaddingValues padding = Paddings.paddingValues(20.0F, 8.0F, 20.0F, 8.0F);
					// invalid ORs together one change check per captured input, and any true means
					// the cached click handler holds stale captures. kind is compared by its
					// ordinal, listing through h and the rest through f.
					boolean invalid = composer.changed(kind.ordinal()) | composer.changedInstance(listing);
					MutableState photo = this.photo;
					invalid |= composer.changed(photo);
					MutableState bannerUrl = this.bannerUrl;
					invalid |= composer.changed(bannerUrl);
					Function0 onAction = this.onAction;
					invalid |= composer.changed(onAction);
					MutableState pictureUrl = this.pictureUrl;
					invalid |= composer.changed(pictureUrl);
					MutableState displayName = this.displayName;
					invalid |= composer.changed(displayName);
					MutableState name = this.name;
					invalid |= composer.changed(name);
					MutableState nip05 = this.nip05;
					invalid |= composer.changed(nip05);
					MutableState about = this.about;
					invalid |= composer.changed(about);
					MutableState lud16 = this.lud16;
					invalid |= composer.changed(lud16);
					MutableState website = this.website;
					invalid |= composer.changed(website);
					Object onClick = composer.rememberedValue();
					// On first composition the slot holds the empty marker, so a handler is always
					// created and stored with l0 then; later compositions reuse it unless an input
					// changed.
					if (invalid || onClick == empty) {
						onClick = new ActionLambda4(kind, listing, onAction, photo, bannerUrl, pictureUrl, displayName, name, nip05, about, lud16, website);
						composer.updateRememberedValue(onClick);
					}

					// The button label is a RelayListContent built from kind and busy, so the
					// label also follows the busy state.
					ButtonKt.Button((Function0) onClick, null, buttonEnabled, shape, buttonColors, null, null, padding, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1934190945, true, new RelayListContent(kind, busy, (byte) 21), composer, 54), composer, 817889280, 354);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
			default: {
				// Variant 1 (the profile editor: top bar, banner, header and the field sections) waits in
				// ProfileEditorContentWaiting.editor for ProfileFormViews, ProfilePhotoViews, Sections, r19 and the
				// editor's pieces of AppHelpers, which no file holds.
				return unit;
			}
		}
	}
}
