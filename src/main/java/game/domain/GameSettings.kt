/*
 * Adjustable game settings in which each numeric option is a Range carrying its current value, its
 * bounds and its step size.
 */
package game.domain

import kotlin.math.max
import kotlin.math.min

data class GameSettings(
  val limitScore: Range = Range(value = 200, min = 0, max = 1000, step = 100),
  val limitTurnsTotal: Range = Range(value = 20, min = 0, max = 250, step = 10),
  val limitTime: Range = Range(value = 5, min = 0, max = 60, step = 5),
  val forcedAgcProbability: Range = Range(value = 25, min = 0, max = 100, step = 25),
  val genderEnabled: Boolean = true,
  val readCardsAloud: ReadAloudMode = ReadAloudMode.ON,
) {
  data class Range(
    val value: Int,
    val min: Int,
    val max: Int,
    val step: Int
  ) {
    init {
      // These checks run on every construction, including copy and clamped: step must lie within
      // min..max, and value must lie within bounds and, when non-negative, be a multiple of step
      // (200 % 100 = 0 passes); a step of 0 would throw ArithmeticException.
      check(step >= min && step <= max) { "step not in range: $this" }
      require(value >= min && value <= max) { "value not in range: $this" }
      require(value % step <= 0) { "value not on step: $this" }
    }

    /**
     * Returns a copy with value clamped to min..max
     * */
    fun clamped(value: Int): Range =
      copy(value = max(min(value, max), min))
  }

  enum class ReadAloudMode(val code: Int) {
    OFF(0),
    ON(1),
    AUTO(2)
  }
}
