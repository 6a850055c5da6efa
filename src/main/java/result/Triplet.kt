package result

/** Three values a view model publishes together, with whether the call behind them succeeded. */
data class Triplet<A, B, C>(val isSuccess: Boolean, val first: A, val second: B, val third: C)
