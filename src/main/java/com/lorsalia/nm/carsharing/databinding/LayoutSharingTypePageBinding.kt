/*
 * Binds the sharing-type page by hand: inflate creates the layout, and the constructor fetches
 * four child views by id. requireViewById throws if an id is absent, so the layout must keep all
 * four.
 */
package com.lorsalia.nm.carsharing.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

class LayoutSharingTypePageBinding(val root: View) {
    val content = root
    val topLayout: View = root.requireViewById(R.id.top_layout)
    val carImage: ImageView = root.requireViewById(R.id.car_image)
    val btnInfo: View = root.requireViewById(R.id.btn_info)
    val btnAction: View = root.requireViewById(R.id.btn_action)
    var item: CarSharingType? = null

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns parent, so root and every lookup refer
         * to the parent view.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LayoutSharingTypePageBinding(inflater.inflate(R.layout.layout_sharing_type_page, parent, attachToParent))
    }
}
