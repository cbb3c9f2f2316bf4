/*
 * Declares the callbacks a new-post screen uses for picking, cropping, editing and deleting
 * pictures, camera permission and event acknowledgement, plus an imageCount the implementer
 * supplies.
 */
package com.evsara.shared.presentation.ui.feed.newpost.utils

import android.graphics.Bitmap
import com.evsara.shared.presentation.ui.picture.CroppedPictureViewData

interface NewPostActions {
    fun onGalleryClick()
    fun onPicturesSelected(pictures: List<Bitmap>)
    fun onEditPictureClick(key: Int)
    val imageCount: Int
    fun onCameraPermissionGranted()
    fun onPicturesCropped(pictures: List<CroppedPictureViewData>)
    fun acknowledgeEvent()
    fun onPictureSelectionError()
    fun onDeletePictureClick(key: Int)
    fun onCameraClick()
    fun acknowledgeUploadPhotoCompletion()
}
