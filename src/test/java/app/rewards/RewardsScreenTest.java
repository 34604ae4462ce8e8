/*
 * Robolectric tests of the rewards screen: the labels and saved balance at launch, video rewards
 * through the primary, secondary and IRON ad paths, and the survey card against a local
 * SurveyServer on port 8089. Every test starts from a saved balance of 40 and no pending reward,
 * so a video leads to 140 (40 + 100) and a completed survey to 290 (40 + 250). The helpers idle
 * the main looper because the ad stubs and the survey load deliver their results there.
 */
package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.pocutmeuligoe.car.supercars.WallpaperForLamborghiniAventadorFans.R;

import ads.AdManager;
import app.sdk.BackgroundExecutor;
import config.AppConfig;
import surveyserver.SurveyServer;

@RunWith(RobolectricTestRunner.class)
public class RewardsScreenTest {
    @Before
    public void resetState() {
        // Static fields and preferences outlive a single test in this JVM, so both are reset
        // before every test; commit writes synchronously, so the balance is saved before
        // MainActivity reads it.
        AdManager.rewardPending = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 40).commit();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep, about 10 seconds, idling the main looper each round
        // so that posted callbacks run; the final assert fails the test if the condition never
        // turned true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the survey load of the last resume and delivers its result. */
    static void awaitSurveyLoad() throws InterruptedException {
        // awaitTermination returns true only once the executor has been shut down and its tasks
        // have finished, so the assert passes only after the library has shut down the executor it
        // used for the load.
        ExecutorService last = (ExecutorService) BackgroundExecutor.instance.executorHolder.executor;
        assertTrue(last.awaitTermination(10, TimeUnit.SECONDS));
        // Runs the load's result callback that was posted to the main looper, so the screen shows
        // the outcome before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int savedBalance() {
        // -1 comes back when nothing is saved under id.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", -1);
    }

    static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Gives only the first match, or null when nothing matches; the tests use null to prove
        // that a panel has closed.
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void opensTheRewardsScreenWithTheSavedBalance() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Video (100) Coins", text(activity, R.id.txtVideo));
        assertEquals("Survey (250) Coins", text(activity, R.id.txtSurvey));
        // The balance written by resetState, shown unchanged at launch.
        assertEquals("40", text(activity, R.id.txtCoins));
        assertEquals(View.GONE, activity.findViewById(R.id.cdSurvey).getVisibility());
        assertEquals("demo-api-key", AppConfig.apiKey);
        ImageView coins = activity.findViewById(R.id.imgCoins);
        // The coins image arrives after setup, so the test polls for its drawable.
        waitFor(() -> coins.getDrawable() != null);
    }

    @Test
    public void anEmptyApiKeyStopsTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Blanked after create, so start runs with an empty key and throws.
        AppConfig.apiKey = "";
        assertThrows(IllegalArgumentException.class, controller::start);
    }

    @Test
    public void aWatchedVideoAddsHundredCoinsOnResume() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The click needs the primary rewarded ad to be loaded first.
        waitFor(() -> AdManager.adMobRewarded != null);
        controller.get().findViewById(R.id.imgHover4).performClick();
        waitFor(() -> AdManager.rewardPending);
        // The reward only sets the pending flag; pause and resume apply it, giving 40 + 100 = 140
        // on screen and in the saved preferences.
        controller.pause().resume();
        assertEquals("140", text(controller.get(), R.id.txtCoins));
        assertEquals(140, savedBalance());
    }

    @Test
    public void withoutThePrimaryAdTheSecondaryNetworkPlays() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AdManager.maxRewardedAd.isReady());
        // Once the secondary ad is ready, the primary ad is removed, so the click has to fall back
        // to the secondary network.
        AdManager.adMobRewarded = null;
        controller.get().findViewById(R.id.imgHover4).performClick();
        waitFor(() -> AdManager.rewardPending);
        controller.pause().resume();
        assertEquals("140", text(controller.get(), R.id.txtCoins));
        // the fallback path loads the primary ad again
        waitFor(() -> AdManager.adMobRewarded != null);
    }

    @Test
    public void ironRewardsThroughTheListenerSetAfterTheShow() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Changed after setup, so only the click reads the new network.
        AppConfig.primaryNetwork = "IRON";
        controller.get().findViewById(R.id.imgHover4).performClick();
        waitFor(() -> AdManager.rewardPending);
        controller.pause().resume();
        assertEquals("140", text(controller.get(), R.id.txtCoins));
    }

    @Test
    public void aCompletedSurveyAddsTwoHundredFiftyCoinsOnce() throws Exception {
        // Started before the activity so that the first resume's load finds it; the finally block
        // stops it even when an assert fails.
        SurveyServer server = SurveyServer.start(8089, "Your dream car");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The survey button works only once the client is ready, so the test waits for the
            // load to finish.
            awaitSurveyLoad();
            activity.findViewById(R.id.imgHover4x).performClick();
            View root = activity.getWindow().getDecorView();
            assertNotNull(findText(root, "Your dream car"));
            // Completing closes the panel and adds 250 coins: 40 + 250 = 290, on screen and in the
            // saved preferences.
            findText(root, "Complete survey").performClick();
            assertNull(findText(root, "Your dream car"));
            assertEquals("290", text(activity, R.id.txtCoins));
            assertEquals(290, savedBalance());
            // Opening again and pressing Close leaves the balance at 290, so closing pays nothing.
            activity.findViewById(R.id.imgHover4x).performClick();
            findText(root, "Close").performClick();
            assertNull(findText(root, "Your dream car"));
            assertEquals("290", text(activity, R.id.txtCoins));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutAServerTheSurveyCardIsHiddenAndAClickOpensNothing() throws Exception {
        // Paused after setup so the card can be forced visible before a resume; with no server
        // running, that resume's load fails and has to hide the card again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        MainActivity activity = controller.get();
        View card = activity.findViewById(R.id.cdSurvey);
        card.setVisibility(View.VISIBLE);
        controller.resume();
        awaitSurveyLoad();
        assertEquals(View.GONE, card.getVisibility());
        ShadowLog.clear();
        activity.findViewById(R.id.imgHover4x).performClick();
        // The last log entry carries the Pollfish tag, and no panel opens.
        assertEquals("Pollfish", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).tag);
        assertNull(findText(activity.getWindow().getDecorView(), "Complete survey"));
    }
}
