/*
 * Wraps each remote call for image analysis, menu search, and the user's own recorded menus. Every
 * public method follows the same path: copy the request object's fields into service parameters,
 * await the suspend call, then return the response body or throw SyrerenNetworkException with the
 * HTTP code and the error body text. Both create methods go through one private helper. Update
 * repeats the same field mapping on its own. The service is the only state, so the methods can be
 * called in any order.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.telletia

import okhttp3.MultipartBody
import com.lorderel.android.data.model.TelletiaImageAnalysedResult
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenusHistoryResponse
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetTelletiaMenuRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetUserTelletiaMenusHistoryRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.PostOrPutUserTelletiaMenuRequest
import com.lorderel.android.util.exception.SyrerenNetworkException

/**
 * Holds no cache or mutable state, so one instance can be shared by concurrent callers as far as
 * this class is concerned.
 */
class ApiTelletiaDataSource(
        private val service: ApiTelletiaService
) {

  /**
   * The multipart body is forwarded unchanged, so its parts must already be built the way the
   * service expects.
   */
  suspend fun getTelletiaImageAnalysis(body: MultipartBody): TelletiaImageAnalysedResult {
    val response = service.getTelletiaImageAnalysis(body)
    // Succeeds only when e() is true and a() is non-null. Any other case throws
    // SyrerenNetworkException built from b() and d()?.r(), and r() is passed as null when d() is
    // null.
    return if (response.isSuccessful && response.body() != null) {
      // The non-null assertion holds because the same condition has just checked that body() is
      // not null.
      response.body()!!
    } else {
      throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }
  }

  /**
   * Only mealType is optional, so a null meal type is sent as null, while timing always sends its
   * rawValue. The keyword, sort, page and perPage values are forwarded as they are.
   */
  suspend fun getTelletiaMenu(request: GetTelletiaMenuRequest): List<TelletiaMenu> {
    val response = service.getTelletiaMenu(
            keyword = request.keyword,
            mealType = request.mealType?.rawValue,
            timing = request.timing.rawValue,
            sort = request.sort,
            page = request.page,
            perPage = request.perPage
    )
    // A successful response carrying an empty list is returned as an empty list. Only a null body
    // or a non-success status throws.
    return if (response.isSuccessful && response.body() != null) {
      response.body()!!
    } else {
      throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }
  }

  /**
   * Delegating to the shared helper keeps single and batch creation identical, including the photo
   * and hadRatio copy.
   */
  suspend fun createUserTelletiaMenu(request: PostOrPutUserTelletiaMenuRequest): UserTelletiaMenu {
    return this.postTelletiaMenu(request)
  }

  /**
   * Each request is posted and awaited before the next one, in list order. An empty list makes no
   * calls and returns an empty list.
   */
  suspend fun createUserTelletiaMenus(requestList: List<PostOrPutUserTelletiaMenuRequest>): List<UserTelletiaMenu> {
    val result = mutableListOf<UserTelletiaMenu>()
    for (request in requestList) {
      // If one post throws, the exception escapes the loop and the whole result list is lost. For
      // example, when the third of five requests fails, the first two stay created remotely, but
      // the caller gets no list.
      val response = this.postTelletiaMenu(request)
      result.add(response)
    }
    return result
  }

  /**
   * Shared by createUserTelletiaMenu and createUserTelletiaMenus, so both send the same fields and
   * the same zero defaults.
   */
  private suspend fun postTelletiaMenu(request: PostOrPutUserTelletiaMenuRequest): UserTelletiaMenu {
    // Every nutrient is optional on the request, and a missing one is sent as 0F. For example,
    // protein = null and protein = 0F produce the same call, so an absent value and an explicit
    // zero cannot be told apart from what is sent.
    val response = service.createTelletiaMeal(
            recordType = request.recordType.value,
            menuId = request.menuId,
            menuName = request.menuName,
            description = request.description,
            storeName = request.storeName,
            imageUrl = request.imageUrl,
            sourceUrl = request.sourceUrl,
            sourceImageUrl = request.sourceImageUrl,
            calorie = request.calorie?.value ?: 0F,
            protein = request.protein?.value ?: 0F,
            lipid = request.lipid?.value ?: 0F,
            carbohydrate = request.carbohydrate?.value ?: 0F,
            saltAmount = request.saltAmount?.value ?: 0F,
            availableCarbohydrate = request.availableCarbohydrate?.value ?: 0F,
            fiber = request.fiber?.value ?: 0F,
            kalium = request.kalium?.value ?: 0F,
            calcium = request.calcium?.value ?: 0F,
            magnesium = request.magnesium?.value ?: 0F,
            phosphorus = request.phosphorus?.value ?: 0F,
            iron = request.iron?.value ?: 0F,
            zinc = request.zinc?.value ?: 0F,
            copper = request.copper?.value ?: 0F,
            selenium = request.selenium?.value ?: 0F,
            molybdenum = request.molybdenum?.value ?: 0F,
            vitaminA = request.vitaminA?.value ?: 0F,
            vitaminD = request.vitaminD?.value ?: 0F,
            vitaminE = request.vitaminE?.value ?: 0F,
            vitaminB1 = request.vitaminB1?.value ?: 0F,
            vitaminB2 = request.vitaminB2?.value ?: 0F,
            vitaminB6 = request.vitaminB6?.value ?: 0F,
            vitaminB12 = request.vitaminB12?.value ?: 0F,
            folate = request.folate?.value ?: 0F,
            vitaminC = request.vitaminC?.value ?: 0F,
            alcohol = request.alcohol?.value ?: 0F,
            n3FattyAcid = request.n3FattyAcid?.value ?: 0F,
            n6FattyAcid = request.n6FattyAcid?.value ?: 0F,
            saturatedFat = request.saturatedFat?.value ?: 0F,
            cholesterol = request.cholesterol?.value ?: 0F,
            transFattyAcid = request.transFattyAcid?.value ?: 0F
    )
    return if (response.isSuccessful && response.body() != null) {
      // photo and hadRatio are taken from the request and copied onto the returned menu, so the
      // caller gets back what it sent for those two fields whatever a() held for them.
      // updateUserTelletiaMenu returns a() without this copy.
      response.body()!!.copy(photo = request.photo, hadRatio = request.hadRatio)
    } else {
      throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }
  }

  /**
   * Only paging is forwarded. The response type carries whatever the service returns for that
   * page, with no filtering here.
   */
  suspend fun getUserTelletiaMenuHistory(request: GetUserTelletiaMenusHistoryRequest): UserTelletiaMenusHistoryResponse {
    val response = service.getUserTelletiaMenusHistory(
            page = request.page,
            perPage = request.perPage
    )
    return if (response.isSuccessful && response.body() != null) {
      response.body()!!
    } else {
      throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }
  }

  /**
   * The integer id is sent as a string.
   */
  suspend fun getUserTelletiaMenu(userTelletiaMenuId: Int): UserTelletiaMenu? {
    val response = service.getUserTelletiaMenu(userTelletiaMenuId.toString())
    // Unlike the other methods, a successful status with no body returns null instead of throwing.
    // Only a non-success status throws, so callers must handle the null result.
    return if (response.isSuccessful) {
      response.body()
    } else {
      throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }
  }

  /**
   * Sends the same field list as postTelletiaMenu, with the id in string form. A field added to
   * the request has to be mapped in both places, or create and update will send different data.
   */
  suspend fun updateUserTelletiaMenu(
          userTelletiaMenuId: Int,
          request: PostOrPutUserTelletiaMenuRequest
  ): UserTelletiaMenu {
    val response = service.updateTelletiaMeal(
            userTelletiaMenuId = userTelletiaMenuId.toString(),
            recordType = request.recordType.value,
            menuId = request.menuId,
            menuName = request.menuName,
            description = request.description,
            storeName = request.storeName,
            imageUrl = request.imageUrl,
            sourceUrl = request.sourceUrl,
            sourceImageUrl = request.sourceImageUrl,
            calorie = request.calorie?.value ?: 0F,
            protein = request.protein?.value ?: 0F,
            lipid = request.lipid?.value ?: 0F,
            carbohydrate = request.carbohydrate?.value ?: 0F,
            saltAmount = request.saltAmount?.value ?: 0F,
            availableCarbohydrate = request.availableCarbohydrate?.value ?: 0F,
            fiber = request.fiber?.value ?: 0F,
            kalium = request.kalium?.value ?: 0F,
            calcium = request.calcium?.value ?: 0F,
            magnesium = request.magnesium?.value ?: 0F,
            phosphorus = request.phosphorus?.value ?: 0F,
            iron = request.iron?.value ?: 0F,
            zinc = request.zinc?.value ?: 0F,
            copper = request.copper?.value ?: 0F,
            selenium = request.selenium?.value ?: 0F,
            molybdenum = request.molybdenum?.value ?: 0F,
            vitaminA = request.vitaminA?.value ?: 0F,
            vitaminD = request.vitaminD?.value ?: 0F,
            vitaminE = request.vitaminE?.value ?: 0F,
            vitaminB1 = request.vitaminB1?.value ?: 0F,
            vitaminB2 = request.vitaminB2?.value ?: 0F,
            vitaminB6 = request.vitaminB6?.value ?: 0F,
            vitaminB12 = request.vitaminB12?.value ?: 0F,
            folate = request.folate?.value ?: 0F,
            vitaminC = request.vitaminC?.value ?: 0F,
            alcohol = request.alcohol?.value ?: 0F,
            n3FattyAcid = request.n3FattyAcid?.value ?: 0F,
            n6FattyAcid = request.n6FattyAcid?.value ?: 0F,
            saturatedFat = request.saturatedFat?.value ?: 0F,
            cholesterol = request.cholesterol?.value ?: 0F,
            transFattyAcid = request.transFattyAcid?.value ?: 0F
    )
    // The body is returned exactly as received. The photo and hadRatio values from the request are
    // not applied here.
    return if (response.isSuccessful && response.body() != null) {
      response.body()!!
    } else {
      // The error text is read from errorBody() at most once. It is null when the response has no
      // error body.
      throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
    }
  }

}
