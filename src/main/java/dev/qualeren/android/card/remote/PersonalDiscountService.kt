/*
 * Retrofit interface with one suspend call that fetches the personal discount list, wrapped in
 * Response.
 */
package dev.qualeren.android.card.remote

import retrofit2.http.GET

import dev.qualeren.android.app.data.remote.Response

interface PersonalDiscountService {
    @GET("personal-discount/list")
    suspend fun getPersonalDiscountList(): Response<List<PersonalDiscountResponse>>
}
