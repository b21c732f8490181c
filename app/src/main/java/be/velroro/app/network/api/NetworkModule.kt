/*
 * Builds the way to call the backend: an OkHttp client with one interceptor, a Gson converter that
 * reads timestamps with an offset, and Retrofit turning ApiService's annotations into calls.
 */
package be.velroro.app.network.api

import android.content.Context
import be.velroro.app.R
import be.velroro.app.util.registerZoneDateTimeOfPatternConverter
import be.velroro.auth.AuthStateManager
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's client: its base URL is the api_base_url setting, and every request carries the
 * signed-in user's access token.
 */
fun createApiService(context: Context, authStateManager: AuthStateManager): ApiService {
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = authStateManager.current().accessToken
            val request = if (token == null) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            chain.proceed(request)
        }
        .build()
    val gson = GsonBuilder().registerZoneDateTimeOfPatternConverter("yyyy-MM-dd'T'HH:mm:ssXXX").create()
    return Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiService::class.java)
}
