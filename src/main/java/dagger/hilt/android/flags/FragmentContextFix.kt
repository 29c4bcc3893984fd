package dagger.hilt.android.flags

import android.content.Context
import dagger.hilt.internal.Preconditions
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object FragmentContextFix {
    /**
     * Returns the single bound flag value, or true when no value is bound.
     */
    @JvmStatic
    fun isFragmentGetContextFixDisabled(context: Context): Boolean {
        val flags = EntryPoints.get(
            Contexts.getApplication(context.applicationContext),
            ContextFixFlags::class.java
        ) as ContextFixFlags
        val values: Set<Boolean> = flags.flags
        // A second binding would make the result depend on set order, so more than one bound value
        // fails this check.
        Preconditions.checkState(values.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        // With nothing bound, the fix is disabled.
        return if (values.isEmpty()) true else values.first()
    }

    interface ContextFixFlags {
        val flags: Set<Boolean>
    }
}
