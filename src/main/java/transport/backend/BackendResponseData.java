/*
 * Immutable value pairing a backend response status with the wait before the next call to that
 * backend, compared, hashed and printed by both fields.
 */
package transport.backend;

import com.google.android.datatransport.runtime.backends.BackendResponse;

/** A TransportBackend response. */
public final class BackendResponseData {

    /** The status. */
    public final BackendResponse.Status status;

    /**
     * Duration in millis to wait before sending the next network call to the same backend.
     */
    public final long nextRequestWaitMillis;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponseData) {
            BackendResponseData that = (BackendResponseData) o;
            return status.equals(that.status) && nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        // The long is folded by XORing its high half into it and keeping the low 32 bits: 1L<<32
        // gives 1 ^ 0x100000000 = 0x100000001, which casts to 1.
        h$ ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
        return h$;
    }

    @Override
    public final String toString() {
        return "BackendResponse{"
                + "status="
                + status
                + ", "
                + "nextRequestWaitMillis="
                + nextRequestWaitMillis
                + "}";
    }

    public BackendResponseData(BackendResponse.Status status, long nextRequestWaitMillis) {
        // Rejecting null here is what lets equals and hashCode call status methods without checks.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

}
