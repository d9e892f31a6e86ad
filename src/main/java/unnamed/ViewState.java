/*
 * Immutable value holding a headline, an optional detail and outcome, and a running flag, with
 * value equality and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final String headline;
    public final String detail;
    public final boolean running;
    public final String outcome;

    /**
     * The parameter order differs from the field order: outcome comes before the progress flag.
     */
    public ViewState(String title, String detail, String outcome, boolean inProgress) {
        this.headline = title;
        this.detail = detail;
        this.running = inProgress;
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        // All four fields must match. headline is compared with equals, so it must be non-null,
        // while detail and outcome may be null on either side.
        if (this == other) {
            return true;
        }
        if (other instanceof ViewState) {
            ViewState viewState = (ViewState) other;
            if (this.headline.equals(viewState.headline)) {
                String str = this.detail;
                String str2 = viewState.detail;
                if (Intrinsics.areEqual(str, str2)) {
                    boolean z = this.running;
                    boolean z2 = viewState.running;
                    if (z == z2 && Intrinsics.areEqual(this.outcome, viewState.outcome)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built as headline hash times 31 plus the detail hash, with 0 for null, times
        // 31, plus running's hash, times 31, plus the outcome hash, with 0 for
        // null.
        int hashCode = this.headline.hashCode() * 31;
        String str = this.detail;
        int combined = ((hashCode + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.running)) * 31;
        String outcome = this.outcome;
        return combined + (outcome != null ? outcome.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("View(headline=");
        sb.append(this.headline);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(")");
        return sb.toString();
    }
}
