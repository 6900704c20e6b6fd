/*
 * Static sign-in methods POST credentials to an auth path and build an AccessToken from the JSON
 * answer; an instance holds a token, renewed at construction when expired, and sends it as a
 * bearer header for listing, saving and deleting presets. Every call goes through request, which
 * opens one connection per call, writes any JSON body as UTF-8 and reads the answer or error
 * stream. Status 400 and above, I/O errors and JSON that does not parse all surface as
 * CalmezoCloudException. Dates use one fixed UTC pattern through a new formatter per call.
 */
package com.calmezo.cloud;

import android.content.Context;

import com.calmezo.cloud.Models.AccessToken;
import com.calmezo.cloud.Models.Preset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Client of the Calmezo cloud: signs a user in (e-mail, Google or Facebook) and keeps their
 * presets there. Requests are JSON over HTTP to the base URL set in the system property
 * "calmezo.cloud.url", by default a server on this machine.
 */
public class CalmezoCloudAPI {

    private static final String BASE_URL_PROPERTY = "calmezo.cloud.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/api/";
    /**
     * The Z is quoted, so it is matched as a literal letter; the time zone comes from the
     * formatter being set to UTC, not from the text.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Applied to connecting and to reading separately, so one phase may wait up to 15 s before
     * failing.
     */
    private static final int TIMEOUT_MS = 15000;

    private final Context context;
    /**
     * Not final because the constructor may replace it with a refreshed token; callers should read
     * getToken afterwards to keep the new one.
     */
    private AccessToken token;

    /**
     * Fails when there is no token; an expired token is exchanged for a new one first.
     */
    public CalmezoCloudAPI(Context context, AccessToken token) throws CalmezoCloudException {
        if (token == null) {
            throw new CalmezoCloudException("No access token.");
        }
        this.context = context;
        this.token = token;
        // The refresh call carries no bearer header, only the refresh token in the body; if it
        // fails, the constructor throws and no instance exists.
        if (token.isExpired()) {
            JSONObject body = new JSONObject();
            put(body, "refreshToken", token.getRefreshToken());
            this.token = new AccessToken(asObject(request("POST", "auth/refresh", body, null)));
        }
    }

    public AccessToken getToken() {
        return token;
    }

    public static AccessToken login(Context context, String email, String password) throws CalmezoCloudException {
        JSONObject body = new JSONObject();
        put(body, "email", email);
        put(body, "password", password);
        return new AccessToken(asObject(request("POST", "auth/login", body, null)));
    }

    public static AccessToken register(Context context, String email, String password, String passwordConfirm,
                                       String firstName, String middleName, String lastName) throws CalmezoCloudException {
        // A null password fails here as well; the check runs before any request, and the extra
        // names the confirmation field.
        if (password == null || !password.equals(passwordConfirm)) {
            throw new CalmezoCloudException("Passwords do not match.", "passwordConfirmation");
        }
        JSONObject body = new JSONObject();
        put(body, "email", email);
        put(body, "password", password);
        put(body, "firstName", firstName);
        put(body, "middleName", middleName);
        put(body, "lastName", lastName);
        return new AccessToken(asObject(request("POST", "auth/register", body, null)));
    }

    public static AccessToken googleLogin(Context context, String email, String authCode) throws CalmezoCloudException {
        JSONObject body = new JSONObject();
        put(body, "email", email);
        put(body, "authCode", authCode);
        return new AccessToken(asObject(request("POST", "auth/google", body, null)));
    }

    public static AccessToken facebookLogin(Context context, String email, String fbUserID, String fbToken) throws CalmezoCloudException {
        JSONObject body = new JSONObject();
        put(body, "email", email);
        put(body, "userID", fbUserID);
        put(body, "token", fbToken);
        return new AccessToken(asObject(request("POST", "auth/facebook", body, null)));
    }

    /**
     * The user's presets; with configs true each one carries its settings as well.
     */
    public List<Preset> getPresets(boolean withConfigs) throws CalmezoCloudException {
        // The boolean is concatenated as "true" or "false" into the query.
        String answer = request("GET", "presets?configs=" + withConfigs, null, token.getAccessToken());
        List<Preset> presets = new ArrayList<>();
        try {
            // The answer must be a JSON array of objects; anything else raises JSONException,
            // rewrapped below.
            JSONArray array = new JSONArray(answer);
            for (int i = 0; i < array.length(); i++) {
                presets.add(new Preset(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new CalmezoCloudException(e);
        }
        return presets;
    }

    /**
     * Stores the preset, as a new one when it has no cloud ID yet, and returns it as stored.
     */
    public Preset savePreset(Preset preset) throws CalmezoCloudException {
        // An ID above zero means the preset is already stored: ID 7 gives PUT presets/7, while ID
        // 0 gives POST presets.
        String path = preset.getPresetID() > 0 ? "presets/" + preset.getPresetID() : "presets";
        String method = preset.getPresetID() > 0 ? "PUT" : "POST";
        return new Preset(asObject(request(method, path, preset.toJSON(), token.getAccessToken())));
    }

    public void deletePreset(int presetID) throws CalmezoCloudException {
        // The answer body is ignored; only a failing status throws.
        request("DELETE", "presets/" + presetID, null, token.getAccessToken());
    }

    /** Reads a date as the cloud writes it, in UTC; null or unreadable text gives null. */
    public static Date StringToDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // DateFormat.parse reads from the start of the text and ignores anything after a
            // complete date.
            return dateFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String DateToString(Date date) {
        return dateFormat().format(date);
    }

    private static SimpleDateFormat dateFormat() {
        // Locale.US keeps digits and symbols fixed whatever the device locale; a fresh instance
        // per call means no SimpleDateFormat is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static void put(JSONObject object, String key, Object value) throws CalmezoCloudException {
        try {
            // With Android's JSONObject a null value removes the key, so an optional field such as
            // a null middle name is left out of the body.
            object.put(key, value);
        } catch (JSONException e) {
            throw new CalmezoCloudException(e);
        }
    }

    private static JSONObject asObject(String text) throws CalmezoCloudException {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new CalmezoCloudException(e);
        }
    }

    private static String request(String method, String path, JSONObject body, String accessToken) throws CalmezoCloudException {
        // Read on every request, so a changed property applies to the next call; the path is
        // appended directly, so the base must end with a slash.
        String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            // Sign-in calls pass null here and send no Authorization header.
            if (accessToken != null) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            if (body != null) {
                // setDoOutput must come before getOutputStream, and the stream is closed before
                // getResponseCode, which completes the request.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // The error stream can be null when the server sends no body; the answer is then
            // empty.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in != null ? readAll(in) : "";
            if (status >= 400) {
                // The server's answer text is kept in the message.
                throw new CalmezoCloudException("Cloud request " + method + " " + path + " failed with " + status + ": " + answer);
            }
            return answer;
        } catch (IOException e) {
            // Timeouts and connection failures arrive here as IOException.
            throw new CalmezoCloudException(e);
        } finally {
            if (connection != null) {
                // Runs on success and on every exception path.
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // All bytes are gathered before decoding, so a multibyte UTF-8 character split across
            // two 4096-byte reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
