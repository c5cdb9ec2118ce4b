// Stand-in for the unserved Fast Android Networking library: one request, run by OkHttp on its own thread,
// its answer delivered on the main thread as the library does.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;

public class ANRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Request request;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ANRequest(Request request, OkHttpClient client) {
        this.request = request;
        this.client = client;
    }

    public static class Builder {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> query = new LinkedHashMap<>();
        private String body;
        private OkHttpClient client;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder addHeaders(String key, String value) {
            headers.put(key, value == null ? "" : value);
            return this;
        }

        public Builder addQueryParameter(String key, String value) {
            query.put(key, value);
            return this;
        }

        public Builder addJSONObjectBody(JSONObject json) {
            body = json == null ? null : json.toString();
            return this;
        }

        /**
         * The priority is ignored and each request goes straight to OkHttp in the order it is
         * made, whereas the library uses the priority to order its own request queue.
         */
        public Builder setPriority(Priority priority) {
            return this;
        }

        /**
         * The tag is dropped, so no request can be cancelled by tag here, unlike the library,
         * which keeps the tag so that its cancel calls can find the request.
         */
        public Builder setTag(Object tag) {
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public ANRequest build() {
            HttpUrl.Builder link = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> q : query.entrySet()) link.addQueryParameter(q.getKey(), q.getValue());
            Request.Builder r = new Request.Builder().url(link.build());
            for (Map.Entry<String, String> h : headers.entrySet()) r.header(h.getKey(), h.getValue());
            if (!method.equals("GET")) r.method(method, RequestBody.create(JSON, body == null ? "" : body));
            return new ANRequest(r.build(), client != null ? client : AndroidNetworking.client);
        }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        run(text -> new JSONObject(text), response -> listener.onResponse((JSONObject) response), listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        run(text -> new JSONArray(text), response -> listener.onResponse((JSONArray) response), listener::onError);
    }

    private interface Parser {
        Object parse(String text) throws Exception;
    }

    private interface Sink<T> {
        void accept(T value);
    }

    private void run(Parser parser, Sink<Object> onResponse, Sink<ANError> onError) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> onError.accept(new ANError(0, null, "connectionError", e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    main.post(() -> onError.accept(new ANError(0, null, "connectionError", e)));
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    int code = response.code();
                    main.post(() -> onError.accept(new ANError(code, text, "responseFromServerError", null)));
                    return;
                }
                Object parsed;
                try {
                    parsed = parser.parse(text);
                } catch (Exception e) {
                    main.post(() -> onError.accept(new ANError(response.code(), text, "parseError", e)));
                    return;
                }
                main.post(() -> onResponse.accept(parsed));
            }
        });
    }
}
