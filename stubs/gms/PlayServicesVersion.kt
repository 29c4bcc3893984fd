// Stand-in for the Play services version constant (not served here).
package gms

object PlayServicesVersion {
    const val REQUIRED_VERSION = 0
}
