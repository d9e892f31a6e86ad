/*
 * ProfileEditorContent's variant 1 (the profile editor: a top bar, then a scrolling column with a
 * banner preview, a header and the sectioned editable fields) and its constructor, kept out of the
 * build with their lines unchanged until the names they wait for are written: r19 (the photo
 * sheet's state), ProfileEditActionLambda, AppHelpers.EditorTopBar/BannerPreview/ProfileHeader,
 * ProfileFormViews, ProfilePhotoViews, Sections, SectionItem, FieldItem, ImageUri and the
 * obfuscated layout names (l26, w39, a41, ly8, fa, i05, s41, oy8, dn0, mc6, lp5, v60). The method
 * takes the instance as self ("this" in the moved lines stands for self). This file is in no build
 * list.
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
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Pair;
import kotlin.reflect.KFunction;

final class ProfileEditorContentWaiting {
    static final class editorConstructor {
    /**
     * Editor form: sets variant 1; the arguments come in a different order than in the button
     * form, but each lands in the same field.
     */
    public ProfileEditorContent(boolean enabled, ProfileEditViewModel owner, CoroutineScope arg1, r19 arg2, Function0 onAction, MutableState photo, MutableState bannerUrl, MutableState pictureUrl, MutableState displayName, MutableState name, MutableState nip05, MutableState about, MutableState lud16, MutableState website, MutableState arg3) {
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

    }

    static Object editor(ProfileEditorContent self, Object receiverArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        State arg3 = self.arg3;
        Object arg2 = self.arg2;
        Object arg1 = self.arg1;
        Object owner = self.owner;
        switch (self.variant) {
			default: {
				Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
				Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
				Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
				ProfileEditViewModel viewModel = (ProfileEditViewModel) owner;
				CoroutineScope scope = (CoroutineScope) arg1;
				r19 sheet = (r19) arg2;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				// Same skip check as the button branch.
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					State photo = self.photo;
					// The top bar only learns whether a photo is set, through a null check; the
					// photo editor further down reads the value itself.
					boolean hasPhoto = photo.getValue() != null;
					// The dismiss and generate handlers capture the same four inputs and differ
					// only by the byte tag 1 or 2. Each has its own slot, so the change checks are
					// run again for the second one.
					boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changed(sheet);
					Function0 onAction = self.onAction;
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
					AppHelpers.EditorTopBar(self.enabled, hasPhoto, onDismiss, onGenerate, composer, 0);
					pf6 modifier = Modifier.Companion;
					Modifier scrollModifier = l26.O(w39.f(modifier, 1.0F), l26.J(composer), false, 14);
					b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
					// A layout node is emitted in a fixed order. f0 opens the column; on insert
					// the node is created with factory, otherwise o0 reuses it. Then the measure
					// policy, local map, key hash and materialized modifier are set.
					int compositeKeyHash = Long.hashCode(composer.T);
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
					composer.startReusableNode();
					boolean inserting = composer.S;
					sk4 factory = i05.f0;
					if (inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
					NodeUpdater.set(setLocalMap, composer, localMap);
					s41.s(compositeKeyHash, composer, setHash, composer);
					NodeUpdater.set(setModifier, composer, materialized);
					State bannerUrl = self.bannerUrl;
					AppHelpers.BannerPreview((String) bannerUrl.getValue(), composer, 0);
					// The header takes the account public key from the session and the same state
					// values the fields below show, so both stay in step.
					String str1 = (String) viewModel.session.account.publicKey.getValue();
					State pictureUrl = self.pictureUrl;
					String str2 = (String) pictureUrl.getValue();
					State displayName = self.displayName;
					String str3 = (String) displayName.getValue();
					State name = self.name;
					String str4 = (String) name.getValue();
					State nip05 = self.nip05;
					String str5 = (String) nip05.getValue();
					State about = self.about;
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
					String lud16Value = (String) self.lud16.getValue();
					boolean changedLud16 = composer.changedInstance(viewModel);
					Object lud16Setter = composer.rememberedValue();
					if (changedLud16 || lud16Setter == empty) {
						lud16Setter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setLud16", "setLud16(Ljava/lang/String;)V", 0, (byte) 18);
						composer.updateRememberedValue(lud16Setter);
					}

					Pair lud16Field = new Pair(lud16Value, (KFunction) lud16Setter);
					Pair lud16Entry = new Pair("lud16", lud16Field);
					String websiteValue = (String) self.website.getValue();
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
					Map map = lp5.X(params);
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
							Modifier boxModifier = oy8.F(modifier, 16.0F, 12.0F, 16.0F, 0.0F, 8);
							nr5 boxPolicy = dn0.c(fa.p, false);
							int boxHash = Long.hashCode(composer.T);
							CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
							Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
							composer.startReusableNode();
							if (composer.S) {
								composer.createNode(factory);
							} else {
								composer.useNode();
							}

							NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
							NodeUpdater.set(setLocalMap, composer, boxLocalMap);
							s41.s(boxHash, composer, setHash, composer);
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
								v60.O();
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
							// entry.n is the current text and entry.o is its setter, as paired in
							// the map above.
							Pair entry = (Pair) lp5.U(fieldItem.key, map);
							ProfileFormViews.FieldRow(fieldItem, (String) entry.n, (Function1) (KFunction) entry.o, composer, 0);
							index = nextIndex;
						}

						composer.endReplaceGroup();
					}

					mc6.y(composer, false, modifier, 32.0F, composer);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
        }
    }
}
