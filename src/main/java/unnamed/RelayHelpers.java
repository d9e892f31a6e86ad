/*
 * Collects static helpers for the relay onboarding flow, the note composer, feed lists, audio
 * capabilities, packed layout values and lazily built vector icons. Onboarding helpers read and
 * write OnboardingViewModel state, save or remove keys through CredentialStore2, and convert keys
 * through HavenBridge. Composer helpers keep attachment positions in step with the edited text
 * before adding attachments or applying placeholder replacements. The three icon builders each
 * create their icon on the first call and reuse the static field after that. The composable
 * functions pass $changed masks and resolved defaults into the composer, and register a restart
 * lambda that receives the same arguments.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.media.AudioDescriptor;
import android.net.Uri;
import android.os.Build;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RelayHelpers {
   /**
    * Being volatile, a write from one thread is seen by later reads on other threads.
    */
   public static volatile SharedPreferences prefs;
   /**
    * Holds the icon built by outlinedAccountCircle; it stays null until the first call.
    */
   public static ImageVector accountCircleIcon;
   /**
    * Set to 0 in the static initializer, like the two constant markers below.
    */
   public static final int $stable;
   public static final int stableMarker = 0;
   /**
    * Nothing in this class reads or writes this field.
    */
   public static ImageVector outlinedIconCache;
   public static ImageVector closeIcon;
   public static final int stableFlag = 0;
   public static ImageVector electricBoltIcon;
   /**
    * Each keyPolicy field is an ComposableLambdaImpl built in the static initializer from a fixed int key, false,
    * and a lambda instance chosen by a byte tag.
    */
   public static final ComposableLambdaImpl keyPolicyA;
   public static final ComposableLambdaImpl keyPolicyB;
   public static final ComposableLambdaImpl keyPolicyC;
   public static final ComposableLambdaImpl keyPolicyD;
   public static final ComposableLambdaImpl keyPolicyE;
   // keyPolicyF to keyPolicyUpperD, defaultPolicy and defaultDispatcher stay as comments: nothing reads them, and the
   // lambda groups they wrap (ComposableBodyLambda, ComposableSlotLambda, ComposableItemLambda, ComposableBlockLambda,
   // ComposableEntryLambda, ComposablePartLambda, ComposableViewLambda, ComposableFrameLambda, DefaultPolicy 9 and
   // FilterDefaults 13) are not in the source: their keys and tags alone do not say what they draw.
   // public static final ComposableLambdaImpl keyPolicyF;
   // public static final ComposableLambdaImpl keyPolicyG;
   // public static final ComposableLambdaImpl keyPolicyH;
   // public static final ComposableLambdaImpl keyPolicyI;
   // public static final ComposableLambdaImpl keyPolicyJ;
   // public static final ComposableLambdaImpl keyPolicyK;
   // public static final ComposableLambdaImpl keyPolicyL;
   // public static final ComposableLambdaImpl keyPolicyM;
   // public static final ComposableLambdaImpl keyPolicyN;
   // public static final ComposableLambdaImpl keyPolicyO;
   // public static final ComposableLambdaImpl keyPolicyP;
   // public static final ComposableLambdaImpl keyPolicyQ;
   // public static final ComposableLambdaImpl keyPolicyR;
   // public static final ComposableLambdaImpl keyPolicyS;
   // public static final ComposableLambdaImpl keyPolicyT;
   // public static final ComposableLambdaImpl keyPolicyU;
   // public static final ComposableLambdaImpl keyPolicyV;
   // public static final ComposableLambdaImpl keyPolicyW;
   // public static final ComposableLambdaImpl keyPolicyX;
   // public static final ComposableLambdaImpl keyPolicyY;
   // public static final ComposableLambdaImpl keyPolicyZ;
   // public static final ComposableLambdaImpl keyPolicyUpperA;
   // public static final ComposableLambdaImpl keyPolicyUpperB;
   // public static final ComposableLambdaImpl keyPolicyUpperC;
   // public static final ComposableLambdaImpl keyPolicyUpperD;
   // public static final DefaultPolicy defaultPolicy;
   /**
    * This plain object lives for the whole process; no method in this class synchronizes on it.
    */
   public static final Object lock;
   // public static final FilterDefaults defaultDispatcher;

   static {
      $stable = 0;
      // Each lambda variable is reassigned before it is wrapped, so every ComposableLambdaImpl holds its own lambda
      // instance with a different tag.
      ScreenContentLambda5 screenContent = new ScreenContentLambda5((byte)21);
      keyPolicyA = new ComposableLambdaImpl(-898257504, false, screenContent);
      screenContent = new ScreenContentLambda5((byte)22);
      keyPolicyB = new ComposableLambdaImpl(1980717565, false, screenContent);
      screenContent = new ScreenContentLambda5((byte)23);
      keyPolicyC = new ComposableLambdaImpl(-1940384700, false, screenContent);
      screenContent = new ScreenContentLambda5((byte)24);
      keyPolicyD = new ComposableLambdaImpl(377384353, false, screenContent);
      LabelledActionLambda labelledAction = new LabelledActionLambda((byte)16);
      keyPolicyE = new ComposableLambdaImpl(1291990106, false, labelledAction);
      // ComposableBodyLambda body = new ComposableBodyLambda((byte)26);
      // keyPolicyF = new ComposableLambdaImpl(-1720867548, false, body);
      // ComposableSlotLambda slot = new ComposableSlotLambda((byte)4);
      // keyPolicyG = new ComposableLambdaImpl(-1236230717, false, slot);
      // slot = new ComposableSlotLambda((byte)5);
      // keyPolicyH = new ComposableLambdaImpl(-16274229, false, slot);
      // slot = new ComposableSlotLambda((byte)6);
      // keyPolicyI = new ComposableLambdaImpl(-313160478, false, slot);
      // slot = new ComposableSlotLambda((byte)7);
      // keyPolicyJ = new ComposableLambdaImpl(1917661799, false, slot);
      // slot = new ComposableSlotLambda((byte)8);
      // keyPolicyK = new ComposableLambdaImpl(1995407056, false, slot);
      // body = new ComposableBodyLambda((byte)27);
      // keyPolicyL = new ComposableLambdaImpl(1652523247, false, body);
      // body = new ComposableBodyLambda((byte)28);
      // keyPolicyM = new ComposableLambdaImpl(1309639438, false, body);
      // body = new ComposableBodyLambda((byte)29);
      // keyPolicyN = new ComposableLambdaImpl(-2006812098, false, body);
      // slot = new ComposableSlotLambda((byte)0);
      // keyPolicyO = new ComposableLambdaImpl(1993264359, false, slot);
      // slot = new ComposableSlotLambda((byte)1);
      // keyPolicyP = new ComposableLambdaImpl(1751567046, false, slot);
      // slot = new ComposableSlotLambda((byte)2);
      // keyPolicyQ = new ComposableLambdaImpl(1509869733, false, slot);
      // slot = new ComposableSlotLambda((byte)3);
      // keyPolicyR = new ComposableLambdaImpl(58042966, false, slot);
      // ComposableItemLambda item = new ComposableItemLambda((byte)14);
      // keyPolicyS = new ComposableLambdaImpl(587551133, false, item);
      // ComposableBlockLambda block = new ComposableBlockLambda((byte)23);
      // keyPolicyT = new ComposableLambdaImpl(-31838887, false, block);
      // block = new ComposableBlockLambda((byte)24);
      // keyPolicyU = new ComposableLambdaImpl(514553754, false, block);
      // block = new ComposableBlockLambda((byte)25);
      // keyPolicyV = new ComposableLambdaImpl(882524226, false, block);
      // block = new ComposableBlockLambda((byte)26);
      // keyPolicyW = new ComposableLambdaImpl(1245990724, false, block);
      // ComposableEntryLambda entry = new ComposableEntryLambda((byte)27);
      // keyPolicyX = new ComposableLambdaImpl(-2081250999, false, entry);
      // entry = new ComposableEntryLambda((byte)28);
      // keyPolicyY = new ComposableLambdaImpl(-1899517750, false, entry);
      // ComposablePartLambda part = new ComposablePartLambda((byte)16);
      // keyPolicyZ = new ComposableLambdaImpl(-250635547, false, part);
      // part = new ComposablePartLambda((byte)17);
      // keyPolicyUpperA = new ComposableLambdaImpl(-1871349518, false, part);
      // ComposableViewLambda view = new ComposableViewLambda((byte)25);
      // keyPolicyUpperB = new ComposableLambdaImpl(1182656057, false, view);
      // ComposableFrameLambda frame = new ComposableFrameLambda((byte)0);
      // keyPolicyUpperC = new ComposableLambdaImpl(285668134, false, frame);
      // frame = new ComposableFrameLambda((byte)1);
      // keyPolicyUpperD = new ComposableLambdaImpl(-1345808035, false, frame);
      // defaultPolicy = new DefaultPolicy((byte)9);
      lock = new Object();
      // defaultDispatcher = new FilterDefaults((byte)13);
   }

   public static final Modifier createStyledModifier(androidx.compose.foundation.interaction.MutableInteractionSource style, androidx.compose.foundation.Indication effectiveStyle, boolean showBorder, Integer shape, Function0 onTap) {
      // Every argument is passed unchanged to foundation's clickable (the a1a element): interaction source, indication, enabled, no
      // click label, the role (as its Int, see Clickables), the click.
      return Clickables.clickable(Modifier.Companion, style, effectiveStyle, showBorder, null, shape, onTap);
   }

   /**
    * Returns a new list of every FeedNote whose id, compared with noteId by lr4.S, does not match.
    * All matching notes are dropped, not only the first one, and the input list is never changed.
    */
   public static ArrayList removeNoteById(String noteId, List notes) {
      ArrayList remaining = new ArrayList();
      Iterator iterator = notes.iterator();
      while (iterator.hasNext()) {
         Object note = iterator.next();
         if (!Intrinsics.areEqual(((FeedNote)note).getId(), noteId)) {
            remaining.add(note);
         }
      }
      return remaining;
   }

   // Resolves the theme defaults for unset parameters and delegates to the dialog implementation.
   public static final void RenderStyledBox(
      Function0 onAction,
      ComposableLambdaImpl style,
      Modifier m,
      Function2 leadingContent,
      Function2 headerContent,
      Function2 footerContent,
      Shape pagedData,
      long screenWidth,
      long screenHeight,
      long mediaHeight,
      long itemHeight,
      DialogProperties config,
      Composer $composer,
      int $changed,
      int $changed1
   ) {
      // material3's AlertDialog with its defaults (shape, the four content colours, DialogProperties),
      // which stood here copied from the library with its restart lambda: the call goes to the library
      // through ComposeCalls.alertDialog, which takes the same arguments and masks.
      ComposeCalls.alertDialog(onAction, style, m, leadingContent, headerContent, footerContent, pagedData, screenWidth,
            screenHeight, mediaHeight, itemHeight, config, $composer, $changed, $changed1);
   }

   public static final void ProvideRelayViewModel(Function0 onBack, Function0 onDone, BitcoinWalletModel vm, Composer $composer, int $changed) {
      $composer.startRestartGroup(111488055);
      // Bit 0x80 marks the vm slot as settled without comparing vm.
      int localChanged0 = $changed | ($composer.changedInstance(onBack) ? 4 : 2) | ($composer.changedInstance(onDone) ? 32 : 16) | 0x80;
      BitcoinWalletModel resolvedVm;
      if ($composer.shouldExecute((localChanged0 & 0x93) != 146, localChanged0 & 1)) {
         $composer.startDefaults();
         // Without bit 0 or while $composer.getDefaultsInvalid() is true, the view model is looked up from the
         // current ViewModelStoreOwner with its default extras and factory. The vm argument is
         // ignored in that case.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            resolvedVm = vm;
         } else {
            ViewModelStoreOwner resolved = ComposeCalls.viewModelStoreOwner($composer);
            if (resolved == null) {
               // With no owner the library's check throws with the message. It then skips
               // $composer.endDefaults() and the restart registration below.
               InlineClassHelperKt.throwIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            androidx.lifecycle.viewmodel.CreationExtras extras = resolved instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            androidx.lifecycle.ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(resolved, resolved instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelProviderFactory() : null, $composer);
            resolvedVm = (BitcoinWalletModel)ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(BitcoinWalletModel.class), resolved, null, factory, extras, $composer);
         }

         $composer.endDefaults();
         // Both flows are collected as composition state, so a change in config or taproot
         // recomposes the content lambda.
         State configState = SnapshotStateKt.collectAsState(resolvedVm.config, null, $composer, 0, 1);
         State taprootState = SnapshotStateKt.collectAsState(resolvedVm.taprootAddressState, null, $composer, 0, 1);
         AppColors animationClock = (AppColors)$composer.consume(AppTheme.localColors);
         ClipboardManager clipboardManager = (ClipboardManager)$composer.consume(CompositionLocalsKt.getLocalClipboardManager());
         // The top bar gets onBack: ScreenContentLambda2's mode 12, a top app bar whose icon button
         // runs it (BackupTopBarContent stood for the same lambda group). The body lambda gets the view model, the two states, the
         // animation clock, the clipboard manager and onDone.
         Scaffolds.scaffold(
            null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(97485051, true, new ScreenContentLambda2(onBack, (byte)12), $composer, 54),
            null,
            null,
            null,
            0,
            AppColors.background(),
            0L,
            null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(173694918, true, new ScreenSectionLambda(resolvedVm, animationClock, configState, taprootState, clipboardManager, onDone, (byte)2), $composer, 54),
            $composer,
            805306416,
            445
         );
      } else {
         $composer.skipToGroupEnd();
         resolvedVm = vm;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableLambda5(onBack, onDone, resolvedVm, $changed));
      }
   }

   /**
    * The setup wizard's relay step's add (ComposeSupport.RelaySetupScreen's add button and its
    * field's Done, CommandRunner 12; the first commit's SchedulerHolder.initialize): the typed
    * address, when it is a relay address as the relay-choice step checks it (RelayUrls.normalize
    * with wss://, or ws:// on this device), joins the step's relay list once, and the field is
    * emptied for the next one. Anything else stays in the field.
    */
   public static final void addWizardRelay(OnboardingViewModel viewModel) {
      String url = RelayUrls.normalize((String)viewModel.relayInputState.getValue(), "wss://", "ws://");
      if (url == null) {
         return;
      }
      List relays = (List)viewModel.relayListState.getValue();
      if (!relays.contains(url)) {
         viewModel.relayListState.setValue(CollectionsKt.plus(relays, url));
      }
      viewModel.relayInputState.setValue("");
   }

   public static final void submitRelayChoice(OnboardingViewModel viewModel) {
      MutableStateFlow error = viewModel.keyErrorState;
      // Both addresses pass through uc9.m1 before they are checked and stored. When the external
      // relay is off they are stored without any check.
      boolean useRelay = (Boolean)viewModel.advancedState.getValue();
      String relayUrl = StringsKt.trim((CharSequence) (String)viewModel.importTextState.getValue()).toString();
      String mediaUrl = StringsKt.trim((CharSequence) (String)viewModel.passwordState.getValue()).toString();
      if (useRelay) {
         // (The unused load of the URL pattern dropped, as in SignInTask: RelayUrls.normalize does the check.)
         if (RelayUrls.normalize(relayUrl, "wss://", "ws://") == null) {
            error.setValue("Enter a relay app on this phone (ws://127.0.0.1:4869) or your relay's wss:// address");
            return;
         }

         // The media server is optional; only a non-empty address is validated.
         if (mediaUrl.length() > 0 && RelayUrls.normalize(mediaUrl, "https://", "http://") == null) {
            error.setValue("Enter a media server address on this phone (http://127.0.0.1:port) or an https:// address");
            return;
         }
      }

      // The error is reset only after both checks pass. The config is written before the step
      // moves on, so the next step sees the saved relay choice.
      error.setValue(null);
      viewModel.keyRepository.applyUpdate(new RelayConfigLambdas(useRelay, relayUrl, mediaUrl, (byte)1));
      MutableStateFlow step = viewModel.stepState;
      AuthScreen next = viewModel.nextStep(AuthScreen.RELAY_CHOICE);
      step.setValue(next);
   }

   public static final Modifier applyElevation(Modifier $this$applyElevation, float elevation, boolean clip) {
      // Foundation's aspectRatio (the a00 element): the width-to-height ratio, and whether the
      // height constraints are tried first (callers pass 16f/9f for the player, 1f for a grid cell).
      return androidx.compose.foundation.layout.AspectRatioKt.aspectRatio($this$applyElevation, elevation, clip);
   }

   public static final void addAttachments(NoteComposerViewModel viewModel, List attachments, Integer position) {
      // On a closed composer the attachments are not added. Only their cached files are deleted,
      // each looked up under the context's cache directory.
      if (viewModel.cleared) {
         Iterator iterator = attachments.iterator();
         while (iterator.hasNext()) {
            Uri uri = ((Attachment)iterator.next()).uri;
            File cacheDir = viewModel.context.getCacheDir();
            CacheFiles.deleteFromCache(uri, cacheDir);
         }
      } else {
         // Stored positions are first moved to match the current text, so the new cursor position
         // and the old ones refer to the same string.
         rebaseAttachmentPositions(viewModel);
         String value = (String)viewModel.textState.getValue();
         int intValue;
         // A cursor outside 0..length-1 is dropped. For text "hello", positions 0 to 4 are kept,
         // while 5 or -1 give no position entry.
         if (position == null || (intValue = position.intValue()) < 0 || intValue >= value.length()) {
            position = null;
         }

         if (position != null) {
            int cursor = position.intValue();
            MutableStateFlow positionsState = viewModel.attachmentMetaState;
            Map current = (Map)positionsState.getValue();
            // The map is sized from the attachment count with a floor of 16. Every new attachment
            // id maps to the same cursor, so a batch shares one insertion point.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
               map.put(((Attachment)iterator.next()).attachmentId, cursor);
            }

            LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(current, map);
            positionsState.setValue(merged);
         }

         MutableStateFlow attachmentsState = viewModel.attachmentsState;
         // The new attachments are combined with the current list through y21.H0, and the result
         // replaces the list state.
         ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.plus((Collection)attachmentsState.getValue(), attachments));
         attachmentsState.setValue(updated);

         // Start an upload for every attachment that has not been uploaded yet.
         for (Attachment attachment : (List<Attachment>)attachments) {
            MediaPostQueue uploader = viewModel.uploader;
            // Attachments that already have an uploaded URL start no job and keep their status.
            if (attachment.uploadedUrl != null) {
               continue;
            }

            uploader.putState(attachment.attachmentId, UploadIdle.INSTANCE);
            // The jobs map is changed only while holding its own lock. A second add with the same
            // id replaces the job stored under that id.
            synchronized (uploader.getSessionsByKey()) {
               uploader.getSessionsByKey().put(attachment.attachmentId, BuildersKt.launch(uploader.getStore(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new UploadJob(uploader, attachment, null)));
            }
         }
      }
   }

   // Orders by the first flag, then by the packed value, then by the second flag when both values are non-negative.
   public static final int compareFlags(long first, long second) {
      // The first flag wins outright. For example, if only first has bit 0, the result is -1
      // whatever the floats hold.
      boolean firstFlag = hasFirstFlag(first);
      if (firstFlag != hasFirstFlag(second)) {
         if (firstFlag) {
            return -1;
         }
         return 1;
      }

      // A NaN difference gives a signum of NaN, which casts to 0.
      int result = (int)Math.signum(unpackFloat(first) - unpackFloat(second));
      // When both floats are non-negative and only one value has bit 1, that bit decides and
      // overrides the float order. For 2.0 without bit 1 against 1.0 with bit 1, the result is 1.
      if (Math.min(unpackFloat(first), unpackFloat(second)) < 0.0F || hasSecondFlag(first) == hasSecondFlag(second)) {
         return result;
      }

      if (hasSecondFlag(first)) {
         return -1;
      }
      return 1;
   }

   public static final kotlin.enums.EnumEntries entriesOf(Enum[] entries) {
      // Wraps the given enum array in the library's enum entries list.
      return kotlin.enums.EnumEntriesKt.enumEntries(entries);
   }

   public static final boolean packedEquals(long first, long second) {
      // Compares the raw longs, so the float half and both flag bits must all match.
      return first == second;
   }

   // Deletes every key generated during onboarding except the one that was kept.
   public static final void discardGeneratedKeysExcept(OnboardingViewModel viewModel, String keptPubkey) {
      ConfigStore2 repository = viewModel.keyRepository;
      LinkedHashSet generated = viewModel.generatedPubkeys;
      // Matches are copied into a separate list first, so the generated set is not changed while
      // it is being iterated.
      ArrayList discarded = new ArrayList<>();
      Iterator iterator = generated.iterator();
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         if (!Intrinsics.areEqual((String)candidate, keptPubkey)) {
            discarded.add(candidate);
         }
      }

      if (!discarded.isEmpty()) {
         int size = discarded.size();
         int index = 0;
         while (index < size) {
            Object item = discarded.get(index);
            index++;
            String pubkeyHex = (String)item;
            // A key may be stored under both its hex form and its npub form, so both entries are
            // removed. The npub removal is skipped when the conversion returns null.
            CredentialStore2.deleteCredential(CredentialStore2.nsecKey(pubkeyHex));
            String npub = HavenBridge.INSTANCE.hexToNpub(pubkeyHex);
            if (npub != null) {
               CredentialStore2.deleteCredential(CredentialStore2.credentialKey(npub));
            }

            generated.remove(pubkeyHex);
         }

         // If the configured owner decodes to a key that was just discarded, the repository is
         // updated with SettingsLambdas tag 27.
         String ownerHex = HavenBridge.INSTANCE.decodeNpub(((HavenConfig)repository.configFlow.getValue()).getOwnerNpub());
         if (ownerHex != null && discarded.contains(ownerHex)) {
            repository.applyUpdate((Function1) new NoteTransform((byte)27));
         }
      }
   }

   public static final GeneratedIdentity generateIdentity(OnboardingViewModel viewModel) {
      MutableStateFlow error = viewModel.keyErrorState;
      HavenBridge bridge = HavenBridge.INSTANCE;
      String keypair = bridge.generateKeyPair();
      if (keypair == null) {
         error.setValue("Key generation failed");
         return null;
      }

      // The bridge returns "secretHex:pubkeyHex".
      List parts = kotlin.text.StringsKt.split(keypair, new String[]{":"}, false, 0);
      // A missing separator, or one too many, gives a part count other than two, and the method
      // reports a format error and returns null.
      if (parts.size() != 2) {
         error.setValue("Key generation returned invalid format");
         return null;
      }

      String secretHex = (String)parts.get(0);
      String pubkeyHex = (String)parts.get(1);
      String npub = bridge.hexToNpub(pubkeyHex);
      String nsec = bridge.encodeNsec(secretHex);
      // The nsec is published before the keypair is stored, and the key counts as generated only
      // if it was not already in the store.
      viewModel.nsecState.setValue(nsec);
      storeKeypair(viewModel, secretHex, pubkeyHex);
      // When hexToNpub returns null, the identity shows the raw pubkey hex instead.
      return new GeneratedIdentity(npub == null ? pubkeyHex : npub, secretHex, pubkeyHex);
   }

   /**
    * A new key pair made and its secret stored (generateIdentity): (secret key hex, public key hex,
    * npub), or null when the bridge made none (the key error says why).
    */
   public static final kotlin.Triple generateAndSaveKeypair(OnboardingViewModel viewModel) {
      CredentialStore2.INSTANCE.initialize(viewModel.context);
      GeneratedIdentity identity = generateIdentity(viewModel);
      if (identity == null) {
         return null;
      }
      return new kotlin.Triple(identity.secretHex, identity.pubkeyHex, identity.npub);
   }

   public static final ImageVector outlinedAccountCircle() {
      ImageVector cached = accountCircleIcon;
      // The icon is built on the first call and then served from the static field. The builder
      // uses a 24 by 24 size and viewport.
      if (cached != null) {
         return cached;
      }

      // The material-icons library's own copy of the icon (this builder was a copy of it).
      return accountCircleIcon = androidx.compose.material.icons.outlined.AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
   }

   // Collects the channel counts of all LPCM short audio descriptors, largest first.
   public static com.google.common.collect.ImmutableList pcmChannelCounts(List descriptors) {
      // The AudioDescriptor getters need API 31. An older device or a null list gives m88.r, and
      // the computed set is never returned.
      if (Build.VERSION.SDK_INT >= 31 && descriptors != null) {
         TreeSet set = new TreeSet<>(Comparator.reverseOrder());
         for (AudioDescriptor descriptor : (List<AudioDescriptor>)descriptors) {
            // Standard 1 is the EDID standard, in which each short audio descriptor is three bytes
            // long.
            if (descriptor.getStandard() == 1) {
               byte[] sad = descriptor.getDescriptor();
               // A descriptor of the wrong length is logged and skipped, and the other descriptors
               // are still read.
               if (sad.length != 3) {
                  androidx.media3.common.util.Log.w("AudioDescriptorUtil", "Invalid SAD length: " + sad.length);
                  continue;
               }

               byte header = sad[0];
               // Bits 0 to 2 hold the channel count minus one, and bits 3 to 6 hold the format
               // code, where 1 means LPCM. For header 0x0F the format is 1 and the channel count
               // is 8.
               int channelCount = (header & 7) + 1;
               if ((header >> 3 & 0xf) == 1) {
                  // The TreeSet drops duplicate channel counts, so two LPCM descriptors with the
                  // same count add one entry.
                  set.add(androidx.media3.common.util.Util.getAudioTrackChannelConfig(channelCount));
               }
            }
         }

         return com.google.common.collect.ImmutableList.copyOf(set);
      }

      return com.google.common.collect.ImmutableList.of();
   }

   public static final ImageVector filledCloseIcon() {
      // Cached in closeIcon the same way as the other icons, so the path is built once per empty
      // cache.
      ImageVector cached = closeIcon;
      if (cached != null) {
         return cached;
      }

      // The material-icons library's own copy of the icon (this builder was a copy of it).
      return closeIcon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
   }

   public static final float unpackFloat(long packed) {
      // The float sits in the upper 32 bits, and the lower word carries the flag bits read by
      // hasFirstFlag and hasSecondFlag.
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   public static final ImageVector filledElectricBoltIcon() {
      // Built and cached in electricBoltIcon on the first call, using the same builder settings as
      // the other icons.
      ImageVector cached = electricBoltIcon;
      if (cached != null) {
         return cached;
      }

      // The material-icons library's own copy of the icon (this builder was a copy of it).
      return electricBoltIcon = androidx.compose.material.icons.filled.ElectricBoltKt.getElectricBolt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
   }

   public static final boolean hasSecondFlag(long packed) {
      // Bit 1 of the lower word serves as the tie-breaker in compareFlags.
      return (packed & 2L) != 0L;
   }

   public static final boolean hasFirstFlag(long packed) {
      // Bit 0 decides the order in compareFlags before the floats are compared.
      return (packed & 1L) != 0L;
   }

   public static final boolean satisfiesConstraints(int width, int height, long constraints) {
      // Both bounds are inclusive. With a width range of 10 to 20, widths 10 and 20 pass and 21
      // fails; height is checked the same way.
      return Constraints2.isSatisfiedBy(constraints, width, height);
   }

   public static final Modifier applyClickHandler(Modifier $this$applyClickHandler, Function3 onClick) {
      // The layout modifier (the rz4 element): onClick is the measure block (MeasureScope,
      // Measurable, Constraints) -> MeasureResult.
      return androidx.compose.ui.layout.LayoutModifierKt.layout($this$applyClickHandler, onClick);
   }

   // isOwnerAccount waits in RelayHelpersWaiting for OnboardingViewModel.activePubkey (no file calls it).

   // Moves the stored attachment positions to follow the edits made since the last known text.
   public static final void rebaseAttachmentPositions(NoteComposerViewModel viewModel) {
      MutableStateFlow positionsState = viewModel.attachmentMetaState;
      String value = (String)viewModel.textState.getValue();
      // Identical text means nothing moved. The early return leaves lastText as it is, since it
      // already equals the text.
      if (Intrinsics.areEqual(value, viewModel.lastText)) {
         return;
      }

      if (!((Map)positionsState.getValue()).isEmpty()) {
         Map current = (Map)positionsState.getValue();
         Map map = new LinkedHashMap<>(MapsKt.mapCapacity(current.size()));
         for (Map.Entry entry : (Set<Map.Entry>)current.entrySet()) {
            Object key = entry.getKey();
            int intValue = ((Number)entry.getValue()).intValue();
            String previous = viewModel.lastText;
            // Each position is moved from lastText to the current text by
            // PlaceholderTexts.shiftPosition. Keys and their order are kept because the map is a
            // LinkedHashMap.
            map.put(key, PlaceholderTexts.shiftPosition(intValue, previous, value));
         }

         positionsState.setValue(map);
      }

      // lastText is updated only after shifting, because shiftPosition needs the old text to work
      // out the edit.
      viewModel.lastText = value;
   }

   public static final void storeKeypair(OnboardingViewModel viewModel, String secretHex, String pubkeyHex) {
      // Keys that were not stored before are remembered as generated in this session.
      if (CredentialStore2.getCredential(CredentialStore2.nsecKey(pubkeyHex)) == null) {
         viewModel.generatedPubkeys.add(pubkeyHex);
      }

      // The store is checked before saving, because after saveKeypair the read would always find
      // the key.
      CredentialStore2.storeNsec(secretHex, pubkeyHex);
   }

   public static final String applyTextReplacements(NoteComposerViewModel viewModel, String text) {
      // Iterating a CopyOnWriteArrayList walks a snapshot, so replacements added meanwhile neither
      // throw nor join this pass.
      for (Pair replacement : (CopyOnWriteArrayList<Pair>)viewModel.listeners) {
         String placeholder = (String)replacement.getFirst();
         String resolved = (String)replacement.getSecond();
         if (resolved != null) {
            // Replacements run in list order, so a later placeholder can also match text that an
            // earlier replacement inserted.
            text = StringsKt.replace(text, placeholder, resolved, false);
            continue;
         }

         text = ComposeNoteDraft.Companion.applyToken(text, placeholder);
      }

      return StringsKt.trim((CharSequence) text).toString();
   }

   public static String cornerRadiusToString(long packed) {
      int xBits = (int)(packed >> 32);
      float x = Float.intBitsToFloat(xBits);
      int yBits = (int)(packed & 0xffffffffL);
      // Equal halves give the circular form, for example CornerRadius.circular(4.0) when both
      // halves hold the same value. A NaN half never compares equal, so it always gives the
      // elliptical form.
      if (x == Float.intBitsToFloat(yBits)) {
         return "CornerRadius.circular(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(xBits), 1) + ")";
      }
      return "CornerRadius.elliptical(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(xBits), 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(yBits), 1) + ")";
   }

   public static final Modifier clickableWithRipple(Modifier $this$clickableWithRipple, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean indication, Integer onClickLabel, Function1 onClick) {
      // Foundation's toggleable (the iu9 element: value, interaction source, useLocalIndication,
      // enabled, role as its Int, see Clickables, onValueChange); its third argument is always false
      // here (no indication), while clickableWithDefaults passes true with no interaction source.
      return Toggleables.toggleable($this$clickableWithRipple, enabled, interactionSource, null, indication, onClickLabel, onClick);
   }

   public static Modifier clickableWithDefaults(Modifier $this$clickableWithDefaults, boolean enabled, boolean indication, Integer onClickLabel, Function1 onClick, int mask) {
      // Bit 2 of the mask marks indication as defaulted and forces it to true. With mask 2 the
      // passed indication is ignored.
      boolean resolvedIndication = (mask & 2) != 0 ? true : indication;
      return Toggleables.toggleable($this$clickableWithDefaults, enabled, resolvedIndication, onClickLabel, onClick);
   }

    // RelayHelpers.isOwnerAccount: whether the active account is the vault owner.
   public static final boolean isOwnerAccount(OnboardingViewModel viewModel) {
      String activePubkey = viewModel.activePubkey;
      // Without an active key the account can never count as the owner.
      if (activePubkey == null) {
         return false;
      }
      return Intrinsics.areEqual(HavenBridge.INSTANCE.decodeNpub(((HavenConfig)viewModel.keyRepository.configFlow.getValue()).getOwnerNpub()), activePubkey);
   }
}
