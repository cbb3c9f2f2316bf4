/*
 * Drives a course profile screen on top of the shared feed view model. initData fetches the course
 * through a subclass hook, publishes it to courseInfoState and profileState, then subscribes to
 * the paged feed resource and requests the first page. homeEvents carries screen events such as
 * navigation, and its RefreshingFeed value also stops a second page load from starting until
 * observeData sees a page arrive. Subclasses supply the course, chat room, chat members and
 * refresh step; courseInfo is only readable after initData has assigned it.
 */
package com.evsara.shared.presentation.ui.course.profile

import app.alert.state.AlertState
import androidx.lifecycle.viewModelScope
import chat.ConnectedChatUser
import com.evsara.shared.common.models.exceptions.ChatUnavailableException
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.feed.list.BaseFeedViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.common.utils.PagedResult
import com.evsara.shared.repository.common.utils.isHasMore
import com.evsara.shared.repository.common.utils.itemsView
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.BaseFeedPagedResource
import feed2.FeedItem
import app.feed2.FeedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed.state.FeedViewState
import app.feed.state.HomeState

abstract class BaseCourseProfileViewModel constructor(
    feedRepository: FeedRepository,
    feedPagedResource: BaseFeedPagedResource<*>,
    accountRepository: AccountRepository,
    buddyRepository: BuddyRepository,
    feedItemViewDataMapper: FeedItemViewDataMapper,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    private val feedListOperations: FeedItemActions,
    private val chatClientProvider: ChatClientProvider,
) : BaseFeedViewModel(feedRepository, accountRepository, buddyRepository, feedPagedResource, feedItemViewDataMapper, feedCommentViewDataMapper, feedItemUpdatesDataHolder) {

    /**
     * Null until initData's fetch succeeds; subclasses reach it through getCourseInfoState.
     */
    private val courseInfoState = MutableStateFlow<CourseInfo?>(null)

    /**
     * Holds the latest page delivered in observeData; while null, getFeedItemById returns null and
     * loadNextFeedPage does nothing.
     */
    protected var pagedFeed: PagedResult<FeedItem>? = null

    /**
     * Read by onMessageClick's chat-unavailable branch, which throws
     * UninitializedPropertyAccessException if initData has not assigned it yet.
     */
    protected lateinit var courseInfo: CourseInfo

    /**
     * Starts as Loading and only becomes FeedContent in initData, which gates updateListState and
     * onProfileImageClick.
     */
    private val profileState = MutableStateFlow<FeedViewState>(FeedViewState.Loading)
    /**
     * As a StateFlow it keeps only the latest event, and emitting a value equal to the current one
     * changes nothing; ChatHidden serves as the idle value.
     */
    private val homeEvents = MutableStateFlow<HomeState>(HomeState.ChatHidden)


    protected abstract suspend fun refreshFeedPage()
    protected abstract suspend fun fetchChatRoom(): ConnectedChatUser?
    protected abstract fun getCourseTitle(): String
    protected abstract suspend fun fetchChatMemberIds(): List<String>
    protected abstract suspend fun fetchCourseInfo(): CourseInfo
    protected abstract suspend fun loadCourseInfoStatus(id: Int)

    protected open fun onChatUnavailable(message: String?) {}

    protected open fun prepareCourseInfo() {}

    /**
     * Linear search over the items of the last delivered page.
     */
    override fun getFeedItemById(id: Int): FeedItem? = pagedFeed?.itemsView?.find { it.id == id }


    override fun getUpdatesDispatcher(): FeedItemActions {
        return feedListOperations
    }

    override suspend fun updateListState(listViewState: FeedState) {
        // While profileState is still Loading, the cast gives null and the function returns
        // without emitting, so list updates before initData completes are dropped.
        profileState.emit((profileState.value as? FeedViewState.FeedContent)?.copy(feedListViewState = listViewState) ?: return)
    }

    /**
     * Same fallback as updateListState: before content exists the list reports Loading.
     */
    override suspend fun fetchListState(): FeedState = (profileState.value as? FeedViewState.FeedContent)?.feedListViewState ?: FeedState.Loading


    fun loadNextFeedPage() {
        viewModelScope.launch {
            // Skip when there is no further page or a refresh is already running
            if (pagedFeed?.isHasMore() == true && homeEvents.value !is HomeState.RefreshingFeed) {
                // Setting the flag before loading is what makes a repeated call skip until
                // observeData clears it.
                homeEvents.emit(HomeState.RefreshingFeed)
                feedPagedResource.loadNextPage()
            }
        }
    }

    fun onCourseInfoClick() {
        viewModelScope.launch {
            prepareCourseInfo()
            homeEvents.emit(HomeState.CourseInfo)
        }
    }

    fun onMessageClick() {
        // A ChatUnavailableException is shown as a ChatUnavailable event with the course name; any
        // other error goes to processError and homeEvents is reset to ChatHidden.
        runSafely(
            onError = { exception ->
                acknowledgeGeneralEvent()
                if (exception is ChatUnavailableException) {
                    onChatUnavailable(exception.message)
                    homeEvents.emit(HomeState.ChatUnavailable(courseInfo.name))
                    true
                } else {
                    processError(exception)
                    acknowledgeEvent()
                    false
                }
            }
        ) {
            // Clears any open alert before the chat lookup starts.
            mutableEvents.emit(AlertState.Dismissed)
            // With no chat room returned, no channel is created, and the general event is
            // acknowledged on both paths.
            fetchChatRoom()?.let {
                val channelId = chatClientProvider.createOrRestoreChannel(fetchChatMemberIds())
                homeEvents.emit(HomeState.ToChat(channelId))
                acknowledgeGeneralEvent()
            } ?: acknowledgeGeneralEvent()
        }
    }

    fun onProfileImageClick() {
        // Clicks before the content state exists are ignored.
        val state = profileState.value as? FeedViewState.FeedContent ?: return
        viewModelScope.launch {
            homeEvents.emit(HomeState.FullImage(state.pictureUrl))
        }
    }

    override fun initData() {
        runSafely {
            // courseInfo is assigned before either flow emits, so observers of those flows can
            // rely on it being set.
            courseInfo = fetchCourseInfo()
            courseInfoState.emit(courseInfo)
            profileState.emit(FeedViewState.FeedContent(courseInfo.name, courseInfo.pictureUrl, courseInfo.isChatAvailable, courseInfo.isInfoPageAvailable))
            loadCourseInfoStatus(courseInfo.id)
            // Observation starts before the first page is requested below.
            observeData()
            // The paged resource loads nothing by itself after its reset, so the first page is
            // asked for here; later pages come through loadNextFeedPage.
            runSafely { feedPagedResource.loadNextPage() }
        }
    }

    // Keeps the feed list in sync with the pages delivered by the paged resource
    private fun observeData() {
        viewModelScope.launch {
            feedPagedResource
                .observeItems()
                .onEach { pagedFeed = it }
                // A delivered page ends a refresh or load-more, so the indicator stops and further
                // pages can be asked for; other pending events stay.
                .onEach { homeEvents.compareAndSet(HomeState.RefreshingFeed, HomeState.ChatHidden) }
                .map { page -> page.itemsView.map { item -> mapFeedItem(item, false) } }
                .catch { processError(it) }
                .collect { items -> setItems(items) }
        }
    }

    /**
     * Unlike loadNextFeedPage this does not check for a running refresh, so it always runs the
     * subclass refresh and then asks for a page.
     */
    fun refreshFeed() {
        viewModelScope.launch {
            homeEvents.emit(HomeState.RefreshingFeed)
            refreshFeedPage()
            feedPagedResource.loadNextPage()
        }
    }


    /**
     * Besides hiding events, this also clears a pending RefreshingFeed, which lets
     * loadNextFeedPage start again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            homeEvents.emit(HomeState.ChatHidden)
        }
    }

    // Named apart on the JVM from BaseSharedViewModel.events, whose getter is also getEvents.
    @JvmName("getHomeEvents")
    fun getEvents(): StateFlow<HomeState> = homeEvents
    /**
     * Exposes the base class's alert flow under a name distinct from the home events.
     */
    fun getAlertState(): StateFlow<AlertState> = events
    fun dismissAlert() = acknowledgeGeneralEvent()
    fun getProfileState(): StateFlow<FeedViewState> = profileState
    protected fun getProfileStateFlow(): MutableStateFlow<FeedViewState> = profileState
    protected fun getEventFlow(): MutableStateFlow<HomeState> = homeEvents
    protected fun getCourseInfoState(): MutableStateFlow<CourseInfo?> = courseInfoState

    /**
     * As a data class it compares by value, so re-emitting an equal CourseInfo into
     * courseInfoState does not notify collectors.
     */
    data class CourseInfo constructor(val id: Int, val name: String, val pictureUrl: String, val isChatAvailable: Boolean, val isInfoPageAvailable: Boolean)


}
