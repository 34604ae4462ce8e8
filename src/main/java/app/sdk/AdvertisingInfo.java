/*
 * Immutable value pairing an advertising id with an opt-out flag, with equality, hashing and text
 * form all based on both fields. Two instances are equal when Support.areEqual matches their ids
 * and their flags are the same.
 */
package app.sdk;

import common.Globals;
import util.Support;

public final class AdvertisingInfo {
    public final String id;
    public final boolean optOut;

    public AdvertisingInfo(String id, boolean optOut) {
        this.id = id;
        this.optOut = optOut;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingInfo)) {
            return false;
        }
        AdvertisingInfo advertisingInfo = (AdvertisingInfo) obj;
        return Support.areEqual(this.id, advertisingInfo.id) && this.optOut == advertisingInfo.optOut;
    }

    public final int hashCode() {
        // The id's hash is scaled by 31 and the flag adds 1 or 0; for id "a" (hash 97) with optOut
        // true the result is 97*31+1 = 3008.
        int hashCode = this.id.hashCode() * 31;
        int optOutHash = this.optOut ? 1 : 0;
        if (optOutHash != 0) {
            optOutHash = 1;
        }
        return hashCode + optOutHash;
    }

    public final String toString() {
        StringBuilder sb = Globals.newBuilder("AdvertisingInfo(id=");
        sb.append(this.id);
        sb.append(", optOut=");
        sb.append(this.optOut);
        sb.append(')');
        return sb.toString();
    }
}
