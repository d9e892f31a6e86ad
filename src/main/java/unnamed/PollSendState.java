/*
 * UI state for sending a poll response: the current tally, loading and sending flags, and an
 * optional error message. copy builds a changed instance. Each bit set in its mask keeps the
 * source's value for that field instead of the passed argument, which lets callers supply only the
 * fields they want to change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.jaldafen.data.model.PollTally;

public final class PollSendState {
	public final PollTally tally;
	public final boolean isLoading;
	public final boolean isSending;
	public final String sendError;

	public PollSendState(final PollTally tally, final boolean isLoading, final boolean isSending, final String sendError) {
		this.tally = tally;
		this.isLoading = isLoading;
		this.isSending = isSending;
		this.sendError = sendError;
	}

	/**
	 * Mask bits are 1 for tally, 2 for isLoading, 4 for isSending and 8 for sendError. For
	 * example, mask 13 keeps tally, isSending and sendError from the source and takes only
	 * isLoading from the argument.
	 */
	public static PollSendState copy(PollSendState source, final PollTally tally, final boolean isLoading, final boolean isSending, final String sendError, final int mask) {
		PollTally newTally = tally;
		if ((mask & 1) != 0) {
			newTally = source.tally;
		}

		boolean newLoading = isLoading;
		if ((mask & 2) != 0) {
			newLoading = source.isLoading;
		}

		boolean newSending = isSending;
		if ((mask & 4) != 0) {
			newSending = source.isSending;
		}

		String newError = sendError;
		if ((mask & 8) != 0) {
			newError = source.sendError;
		}

		// Null checks on the source and on the chosen tally. A null tally throws here, not later
		// inside equals or hashCode.
		source.getClass();
		newTally.getClass();
		return new PollSendState(newTally, newLoading, newSending, newError);
	}

	@Override
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof PollSendState)) {
			return false;
		} else {
			final PollSendState other = (PollSendState) object;
			if (!this.tally.equals(other.tally)) {
				return false;
			} else if (this.isLoading != other.isLoading) {
				return false;
			} else if (this.isSending != other.isSending) {
				return false;
			} else {
				return Intrinsics.areEqual(this.sendError, other.sendError);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Chains tally, isLoading and isSending with the 31 multiplier; a null sendError then adds
		// 0.
		final int hash = ((this.tally.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31 + Boolean.hashCode(this.isSending)) * 31;
		int errorHash;
		if (this.sendError == null) {
			errorHash = 0;
		} else {
			errorHash = this.sendError.hashCode();
		}

		return hash + errorHash;
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder("State(tally=");
		builder.append(this.tally);
		builder.append(", isLoading=");
		builder.append(this.isLoading);
		builder.append(", isSending=");
		builder.append(this.isSending);
		builder.append(", sendError=");
		builder.append(this.sendError);
		builder.append(")");
		return builder.toString();
	}
}
