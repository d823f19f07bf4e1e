/*
 * Resolves a theme attribute, following references; getColorFromAttr returns the resolved data
 * word, and resolveAttribute returns the resource id it points to.
 */
package com.lorsalia.nm.carsharing.utils

import android.content.Context
import android.util.TypedValue

object DrawableUtils {
    fun getColorFromAttr(context: Context, attr: Int) = resolve(context, attr).data
    fun resolveAttribute(context: Context, attr: Int) = resolve(context, attr).resourceId
    private fun resolve(context: Context, attr: Int) = TypedValue().also { context.theme.resolveAttribute(attr, it, true) }
}
