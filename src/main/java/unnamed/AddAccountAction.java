/*
 * Packs four click actions into one Function0. Each constructor stores its own arguments in the
 * shared fields and sets classId, and invoke() switches on classId, casts the fields back and
 * acts. Variant 0 adds an account from a parsed key, variant 1 launches a task with a key string
 * and a callback, variant 2 launches a gated-article task and variant 3 launches a list task.
 * Results reach callers only through the an6 state holders and the coroutines launched on the
 * stored scope.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

public final class AddAccountAction implements Function0 {
    // Selects which of the four actions invoke() performs.
    public final byte classId;
    /**
     * Each variant fills these fields with different types, so invoke() must cast them per case.
     * Changing the argument order of a constructor silently breaks its case.
     */
    public final Object $this_addAccount;
    public final MutableState $busy$delegate;
    public final Object $status$delegate;
    public final MutableState $inputState;
    public final MutableState $accountPrompt$delegate;
    public final CoroutineScope $scope;
    public final Object $songRefVM;

    /**
     * Variant 1: first holds the key string, $status$delegate the callback, $busy$delegate the
     * busy flag and $inputState the error state.
     */
    public AddAccountAction(CoroutineScope scope, MutableState busy, MutableState input, AccountLoginController accountLoginController, String key, Function0 callback, MutableState accountPrompt) {
        this.classId = 1;
        this.$scope = scope;
        this.$busy$delegate = busy;
        this.$inputState = input;
        this.$songRefVM = accountLoginController;
        this.$this_addAccount = key;
        this.$status$delegate = callback;
        this.$accountPrompt$delegate = accountPrompt;
    }

    /**
     * Variant 0: first is the parsed key, $busy$delegate receives error messages, and $inputState
     * and $accountPrompt$delegate are reset on success.
     */
    public AddAccountAction(SharedDefaults secretKeyValue, AccountLoginController accountLoginController, CoroutineScope scope, MutableState busy, MutableState input, MutableState accountPrompt, MutableState status) {
        this.classId = 0;
        this.$this_addAccount = secretKeyValue;
        this.$songRefVM = accountLoginController;
        this.$scope = scope;
        this.$busy$delegate = busy;
        this.$inputState = input;
        this.$accountPrompt$delegate = accountPrompt;
        this.$status$delegate = status;
    }

    /**
     * Variant 3: $busy$delegate holds the pending ListDiff and $inputState the loading flag.
     */
    public AddAccountAction(CoroutineScope scope, MutableState busy, MutableState input, OwnerState ownerState, ListEvent listEvent, MutableState accountPrompt, MutableState status) {
        this.classId = 3;
        this.$scope = scope;
        this.$busy$delegate = busy;
        this.$inputState = input;
        this.$this_addAccount = ownerState;
        this.$songRefVM = listEvent;
        this.$accountPrompt$delegate = accountPrompt;
        this.$status$delegate = status;
    }

    /**
     * Variant 2: second is the note and $status$delegate is the article.
     */
    public AddAccountAction(CoroutineScope scope, MutableState busy, GatedArticleService gatedArticleService, FeedNote feedNote, GatedArticle gatedArticle, MutableState input, MutableState accountPrompt) {
        this.classId = 2;
        this.$scope = scope;
        this.$busy$delegate = busy;
        this.$this_addAccount = gatedArticleService;
        this.$songRefVM = feedNote;
        this.$status$delegate = gatedArticle;
        this.$inputState = input;
        this.$accountPrompt$delegate = accountPrompt;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the npub branch finds a problem.
        String error = null;
        Unit unit = Unit.INSTANCE;
        int kind = this.classId;
        Object first = this.$this_addAccount;
        CoroutineScope scope = this.$scope;
        Object second = this.$songRefVM;
        MutableState primaryState = this.$busy$delegate;
        switch (kind) {
            case 0:
                SharedDefaults secretKeyValue = (SharedDefaults) first;
                AccountLoginController accountLoginController = (AccountLoginController) second;
                MutableState statusState = (MutableState) this.$status$delegate;
                boolean isNsec = secretKeyValue instanceof SecretKeyValue;
                // An nsec is decoded to hex and then imported. A null from either the decode or
                // the import reports "Invalid nsec"; otherwise the input is cleared and the prompt
                // is closed.
                if (isNsec) {
                    String decodeNsec = HavenBridge.INSTANCE.decodeNsec(StringsKt.trim(((SecretKeyValue) secretKeyValue).key).toString());
                    if ((decodeNsec != null ? accountLoginController.importHexKey(decodeNsec) : null) == null) {
                        primaryState.setValue("Invalid nsec");
                    } else {
                        this.$inputState.setValue("");
                        this.$accountPrompt$delegate.setValue(Boolean.FALSE);
                    }
                } else {
                    boolean isNcryptsec = secretKeyValue instanceof EncryptedKeyValue;
                    // An ncryptsec is not handled inline: the controller, the key and all four
                    // states go to a CoroutineTask of kind 0, which makes any later state changes.
                    if (isNcryptsec) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(accountLoginController, secretKeyValue, statusState, primaryState, this.$inputState, this.$accountPrompt$delegate, null, (byte) 0));
                    } else {
                        boolean isNpub = secretKeyValue instanceof PublicKey;
                        if (isNpub) {
                            String npubInput = ((PublicKey) secretKeyValue).key;
                            ConfigStore2 accountStore = accountLoginController.accountStore;
                            // The input is trimmed first, so " npub1abc " passes the prefix test
                            // and is stored without its spaces.
                            String npub = StringsKt.trim(npubInput).toString();
                            if (!StringsKt.startsWith(npub, "npub1", false)) {
                                error = "Enter an npub, nsec or ncryptsec.";
                            } else {
                                HavenConfig havenConfig = (HavenConfig) accountLoginController.getConfigFlow().getValue();
                                // Duplicates are checked against the current config snapshot,
                                // against both the owner npub and the list of added account npubs.
                                if (npub.equals(havenConfig.getOwnerNpub()) || havenConfig.getAccountNpubs().contains(npub)) {
                                    error = "That account is already added.";
                                } else {
                                    accountStore.getClass();
                                    // Two updates record the npub, then it is registered as a
                                    // one-element list. A bad prefix or a duplicate skips all
                                    // three steps.
                                    accountStore.applyUpdate(new OwnerKeyUpdate(npub, (byte) 21));
                                    accountStore.applyUpdate(new AccountUpdate(npub, "local", (byte) 2));
                                    accountLoginController.registerPubkeys(CollectionsKt.listOf(npub));
                                }
                            }
                            // A single outcome step: an error message goes to the error state,
                            // otherwise the input is cleared and the prompt is hidden.
                            if (error != null) {
                                primaryState.setValue(error);
                            } else {
                                this.$inputState.setValue("");
                                this.$accountPrompt$delegate.setValue(Boolean.FALSE);
                            }
                        } else {
                            // Reached only when the key is none of nsec, ncryptsec or npub, so
                            // only the HexKey test chooses the message. Hex keys get the
                            // conversion hint and anything else gets the generic prompt.
                            primaryState.setValue((isNpub || isNsec || isNcryptsec) ? error : secretKeyValue instanceof HexKeyIdentifier ? "Paste the npub or nsec version of this key." : "Enter an npub, nsec or ncryptsec.");
                        }
                    }
                }
                return unit;
            case 1:
                AccountLoginController controller = (AccountLoginController) second;
                String key = (String) first;
                Function0 callback = (Function0) this.$status$delegate;
                Boolean busy = Boolean.TRUE;
                // Busy is set and the previous error cleared before the task starts, so both
                // states already show the new attempt while it runs.
                primaryState.setValue(busy);
                MutableState errorState = this.$inputState;
                errorState.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(controller, key, callback, this.$accountPrompt$delegate, primaryState, errorState, null, (byte) 4));
                return unit;
            case 2:
                GatedArticleService gatedArticleService = (GatedArticleService) first;
                FeedNote feedNote = (FeedNote) second;
                GatedArticle gatedArticle = (GatedArticle) this.$status$delegate;
                // $busy$delegate is set to false first. The task then gets the article service,
                // the note, the article and the other two states.
                primaryState.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GatedArticleContinuation(gatedArticleService, feedNote, gatedArticle, this.$inputState, this.$accountPrompt$delegate, null));
                return unit;
            default:
                OwnerState ownerState = (OwnerState) first;
                ListEvent listEvent = (ListEvent) second;
                MutableState listState = (MutableState) this.$status$delegate;
                // The pending diff is read from state. When there is no diff, the call changes
                // nothing and launches nothing.
                ListDiff listDiff = (ListDiff) primaryState.getValue();
                if (listDiff != null) {
                    Boolean loading = Boolean.TRUE;
                    MutableState loadingState = this.$inputState;
                    // Loading is set to true before the launch. The task of kind 20 gets the diff
                    // along with the loading, prompt and list states.
                    loadingState.setValue(loading);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(ownerState, listEvent, listDiff, loadingState, this.$accountPrompt$delegate, listState, null, (byte) 20));
                }
                return unit;
        }
    }
}
