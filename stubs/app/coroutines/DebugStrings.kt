// Stand-in for kotlinx.coroutines' internal debug helpers classSimpleName and hexAddress.
package app.coroutines

val Any.classSimpleName: String
    get() = this::class.java.simpleName

val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))
