/*
 * Declares the backend's endpoints for Retrofit: the profile, a tribe's photos and their pages,
 * the album with its pages, layouts and blocks, and tribes. Every function suspends. Those
 * returning a body throw retrofit2.HttpException on a non-2xx answer, and their paths are resolved
 * against the base URL set in createApiService.
 */
package be.velroro.app.network.api

import be.velroro.app.network.response.GlobalJournalResponse
import be.velroro.app.network.response.ImageBlockResponse
import be.velroro.app.network.response.ImageResponse
import be.velroro.app.network.response.LayoutBlockResponse
import be.velroro.app.network.response.LayoutResponse
import be.velroro.app.network.response.PageResponse
import be.velroro.app.network.response.TextBlockResponse
import be.velroro.app.network.response.TileResponse
import be.velroro.app.network.response.TribeResponse
import be.velroro.app.network.response.UserResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/** The backend's API, as the repositories call it. */
interface ApiService {
    @GET("me")
    suspend fun getProfile(): UserResponse

    @PUT("me/onboarding")
    suspend fun completeOnboarding(): UserResponse

    /** The first page of a tribe's photos; the next ones follow links.next. */
    @GET("tribes/{tribeId}/images")
    suspend fun getImages(@Path("tribeId") tribeId: String): TileResponse

    @GET
    suspend fun getImagesPage(@Url url: String): TileResponse

    /**
     * The body is sent as given, so a RequestBody such as ImageRepository's ProgressBody sets its
     * own type and length.
     */
    @POST("tribes/{tribeId}/images")
    suspend fun uploadImage(@Path("tribeId") tribeId: String, @Body image: RequestBody): ImageResponse

    /**
     * Returns the raw Response, so a non-2xx status does not throw. The caller reads the code
     * itself, and ImageRepository treats 404 as already deleted.
     */
    @DELETE("images/{imageId}")
    suspend fun deleteImage(@Path("imageId") imageId: String): retrofit2.Response<Unit>

    @GET("tribes/{tribeId}/journal")
    suspend fun getJournal(@Path("tribeId") tribeId: String): GlobalJournalResponse

    @PUT("tribes/{tribeId}/journal")
    suspend fun setJournalType(@Path("tribeId") tribeId: String, @Body body: Map<String, String>): GlobalJournalResponse

    @GET("layouts")
    suspend fun getLayouts(): List<LayoutResponse>

    @GET("layout-blocks")
    suspend fun getLayoutBlocks(): List<LayoutBlockResponse>

    @PUT("pages/{pageId}/layout")
    suspend fun changeLayout(@Path("pageId") pageId: String, @Body body: Map<String, String>): PageResponse

    @POST("pages/{pageId}/image-blocks")
    suspend fun createImageBlock(@Path("pageId") pageId: String, @Body body: Map<String, @JvmSuppressWildcards Any>): ImageBlockResponse

    /**
     * Any? lets the map hold a null value, such as a block without a legend.
     */
    @PUT("image-blocks/{blockId}")
    suspend fun updateImageBlock(@Path("blockId") blockId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): ImageBlockResponse

    @POST("pages/{pageId}/text-blocks")
    suspend fun createTextBlock(@Path("pageId") pageId: String, @Body body: Map<String, @JvmSuppressWildcards Any>): TextBlockResponse

    @PUT("text-blocks/{blockId}")
    suspend fun updateTextBlock(@Path("blockId") blockId: String, @Body body: Map<String, String>): TextBlockResponse

    /**
     * Answers with the whole album, which JournalRepository stores in place of its own copy.
     */
    @PUT("journals/{journalId}/pages/{pageId}/order")
    suspend fun movePage(@Path("journalId") journalId: String, @Path("pageId") pageId: String, @Body body: Map<String, Int>): GlobalJournalResponse

    /**
     * Answers with the block's page, whose image blocks the caller stores.
     */
    @PUT("journals/{journalId}/blocks/{blockId}/order")
    suspend fun moveBlock(@Path("journalId") journalId: String, @Path("blockId") blockId: String, @Body body: Map<String, Int>): PageResponse

    @DELETE("pages/{pageId}/blocks")
    suspend fun cleanPage(@Path("pageId") pageId: String): PageResponse

    @POST("tribes")
    suspend fun createTribe(@Body body: Map<String, String>): TribeResponse

    @GET("tribes/{tribeId}/invitation")
    suspend fun getInvitationLink(@Path("tribeId") tribeId: String): Map<String, String>
}
