/*
 * Subscription offer whose identity is its id alone, because equals and hashCode ignore the name,
 * the plan and every other field.
 */
package game.domain

class Subscription(
  val id: String,
  val name: String,
  val description: String,
  val benefits: List<Benefit>,
  val plan: Plan,
  @Transient
  val payload: Payload
) {

  data class Benefit(val name: String)

  data class Plan(val billingPeriod: BillingPeriod, val price: String)

  interface Payload

  /**
   * Two subscriptions of the exact same class and with the same id are equal, even when their
   * other fields differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Subscription

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "Subscription(id=$id, name=$name, description=$description, benefits=$benefits, plan=$plan, payload=$payload)"
  }
}
