// Stand-in for the it.lynx connect library's debounced click listener.
package it.lynx.connect.extensions

import android.os.SystemClock
import android.view.View

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    var last = -500L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            action()
        }
    }
}
