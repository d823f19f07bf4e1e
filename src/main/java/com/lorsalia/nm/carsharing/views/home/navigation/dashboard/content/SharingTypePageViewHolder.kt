/*
 * Binds one CarSharingType to a page of the sharing-type list, colouring the top area and setting
 * the car image via DrawableUtils, and routing clicks to a SharingTypePageListener.
 * createViewHolder inflates the layout, and bind must run before any click, because the lateinit
 * sharingType and the listener are set there and read inside the click lambdas.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.LayoutSharingTypePageBinding
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import it.lynx.connect.extensions.setOnDebouncedClickListener

class SharingTypePageViewHolder(private val binding: LayoutSharingTypePageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var sharingType: CarSharingType

    private var sharingTypePageListener: SharingTypePageListener? = null

    fun bind(carSharingType: CarSharingType, size: Int, parentFragment: SharingTypePageListener) {

        // Only with size 0 or 1 is the content stretched to the parent's full height; otherwise
        // its layout params are left as they are.
        if (size <= 1) {
            val lparams = binding.content.layoutParams
            lparams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.content.layoutParams = lparams
        }

        sharingTypePageListener = parentFragment
        sharingType = carSharingType
        binding.apply {

            item = sharingType

            // topBgColor and cardImage are passed through DrawableUtils with the item view's
            // context, so the resulting colour and image are resolved against that context.
            topLayout.setBackgroundColor(
                DrawableUtils.getColorFromAttr(itemView.context, sharingType.topBgColor)
            )

            carImage.setImageResource(
                DrawableUtils.resolveAttribute(itemView.context, sharingType.cardImage)
            )

            // *** SET LISTENERS ***

            btnInfo.setOnDebouncedClickListener {
                // The lambda reads the field when clicked, so after a rebind it reports the most
                // recently bound type.
                sharingTypePageListener?.onInfoClicked(sharingType)
            }

            // The image acts as a second info button only while btnInfo is hidden; bind itself
            // never changes btnInfo's visibility.
            if (btnInfo.visibility != View.VISIBLE) {
                carImage.setOnDebouncedClickListener {
                    sharingTypePageListener?.onInfoClicked(sharingType)
                }
            }

            // GONE rather than INVISIBLE removes the button from layout; its listener below is
            // still attached but cannot be tapped while hidden.
            btnAction.visibility = if (sharingType.cardHasAddAction) {
                View.VISIBLE
            } else {
                View.GONE
            }
            btnAction.setOnDebouncedClickListener {
                sharingTypePageListener?.onAddActionClicked(sharingType)
            }
        }

    }


    companion object {
        fun createViewHolder(parent: ViewGroup): SharingTypePageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the RecyclerView.
            val binding = LayoutSharingTypePageBinding.inflate(layoutInflater, parent, false)
            return SharingTypePageViewHolder(binding)
        }
    }

    /**
     * Implemented by the owning fragment; each callback receives the type bound at the moment of
     * the click.
     */
    interface SharingTypePageListener {
        fun onInfoClicked(type: CarSharingType)
        fun onAddActionClicked(type: CarSharingType)
    }

}
