package velnomex.hayk.app

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test fun inflates() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val v = LayoutInflater.from(ctx).inflate(R.layout.probe, null)
        assertEquals("Go", v.findViewById<android.widget.TextView>(R.id.probe_button)!!.text.toString())
    }
}
