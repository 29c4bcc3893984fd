// Stand-in for kotlinx.coroutines' internal NULL marker (stands for a null value in a non-null slot).
package app.internal

object NULL
