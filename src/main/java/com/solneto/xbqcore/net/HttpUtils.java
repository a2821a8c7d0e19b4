/*
 * Builds Retrofit services whose methods return DataResponse directly, because the class serves as
 * its own call adapter factory. Each adapted call runs synchronously on the calling thread and
 * never throws. A null body or any exception becomes a DataResponse whose success is false,
 * carrying a message instead of data.
 */
package com.solneto.xbqcore.net;

import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.BaseApplication;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.*;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils extends CallAdapter.Factory {

    public static <T> T getService(Class<T> service) {
        // Builds a new Retrofit for every call, with the base URL read from a string resource, so
        // BaseApplication.app must already be set.
        return new Retrofit.Builder().baseUrl(BaseApplication.app.getString(R.string.base_url)).addCallAdapterFactory(new HttpUtils())
                .addConverterFactory(GsonConverterFactory.create()).build().create(service);
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new CallAdapter<Object, Object>() {
            public Type responseType() { return type; }

            public Object adapt(Call<Object> call) {
                try {
                    // execute blocks, so callers belong off the main thread, for example on
                    // AppExecutors.runNetworkIO.
                    Object body = call.execute().body();
                    // A non-2xx response also has a null body, so HTTP errors end here too.
                    return body != null ? body : new DataResponse<>("服务器错误");
                } catch (Exception e) {
                    return new DataResponse<>(e.toString());
                }
            }
        };
    }
}
