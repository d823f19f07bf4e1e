/*
 * Sharing kinds whose two ints are theme attribute ids, to be resolved against the theme, not raw
 * colors or drawables.
 */
package com.lorsalia.nm.carsharing.beans.viewmodelconnection

import com.lorsalia.nm.carsharing.R

enum class CarSharingType(val topBgColor: Int, val cardImage: Int, val cardHasAddAction: Boolean) {
    CAR_SHARING(R.attr.carSharingTopBg, R.attr.carSharingImage, true)
}
