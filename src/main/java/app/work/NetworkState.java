/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming. equals
 * compares all four, and hashCode combines them with the multiplier 31 in the order connected,
 * validated, metered, notRoaming. toString prints each flag under an "is" name.
 */
package app.work;

public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    public final boolean notRoaming;
    public final boolean validated;

    /**
     * The constructor order (connected, validated, metered, notRoaming) differs from the order the
     * fields are declared in. Since all four are booleans, a swapped argument still compiles, so
     * callers must follow this signature.
     */
    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean getConnected() {
        return this.connected;
    }

    public final boolean getMetered() {
        return this.metered;
    }

    public final boolean getNotRoaming() {
        return this.notRoaming;
    }

    public final boolean getValidated() {
        return this.validated;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NetworkState) && this.connected == ((NetworkState) other).connected && this.validated == ((NetworkState) other).validated && this.metered == ((NetworkState) other).metered && this.notRoaming == ((NetworkState) other).notRoaming;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((Boolean.hashCode(this.connected) * 31) + Boolean.hashCode(this.validated)) * 31) + Boolean.hashCode(this.metered)) * 31) + Boolean.hashCode(this.notRoaming);
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + this.connected + ", isValidated=" + this.validated + ", isMetered=" + this.metered + ", isNotRoaming=" + this.notRoaming + ")";
    }
}
