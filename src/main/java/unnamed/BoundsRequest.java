/*
 * Pairs a provider of current bounds with a profile scope and prints both in its text form.
 */
package unnamed;

public final class BoundsRequest {
    public final DeferredActionFunction boundsProvider;
    public final ProfileScope continuation;

    public BoundsRequest(DeferredActionFunction deferredActionFunction, ProfileScope profileScope) {
        this.boundsProvider = deferredActionFunction;
        this.continuation = profileScope;
    }

    /**
     * toString calls the bounds provider, so printing evaluates the current bounds. The hash is
     * written in base 16: 255 gives "ff" and -255 gives "-ff". When the scope's context has a
     * RequestKeys.Key element, toString calls ErrorMessages.fail instead and returns null if that
     * call returns.
     */
    @Override
    public final String toString() {
        ProfileScope profileScope = this.continuation;
        if (profileScope.context.get(RequestKeys.Key) == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Request@");
            int hashCode = hashCode();
            CharChecks.checkRadix(16);
            String num = Integer.toString(hashCode, 16);
            sb.append(num);
            sb.append("(currentBounds()=");
            sb.append(this.boundsProvider.invoke());
            sb.append(", continuation=");
            sb.append(profileScope);
            sb.append(')');
            return sb.toString();
        }
        ErrorMessages.fail();
        return null;
    }
}
