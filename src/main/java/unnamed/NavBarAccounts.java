/*
 * Immutable snapshot of the navigation bar's account list, together with the current avatar url
 * and display name. Instances are compared and hashed by value.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NavBarAccounts {
	public final ArrayList accounts;
	public final String avatarUrl;
	public final String displayName;

	public NavBarAccounts(final String avatarUrl, final String displayName, final ArrayList accounts) {
		this.accounts = accounts;
		this.avatarUrl = avatarUrl;
		this.displayName = displayName;
	}

	@Override
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof NavBarAccounts)) {
			return false;
		} else {
			final NavBarAccounts other = (NavBarAccounts) object;
			// accounts is compared directly and must be non-null. avatarUrl and displayName may be
			// null, so they go through a null-tolerant comparison.
			if (!this.accounts.equals(other.accounts)) {
				return false;
			} else if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.displayName, other.displayName);
			}
		}
	}

	@Override
	public final int hashCode() {
		final int accountsHash = this.accounts.hashCode() * 31;
		final String avatar = this.avatarUrl;
		int displayHash = 0;
		int result;
		// A null string contributes 0 to the hash. This matches the null-tolerant equality, so
		// equal instances still hash equally.
		if (avatar == null) {
			result = 0;
		} else {
			result = avatar.hashCode();
		}

		result = (accountsHash + result) * 31;
		final String name = this.displayName;
		if (name != null) {
			displayHash = name.hashCode();
		}

		return result + displayHash;
	}

	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder("NavBarAccounts(accounts=");
		builder.append(this.accounts);
		builder.append(", avatarUrl=");
		builder.append(this.avatarUrl);
		builder.append(", displayName=");
		// finish appends displayName and the closing parenthesis, then returns the built string.
		return builder.append(this.displayName).append(")").toString();
	}
}
