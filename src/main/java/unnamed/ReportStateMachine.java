/*
 * Runs a report flow as a small state machine over a ReportState kept in a MutableStateFlow flow, which is
 * exposed for reading as state. Each transition reads the current value, builds a copy with a new
 * phase, and repeats until p returns true for that read value and the copy. A concurrent change
 * therefore makes the loop rebuild from the newer state. checkWarnings chooses between the warning
 * phases and saving. save moves the state to SAVING and starts background work on the chosen set.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReportStateMachine extends ViewModel {
    public final TrustGraphResolver reportService;
    public final ListBackupRepository reportRepository;
    public final FeedRepository clock;
    public final NostrService nostrService;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    /** The submit state of a found list event (ReportUiState), which the submit (ActionLambda2 kind 6) reads and sets. */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ReportUiState(null, false, false, null));

    public ReportStateMachine(TrustGraphResolver trustGraphResolver, ListBackupRepository listBackupRepository, FeedRepository feedRepository, NostrService nostrService) {
        super();
        trustGraphResolver.getClass();
        listBackupRepository.getClass();
        feedRepository.getClass();
        nostrService.getClass();
        this.reportService = trustGraphResolver;
        this.reportRepository = listBackupRepository;
        this.clock = feedRepository;
        this.nostrService = nostrService;
        ReportState reportState = new ReportState();
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(reportState);
        this.stateFlow = mutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlow);
    }

    public final void dismissWarning() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        ReportState reportState;
        Object reportState1;
        do {
            reportState = (ReportState) (value = mutableStateFlow.getValue());
            reportState1 = reportState;
            ReportPhase reportPhase = reportState.phase;
            // Only the two warning phases go back to PICK. In any other phase, the unchanged state
            // is written back.
            if (reportPhase == ReportPhase.WARN || reportPhase == ReportPhase.WARN_AGAIN) {
                reportState1 = reportState.copy(ReportPhase.PICK, reportState.selected, reportState.report, reportState.loadError);
            }
        } while (!mutableStateFlow.compareAndSet(value, reportState1));
    }

    /**
     * Check category selection and decide whether warning is needed.
     */
    public final void checkWarnings() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        ReportState reportState = (ReportState) mutableStateFlow.getValue();
        ReportPhase reportPhase = reportState.phase;
        Set set = reportState.selected;
        // The phase is read once to pick a branch, and ordinals other than 1, 2 and 3 do nothing.
        // Ordinal 1 goes to WARN when at least one entry is selected; an empty selection leaves
        // the state as it is. Ordinal 2 warns again at 25 or more selections and saves at 24 or
        // fewer. Ordinal 3 always saves.
        int ordinal = reportPhase.ordinal();
        if (ordinal == 1) {
            if (set.size() > 0) {
                Object value;
                while (true) {
                    value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ((ReportState) value).copy(ReportPhase.WARN, ((ReportState) value).selected, ((ReportState) value).report, ((ReportState) value).loadError))) break;
                }
            }
        } else if (ordinal == 2) {
            if (set.size() >= 25) {
                Object value;
                while (true) {
                    value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ((ReportState) value).copy(ReportPhase.WARN_AGAIN, ((ReportState) value).selected, ((ReportState) value).report, ((ReportState) value).loadError))) break;
                }
            } else {
                save();
            }
        } else if (ordinal == 3) {
            save();
        }
    }

    public final void save() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        // The selection is captured before the phase changes, and that same set is handed to
        // PickSelectionCollector. The collector is launched in this holder's scope only after the
        // state already shows SAVING.
        Set set = ((ReportState) mutableStateFlow.getValue()).selected;
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, ((ReportState) value).copy(ReportPhase.SAVING, ((ReportState) value).selected, ((ReportState) value).report, ((ReportState) value).loadError))) break;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickSelectionCollector(this, set, null, (byte) 1));
    }
}
