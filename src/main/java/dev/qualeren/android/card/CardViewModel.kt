/*
 * Loads the personal discount list through a Retrofit service and turns it into three observable
 * values: the base discount percentage, the active discounts and the upcoming ones.
 * loadPersonalDiscount fetches the list, compares each entry's dates with the current time and
 * maps the chosen entries into DiscountAdapter rows.
 */
package dev.qualeren.android.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.qualeren.android.app.ui.BaseViewModel
import dev.qualeren.android.app.ui.ddMMyyyyUTC
import dev.qualeren.android.app.ui.timeUTC
import dev.qualeren.android.card.remote.PersonalDiscountResponse
import dev.qualeren.android.card.remote.PersonalDiscountService
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class CardViewModel(val retrofit: Retrofit) : BaseViewModel() {

    /**
     * Created on first access, so the service is only built once loadPersonalDiscount runs.
     */
    private val service: PersonalDiscountService by lazy { retrofit.create(PersonalDiscountService::class.java) }

    private val _personalDiscount = MutableLiveData<Int>()
    private val _personalDiscountList = MutableLiveData<List<DiscountAdapter.ViewModel>>()
    private val _nextDiscountList = MutableLiveData<List<DiscountAdapter.ViewModel>>()

    val personalDiscount: LiveData<Int> get() = _personalDiscount
    val personalDiscountList: LiveData<List<DiscountAdapter.ViewModel>> get() = _personalDiscountList
    val nextDiscountList: LiveData<List<DiscountAdapter.ViewModel>> get() = _nextDiscountList

    /**
     * Shared by every mapped row to print its start and end dates.
     */
    private val dateFormat = DateFormat.getInstance().ddMMyyyyUTC

    fun loadPersonalDiscount() {
        fetchData {
            // The service call runs on Dispatchers.Default, and the code below resumes on the
            // caller's context before setting the LiveData values.
            val list = withContext(Dispatchers.Default) {
                service.getPersonalDiscountList().data
            }

            val calendar = Calendar.getInstance().timeUTC

            // The entry with id 0 carries the base personal discount
            list.first { it.id == 0 }.run {
                // Inside run, discount is the id-0 entry's value; if no entry has id 0, first
                // throws before any LiveData is set.
                _personalDiscount.value = discount

                // Active means strictly after start and strictly before end, so expired entries
                // land in neither list. Both lists put the latest end first, e.g. ends on the 20th
                // and the 10th give the 20th first.
                _personalDiscountList.value =
                    list.filter { it.id != 0 && calendar.after(it.startDate) && calendar.before(it.endDate) }
                        .sortedByDescending { it.endDate }
                        .map { it.map(dateFormat, DiscountAdapter.ViewModel.Type.personal) }

                _nextDiscountList.value = list.filter { it.id != 0 && calendar.before(it.startDate) }
                    .sortedByDescending { it.endDate }
                    .map { it.map(dateFormat, DiscountAdapter.ViewModel.Type.next) }
            }
        }
    }

    /**
     * Builds a row whose title joins description and percentage, e.g. "Summer" with discount 5
     * gives "Summer - 5%", and whose text holds the formatted start and end dates.
     */
    private fun PersonalDiscountResponse.map(
        dateFormat: SimpleDateFormat,
        type: DiscountAdapter.ViewModel.Type
    ) = DiscountAdapter.ViewModel(
        "$description - $discount%",
        "С ${dateFormat.format(startDate)} по ${dateFormat.format(endDate)}",
        type
    )

}
