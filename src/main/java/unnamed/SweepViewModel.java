/*
 * Holds the state of a sweep screen: each public MutableStateFlow has a read-only StateFlow view
 * made with asStateFlow. The constructor seeds defaults and launches coroutines in viewModelScope,
 * one with an address derived from the owner's public key and one with SuspendTask.
 * onSweepResponse turns a JSON reply into either a SweepResult or an error message.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.jaldafen.relay.HavenBridge;

import org.json.JSONObject;

public final class SweepViewModel extends ViewModel {
    public final MutableStateFlow addressInput;
    public final MutableStateFlow broadcastingInput;
    public final HttpClientHolder2 client;
    public final MutableStateFlow destinationInput;
    public final MutableStateFlow feeRateInput;
    public final MutableStateFlow sweepErrorInput;
    public final MutableStateFlow sweepResultInput;
    public final NostrService vault;
    public final StateFlow address;
    public final StateFlow feeRate;
    public final StateFlow destination;
    public final StateFlow isBroadcasting;
    public final StateFlow sweepError;
    public final StateFlow sweepResult;
    /**
     * The recommended fee rates (sat/vB) as SuspendTask's case 3 fetches them (economy, within half
     * an hour, fastest); 1, 5 and 10 until a fetch succeeds.
     */
    public final MutableStateFlow feeEstimatesInput;
    public final StateFlow feeEstimates;

    public SweepViewModel(NostrService vault, HttpClientHolder2 client) {
        this.vault = vault;
        this.client = client;
        String ownerPubkey = vault.ownerPubkey();
        // An empty owner key is treated as absent, so no address is derived and DeriveAddressTask
        // is not launched.
        String str = (ownerPubkey.length() > 0 ? 1 : 0) != 0 ? ownerPubkey : null;
        String deriveTaprootAddress = str != null ? HavenBridge.INSTANCE.deriveTaprootAddress(str) : null;
        // The derived address is not written here; address starts null and the value is only
        // handed to the task.
        this.addressInput = StateFlowKt.MutableStateFlow(null);
        this.address = FlowKt.asStateFlow(this.addressInput);
        this.feeRateInput = StateFlowKt.MutableStateFlow(1);
        this.feeRate = FlowKt.asStateFlow(this.feeRateInput);
        this.destinationInput = StateFlowKt.MutableStateFlow(null);
        this.destination = FlowKt.asStateFlow(this.destinationInput);
        this.broadcastingInput = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isBroadcasting = FlowKt.asStateFlow(this.broadcastingInput);
        this.sweepErrorInput = StateFlowKt.MutableStateFlow(null);
        this.sweepError = FlowKt.asStateFlow(this.sweepErrorInput);
        this.sweepResultInput = StateFlowKt.MutableStateFlow(null);
        this.sweepResult = FlowKt.asStateFlow(this.sweepResultInput);
        this.feeEstimatesInput = StateFlowKt.MutableStateFlow(new SweepFeeEstimates(1, 5, 10));
        this.feeEstimates = FlowKt.asStateFlow(this.feeEstimatesInput);
        if (deriveTaprootAddress != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeriveAddressTask(this, deriveTaprootAddress, null, (byte) 9));
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, null, (byte) 3));
    }

    /**
     * Checks in order: a null reply, a non-empty error field, then a missing or empty txid; only a
     * reply passing all three becomes a SweepResult.
     */
    public final void onSweepResponse(String str) {
        if (str == null) {
            this.sweepErrorInput.setValue("Sweep failed (no response).");
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing key reads as empty from optString, so the length checks also cover absent
            // fields.
            String optString = jSONObject.optString("error");
            if (optString.length() > 0) {
                this.sweepErrorInput.setValue(optString);
                return;
            }
            String optString2 = jSONObject.optString("txid");
            if (optString2.length() == 0) {
                this.sweepErrorInput.setValue("Sweep failed.");
                return;
            }
            // optLong gives 0 when amount is missing.
            SweepResult result = new SweepResult(jSONObject.optLong("amount"), jSONObject.optLong(""), optString2);
            // A success does not clear sweepError, nor does a failure clear sweepResult; the two
            // flows are set independently.
            this.sweepResultInput.setValue(result);
        } catch (Exception e) {
            // Malformed JSON, or any other exception in the block, ends here.
            this.sweepErrorInput.setValue("Could not parse sweep response.");
        }
    }
}
