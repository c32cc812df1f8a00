/*
 * Holds a subscription's displayed prices, micros amount and currency code.
 */
package app.billing

data class SubData(
    val offerMoney: String?,
    val origMoney: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
)
