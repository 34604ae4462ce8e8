/*
 * Writes into the shared helpers.AppConfig.overlayConfig rather than a config of its own, so every
 * handler changes the same panel settings. It always succeeds with Done, whatever the kind.
 */
package app.sdk;

import java.util.List;

/** Puts the surveys (kind 0), the message (kind 1) or the enabled flag (kind 2) into the panel's config. */
public final class ViewHandler extends UseCase {
    public ViewHandler(CallbackPair callbackPair, int kind) { super(callbackPair, null, null, kind); }

    @Override
    public final Result execute(Object value) {
        OverlayConfig config = helpers.AppConfig.overlayConfig;
        if (kind == 0) {
            config.surveys = (List<SurveyEntry>) value;
        } else if (kind == 1) {
            config.message = (String) value;
        } else {
            // Any kind other than 0 or 1 takes this branch. A null or non-Boolean value throws
            // when it is cast or unboxed.
            config.enabled = (Boolean) value;
        }
        return new Result.Success(values.Done.INSTANCE);
    }
}
