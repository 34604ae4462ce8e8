/*
 * Wires the SDK together at startup. The constructor stores a config and the application context
 * in Globals, then takes objects from providers and writes them back into Globals, where later
 * factories read them to build further objects. Each provider's factory reads particular Globals
 * fields, so the order of assignments in the constructor is what lets every factory find its
 * inputs. The constructor ends by installing a crash handler and creating the SdkCore. Later,
 * refreshContext points the session, client and device holders at a new context and starts a new
 * session id.
 */
package app.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.ref.WeakReference;
import java.util.UUID;

import base.LazyValue;
import common.Globals;
import options.SdkOptions;
import wrap.ValueWrapper;

public final class SdkInitializer {
    /**
     * Each provider wraps one factory from this package; a factory that builds from Globals needs
     * its fields assigned before its provider is first asked for a value.
     */
    public final LazyValue reportProvider = new LazyValue<>(StorageFactory.INSTANCE);
    public final LazyValue executorProvider = new LazyValue<>(ManagerFactory.INSTANCE);
    public final LazyValue controllerProvider = new LazyValue<>(ClientFactory.INSTANCE);
    public final LazyValue deviceInfoProvider = new LazyValue<>(new ContextHolderFactory());
    public final LazyValue sessionProvider = new LazyValue<>(new WebContextFactory());
    public final LazyValue settingsProvider = new LazyValue<>(ConfigFactory.INSTANCE);
    public final LazyValue surveyProvider = new LazyValue<>(NoOpSurveyFactory.INSTANCE);
    public final LazyValue pollProvider = new LazyValue<>(FeedbackFactory.INSTANCE);
    public final LazyValue hostProvider = new LazyValue<>(ModuleFactory.INSTANCE);
    /**
     * Assigned as the constructor's last step.
     */
    public SdkCore sdkCore;

    public final void refreshContext(Context context) {
        // The session is fetched before Globals.sessionContext changes, so if the provider builds
        // it now, it is built on the old context; the assignment below then points it at the new
        // context in either case.
        WebContext session = (WebContext) sessionProvider.getValue();
        Globals.sessionContext = new WeakReference<>(context);
        WebContextImpl webContextImpl = (WebContextImpl) session;
        webContextImpl.contextRef = new WeakReference<>(context);
        // A new random UUID marks a fresh session on each refresh.
        webContextImpl.sessionId = UUID.randomUUID().toString();
        Client client = (Client) getController();
        client.contextRef = new WeakReference<>(context);
        ContextHolder contextHolder = (ContextHolder) deviceInfoProvider.getValue();
        contextHolder.contextRef = new WeakReference<>(context);
    }

