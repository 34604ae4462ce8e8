/*
 * Static registry of the survey library's shared objects, plus helpers that build the server
 * config and the device-info step. Every field stays null until initialization assigns it, and
 * readers see whatever was assigned last. The library test expects sessionContext to point at the
 * new activity after refreshContext.
 */
package common;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.sdk.BackgroundExecutor;
import app.sdk.CallbackPair;
import app.sdk.Controller;
import app.sdk.DeviceInfo;
import app.sdk.Dimensions;
import app.sdk.Logger;
import app.sdk.Poll;
import app.sdk.Report;
import app.sdk.RequestParams;
import app.sdk.SdkConfig;
import app.sdk.Settings;
import app.sdk.SettingsHolder;
import app.sdk.SurveyController;
import app.sdk.SurveyPipeline;
import app.sdk.TaskExecutor;
import app.sdk.UseCase;
import app.sdk.WebContext;
import app.sdk.WebContextHolder;
import options.SdkOptions;
import wrap.ValueWrapper;

/** The survey library's object graph, as SdkInitializer publishes it for the factories. */
public final class Globals {
    public static SdkConfig config;
    /**
     * The three context fields are weak, so they never keep an activity alive, and get() can
     * return null once it has been collected.
     */
    public static WeakReference<Context> deviceContext;
    public static WeakReference<Context> sessionContext;
    public static WeakReference<Context> clientContext;
    public static Settings deviceSettings;
    public static Settings storageSettings;
    public static DeviceInfo deviceInfo;
    public static SettingsHolder primarySettingsHolder;
    public static SettingsHolder secondarySettingsHolder;
    public static SettingsHolder settingsHolder;
    public static ValueWrapper deviceInfoSource;
    public static WebContext webContext;
    public static WebContextHolder webContextHolder;
    public static SdkConfig loggerConfig;
    public static SurveyController loggerSurvey;
    public static Controller loggerController;
    public static Poll loggerPoll;
    public static Settings loggerSettings;
    public static CallbackPair callbackPair;
    public static Controller controller;
    public static SurveyController surveyController;
    public static Logger logger;
    public static BackgroundExecutor backgroundExecutor;
    public static SurveyPipeline surveyPipeline;
    public static SdkConfig managerConfig;
    public static Report managerReport;
    public static Dimensions dimensions;
    public static TaskExecutor taskExecutor;
    public static Report coreReport;

    /** The server is asked at the options' endpoint with the api key as its query. */
    public static SdkConfig createConfig(SdkOptions options, boolean isRelease) {
        return new SdkConfig(isRelease, options.endpoint, "api_key=" + options.apiKey);
    }

    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }

    /** The step that gives the device info of a request. */
    public static UseCase getUseCase() { return new RequestParams(controller, surveyController); }
}
