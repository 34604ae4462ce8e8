/*
 * Stand-in for the survey server (an outside server): answers each POST with the configuration for
 * the position that the request asks, enabled while the server has surveys to give. Run it on its
 * own with `main PORT [TITLE...]`, or start it from a test or the app's start.
 */
package surveyserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyServer {
    private final HttpServer server;
    private final List<String> titles;
    /** The body of the last request, as the client sent it. */
    public volatile String lastBody;

    private SurveyServer(int port, List<String> titles) throws IOException {
        this.titles = titles;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] answer;
            int status = HttpURLConnection.HTTP_OK;
            try (InputStream in = exchange.getRequestBody()) {
                lastBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                answer = answer(new JSONObject(lastBody)).getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                status = HttpURLConnection.HTTP_BAD_REQUEST;
                answer = e.getMessage().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public static SurveyServer start(int port, String... titles) throws IOException {
        return new SurveyServer(port, Arrays.asList(titles));
    }

    private String answer(JSONObject request) throws JSONException {
        JSONObject configuration = new JSONObject()
                .put("enabled", !titles.isEmpty())
                .put("message", "Surveys for your " + request.optString("device_model", "device"))
                .put("surveys", new JSONArray(titles));
        return new JSONObject().put(String.valueOf(request.getInt("position")), configuration).toString();
    }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("Survey server on http://localhost:" + args[0] + "/");
    }
}
