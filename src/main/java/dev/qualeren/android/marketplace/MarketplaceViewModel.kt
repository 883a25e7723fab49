/*
 * Fetches the marketplace store list from a Retrofit service and publishes it through LiveData in
 * two shapes: rows for ShopListAdapter, with a city header before each city's first shop, and a
 * flat list of ShopPlace map points. The click handlers take a row or place id, search the last
 * published lists and emit one-shot Events for dialing, showing a place and adding an address.
 * Until loadMarketplaceList has delivered, those handlers find nothing and emit nothing. Progress
 * and error state go through the _progress and _error fields used in loadMarketplaceList.
 */
package dev.qualeren.android.marketplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.marketplace.remote.MarketplaceListResponse
import dev.qualeren.android.marketplace.remote.MarketplaceService

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

import timber.log.Timber

class MarketplaceViewModel(val retrofit: Retrofit, val phoneUtil: PhoneNumberUtil) : BaseViewModel() {
    /**
     * Created on first access, so no service exists until loadMarketplaceList runs.
     */
    private val service: MarketplaceService by lazy { retrofit.create(MarketplaceService::class.java) }
    val _marketplace = MutableLiveData<List<MarketplaceListResponse>>()
    val _shopAddress = MutableLiveData<List<ShopListAdapter.ViewModel>>()
    val _shopPlaces = MutableLiveData<List<ShopPlace>>()
    val _dialNumber = MutableLiveData<Event<String>>()
    val _placeAddress= MutableLiveData<Event<LatLng>>()
    val _newAddress= MutableLiveData<Event<ShopPlace>>()

    val marketplace: LiveData<List<MarketplaceListResponse>>
        get() = _marketplace


    val shopAddress:LiveData<List<ShopListAdapter.ViewModel>>  get() = _shopAddress

    val shopPlaces:LiveData<List<ShopPlace>>  get() = _shopPlaces

    val dialNumber: LiveData<Event<String>> get() = _dialNumber


    val placeAddress: LiveData<Event<LatLng>> get() = _placeAddress

    val newAddress: LiveData<Event<ShopPlace>> get() = _newAddress

    /**
     * Parses with the device's country as the default region, so a number written without a
     * leading + is read as local to that country. If parsing throws, the raw input is returned
     * unchanged and the error is logged at debug level.
     */
    private fun formatNumber(number: String): String {
        return try {
            val phoneNumber = phoneUtil.parse(number, Locale.getDefault().country)
            phoneUtil.format(phoneNumber, PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            Timber.d(e, "Phone number parse failed!")
            number
        }
    }

    fun loadMarketplaceList() {
        // Set before the launch and cleared in finally, so the indicator is reset on both success
        // and failure.
        _progress.value = true
        viewModelScope.launch {
            try {
                // Only the network call runs on the IO dispatcher. The coroutine resumes on
                // viewModelScope's dispatcher, which allows _error and _progress to be set
                // directly with .value.
                val list = withContext(Dispatchers.IO) {
                    service.getMarketplaceList().data
                }.toMutableList()
                // Highest position comes first. sortByDescending is stable, so stores with equal
                // positions keep the server's order.
                if (1 < list.size)
                    list.sortByDescending {
                        it.position
                    }
                val shop = mutableListOf<ShopListAdapter.ViewModel>()
                val cityContains = mutableSetOf<String>()
                list.forEach {
                    // one header row per city, placed before its first shop
                    if (cityContains.add(it.storeCity))
                        shop.add(
                            ShopListAdapter.ViewModel(
                                it.storeCity.hashCode(),
                                type = ShopListAdapter.ViewType.HEADER.layoutId,
                                address = "",
                                name = it.storeCity,
                                phone = ""
                            )
                        )
                    shop.add(
                        ShopListAdapter.ViewModel(
                            it.id,
                            type = ShopListAdapter.ViewType.ITEM.layoutId,
                            address = it.storeAddress,
                            name = it.storeCity + "-" + it.storeName,
                            phone = formatNumber(it.storePhone)
                        )
                    )
                }
                // Each row list and the place list come from the same sorted list, but they are
                // posted separately.
                _shopAddress.postValue(shop)
                _shopPlaces.postValue(
                    list.map {
                        ShopPlace(
                            it.id,
                            it.storeAddress,
                            it.storeName,
                            LatLng(it.storeLat, it.storeLng)
                        )
                    }
                )
            } catch (throwable: Throwable) {
                Timber.w(throwable)
                _error.value = Event(throwable)
            } finally {
                _progress.value = false
            }
        }
    }

    /**
     * Every row whose id matches emits its phone number, and header rows take part in the match
     * through their city hash id.
     */
    fun onCalPhone(id: Int) {
        shopAddress.value?.forEach {
            if (it.id == id) _dialNumber.postValue(Event(it.phone))
        }
    }

    fun onNewAddress(id: Int) {
        // If nothing has loaded yet or the id is unknown, the method returns without emitting
        // anything.
        val item = shopPlaces.value?.firstOrNull { it.id == id }?:return
        _newAddress.postValue(Event(item))
    }

    fun onPlaceAddress(id: Int) {
        val item = shopPlaces.value?.firstOrNull { it.id == id }?:return
        // Only the store's LatLng is sent, while onNewAddress sends the whole ShopPlace.
        _placeAddress.postValue(Event(item.location))
    }


}
