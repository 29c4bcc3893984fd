// Stand-in for kotlinx.coroutines' internal AbstractSharedFlow base (only the no-arg base class is used).
package app.flow

open class AbstractSharedFlow
