/*
 * Returns the same fragment on every call, as a plain function.
 */
package velnomex.hayk.app.presentation.gameplay

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
