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

public final class ProfileEditorContent implements dw3 {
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
	public final an6 photo;
	public final an6 bannerUrl;
	public final mv3 onAction;
	public final an6 pictureUrl;
	public final an6 displayName;
	public final an6 name;
	public final an6 about;
	public final an6 lud16;
	public final an6 website;
	public final an6 nip05;
	/**
	 * Variant 0 reads this as a Boolean busy flag that disables the button; variant 1 reads it as
	 * the String status handed to the photo editor.
	 */
	public final ga9 arg3;

	/**
	 * Button form: sets variant 0.
	 */
	public ProfileEditorContent(boolean enabled, ColorSet owner, ListingViewModel arg1, PostKind2 arg2, an6 photo, an6 bannerUrl, mv3 onAction, an6 pictureUrl, an6 displayName, an6 name, an6 nip05, an6 about, an6 lud16, an6 website, an6 arg3) {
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
	public ProfileEditorContent(boolean enabled, ProfileEditViewModel owner, xk1 arg1, r19 arg2, mv3 onAction, an6 photo, an6 bannerUrl, an6 pictureUrl, an6 displayName, an6 name, an6 nip05, an6 about, an6 lud16, an6 website, an6 arg3) {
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
	public final Object a(Object receiverArg, Object composerArg, Object changedArg) {
		byte variant = this.variant;
		j8a unit = j8a.a;
		e31 empty = ib1.a;
		ga9 arg3 = this.arg3;
		Object arg2 = this.arg2;
		Object arg1 = this.arg1;
		Object owner = this.owner;
		switch (variant) {
			case 0: {
				ColorSet colors = (ColorSet) owner;
				ListingViewModel listing = (ListingViewModel) arg1;
				PostKind2 kind = (PostKind2) arg2;
				ga9 busy = (an6) arg3;
				ax3 composer = (ax3) composerArg;
				int changed = (Integer) changedArg;
				// When the change flags leave nothing to redo, the composer may skip this body,
				// and U() is called instead so the previous output stays in place.
				if (composer.R(changed & 1, (changed & 17) != 16)) {
					// While busy holds true the button is off even if enabled is true.
					boolean buttonEnabled = this.enabled && !(Boolean) busy.getValue();
					ob7 defaultPadding = wq0.a;
					vq0 buttonColors = wq0.a(colors.accent, 0L, 0L, 0L, composer, 14);
					nh8 shape = oh8.b(20.0F);
					ob7 padding = new ob7(20.0F, 8.0F, 20.0F, 8.0F);
					// invalid ORs together one change check per captured input, and any true means
					// the cached click handler holds stale captures. kind is compared by its
					// ordinal, listing through h and the rest through f.
					boolean invalid = composer.d(kind.ordinal()) | composer.h(listing);
					an6 photo = this.photo;
					invalid |= composer.f(photo);
					an6 bannerUrl = this.bannerUrl;
					invalid |= composer.f(bannerUrl);
					mv3 onAction = this.onAction;
					invalid |= composer.f(onAction);
					an6 pictureUrl = this.pictureUrl;
					invalid |= composer.f(pictureUrl);
					an6 displayName = this.displayName;
					invalid |= composer.f(displayName);
					an6 name = this.name;
					invalid |= composer.f(name);
					an6 nip05 = this.nip05;
					invalid |= composer.f(nip05);
					an6 about = this.about;
					invalid |= composer.f(about);
					an6 lud16 = this.lud16;
					invalid |= composer.f(lud16);
					an6 website = this.website;
					invalid |= composer.f(website);
					Object onClick = composer.O();
					// On first composition the slot holds the empty marker, so a handler is always
					// created and stored with l0 then; later compositions reuse it unless an input
					// changed.
					if (invalid || onClick == empty) {
						onClick = new ActionLambda4(kind, listing, onAction, photo, bannerUrl, pictureUrl, displayName, name, nip05, about, lud16, website);
						composer.l0(onClick);
					}

					// The button label is a RelayListContent built from kind and busy, so the
					// label also follows the busy state.
					sw1.b((mv3) onClick, null, buttonEnabled, shape, buttonColors, null, null, padding, l26.I(1934190945, new RelayListContent(kind, busy, (byte) 21), composer), composer, 817889280, 354);
				} else {
					composer.U();
				}

				return unit;
			}
			default: {
				z71 setModifier = fa.P;
				z71 setHash = fa.S;
				z71 setLocalMap = fa.Q;
				z71 setMeasurePolicy = fa.R;
				ProfileEditViewModel viewModel = (ProfileEditViewModel) owner;
				xk1 scope = (xk1) arg1;
				r19 sheet = (r19) arg2;
				ax3 composer = (ax3) composerArg;
				int changed = (Integer) changedArg;
				// Same skip check as the button branch.
				if (composer.R(changed & 1, (changed & 17) != 16)) {
					ga9 photo = this.photo;
					// The top bar only learns whether a photo is set, through a null check; the
					// photo editor further down reads the value itself.
					boolean hasPhoto = photo.getValue() != null;
					// The dismiss and generate handlers capture the same four inputs and differ
					// only by the byte tag 1 or 2. Each has its own slot, so the change checks are
					// run again for the second one.
					boolean invalid = composer.h(viewModel) | composer.h(scope) | composer.f(sheet);
					mv3 onAction = this.onAction;
					invalid |= composer.f(onAction);
					Object dismiss = composer.O();
					if (invalid || dismiss == empty) {
						dismiss = new ProfileEditActionLambda(viewModel, scope, sheet, onAction, (byte) 1);
						composer.l0(dismiss);
					}

					mv3 onDismiss = (mv3) dismiss;
					invalid = composer.h(viewModel) | composer.h(scope) | composer.f(sheet) | composer.f(onAction);
					Object generate = composer.O();
					if (invalid || generate == empty) {
						ProfileEditActionLambda lambda = new ProfileEditActionLambda(viewModel, scope, sheet, onAction, (byte) 2);
						composer.l0(lambda);
						generate = lambda;
					}

					mv3 onGenerate = (mv3) generate;
					AppHelpers.EditorTopBar(this.enabled, hasPhoto, onDismiss, onGenerate, composer, 0);
					pf6 modifier = pf6.n;
					sf6 scrollModifier = l26.O(w39.f(modifier, 1.0F), l26.J(composer), false, 14);
					b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
					// A layout node is emitted in a fixed order. f0 opens the column; on insert
					// the node is created with factory, otherwise o0 reuses it. Then the measure
					// policy, local map, key hash and materialized modifier are set.
					int compositeKeyHash = Long.hashCode(composer.T);
					qi7 localMap = composer.l();
					sf6 materialized = oda.M(composer, scrollModifier);
					composer.f0();
					boolean inserting = composer.S;
					sk4 factory = i05.f0;
					if (inserting) {
						composer.k(factory);
					} else {
						composer.o0();
					}

					w53.G(setMeasurePolicy, composer, columnPolicy);
					w53.G(setLocalMap, composer, localMap);
					s41.s(compositeKeyHash, composer, setHash, composer);
					w53.G(setModifier, composer, materialized);
					ga9 bannerUrl = this.bannerUrl;
					AppHelpers.BannerPreview((String) bannerUrl.getValue(), composer, 0);
					// The header takes the account public key from the session and the same state
					// values the fields below show, so both stay in step.
					String str1 = (String) viewModel.session.account.publicKey.getValue();
					ga9 pictureUrl = this.pictureUrl;
					String str2 = (String) pictureUrl.getValue();
					ga9 displayName = this.displayName;
					String str3 = (String) displayName.getValue();
					ga9 name = this.name;
					String str4 = (String) name.getValue();
					ga9 nip05 = this.nip05;
					String str5 = (String) nip05.getValue();
					ga9 about = this.about;
					AppHelpers.ProfileHeader(str1, str2, str3, str4, str5, (String) about.getValue(), composer, 0);

					// Each entry maps a field key to its current value and setter.
					String displayNameValue = (String) displayName.getValue();
					// Each setter is remembered against viewModel alone, while the displayed value
					// is read fresh on every composition. A new view model rebuilds all eight
					// setters.
					boolean changedDisplayName = composer.h(viewModel);
					Object displayNameSetter = composer.O();
					if (changedDisplayName || displayNameSetter == empty) {
						displayNameSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setDisplayName", "setDisplayName(Ljava/lang/String;)V", 0, (byte) 12);
						composer.l0(displayNameSetter);
					}

					wc7 displayNameField = new wc7(displayNameValue, (ev4) displayNameSetter);
					wc7 displayNameEntry = new wc7("display_name", displayNameField);
					String nameValue = (String) name.getValue();
					boolean changedName = composer.h(viewModel);
					Object nameSetter = composer.O();
					if (changedName || nameSetter == empty) {
						nameSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setName", "setName(Ljava/lang/String;)V", 0, (byte) 13);
						composer.l0(nameSetter);
					}

					wc7 nameField = new wc7(nameValue, (ev4) nameSetter);
					wc7 nameSection = new wc7("name", nameField);
					String aboutValue = (String) about.getValue();
					boolean changedAbout = composer.h(viewModel);
					Object aboutSetter = composer.O();
					if (changedAbout || aboutSetter == empty) {
						aboutSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setAbout", "setAbout(Ljava/lang/String;)V", 0, (byte) 14);
						composer.l0(aboutSetter);
					}

					wc7 aboutField = new wc7(aboutValue, (ev4) aboutSetter);
					wc7 aboutEntry = new wc7("about", aboutField);
					String pictureValue = (String) pictureUrl.getValue();
					boolean changedPicture = composer.h(viewModel);
					Object pictureSetter = composer.O();
					if (changedPicture || pictureSetter == empty) {
						pictureSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setPictureUrl", "setPictureUrl(Ljava/lang/String;)V", 0, (byte) 15);
						composer.l0(pictureSetter);
					}

					wc7 pictureField = new wc7(pictureValue, (ev4) pictureSetter);
					wc7 pictureEntry = new wc7("picture", pictureField);
					String bannerValue = (String) bannerUrl.getValue();
					boolean changedBanner = composer.h(viewModel);
					Object bannerSetter = composer.O();
					if (changedBanner || bannerSetter == empty) {
						ActionDispatcher2 setter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setBannerUrl", "setBannerUrl(Ljava/lang/String;)V", 0, (byte) 16);
						composer.l0(setter);
						bannerSetter = setter;
					}

					wc7 bannerField = new wc7(bannerValue, (ev4) bannerSetter);
					wc7 bannerEntry = new wc7("banner", bannerField);
					String nip05Value = (String) nip05.getValue();
					boolean changedNip05 = composer.h(viewModel);
					Object nip05Setter = composer.O();
					if (changedNip05 || nip05Setter == empty) {
						nip05Setter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setNip05", "setNip05(Ljava/lang/String;)V", 0, (byte) 17);
						composer.l0(nip05Setter);
					}

					wc7 nip05Field = new wc7(nip05Value, (ev4) nip05Setter);
					wc7 nip05Entry = new wc7("nip05", nip05Field);
					String lud16Value = (String) this.lud16.getValue();
					boolean changedLud16 = composer.h(viewModel);
					Object lud16Setter = composer.O();
					if (changedLud16 || lud16Setter == empty) {
						lud16Setter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setLud16", "setLud16(Ljava/lang/String;)V", 0, (byte) 18);
						composer.l0(lud16Setter);
					}

					wc7 lud16Field = new wc7(lud16Value, (ev4) lud16Setter);
					wc7 lud16Entry = new wc7("lud16", lud16Field);
					String websiteValue = (String) this.website.getValue();
					boolean changedWebsite = composer.h(viewModel);
					Object websiteSetter = composer.O();
					if (changedWebsite || websiteSetter == empty) {
						websiteSetter = new ActionDispatcher2(1, viewModel, ProfileEditViewModel.class, "setWebsite", "setWebsite(Ljava/lang/String;)V", 0, (byte) 19);
						composer.l0(websiteSetter);
					}

					wc7 websiteField = new wc7(websiteValue, (ev4) websiteSetter);
					// Each field row looks up its value and setter in this map by its FieldItem
					// key, so these keys are what link the rows to the view model setters.
					wc7[] params = new wc7[]{displayNameEntry, nameSection, aboutEntry, pictureEntry, bannerEntry, nip05Entry, lud16Entry, new wc7("website", websiteField)};
					Map map = lp5.X(params);
					// Group markers with fixed keys wrap the section loop and each branch inside
					// it, so slot positions stay stable as sections vary.
					composer.b0(1217876103);

					for (SectionItem section : (List<SectionItem>) Sections.items) {
						ProfileFormViews.SectionSpacer(0, composer);
						ProfileFormViews.SectionTitle(section.title, composer, 0);
						// Only sections flagged showPhoto get the photo box. The else branch still
						// opens and closes an empty group, so both paths leave the same group
						// structure.
						if (section.showPhoto) {
							composer.b0(-900387284);
							// The box node goes through the same open, create-or-reuse and
							// set-properties steps as the column, and the p(true) after
							// PhotoEditor closes it.
							sf6 boxModifier = oy8.F(modifier, 16.0F, 12.0F, 16.0F, 0.0F, 8);
							nr5 boxPolicy = dn0.c(fa.p, false);
							int boxHash = Long.hashCode(composer.T);
							qi7 boxLocalMap = composer.l();
							sf6 boxMaterialized = oda.M(composer, boxModifier);
							composer.f0();
							if (composer.S) {
								composer.k(factory);
							} else {
								composer.o0();
							}

							w53.G(setMeasurePolicy, composer, boxPolicy);
							w53.G(setLocalMap, composer, boxLocalMap);
							s41.s(boxHash, composer, setHash, composer);
							w53.G(setModifier, composer, boxMaterialized);
							ImageUri currentPhoto = (ImageUri) photo.getValue();
							String status = (String) arg3.getValue();
							boolean changedUpload = composer.h(viewModel);
							Object upload = composer.O();
							if (changedUpload || upload == empty) {
								// The upload handler is a two-argument reference to uploadPhoto on
								// viewModel. Like the field setters, it is cached and rebuilt only
								// when viewModel changes.
								ReceiverFunctionReference reference = new ReceiverFunctionReference(2, viewModel, ProfileEditViewModel.class, "uploadPhoto", "uploadPhoto(Landroid/net/Uri;Lcom/jaldafen/ui/screens/profile/ProfilePhotoTarget;)V", 0, (byte) 21);
								composer.l0(reference);
								upload = reference;
							}

							ProfilePhotoViews.PhotoEditor(currentPhoto, status, (cw3) (ev4) upload, composer, 0);
							composer.p(true);
							ProfileFormViews.FieldDivider(0, composer);
							composer.p(false);
						} else {
							composer.b0(-900050934);
							composer.p(false);
						}

						composer.b0(1217893294);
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
								composer.b0(197077631);
								ProfileFormViews.FieldDivider(0, composer);
							} else {
								composer.b0(1814463292);
							}

							composer.p(false);
							// entry.n is the current text and entry.o is its setter, as paired in
							// the map above.
							wc7 entry = (wc7) lp5.U(fieldItem.key, map);
							ProfileFormViews.FieldRow(fieldItem, (String) entry.n, (ov3) (ev4) entry.o, composer, 0);
							index = nextIndex;
						}

						composer.p(false);
					}

					mc6.y(composer, false, modifier, 32.0F, composer);
					composer.p(true);
				} else {
					composer.U();
				}

				return unit;
			}
		}
	}
}
