package helpers

import com.belralin.chatgptassist.util.TargetCycle
import java.text.NumberFormat
import java.util.Currency

/** Shows a monthly price per shorter period, in the price's currency. */
object PriceHelper {
    private const val DAYS_PER_MONTH = 30

    /**
     * The monthly price [priceAmountMicros] (in millionths of [currencyCode]) per [cycle], formatted;
     * [fallback] when the currency is unknown.
     */
    @JvmStatic
    fun toPrice(priceAmountMicros: Long, currencyCode: String, fallback: String, cycle: TargetCycle): String {
        val currency = try {
            Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            return fallback
        }
        val format = NumberFormat.getCurrencyInstance()
        format.currency = currency
        format.maximumFractionDigits = 2
        return format.format(priceAmountMicros / 1_000_000.0 * cycle.days / DAYS_PER_MONTH)
    }
}
