// Stand-in for the Play services tasks failure listener (obfuscated i4.e_2).
package i4

interface e_2 {
    fun d(exception: Exception)
}
