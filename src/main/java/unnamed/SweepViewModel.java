package unnamed;

import com.jaldafen.relay.HavenBridge;

import org.json.JSONObject;

public final class SweepViewModel extends CoroutineScopeHolder {
    public final ja9 addressInput;
    public final ja9 broadcastingInput;
    public final HttpClientHolder2 client;
    public final ja9 destinationInput;
    public final ja9 feeRateInput;
    public final ja9 sweepErrorInput;
    public final ja9 sweepResultInput;
    public final NostrService vault;
    public final StateFlowHolder address;
    public final StateFlowHolder feeRate;
    public final StateFlowHolder destination;
    public final StateFlowHolder isBroadcasting;
    public final StateFlowHolder sweepError;
    public final StateFlowHolder sweepResult;

    public SweepViewModel(NostrService vault, HttpClientHolder2 client) {
        this.vault = vault;
        this.client = client;
        String ownerPubkey = vault.ownerPubkey();
        String str = (ownerPubkey.length() > 0 ? 1 : 0) != 0 ? ownerPubkey : null;
        String deriveTaprootAddress = str != null ? HavenBridge.INSTANCE.deriveTaprootAddress(str) : null;
        this.addressInput = ListClearer.stateOf(null);
        this.address = AppUtils.asStateFlow(this.addressInput);
        this.feeRateInput = ListClearer.stateOf(1);
        this.feeRate = AppUtils.asStateFlow(this.feeRateInput);
        this.destinationInput = ListClearer.stateOf(null);
        this.destination = AppUtils.asStateFlow(this.destinationInput);
        this.broadcastingInput = ListClearer.stateOf(Boolean.FALSE);
        this.isBroadcasting = AppUtils.asStateFlow(this.broadcastingInput);
        this.sweepErrorInput = ListClearer.stateOf(null);
        this.sweepError = AppUtils.asStateFlow(this.sweepErrorInput);
        this.sweepResultInput = ListClearer.stateOf(null);
        this.sweepResult = AppUtils.asStateFlow(this.sweepResultInput);
        if (deriveTaprootAddress != null) {
            Coroutines.launch(CoroutineContextFactory.scopeOf(this), null, null, new DeriveAddressTask(this, deriveTaprootAddress, null, (byte) 9), 3);
        }
        Coroutines.launch(CoroutineContextFactory.scopeOf(this), null, null, new SuspendTask(this, null, (byte) 3), 3);
    }

    public final void onSweepResponse(String str) {
        if (str == null) {
            this.sweepErrorInput.r(null, "Sweep failed (no response).");
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString("error");
            if (optString.length() > 0) {
                this.sweepErrorInput.r(null, optString);
                return;
            }
            String optString2 = jSONObject.optString("txid");
            if (optString2.length() == 0) {
                this.sweepErrorInput.r(null, "Sweep failed.");
                return;
            }
            SweepResult result = new SweepResult(jSONObject.optLong("amount"), jSONObject.optLong(""), optString2);
            this.sweepResultInput.r(null, result);
        } catch (Exception e) {
            this.sweepErrorInput.r(null, "Could not parse sweep response.");
        }
    }
}
