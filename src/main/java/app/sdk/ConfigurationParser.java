/*
 * Wraps the parsed answer and builds one PollfishConfiguration per requested position, turning
 * each survey title into a SurveyEntry.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the survey server's answer: one configuration per asked position, keyed by the position as
 * it was sent (zero-based): {"0": {"enabled": true, "message": "...", "surveys": ["title", ...]}}.
 */
public final class ConfigurationParser {
    public final JSONObject answer;

    public ConfigurationParser(JSONObject answer) { this.answer = answer; }

    public static ConfigurationParser parse(String body) throws JSONException { return new ConfigurationParser(new JSONObject(body)); }

    public final PollfishConfiguration forPosition(int position) throws JSONException {
        // Positions are read one-based, so position 1 reads key "0" and position 3 reads key "2".
        // A missing key or field throws JSONException instead of falling back to a default.
        JSONObject configuration = answer.getJSONObject(String.valueOf(position - 1));
        // An empty surveys array gives an empty list, not null, so the panel shows no titles.
        JSONArray titles = configuration.getJSONArray("surveys");
        List<SurveyEntry> surveys = new ArrayList<>();
        for (int i = 0; i < titles.length(); i++) {
            surveys.add(new SurveyEntry(titles.getString(i)));
        }
        return new PollfishConfiguration(configuration.getBoolean("enabled"), configuration.getString("message"), surveys);
    }
}
