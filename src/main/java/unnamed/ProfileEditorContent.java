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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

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

	/**
	 * Editor form: sets variant 1; the arguments come in a different order than in the button
	 * form, but each lands in the same field.
	 */
	public ProfileEditorContent(boolean enabled, ProfileEditViewModel owner, CoroutineScope arg1, SheetState arg2, Function0 onAction, MutableState photo, MutableState bannerUrl, MutableState pictureUrl, MutableState displayName, MutableState name, MutableState nip05, MutableState about, MutableState lud16, MutableState website, MutableState arg3) {
	    this.variant = 1;
	    this.enabled = enabled;
	    this.owner = owner;
	    this.arg1 = arg1;
	    this.arg2 = arg2;
	    this.onAction = onAction;
	    this.photo = photo;
	    this.bannerUrl = bannerUrl;
	    this.pictureUrl = pictureUrl;
	    this.displayName = displayName;
	    this.name = name;
	    this.about = about;
	    this.lud16 = lud16;
	    this.website = website;
	    this.nip05 = nip05;
	    this.arg3 = arg3;
	}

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
				Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
				Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
				Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
				ProfileEditViewModel viewModel = (ProfileEditViewModel) owner;
				CoroutineScope scope = (CoroutineScope) arg1;
				SheetState sheet = (SheetState) arg2;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				// Same skip check as the button branch.
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					State photo = this.photo;
					// The top bar only learns whether a photo is set, through a null check; the
					// photo editor further down reads the value itself.
					boolean hasPhoto = photo.getValue() != null;
					// The dismiss and generate handlers capture the same four inputs and differ
					// only by the byte tag 1 or 2. Each has its own slot, so the change checks are
					// run again for the second one.
					boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changed(sheet);
					Function0 onAction = this.onAction;
					invalid |= composer.changed(onAction);
					Object dismiss = composer.rememberedValue();
					if (invalid || dismiss == empty) {
						dismiss = new ProfileEditActionLambda(viewModel, scope, sheet, onAction, (byte) 1);
						composer.updateRememberedValue(dismiss);
					}

					Function0 onDismiss = (Function0) dismiss;
					invalid = composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changed(sheet) | composer.changed(onAction);
					Object generate = composer.rememberedValue();
					if (invalid || generate == empty) {
						ProfileEditActionLambda lambda = new ProfileEditActionLambda(viewModel, scope, sheet, onAction, (byte) 2);
						composer.updateRememberedValue(lambda);
						generate = lambda;
					}

					Function0 onGenerate = (Function0) generate;
					AppHelpers.EditorTopBar(this.enabled, hasPhoto, onDismiss, onGenerate, composer, 0);
					Modifier modifier = Modifier.Companion;
					Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 0), true, null, false);
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					// A layout node is emitted in a fixed order. f0 opens the column; on insert
					// the node is created with factory, otherwise o0 reuses it. Then the measure
					// policy, local map, key hash and materialized modifier are set.
					int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
					composer.startReusableNode();
					boolean inserting = composer.getInserting();
					Function0 factory = ComposeUiNode.Companion.getConstructor();
					if (inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
					NodeUpdater.set(setLocalMap, composer, localMap);
					NodeUpdater.set(setHash, composer, compositeKeyHash);
					NodeUpdater.set(setModifier, composer, materialized);
					State bannerUrl = this.bannerUrl;
					AppHelpers.BannerPreview((String) bannerUrl.getValue(), composer, 0);
					// The header takes the account public key from the session and the same state
					// values the fields below show, so both stay in step.
					String str1 = (String) viewModel.session.account.publicKey.getValue();
					State pictureUrl = this.pictureUrl;
					String str2 = (String) pictureUrl.getValue();
					State displayName = this.displayName;
					String str3 = (String) displayName.getValue();
					State name = this.name;
					String str4 = (String) name.getValue();
					State nip05 = this.nip05;
					String str5 = (String) nip05.getValue();
					State about = this.about;
					AppHelpers.ProfileHeader(str1, str2, str3, str4, str5, (String) about.getValue(), composer, 0);

					// Each entry maps a field key to its current value and setter.
					String displayNameValue = (String) displayName.getValue();
					// Each setter is remembered against viewModel alone, while the displayed value
					// is read fresh on every composition. A new view model rebuilds all eight
					// setters.
					boolean changedDisplayName = composer.changedInstance(viewModel);
					Object displayNameSetter = composer.rememberedValue();
					if (changedDisplayName || displayNameSetter == empty) {
						displayNameSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setDisplayName", "setDisplayName(Ljava/lang/String;)V", 0, (byte) 12);
						composer.updateRememberedValue(displayNameSetter);
					}

					Pair displayNameField = new Pair(displayNameValue, (KFunction) displayNameSetter);
					Pair displayNameEntry = new Pair("display_name", displayNameField);
					String nameValue = (String) name.getValue();
					boolean changedName = composer.changedInstance(viewModel);
					Object nameSetter = composer.rememberedValue();
					if (changedName || nameSetter == empty) {
						nameSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setName", "setName(Ljava/lang/String;)V", 0, (byte) 13);
						composer.updateRememberedValue(nameSetter);
					}

					Pair nameField = new Pair(nameValue, (KFunction) nameSetter);
					Pair nameSection = new Pair("name", nameField);
					String aboutValue = (String) about.getValue();
					boolean changedAbout = composer.changedInstance(viewModel);
					Object aboutSetter = composer.rememberedValue();
					if (changedAbout || aboutSetter == empty) {
						aboutSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setAbout", "setAbout(Ljava/lang/String;)V", 0, (byte) 14);
						composer.updateRememberedValue(aboutSetter);
					}

					Pair aboutField = new Pair(aboutValue, (KFunction) aboutSetter);
					Pair aboutEntry = new Pair("about", aboutField);
					String pictureValue = (String) pictureUrl.getValue();
					boolean changedPicture = composer.changedInstance(viewModel);
					Object pictureSetter = composer.rememberedValue();
					if (changedPicture || pictureSetter == empty) {
						pictureSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setPictureUrl", "setPictureUrl(Ljava/lang/String;)V", 0, (byte) 15);
						composer.updateRememberedValue(pictureSetter);
					}

					Pair pictureField = new Pair(pictureValue, (KFunction) pictureSetter);
					Pair pictureEntry = new Pair("picture", pictureField);
					String bannerValue = (String) bannerUrl.getValue();
					boolean changedBanner = composer.changedInstance(viewModel);
					Object bannerSetter = composer.rememberedValue();
					if (changedBanner || bannerSetter == empty) {
						ActionDispatcher2 setter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setBannerUrl", "setBannerUrl(Ljava/lang/String;)V", 0, (byte) 16);
						composer.updateRememberedValue(setter);
						bannerSetter = setter;
					}

					Pair bannerField = new Pair(bannerValue, (KFunction) bannerSetter);
					Pair bannerEntry = new Pair("banner", bannerField);
					String nip05Value = (String) nip05.getValue();
					boolean changedNip05 = composer.changedInstance(viewModel);
					Object nip05Setter = composer.rememberedValue();
					if (changedNip05 || nip05Setter == empty) {
						nip05Setter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setNip05", "setNip05(Ljava/lang/String;)V", 0, (byte) 17);
						composer.updateRememberedValue(nip05Setter);
					}

					Pair nip05Field = new Pair(nip05Value, (KFunction) nip05Setter);
					Pair nip05Entry = new Pair("nip05", nip05Field);
					String lud16Value = (String) this.lud16.getValue();
					boolean changedLud16 = composer.changedInstance(viewModel);
					Object lud16Setter = composer.rememberedValue();
					if (changedLud16 || lud16Setter == empty) {
						lud16Setter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setLud16", "setLud16(Ljava/lang/String;)V", 0, (byte) 18);
						composer.updateRememberedValue(lud16Setter);
					}

					Pair lud16Field = new Pair(lud16Value, (KFunction) lud16Setter);
					Pair lud16Entry = new Pair("lud16", lud16Field);
					String websiteValue = (String) this.website.getValue();
					boolean changedWebsite = composer.changedInstance(viewModel);
					Object websiteSetter = composer.rememberedValue();
					if (changedWebsite || websiteSetter == empty) {
						websiteSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setWebsite", "setWebsite(Ljava/lang/String;)V", 0, (byte) 19);
						composer.updateRememberedValue(websiteSetter);
					}

					Pair websiteField = new Pair(websiteValue, (KFunction) websiteSetter);
					// Each field row looks up its value and setter in this map by its FieldItem
					// key, so these keys are what link the rows to the view model setters.
					Pair[] params = new Pair[]{displayNameEntry, nameSection, aboutEntry, pictureEntry, bannerEntry, nip05Entry, lud16Entry, new Pair("website", websiteField)};
					Map map = MapsKt.mapOf(params);
					// Group markers with fixed keys wrap the section loop and each branch inside
					// it, so slot positions stay stable as sections vary.
					composer.startReplaceGroup(1217876103);

					for (SectionItem section : (List<SectionItem>) Sections.items) {
						ProfileFormViews.SectionSpacer(0, composer);
						ProfileFormViews.SectionTitle(section.title, composer, 0);
						// Only sections flagged showPhoto get the photo box. The else branch still
						// opens and closes an empty group, so both paths leave the same group
						// structure.
						if (section.showPhoto) {
							composer.startReplaceGroup(-900387284);
							// The box node goes through the same open, create-or-reuse and
							// set-properties steps as the column, and the p(true) after
							// PhotoEditor closes it.
							Modifier boxModifier = Paddings.padding(modifier, 16.0F, 12.0F, 16.0F, 0.0F);
							MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
							int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
							CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
							Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
							composer.startReusableNode();
							if (composer.getInserting()) {
								composer.createNode(factory);
							} else {
								composer.useNode();
							}

							NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
							NodeUpdater.set(setLocalMap, composer, boxLocalMap);
							NodeUpdater.set(setHash, composer, boxHash);
							NodeUpdater.set(setModifier, composer, boxMaterialized);
							ImageUri currentPhoto = (ImageUri) photo.getValue();
							String status = (String) arg3.getValue();
							boolean changedUpload = composer.changedInstance(viewModel);
							Object upload = composer.rememberedValue();
							if (changedUpload || upload == empty) {
								// The upload handler is a two-argument reference to uploadPhoto on
								// viewModel. Like the field setters, it is cached and rebuilt only
								// when viewModel changes.
								ReceiverFunctionReference reference = new ReceiverFunctionReference(2, viewModel, ProfileEditViewModel.class, "uploadPhoto", "uploadPhoto(Landroid/net/Uri;Lcom/jaldafen/ui/screens/profile/ProfilePhotoTarget;)V", 0, (byte) 21);
								composer.updateRememberedValue(reference);
								upload = reference;
							}

							ProfilePhotoViews.PhotoEditor(currentPhoto, status, (Function2) (KFunction) upload, composer, 0);
							composer.endNode();
							ProfileFormViews.FieldDivider(0, composer);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-900050934);
							composer.endReplaceGroup();
						}

						composer.startReplaceGroup(1217893294);
						// index counts the fields within this section and restarts at 0 for each
						// section.
						Iterator iterator = section.fields.iterator();
						int index = 0;

						while (iterator.hasNext()) {
							Object next = iterator.next();
							int nextIndex = index + 1;
							if (index < 0) {
								CollectionsKt.throwIndexOverflow();
								throw null;
							}

							FieldItem fieldItem = (FieldItem) next;
							// A divider goes before every field except the first, so a section
							// with three fields gets two dividers. Both branches open a group that
							// is closed just after.
							if (index > 0) {
								composer.startReplaceGroup(197077631);
								ProfileFormViews.FieldDivider(0, composer);
							} else {
								composer.startReplaceGroup(1814463292);
							}

							composer.endReplaceGroup();
							// entry's first is the current text and its second its setter, as paired in
							// the map above.
							Pair entry = (Pair) MapsKt.getValue(map, fieldItem.key);
							ProfileFormViews.FieldRow(fieldItem, (String) entry.getFirst(), (Function1) (KFunction) entry.getSecond(), composer, 0);
							index = nextIndex;
						}

						composer.endReplaceGroup();
					}

					SpacerHelpers.spaceBy(modifier, 32.0F, composer, false);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
		}
	}
}