    public SdkInitializer(SdkOptions sdkOptions, Context context) {
        SdkConfig sdkConfig;
        // The second argument is true only when the app's ApplicationInfo lacks FLAG_DEBUGGABLE.
        sdkConfig = Globals.createConfig(sdkOptions, (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0);
        // Globals.config and Globals.deviceContext must be set before the next two lines, because
        // the settings factory reads the config and the device-info factory reads the device
        // context.
        Globals.config = sdkConfig;
        Globals.deviceContext = new WeakReference<>(context);
        Settings settings = getSettings();
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.getValue();
        Globals.deviceSettings = settings;
        Globals.deviceInfo = deviceInfo;
        Globals.storageSettings = getSettings();
        // This must be set before the session provider is first asked for a value at the line that
        // builds webContext, because its factory reads this reference.
        Globals.sessionContext = new WeakReference<>(context);
        SettingsHolder settingsHolder2 = new SettingsHolder(Globals.deviceSettings);
        SettingsHolder settingsHolder3 = new SettingsHolder(Globals.deviceSettings);
        ValueWrapper deviceInfoWrapper = new ValueWrapper(Globals.deviceInfo);
        WebContext webContext = (WebContext) sessionProvider.getValue();
        Globals.primarySettingsHolder = settingsHolder2;
        Globals.secondarySettingsHolder = settingsHolder3;
        Globals.deviceInfoSource = deviceInfoWrapper;
        Globals.webContext = webContext;
        // The client factory behind getController below reads this reference, and the fallback
        // BackgroundExecutor created later uses the default holder.
        Globals.clientContext = new WeakReference<>(context);
        BackgroundExecutor.defaultHolder = new ExecutorHolder(2);
        SurveyController surveyController = getSurvey();
        Controller controller = getController();
        // The poll factory wraps Globals.webContext, which is assigned above.
        Poll poll = (Poll) pollProvider.getValue();
        Settings settings7 = getSettings();
        // These five fields feed the module factory, so they must be set before hostProvider is
        // asked for the logger.
        Globals.loggerConfig = sdkConfig;
        Globals.loggerSurvey = surveyController;
        Globals.loggerController = controller;
        Globals.loggerPoll = poll;
        Globals.loggerSettings = settings7;
        Logger logger = (Logger) hostProvider.getValue();
        StringBuilder sb = Globals.newBuilder("You are using Surveyor Android SDK v");
        sb.append(getSurvey().getFrameworkInfo().sdkVersionName);
        sb.append(" in ");
        sb.append(sdkConfig.isRelease ? "Release" : "Debug");
        sb.append(" mode.");
        // The banner reports the survey controller's SDK version name and whether the config is
        // marked as release.
        logger.d(sb.toString(), null);
        final ValueWrapper settingsWrapper = new ValueWrapper(Globals.primarySettingsHolder);
        final CallbackPair callbackPair = new CallbackPair(Globals.deviceInfoSource, Globals.secondarySettingsHolder);
        final WebContextHolder webContextHolder = new WebContextHolder(Globals.webContext);
        Controller controller3 = getController();
        SurveyController surveyController2 = getSurvey();
        SettingsHolder settingsHolder5 = new SettingsHolder(Globals.storageSettings);
        Logger logger2 = (Logger) hostProvider.getValue();
        // An existing shared BackgroundExecutor is reused; otherwise one is built on the default
        // holder and stored for later callers.
        BackgroundExecutor backgroundExecutor = BackgroundExecutor.instance;
        if (backgroundExecutor == null) {
            backgroundExecutor = new BackgroundExecutor(BackgroundExecutor.defaultHolder);
            BackgroundExecutor.instance = backgroundExecutor;
        }
        Globals.callbackPair = callbackPair;
        Globals.webContextHolder = webContextHolder;
        Globals.controller = controller3;
        Globals.surveyController = surveyController2;
        Globals.settingsHolder = settingsHolder5;
        Globals.logger = logger2;
        Globals.backgroundExecutor = backgroundExecutor;
        RequestParams requestParams = new RequestParams(controller3, surveyController2);
        final ParamsHolder paramsHolder = new ParamsHolder(webContextHolder, 0);
        final ParamsHolder paramsHolder2 = new ParamsHolder(controller3, 1);
        final UseCase defaultUseCase = Globals.getUseCase();
        final UseCase useCase = new UseCase(paramsHolder2, defaultUseCase, Globals.surveyController, 2);
        final SurveyRequestUseCase surveyRequestUseCase = new SurveyRequestUseCase(settingsWrapper, requestParams, paramsHolder, useCase);
        CallbackPair callbackPair2 = Globals.callbackPair;
        // All three ViewHandler kinds share the same callback pair; the overlay load use case
        // receives kinds 1 and 2 directly and kind 0 through useCase2.
        final ViewHandler viewHandler = new ViewHandler(callbackPair2, 0);
        final UseCase useCase2 = new UseCase(callbackPair2, viewHandler, Globals.backgroundExecutor);
        final ViewHandler viewHandler2 = new ViewHandler(callbackPair2, 1);
        final ViewHandler viewHandler3 = new ViewHandler(callbackPair2, 2);
        OverlayLoadUseCase overlayLoadUseCase = new OverlayLoadUseCase(surveyRequestUseCase, useCase2, viewHandler2, viewHandler3, Globals.backgroundExecutor);
        UseCase defaultUseCase2 = Globals.getUseCase();
        OverlayParams overlayParams = new OverlayParams(Globals.settingsHolder, defaultUseCase2, Globals.backgroundExecutor);
        MessageSource messageSource = new MessageSource(Globals.logger, Globals.backgroundExecutor);
        // This pipeline, the config and a report must reach Globals before getExecutor, because
        // its factory reads them.
        SurveyPipeline surveyPipeline = new SurveyPipeline(overlayLoadUseCase, overlayParams, messageSource);
        Report report = getReport();
        Globals.surveyPipeline = surveyPipeline;
        Globals.managerConfig = sdkConfig;
        Globals.managerReport = report;
        // The current default handler is read before it is replaced, so that the CrashHandler
        // receives it together with the task executor.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        final TaskExecutor executor = getExecutor();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler, executor));
        Dimensions dimensions = new Dimensions(sdkConfig.width, sdkConfig.height);
        // SdkCore is built from these two values, which come from the same providers as before,
        // through Globals.taskExecutor and Globals.coreReport.
        TaskExecutor executor2 = getExecutor();
        Report report2 = getReport();
        Globals.dimensions = dimensions;
        Globals.taskExecutor = executor2;
        Globals.coreReport = report2;
        SdkCore sdkCore = new SdkCore(Globals.taskExecutor, Globals.coreReport);
        sdkCore.contextRef = new WeakReference<>(context);
        sdkCore.mode = 2;
        this.sdkCore = sdkCore;
    }

    /**
     * Each getter casts its provider's value, so a factory that returns another type fails here
     * with a ClassCastException.
     */
    public final Report getReport() {
        return (Report) reportProvider.getValue();
    }

    public final Settings getSettings() {
        return (Settings) settingsProvider.getValue();
    }

    public final Controller getController() {
        return (Controller) controllerProvider.getValue();
    }

    public final SurveyController getSurvey() {
        return (SurveyController) surveyProvider.getValue();
    }

    public final TaskExecutor getExecutor() {
        return (TaskExecutor) executorProvider.getValue();
    }
}
