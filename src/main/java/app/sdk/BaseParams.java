/*
 * An immutable value object that holds the common request parameters. SurveyRequestUseCase copies
 * these field by field into the JSON body of a survey request. The constructor takes every field
 * except encryption, which is fixed. Equality, hashing and toString all cover the same eleven
 * fields, so two instances built from identical arguments compare equal and hash alike.
 */
package app.sdk;

public final class BaseParams {
    public final String apiKey;
    public final String deviceId;
    /**
     * May be null; a null value is handed to putIfNotNull when the request body is built instead
     * of being put directly.
     */
    public final Integer surveyFormat;
    public final Integer surveyId;
    public final String requestUUID;
    public final int sdkVersion;
    public final boolean debug;
    /**
     * Sent unchanged as the "timestamp" string of the request body.
     */
    public final String timestamp;
    public final String clickId;
    /**
     * Always "no_encrypt", because the constructor sets it instead of taking it as an argument. It
     * still takes part in equality and hashing, and is sent as "encryption".
     */
    public final String encryption;
    /**
     * Serialized with String.valueOf, so the body carries the string "true" or "false", while
     * debug goes out as a JSON boolean.
     */
    public final boolean optOut;

    public BaseParams(String apiKey2, String deviceId2, Integer surveyFormat2, Integer surveyId2, String requestUUID2, int sdkVersion2, boolean debug2, String timestamp2, String clickId2, boolean optOut2) {
        this.apiKey = apiKey2;
        this.deviceId = deviceId2;
        this.surveyFormat = surveyFormat2;
        this.surveyId = surveyId2;
        this.requestUUID = requestUUID2;
        this.sdkVersion = sdkVersion2;
        this.debug = debug2;
        this.timestamp = timestamp2;
        this.clickId = clickId2;
        this.encryption = "no_encrypt";
        this.optOut = optOut2;
    }

    public final String toString() {
        StringBuilder sb = text.TextUtil.newBuilder("BaseParams(apiKey=");
        sb.append(this.apiKey);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", surveyFormat=");
        sb.append(this.surveyFormat);
        sb.append(", surveyId=");
        sb.append(this.surveyId);
        sb.append(", requestUUID=");
        sb.append(this.requestUUID);
        sb.append(", sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", debug=");
        sb.append(this.debug);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", clickId=");
        sb.append(this.clickId);
        sb.append(", encryption=");
        sb.append(this.encryption);
        sb.append(", optOut=");
        sb.append(this.optOut);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseParams)) {
            return false;
        }
        BaseParams baseParams = (BaseParams) obj;
        // Reference fields are compared through Checks.equal and primitive fields with !=. The
        // first mismatch short-circuits the whole condition to false.
        if (!checks.Checks.equal(this.apiKey, baseParams.apiKey) || !checks.Checks.equal(this.deviceId, baseParams.deviceId) || !checks.Checks.equal(this.surveyFormat, baseParams.surveyFormat) || !checks.Checks.equal(this.surveyId, baseParams.surveyId) || !checks.Checks.equal(this.requestUUID, baseParams.requestUUID) || this.sdkVersion != baseParams.sdkVersion || this.debug != baseParams.debug || !checks.Checks.equal(this.timestamp, baseParams.timestamp) || !checks.Checks.equal(this.clickId, baseParams.clickId) || !checks.Checks.equal(this.encryption, baseParams.encryption) || this.optOut != baseParams.optOut) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // apiKey is dereferenced directly, so hashCode throws NullPointerException when it is
        // null. surveyFormat, surveyId, requestUUID and clickId instead contribute 0 when null.
        int apiKeyHash = this.apiKey.hashCode() * 31;
        int deviceIdHash = helpers.AppConfig.hashWith(this.deviceId, apiKeyHash);
        Integer format = this.surveyFormat;
        int uuidHash = 0;
        // Each step adds the next field's hash to the running value and multiplies by 31, in
        // declaration order.
        int formatHash = (deviceIdHash + (format == null ? 0 : format.hashCode())) * 31;
        Integer id = this.surveyId;
        int idHash = (formatHash + (id == null ? 0 : id.hashCode())) * 31;
        String uuid = this.requestUUID;
        if (uuid != null) {
            uuidHash = uuid.hashCode();
        }
        int requestHash = (idHash + uuidHash) * 31;
        boolean isDebug = this.debug;
        int optOutBit = 1;
        // sdkVersion is added as its raw int and debug as 1 or 0 before timestamp is folded in.
        int timestampHash = helpers.AppConfig.hashWith(this.timestamp, (((requestHash + this.sdkVersion) * 31 + (isDebug ? 1 : 0)) * 31));
        String click = this.clickId;
        int encryptionHash = helpers.AppConfig.hashWith(this.encryption, ((timestampHash + (click == null ? 0 : click.hashCode())) * 31));
        boolean isOptOut = this.optOut;
        if (!isOptOut) {
            optOutBit = 0;
        }
        // optOut is added last as 1 or 0 with no further multiply.
        return encryptionHash + optOutBit;
    }
}
