// Stand-in for kotlinx.coroutines' MutableStateFlow, reduced to the value the StateFlowImpl copy implements.
package app.state

interface MutableStateFlow<T> {
    var value: T
}
