/*
 * Builds ready-to-use IGateExecutorWebApi clients on top of Retrofit, OkHttp and Gson. Each create
 * call builds a new OkHttpClient with two interceptors in order: one adds the bearer token when
 * there is one, and the next turns every HTTP error or transport failure into a NetworkException.
 * Retrofit then binds the interface to the given base URL, using Gson with a fixed date pattern.
 * createBase serves calls made before a token exists, such as pairing, and create serves
 * authenticated calls.
 */
package com.zaldalor.shipping.ge.domain.data.net.source;

import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebApiServiceCreator
{
    /**
     * Api version
     */
    public static final String clientApiVersion = "1.0.0";

    /**
     * Network timeouts
     */
    private static final int connectTimeout = 30;
    /**
     * Both timeouts are in seconds: 30 to connect and 30 to wait between reads.
     */
    private static final int readTimeout = 30;

    /**
     * Requests from this client carry no Authorization header, since the token passed on is null.
     */
    public static IGateExecutorWebApi createBase(String baseUrl)
    {
        return initializeNetworkService(null, baseUrl);
    }

    public static IGateExecutorWebApi create(String authToken, String baseUrl)
    {
        return initializeNetworkService(authToken, baseUrl);
    }

    private static IGateExecutorWebApi initializeNetworkService(String authToken, String baseUrl)
    {
        OkHttpClient client = getHttpClient(authToken);
        final GsonConverterFactory gsonFactory = getGsonConverterFactory();

        // Retrofit rejects a base URL whose path does not end in '/', so baseUrl must end with a
        // slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonFactory)
                .client(client)
                .build();

        return retrofit.create(IGateExecutorWebApi.class);
    }

    private static OkHttpClient getHttpClient(String authToken)
    {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so the token is attached before the
        // response check proceeds down the chain.
        clientBuilder.interceptors().add(getSecurityInterceptor(authToken));
        clientBuilder.interceptors().add(getCommonResponseInterceptor());

        // retryOnConnectionFailure lets OkHttp silently retry some failed connections before an
        // IOException reaches the response interceptor.
        return clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .connectTimeout(connectTimeout, (TimeUnit.SECONDS))
                .build();
    }

    private static Interceptor getVersionsInterceptor()
    {
        return new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                final Request original = chain.request();
                final Request.Builder requestBuilder = original.newBuilder()
                        // App Info
                        .addHeader("X-ApplicationType", "com.zaldalor.shipping.ge.domain")
                        .addHeader("X-ApiVersion", clientApiVersion);

                final Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
    }

    private static Interceptor getSecurityInterceptor(final String authToken)
    {
        return new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                Request.Builder requestBuilder = chain.request().newBuilder();
                // With a null token the request is passed on unchanged; otherwise "Bearer " plus
                // the token is added, for example "Bearer abc".
                if (authToken != null)
                {
                    requestBuilder.addHeader("Authorization", String.format(Locale.ROOT, "Bearer %s", authToken));
                }
                return chain.proceed(requestBuilder.build());
            }
        };
    }

    private static Interceptor getCommonResponseInterceptor()
    {
        return new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws NetworkException
            {
                Request chainRequest = chain.request();
                try
                {
                    Response chainResponse = chain.proceed(chainRequest);

                    // Any status from 400 up is turned into an exception, so callers only ever get
                    // 1xx to 3xx responses back; for example a 404 becomes NetworkException(404,
                    // "Not Found").
                    if (chainResponse.code() >= 400)
                    {
                        // The response is closed before throwing so its body and connection are
                        // released; code and message remain readable afterwards.
                        chainResponse.close();
                        throw new NetworkException(chainResponse.code(), chainResponse.message());
                    }

                    return chainResponse;
                }
                catch (IOException e)
                {
                    // NetworkException must be an IOException, since it overrides intercept's
                    // throws clause, so the one thrown above lands here too and is rebuilt with
                    // its code and message. Transport failures keep only their message.
                    if (e instanceof NetworkException)
                    {
                        throw new NetworkException(((NetworkException) e).getCode(), e.getMessage());
                    }
                    else
                    {
                        throw new NetworkException(e.getMessage());
                    }
                }
            }
        };
    }

    private static GsonConverterFactory getGsonConverterFactory()
    {
        // The pattern has no zone offset or fractional seconds, so server dates must match that
        // exact shape to parse.
        return GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create());
    }
}
