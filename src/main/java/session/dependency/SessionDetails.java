/*
 * Immutable wrapper around a session id string, equal and hashed by that id alone.
 */
package session.dependency;

import util.AppUtils;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        // The id is passed to AppUtils.checkNotNull before it is stored. hashCode calls
        // sessionId.hashCode() directly, so the field must never hold null.
        AppUtils.checkNotNull(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) other;
        if (!AppUtils.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
