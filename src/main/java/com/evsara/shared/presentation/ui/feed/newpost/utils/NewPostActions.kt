package com.evsara.shared.presentation.ui.feed.newpost.utils

import android.graphics.Bitmap
import com.evsara.shared.presentation.ui.picture.CroppedPictureViewData

/**
 * The actions a new or edited post screen calls back into. Images are addressed by their index in
 * the list.
 */
interface NewPostActions {
    fun onPickImage()
    fun onImagesCaptured(imagesBitmaps: List<Bitmap>)
    fun onImageSelected(index: Int)
    fun getImageCount(): Int
    fun onPublish()
    fun setPictures(images: List<CroppedPictureViewData>)
    fun onDismiss()
    fun onCancel()
    fun removeImage(index: Int)
    fun onAddImage()
    fun onSubmit()
}
