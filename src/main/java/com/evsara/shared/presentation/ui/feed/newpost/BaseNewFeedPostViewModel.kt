/*
 * Drives the screen for writing a new feed post or editing an existing one: user actions update a
 * NewFeedPostViewState held in one state flow, picture-sheet navigation goes through a separate
 * PostPicturesEvent flow, and alerts go through the inherited mutableEvents. Edit mode is decided
 * only by feedItemId being non-null, and initData then copies a cached item into the state and
 * into currentFeedItem. Pictures carry integer keys, start as Local bitmaps after cropping and
 * become Remote once uploaded, and the original bitmaps are kept by key for re-cropping.
 * Submitting validates the description, then either creates the item, sets its reaction type,
 * uploads local pictures in parallel and reloads the feed, or sends only the changed fields of the
 * edited item and patches it in the paged cache. The isPostSubmitted flag stops further
 * submissions once one has finished.
 */
package com.evsara.shared.presentation.ui.feed.newpost

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.checkout.model.InputFieldViewData
import app.feed.posts.NewFeedPostViewState
import app.feed.posts.PostPicturesEvent
import app.images.ImageSource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder
import com.evsara.shared.presentation.ui.feed.newpost.utils.NewPostActions
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger
import com.evsara.shared.presentation.ui.picture.CroppedPictureViewData
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import feed2.AddFeedItemRequest
import feed2.AddPictureToFeedItemRequest
import feed2.AllowReactionType
import feed2.FeedItem
import feed2.RemovePictureRequest
import feed2.UpdateFeedItemRequest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shared base ViewModel for the "Create or Edit Post" flow.
 *
 * Handles validation of the post text and pictures.
 * Manages [PostPicturesEvent] navigation, image capture, and upload.
 * Subclasses provide [feedItemId] and may override the protected hooks for their own side effects.
 */
