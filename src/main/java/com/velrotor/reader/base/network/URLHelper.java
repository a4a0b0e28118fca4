package com.velrotor.reader.base.network;

import com.velrotor.reader.R;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.utils.Replace;
import com.velrotor.reader.base.utils.User;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * URL helpers and the one HTTP client of the app. Every url_* resource starts with
 * R.string.server_url; requests made through {@link #getOkHttpClient()} go to another server instead
 * when a run or a test points the app at one (system property velrotor.server.url or
 * {@link #setServerUrl(String)}).
 */
public final class URLHelper {

    /**
     * Volatile, because tests or callers on other threads may change it while requests are
     * running.
     */
    private static volatile String sServerUrl = System.getProperty("velrotor.server.url");
    /**
     * Created once on first use and shared by every caller. It is guarded by the lock of
     * getOkHttpClient.
     */
    private static OkHttpClient sClient;

    private URLHelper() {
    }

    public static void setServerUrl(String serverUrl) {
        sServerUrl = serverUrl;
    }

    private static String getConfiguredServerUrl() {
        return ContextHolder.Companion.getInstance().appResources.getString(R.string.server_url);
    }

    /** The url moved to the server set by a run or a test, when there is one and the url points at the configured server. */
    public static String resolve(String url) {
        if (sServerUrl == null) {
            return url;
        }
        String configured = getConfiguredServerUrl();
        // Only the configured prefix is swapped. With configured "S/" and url "S/kiosk/titles",
        // the result is sServerUrl + "kiosk/titles". URLs on other hosts pass unchanged.
        if (url.startsWith(configured)) {
            return sServerUrl + url.substring(configured.length());
        }
        return url;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String url = request.url().toString();
                        String resolved = resolve(url);
                        // The request is rebuilt only when the url changed, so unchanged requests
                        // keep their headers and body as sent.
                        return chain.proceed(resolved.equals(url) ? request : request.newBuilder().url(resolved).build());
                    })
                    .build();
        }
        return sClient;
    }

    /** Fills the placeholders every server URL may carry: the device and the platform. */
    public static Replace enrichUrl(Replace replace) {
        return replace.replaceOptional("DEVICEID", User.getDeviceId())
                .replaceOptional("PLATFORM", "android");
    }

    public static String removePassword(String url) {
        // The match ignores case and keeps the key but empties the value. For example,
        // "a?Password=x&b=1" becomes "a?Password=&b=1".
        return url.replaceAll("(?i)(password=)[^&]*", "$1");
    }

    public static boolean isValidHttpUrl(String url) {
        // HttpUrl.parse returns null for anything that is not an absolute http or https url.
        return url != null && HttpUrl.parse(url) != null;
    }

    /** Executes a GET; the caller reads and closes the response. */
    public static Response getHttpResponse(String url) throws IOException {
        return getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }
}
