/*
 * Connects the app to the survey library. init builds one shared SdkInitializer or re-points the
 * existing one, starts a survey load and marks its own client ready only when the result is a
 * Success with enabled, non-empty surveys; any other outcome calls the unavailable listener. show
 * needs that flag and then opens the panel through ContextInitTask. The load callback captures its
 * own client, so each load can only mark the client that started it.
 */
package survey;

import android.app.Activity;

import app.sdk.ContextInitTask;
import app.sdk.InitParams;
import app.sdk.OverlayConfig;
import app.sdk.OverlayController;
import app.sdk.PollfishOverlayParams;
import app.sdk.Result;
import app.sdk.SdkInitializer;
import base.NoValue;
import com.pocutmeuligoe.car.supercars.WallpaperForLamborghiniAventadorFans.R;
import options.SdkOptions;
import params.SurveyParams;

/**
 * The survey library's client. init starts the library once (later calls re-point it at the new
 * activity) and loads a survey; show opens the loaded survey's panel.
 */
public final class SurveyClient {
    public static SurveyClient instance;
    /**
     * Static and built only on the first init, so the SdkOptions (api key and server) come from
     * that first call; later api keys reach only InitParams.
     */
    static SdkInitializer initializer;
    final Activity activity;
    final SurveyParams params;
    boolean ready;

    SurveyClient(Activity activity, SurveyParams params) {
        this.activity = activity;
        this.params = params;
    }

    public static void init(Activity activity, SurveyParams params) {
        if (initializer == null) {
            initializer = new SdkInitializer(new SdkOptions(params.apiKey, activity.getString(R.string.survey_server)), activity);
        } else {
            initializer.refreshContext(activity);
        }
        SurveyClient client = new SurveyClient(activity, params);
        instance = client;
        // A new config before every load, so values from an earlier load don't carry over into
        // this one.
        helpers.AppConfig.overlayConfig = new OverlayConfig();
        // The arguments are the api key, rewardMode, the fixed 1 and the negated releaseMode; the
        // library test shows that 0 in the third place makes the request fail.
        initializer.sdkCore.load(new InitParams(params.apiKey, params.rewardMode, 1, !params.releaseMode), result -> {
            // A Failure of any kind, or a Success whose configuration is disabled or has an empty
            // survey list, goes to the unavailable listener; the cast expects every Success here
            // to carry PollfishOverlayParams.
            if (result instanceof Result.Success && hasSurveys((PollfishOverlayParams) ((Result.Success) result).value)) {
                client.ready = true;
            } else {
                params.unavailableListener.onSurveyUnavailable();
            }
            return NoValue.INSTANCE;
        });
    }

    private static boolean hasSurveys(PollfishOverlayParams loaded) {
        return loaded.pollfishConfiguration.enabled && !loaded.pollfishConfiguration.surveys.isEmpty();
    }

    public static void show(SurveyClient client) {
        if (!client.ready) {
            // ready is set only in the load callback, so calling show right after init throws
            // until that load has succeeded.
            throw new IllegalArgumentException("No survey is loaded yet");
        }
        // The target is the activity itself with 0; the library test pairs 0 with an activity and
        // 1 with a content ViewGroup.
        new ContextInitTask(new OverlayController(client.activity, client.params.completedListener), client.activity, 0).run();
    }
}