abstract class BaseNewFeedPostViewModel(
    private val feedPagedResource: DefaultFeedPagedResource,
    private val feedRepository: FeedRepository,
    private val internalResourceProvider: ResourceProvider,
    private val bitmapUtils: BitmapEncoder,
    private val newFeedPostDataHolder: RefreshTrigger
) : BaseSharedViewModel(), NewPostActions {

    /**
     * Set by initData and after each successful update; updatePost does nothing while it is null,
     * and removePicture throws IllegalStateException inside its runSafely block.
     */
    protected var currentFeedItem: FeedItem? = null
    /**
     * Non-null means edit mode. It selects the edit title and button text, disables picture
     * editing in the initial state, and routes submission to updatePost.
     */
    protected abstract val feedItemId: Int?

    private val pictureLimit = 10

    /**
     * Set only at the end of a completed create or update; both submit paths return early
     * afterwards, so later taps do nothing.
     */
    private var isPostSubmitted = false
    // True while a create request is running, so a second tap does not start another one.
    private var isPostInProgress = false
    /**
     * Original, uncropped bitmaps by picture key, filled in onPicturesCropped so editing a picture
     * crops the original again rather than the cropped result.
     */
    private var pictureBitmaps: Map<Int, Bitmap> = mutableMapOf()

    /**
     * Maximum picture count, also the value onAddPictureClick compares against.
     */
    override val imageCount: Int
        get() = pictureLimit

    /**
     * Lazy, so createInitialState, which reaches the abstract feedItemId through isEditing, runs
     * on first access rather than during base-class construction, when a subclass property may not
     * be initialised yet.
     */
    private val viewStateFlow by lazy { MutableStateFlow(createInitialState()) }
    val viewState: StateFlow<NewFeedPostViewState>
        get() = viewStateFlow

    /**
     * As a StateFlow it keeps only the latest event and does not re-deliver a value equal to the
     * current one; CancelPicturesSheet serves as the idle value.
     */
    private val eventFlow = MutableStateFlow<PostPicturesEvent>(PostPicturesEvent.CancelPicturesSheet)
    val pictureEvents: StateFlow<PostPicturesEvent>
        get() = eventFlow

    /**
     * Description and pictures start empty and comments start allowed; in edit mode initData later
     * overwrites these from the cached item.
     */
    private fun createInitialState() = NewFeedPostViewState(
        title = internalResourceProvider.getString(if (isEditing()) R.string.Feed_EditPost_Title else R.string.Feed_NewPost_Title),
        button = internalResourceProvider.getString(if (isEditing()) R.string.Feed_EditPost_SubmitBtn else R.string.Feed_NewPost_SubmitBtn),
        description = InputFieldViewData(""),
        pictures = listOf(),
        canEditPictures = !isEditing(),
        allowComments = true
    )

    private fun isEditing(): Boolean {
        return feedItemId != null
    }

    /**
     * Looks the item up only in the paged resource's cached items. If it is missing or its details
     * are not Generic, nothing changes and currentFeedItem stays null. Remote pictures get keys
     * 1..n in server order, so three URLs become keys 1, 2, 3, which is what updatePost later
     * compares positions against.
     */
    protected fun initData() {
        runSafely {
            val localItem = feedPagedResource.getCachedItems().find { it.id == feedItemId } ?: return@runSafely
            val details = localItem.details as? FeedItem.Details.Generic ?: return@runSafely
            currentFeedItem = localItem
            viewStateFlow.emit(viewStateFlow.value.copy(
                description = InputFieldViewData(localItem.body.text),
                pictures = details.pictures.mapIndexed { index, url -> ImageSource.Remote(key = index + 1, url = url) },
                allowComments = localItem.allowReactionType == AllowReactionType.REACTIONS_AND_COMMENTS
            ))
        }
    }

    /**
     * Uses equality with imageCount, so with exactly 10 pictures the limit event carries 10; any
     * other count emits ClosePicturesSheet.
     */
    fun onAddPictureClick() {
        viewModelScope.launch {
            if (viewStateFlow.value.pictures.size == imageCount) {
                eventFlow.emit(PostPicturesEvent.MaxPictureCountReached(imageCount))
            } else {
                eventFlow.emit(PostPicturesEvent.ClosePicturesSheet)
            }
        }
    }

    fun onAllowCommentsValueChange(allowComments: Boolean) {
        viewModelScope.launch {
            viewStateFlow.emit(viewStateFlow.value.copy(allowComments = allowComments))
        }
    }

    /**
     * Empty hooks for subclasses, called when the matching action happens; the base class does
     * nothing in them.
     */
    protected open fun onCameraOpened() {}

    protected open fun onDeletePictureOpened() {}

    /**
     * Keeps the full text even past the limit and only attaches an error. For example, 1025
     * characters are stored together with the limit message, which onPostClick later shows as an
     * alert instead of submitting.
     */
    fun onDescriptionChange(description: String) {
        viewModelScope.launch {
            val current = viewStateFlow.value
            // Descriptions are limited to 1024 characters
            val limitError = resourceProvider.getFormattedString(R.string.Feed_NewPost_DescriptionLimitError, 1024)
            val error = if (description.length > 1024) {
                limitError
            } else {
                null
            }
            viewStateFlow.emit(current.copy(description = InputFieldViewData(value = description, error = error)))
        }
    }

    protected open fun onEditPictureOpened() {}

    protected open fun onPostSubmitted() {}

    protected open fun onPictureCropHandled(crop: Boolean) {}

    protected open fun onPostUpdated() {}

    protected open fun onGalleryOpened() {}

    /**
     * Indices are positions in the current list, and keys are left untouched, so a moved picture's
     * key no longer matches its position and updatePost treats the list as changed. For example,
     * moving index 0 to 2 in keys [1,2,3] gives [2,3,1].
     */
    fun onMovePicture(initial: Int, target: Int) {
        viewModelScope.launch {
            val pictures = viewStateFlow.value.pictures.toMutableList()
            val picture = pictures.removeAt(initial)
            pictures.add(target, picture)
            viewStateFlow.emit(viewStateFlow.value.copy(pictures = pictures))
        }
    }

    protected open fun onDeletePictureDone() {}

    fun onPictureOptionsClick(id: Int) {
        viewModelScope.launch {
            eventFlow.emit(PostPicturesEvent.PictureOptions(id))
        }
    }

    /**
     * The checks run in order. A blank description sets the required error and stops; an existing
     * error such as the length limit becomes an error alert; only an error-free description is
     * submitted.
     */
    fun onPostClick() {
        viewModelScope.launch {
            if (viewStateFlow.value.description.valueText.isBlank()) {
                val current = viewStateFlow.value
                val error = resourceProvider.getString(R.string.Feed_NewPost_DescriptionRequiredError)
                viewStateFlow.emit(current.copy(description = current.description.copy(error = error)))
                return@launch
            }
            val errorMessage = viewStateFlow.value.description.errorMessage
            if (errorMessage == null) {
                // feedItemId decides between create and edit here, so an edited item that never
                // loaded into currentFeedItem is not posted again as a new one.
                if (!isEditing()) {
                    createPost()
                } else {
                    updatePost()
                }
            } else {
                mutableEvents.emit(AlertState.Error(AlertUi(errorMessage, "")))
            }
        }
    }

    /**
     * Both flags are checked and isPostInProgress is set before runSafely starts the work, so a
     * repeated call returns at once while the request runs.
     */
    private fun createPost() {
        if (isPostSubmitted || isPostInProgress) return
        isPostInProgress = true

        runSafely(scope = createScope()) {
            // Clears the in-progress flag however the job ends, including on failure or
            // cancellation, so a failed create can be tried again.
            coroutineContext[Job]?.invokeOnCompletion { isPostInProgress = false }
            mutableEvents.emit(AlertState.Dismissed)
            val body = viewStateFlow.value.description.valueText.trim()
            // The reaction type is set by a separate request after creation; passing null as the
            // previous type means it always differs from the selection and is always sent.
            var newItem = feedRepository.createFeedItem(AddFeedItemRequest(body, null))
            newItem = setAllowReactionsType(newItem, null)
            val feedItemId = newItem.id
            val pictures = viewStateFlow.value.pictures
            // Pictures are uploaded before the feed is reset and reloaded.
            uploadLocalPictures(feedItemId, pictures)
            feedPagedResource.reset(feedPagedResource.key)
            feedPagedResource.loadNextPage()

            onPostSubmitted()

            // A failed upload leaves RetryPictureUpload as the current picture event, and in that
            // case the success alert is skipped, while the refresh and isPostSubmitted still
            // follow.
            if (eventFlow.value !is PostPicturesEvent.RetryPictureUpload) {
                delay(500)
                acknowledgeUploadPhotoCompletion()
            }
            newFeedPostDataHolder.sendRefresh()
            isPostSubmitted = true
        }
    }

    /**
     * Only Local pictures are uploaded, each in its own async job, and the order sent is the
     * picture's index among local pictures plus one, so [Remote, Local, Local] sends orders 1 and
     * 2. A failing upload is logged and reported and emits RetryPictureUpload without stopping the
     * others, and awaitAll waits for every job.
     */
    private suspend fun uploadLocalPictures(feedItemId: Int, pictures: List<ImageSource>) {
        val localPictures = pictures.mapNotNull { it as? ImageSource.Local }

        val deferredJobs = localPictures.mapIndexed { index, image ->
            createScope().async {
                try {
                    val bytes = bitmapUtils.toJpegBytes(image.bitmap)
                    val url = feedRepository.addPictureToFeedItem(AddPictureToFeedItemRequest(feedItemId, bytes, index + 1))
                    replacePictureUrl(image.key, url)
                } catch (error: Throwable) {
                    logAndReport(error)
                    eventFlow.emit(PostPicturesEvent.RetryPictureUpload)
                }
            }
        }
        awaitAll(*deferredJobs.toTypedArray())
    }

    /**
     * Replaces the Local entry with the same key by a Remote one, keeping the key and therefore
     * its place in the list.
     */
    private suspend fun replacePictureUrl(key: Int, url: String) {
        val current = viewStateFlow.value
        val pictures = viewStateFlow.value.pictures.map { if (it.key == key) ImageSource.Remote(key, url) else it }
        viewStateFlow.emit(current.copy(pictures = pictures))
    }

    private suspend fun removePicture(pictureURL: String) {
        runSafely(scope = createScope()) {
            val post = currentFeedItem ?: throw IllegalStateException("Feed post not available. Can't remove the picture")
            feedRepository.removePictures(RemovePictureRequest(post.id, listOf(pictureURL)))
        }
    }

    /**
     * Maps the comments switch to REACTIONS_AND_COMMENTS or NONE and calls the repository only
     * when that differs from previousAllowReactionType. On failure the error goes to processError
     * and the item is returned unchanged, so the create or update continues.
     */
    private suspend fun setAllowReactionsType(feedItem: FeedItem, previousAllowReactionType: AllowReactionType?): FeedItem {
        val selectedAllowReactionType = if (viewStateFlow.value.allowComments) {
            AllowReactionType.REACTIONS_AND_COMMENTS
        } else {
            AllowReactionType.NONE
        }

        return if (previousAllowReactionType == selectedAllowReactionType) {
            feedItem
        } else {
            try {
                feedRepository.updateAllowReactionType(feedItem.id, selectedAllowReactionType)
                feedItem.copy(allowReactionType = selectedAllowReactionType)
            } catch (error: Throwable) {
                processError(error)
                feedItem
            }
        }
    }

    /**
     * Returns silently when the edited item was never loaded into currentFeedItem.
     */
    private fun updatePost() {
        if (isPostSubmitted) return

        val post = currentFeedItem ?: return
        runSafely(scope = createScope()) {
            mutableEvents.emit(AlertState.Dismissed)
            val currentPost = post
            var body: String? = viewStateFlow.value.description.valueText.trim()
            // Body becomes null when the trimmed text equals the stored text, so it counts as
            // unchanged below.
            if (currentPost.body.text == body) body = null
            val pictures = viewStateFlow.value.pictures
            // A picture whose key differs from its position has been moved or removed
            val pictureChanged = pictures.mapIndexed { index, picture -> picture.key == index + 1 }.any { !it }

            // For example, after deleting key 2 from [1,2,3], key 3 sits at index 1, so the list
            // counts as changed. The request lists only Remote pictures, numbered by their
            // position among them. With no text or picture change, the loaded item is reused
            // without a request.
            val newPost = if (body != null || pictureChanged) {
                feedRepository.updateFeedItem(
                    UpdateFeedItemRequest(
                        feedPostId = currentPost.id,
                        body = body,
                        pictures = viewStateFlow.value.pictures.filterIsInstance<ImageSource.Remote>().mapIndexed { i, picture ->
                            UpdateFeedItemRequest.Picture(media = picture.url, order = i + 1)
                        }
                    )
                )
            } else {
                currentPost
            }

            // Passes the item's current type, so the reaction request is sent only when the switch
            // was changed.
            var updatedPost = setAllowReactionsType(newPost, newPost.allowReactionType)
            currentFeedItem = updatedPost
            // Patches the item in the paged cache instead of resetting and reloading the feed as
            // createPost does.
            feedPagedResource.updateItem(updatedPost)
            onPostUpdated()
            // Set before the delay, so taps made while waiting for the alert are already ignored.
            isPostSubmitted = true
            delay(500)
            mutableEvents.emit(AlertState.Success(
                AlertUi(
                    title = resourceProvider.getString(R.string.General_Success_Title),
                    message = resourceProvider.getString(R.string.Feed_EditPost_Success),
                    type = AlertUi.AlertType.PositiveAlertType
                )
            ))
        }
    }

    /**
     * Resetting to the idle value lets the UI receive the next event even if it equals the
     * previous one.
     */
    override fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(PostPicturesEvent.CancelPicturesSheet)
        }
    }

    /**
     * Prefers the stored original bitmap, so a picture cropped earlier is cropped again from its
     * original. Otherwise the current list entry, possibly Remote, is sent, and an unknown key
     * does nothing. The hook runs right away, before the launched emission.
     */
    override fun onEditPictureClick(key: Int) {
        viewModelScope.launch {
            val bitmap = pictureBitmaps[key]
            val image = if (bitmap == null) {
                viewStateFlow.value.pictures.find { it.key == key }
            } else {
                ImageSource.Local(key, bitmap)
            }
            image ?: return@launch
            eventFlow.emit(PostPicturesEvent.CropPictures(listOf(image)))
        }
        onEditPictureOpened()
    }

    /**
     * Edit mode only clears the picture event and the general event; create mode shows the
     * new-post success alert.
     */
    override fun acknowledgeUploadPhotoCompletion() {
        viewModelScope.launch {
            if (isEditing()) {
                acknowledgeEvent()
                acknowledgeGeneralEvent()
            } else {
                mutableEvents.emit(AlertState.Success(
                    AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getString(R.string.Feed_NewPost_Success),
                        type = AlertUi.AlertType.PositiveAlertType
                    )
                ))
            }
        }
    }

    /**
     * Closes the picture sheet first, then reports a generic error through processError.
     */
    override fun onPictureSelectionError() {
        viewModelScope.launch {
            acknowledgeEvent()
            processError(Throwable("Picture selection error"))
        }
    }

    override fun onGalleryClick() {
        viewModelScope.launch {
            eventFlow.emit(PostPicturesEvent.OpenPictureGallery)
        }
        onGalleryOpened()
    }

    /**
     * For example, with existing keys [1,4], two new bitmaps get keys 5 and 6. Here they are only
     * sent for cropping; the state changes when onPicturesCropped receives them.
     */
    override fun onPicturesSelected(pictures: List<Bitmap>) {
        // New keys start after the highest existing key so they stay unique after deletions
        val keyStart = (viewStateFlow.value.pictures.maxOfOrNull { it.key } ?: 0) + 1
        val newPictures = pictures.mapIndexed { index, bitmap ->
            ImageSource.Local(key = index + keyStart, bitmap = bitmap)
        }
        viewModelScope.launch {
            eventFlow.emit(PostPicturesEvent.CropPictures(newPictures))
        }
    }

    /**
     * In edit mode a Remote picture is also removed on the server through removePicture, with
     * ConfirmPictures emitted first. Local pictures, and any picture in create mode, are only
     * dropped from the state.
     */
    override fun onDeletePictureClick(key: Int) {
        onDeletePictureOpened()
        runSafely(scope = createScope()) {
            val url = (viewStateFlow.value.pictures.find { it.key == key } as? ImageSource.Remote)?.url

            if (isEditing() && url != null) {
                eventFlow.emit(PostPicturesEvent.ConfirmPictures)
                removePicture(url)
                acknowledgeEvent()
            }

            val pictures = viewStateFlow.value.pictures.filterNot { it.key == key }
            viewStateFlow.emit(viewStateFlow.value.copy(pictures = pictures))
            acknowledgeEvent()
            onDeletePictureDone()
        }
    }

    /**
     * A cropped picture whose key is already present replaces that entry in place, while a new key
     * is appended, so re-cropping keeps the order. The original bitmap is stored under the same
     * key for later edits.
     */
    override fun onPicturesCropped(pictures: List<CroppedPictureViewData>) {
        runSafely {
            var newPictures = viewStateFlow.value.pictures.toMutableList()

            pictures.forEach { data ->
                val newPicture = data.cropped
                if (newPictures.any { it.key == newPicture.key }) {
                    newPictures = newPictures.map { if (it.key == newPicture.key) newPicture else it }.toMutableList()
                } else {
                    newPictures.add(newPicture)
                }
                pictureBitmaps = pictureBitmaps.toMutableMap().apply { put(newPicture.key, data.original) }
            }

            viewStateFlow.emit(viewStateFlow.value.copy(pictures = newPictures))

            pictures.forEach { onPictureCropHandled(it.usedCropping) }

            // The whole list is passed, but uploadLocalPictures sends only its Local entries, so
            // pictures that are already Remote are not uploaded again.
            if (isEditing()) {
                eventFlow.emit(PostPicturesEvent.ConfirmPictures)
                val feedItemId = feedItemId ?: throw IllegalStateException("Feed item id can't be null at this point")
                uploadLocalPictures(feedItemId, newPictures)
                acknowledgeEvent()
            } else {
                acknowledgeEvent()
            }
        }
    }

    /**
     * As with the gallery, the hook runs immediately rather than after the launched emission.
     */
    override fun onCameraClick() {
        viewModelScope.launch {
            eventFlow.emit(PostPicturesEvent.TakePicture)
        }
        onCameraOpened()
    }
}
