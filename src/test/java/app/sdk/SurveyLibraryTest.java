/*
 * Robolectric tests of the survey library against a local SurveyServer that serves two surveys,
 * Cars and Bikes. They cover startup and context refresh, the request body and its failure kinds,
 * the overlay load, delivery of background results, the crash handler, and opening and closing the
 * panel. Each test builds a new SdkInitializer right after clearing the log, so index 0 of the
 * Surveyor tag is its startup line, and the server is stopped after each test.
 */
package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import base.NoValue;
import common.Globals;
import options.SdkOptions;
import surveyserver.SurveyServer;
import wrap.ValueWrapper;

@RunWith(RobolectricTestRunner.class)
public class SurveyLibraryTest {
    Activity activity;
    SdkInitializer initializer;
    SurveyServer server;
    SurveyRequestUseCase request;
    /**
     * 1 in the third place; the failure test shows that 0 there makes the request fail with
     * RequestError.
     */
    final InitParams params = new InitParams("key-1", true, 1, false);

    @Before
    public void buildTheLibrary() throws Exception {
        server = SurveyServer.start(8089, "Cars", "Bikes");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared after the activity is built, so the logs hold only what the library writes from
        // here on.
        ShadowLog.clear();
        initializer = new SdkInitializer(new SdkOptions("key-1", "http://localhost:8089/"), activity);
        // Reaches the request step through the pipeline: getExecutor is cast to Manager, and the
        // overlay load's paramsSource is the SurveyRequestUseCase under test.
        request = (SurveyRequestUseCase) ((Manager) initializer.getExecutor()).pipeline.overlayLoadUseCase.paramsSource;
        // overlayConfig is static, so each test gets a new one rather than values left by an
        // earlier test.
        helpers.AppConfig.overlayConfig = new OverlayConfig();
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    @Test
    public void startingTheLibraryLogsItsVersionAndRefreshRepointsTheContext() {
        assertEquals("You are using Surveyor Android SDK v6.2.4 in Release mode.", ShadowLog.getLogsForTag("Surveyor").get(0).msg);
        WebContextImpl session = (WebContextImpl) initializer.sessionProvider.getValue();
        String oldSession = session.sessionId;
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        initializer.refreshContext(next);
        assertSame(next, session.contextRef.get());
        // The session object stays the same, but refreshContext swaps its context and draws a new
        // id.
        assertNotEquals(oldSession, session.sessionId);
        // Every context the library keeps (the controller, the device info holder and
        // Globals.sessionContext) has to point at the new activity.
        assertSame(next, ((Client) initializer.getController()).contextRef.get());
        assertSame(next, ((ContextHolder) initializer.deviceInfoProvider.getValue()).contextRef.get());
        assertSame(next, Globals.sessionContext.get());
    }

    @Test
    public void aSurveyRequestPostsTheBuiltBodyAndParsesTheAnswer() throws Exception {
        // execute runs the request on the test thread; the server keeps the posted body in
        // lastBody for the checks below.
        Result result = request.execute(params);
        PollfishOverlayParams loaded = (PollfishOverlayParams) ((Result.Success) result).value;
        assertTrue(loaded.pollfishConfiguration.enabled);
        assertEquals("Cars", loaded.pollfishConfiguration.surveys.get(0).title);
        // Same instance, not a copy: the parsed result carries the DeviceInfo that the library
        // registered globally.
        assertSame(Globals.deviceInfo, loaded.deviceInfo);
        JSONObject body = new JSONObject(server.lastBody);
        assertEquals(0, body.getInt("position"));
        assertEquals("key-1", body.getString("api_key"));
        assertEquals(116, body.getInt("version"));
        assertEquals("false", body.getString("opt_out"));
        assertEquals("no_encrypt", body.getString("encryption"));
        // The server builds the message from the device_model the request sent, so the expected
        // text comes from the body itself.
        assertEquals("Surveys for your " + body.getString("device_model"), loaded.pollfishConfiguration.message);
    }

    @Test
    public void aSurveyRequestFailsWithoutParamsNetworkPositionServerOrAParsableAnswer() {
        // null params return the shared MissingParams instance before any request is made.
        assertSame(Result.Failure.MissingParams.INSTANCE, request.execute(null));
        assertTrue(request.execute(new InitParams("key-1", true, 0, false)) instanceof Result.Failure.RequestError);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // With no active network the request fails before anything is posted, so lastBody, cleared
        // first, stays null; the network is restored afterwards for the remaining checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        server.lastBody = null;
        assertTrue(request.execute(params) instanceof Result.Failure);
        assertNull(server.lastBody);
        shadowOf(connectivity).setActiveNetworkInfo(connected);

        // Keeps the other three sources but swaps the first for a SettingsHolder that answers
        // Success("<html>") to any body, so parsing fails.
        SurveyRequestUseCase unparsable = new SurveyRequestUseCase(new ValueWrapper(new SettingsHolder(body -> new Result.Success("<html>"))),
                request.paramsSource, request.pollfishConfigSource, request.surveySource);
        Result.Failure.ParseError parseError = (Result.Failure.ParseError) unparsable.execute(params);
        // ParseError keeps the raw body it could not parse.
        assertEquals("<html>", parseError.body);

        server.stop();
        // With the server stopped, the failed connection also comes back as RequestError.
        assertTrue(request.execute(params) instanceof Result.Failure.RequestError);
    }

    @Test
    public void loadingThePanelReportsEnabledRunsBothTasksAndGivesBackTheParams() {
        // execute fills the shared overlayConfig as a side effect and returns the loaded params.
        OverlayLoadUseCase load = ((Manager) initializer.getExecutor()).pipeline.overlayLoadUseCase;
        PollfishOverlayParams loaded = (PollfishOverlayParams) ((Result.Success) load.execute(params)).value;
        OverlayConfig config = helpers.AppConfig.overlayConfig;
        assertTrue(config.enabled);
        assertEquals(loaded.pollfishConfiguration.message, config.message);
        // assertSame: the config holds the very survey list from the answer, not a copy.
        assertSame(loaded.pollfishConfiguration.surveys, config.surveys);
        assertSame(Result.Failure.MissingParams.INSTANCE, load.execute(null));
    }

    @Test
    public void backgroundWorkDeliversItsResultOnTheMainThread() throws Exception {
        List<Thread> threads = new ArrayList<>();
        // The work records its thread so that the test can tell where each part ran.
        Work<String, String> work = name -> {
            threads.add(Thread.currentThread());
            return new Result.Success<>(name + "!");
        };
        List<Object> delivered = new ArrayList<>();
        // "done" is the work's parameter, so the callback receives Success("done!").
        BackgroundExecutor.instance.runAsync(work, "done", result -> {
            delivered.add(((Result.Success) result).value);
            threads.add(Thread.currentThread());
            return NoValue.INSTANCE;
        });
        // Up to 250 rounds of 20 ms, about 5 seconds, idling the main looper because the result is
        // posted there.
        for (int i = 0; i < 250 && delivered.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("done!"), delivered);
        // The work ran off the main thread, and the callback ran on it.
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
        // The worker thread has to end within 10 seconds of the work, so no thread is left
        // running.
        threads.get(0).join(10000);
        assertFalse(threads.get(0).isAlive());
    }

    @Test
    public void aCrashIsRecordedThenHandedToTheEarlierHandler() {
        List<Throwable> handed = new ArrayList<>();
        RuntimeException crash = new RuntimeException("boom");
        // The lambda stands for the handler that was in place earlier; calling uncaughtException
        // directly keeps the test thread alive.
        new CrashHandler((thread, error) -> handed.add(error), initializer.getExecutor()).uncaughtException(Thread.currentThread(), crash);
        // Index 1, because index 0 is the startup line that came before the crash.
        assertSame(crash, ShadowLog.getLogsForTag("Surveyor").get(1).throwable);
        assertEquals(Arrays.asList(crash), handed);
    }

    @Test
    public void thePanelOpensForAContextOrAContainerAndItsControlsCompleteOrClose() {
        // Set by hand because no load runs in this test.
        helpers.AppConfig.overlayConfig.message = "Hello";
        helpers.AppConfig.overlayConfig.surveys = Arrays.asList(new SurveyEntry("Cars"));
        int[] completed = {0};
        OverlayController controller = new OverlayController(activity, () -> completed[0]++);
        // 0 with the activity attaches the panel to its window, and viewRef gives the panel back
        // to the test.
        new ContextInitTask(controller, activity, 0).run();
        OverlayView panel = (OverlayView) controller.viewRef.get();
        assertSame(controller, panel.presenter);
        assertTrue(panel.isAttachedToWindow());
        // Control 1 completes: the listener runs once and the panel detaches.
        new ClickListener(panel, 1).onClick(null);
        assertEquals(1, completed[0]);
        assertTrue(!panel.isAttachedToWindow());

        ViewGroup container = activity.findViewById(android.R.id.content);
        OverlayController second = new OverlayController(activity, () -> completed[0]++);
        // 1 with a ViewGroup: the controller takes the activity behind the container as its
        // context.
        new ContextInitTask(second, container, 1).run();
        assertSame(activity, second.contextRef.get());
        View closing = second.viewRef.get();
        assertTrue(closing.isAttachedToWindow());
        // Control 0 closes without calling the completed listener, so the count stays at 1.
        new ClickListener((OverlayView) closing, 0).onClick(null);
        assertTrue(!closing.isAttachedToWindow());
        assertEquals(1, completed[0]);
    }
}
