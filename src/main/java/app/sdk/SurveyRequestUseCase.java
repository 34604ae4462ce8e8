/*
 * Builds and posts a survey request, parses the reply into a configuration, and pairs that
 * configuration with device information. The steps run in order: check the SDK status, obtain a
 * SurveyRequest, flatten its BaseParams and device data into one JSON body, post it through the
 * ApiClient transport, parse the response for the requested position, then fetch DeviceInfo. Each
 * stage returns the first Failure unchanged. Exceptions while building or sending become
 * RequestError, and exceptions while parsing become ParseError.
 */
package app.sdk;

import java.util.Objects;

import org.json.JSONObject;

public final class SurveyRequestUseCase extends UseCase {
    /**
     * Its instance is cast to ApiClient only when a request is made.
     */
    public final di.Provider config;
    public final UseCase<InitParams, DeviceInfo> paramsSource;
    public final UseCase<?, SdkStatus> pollfishConfigSource;
    public final UseCase<InitParams, SurveyRequest> surveySource;

    public SurveyRequestUseCase(di.Provider config, UseCase<? super InitParams, DeviceInfo> paramsSource, UseCase<?, SdkStatus> pollfishConfigSource, UseCase<? super InitParams, SurveyRequest> surveySource) {
        this.config = config;
        this.paramsSource = (UseCase<InitParams, DeviceInfo>) paramsSource;
        this.pollfishConfigSource = pollfishConfigSource;
        this.surveySource = (UseCase<InitParams, SurveyRequest>) surveySource;
    }

    public final Result execute(Object obj) {
        Result.Success responseSuccess;
        Result parsed;
        InitParams params = (InitParams) obj;
        if (params == null) {
            return Result.Failure.MissingParams.INSTANCE;
        }
        // This result only gates the request; its success value is never read.
        Result status = this.pollfishConfigSource.execute(null);
        if (status instanceof Result.Failure) {
            return (Result.Failure) status;
        }
        Result requestResult = this.surveySource.execute(params);
        if (requestResult instanceof Result.Failure) {
            return (Result.Failure) requestResult;
        }
        SurveyRequest request = (SurveyRequest) ((Result.Success) requestResult).value;
        ApiClient client = (ApiClient) this.config.instance;
        // This check sits outside the try block, so a missing client propagates as a
        // NullPointerException rather than becoming a RequestError.
        Objects.requireNonNull(client);
        Result response;
        try {
            boolean offerwall = request.offerwall;
            int position = request.position;
            // position 0 is not a valid value
            if (position == 0) {
                // throw null raises a NullPointerException, which the catch below turns into a
                // RequestError.
                throw null;
            }
            boolean rewardMode = request.rewardMode;
            int platform = enums.Platforms.code(request.platform);
            BaseParams baseParams = request.baseParams;
            String apiKey = baseParams.apiKey;
            String deviceId = baseParams.deviceId;
            Integer surveyFormat = baseParams.surveyFormat;
            Integer surveyId = baseParams.surveyId;
            String requestUUID = baseParams.requestUUID;
            int sdkVersion = baseParams.sdkVersion;
            boolean debug = baseParams.debug;
            String timestamp = baseParams.timestamp;
            String clickId = baseParams.clickId;
            String encryption = baseParams.encryption;
            String optOut = String.valueOf(baseParams.optOut);
            JSONObject baseJson = new JSONObject();
            baseJson.put("api_key", apiKey);
            baseJson.put("device_id", deviceId);
            helpers.AppConfig.putIfNotNull(baseJson, "survey_format", surveyFormat);
            helpers.AppConfig.putIfNotNull(baseJson, "survey_id", surveyId);
            helpers.AppConfig.putIfNotNull(baseJson, "request_uuid", requestUUID);
            baseJson.put("version", sdkVersion);
            baseJson.put("debug", debug);
            baseJson.put("timestamp", timestamp);
            baseJson.put("click_id", clickId);
            baseJson.put("encryption", encryption);
            baseJson.put("opt_out", optOut);
            JSONObject deviceJson = new DeviceDataJson(request.deviceData).toJson();
            JSONObject body = new JSONObject();
            body.put("offerwall", offerwall);
            // The request's position is one-based, but the body is zero-based: position 2 is sent
            // as 1.
            body.put("position", position - 1);
            body.put("reward_mode", rewardMode);
            body.put("platform", platform);
            helpers.AppConfig.merge(body, baseJson);
            helpers.AppConfig.merge(body, deviceJson);
            helpers.AppConfig.merge(body, null);
            helpers.AppConfig.merge(body, null);
            String payload = body.toString(0);
            response = client.transport.post(payload);
        } catch (Exception requestError) {
            // Any exception from building the JSON or from posting it is returned as a
            // RequestError that carries the cause.
            return new Result.Failure.RequestError(requestError);
        }
        try {
            // A transport Failure is passed through as the result without any parsing.
            if (response instanceof Result.Failure) {
                parsed = response;
            } else {
                // forPosition receives the original one-based position, not the decremented value
                // that was sent.
                parsed = new Result.Success(ConfigurationParser.parse((String) ((Result.Success) response).value).forPosition(request.position));
            }
        } catch (Exception parseError) {
            if (response instanceof Result.Success) {
                responseSuccess = (Result.Success) response;
            } else {
                responseSuccess = null;
            }
            String rawBody;
            // The raw body is kept alongside the parse exception. It falls back to "" when the
            // response is not a Success or its value is null.
            if (responseSuccess == null || (rawBody = (String) responseSuccess.value) == null) {
                rawBody = "";
            }
            parsed = new Result.Failure.ParseError(rawBody, parseError);
        }
        if (!(parsed instanceof Result.Failure)) {
            PollfishConfiguration configuration = (PollfishConfiguration) ((Result.Success) parsed).value;
            // Device information is requested only after a successful parse, so a failed request
            // or parse never queries it.
            Result deviceInfoResult = this.paramsSource.execute(params);
            if (!(deviceInfoResult instanceof Result.Failure)) {
                return new Result.Success(new PollfishOverlayParams(configuration, (DeviceInfo) ((Result.Success) deviceInfoResult).value));
            }
            return (Result.Failure) deviceInfoResult;
        }
        return (Result.Failure) parsed;
    }
}
