package billing

/**
 * Play Billing's client holder as the merged hub app.util6.TaggedValue (kind 10) reads it: its [delegate].
 * Nothing in the app creates one (a billing library internal that no job reaches).
 */
class BillingHolder(@JvmField val delegate: Any?)
