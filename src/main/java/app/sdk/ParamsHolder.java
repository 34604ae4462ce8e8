package app.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Kind 0 is the status check: the session's context must have a connected network. Kind 1 gives
 * the controller's advertising info.
 */
public final class ParamsHolder extends UseCase {
    /**
     * The source becomes first, and second and third stay null. Execute is overridden, so nothing
     * is delegated.
     */
    public ParamsHolder(Object source, int kind) { super(source, null, null, kind); }

    @Override
    public final Result execute(Object params) {
        if (kind == 1) {
            return new Result.Success(((Controller) first).getAdvertisingInfo());
        }
        // The status check needs first to be a WebContextHolder whose webContext is a
        // WebContextImpl. A collected context throws NullPointerException.
        Context context = ((WebContextImpl) ((WebContextHolder) first).webContext).contextRef.get();
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // If there is no active network, or it is not connected, the result is a plain Failure
        // with no detail.
        return network != null && network.isConnected() ? new Result.Success(new SdkStatus()) : new Result.Failure();
    }
}
