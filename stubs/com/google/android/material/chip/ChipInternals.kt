// Stand-in for the material Chip's private checked-change relay field (not reachable from app code).
package com.google.android.material.chip

import android.widget.CompoundButton

interface ChipInternals {
    var r: CompoundButton.OnCheckedChangeListener?
}
