/*
 * post sends one JSON body per call and reads the whole answer as UTF-8 text. Only HTTP 200 counts
 * as success. Any other status code, or an IOException, becomes a RequestError, so an I/O failure
 * never reaches the caller as an exception.
 */
package app.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts to the survey server at endpoint, with endpointParams as the query. */
public final class ServerConfig implements Settings {
    public final String endpoint;
    public final String endpointParams;

    public ServerConfig(String endpoint, String endpointParams) {
        this.endpoint = endpoint;
        this.endpointParams = endpointParams;
    }

    @Override
    public final Result post(String body) {
        try {
            // endpointParams is added as given after a question mark, so endpoint E with params
            // a=1 gives E?a=1. No encoding is done here.
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "?" + endpointParams).openConnection();
            connection.setRequestMethod("POST");
            // Output must be enabled before getOutputStream is called, or writing the body fails.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any other success code, such as 201 or 204, is also treated as a failure here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new Result.Failure.RequestError(new IOException("HTTP " + connection.getResponseCode()));
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole answer is read into memory and decoded as UTF-8.
                return new Result.Success(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            return new Result.Failure.RequestError(e);
        }
    }
}
