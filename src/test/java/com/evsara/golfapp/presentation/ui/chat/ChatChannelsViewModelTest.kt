/*
 * Runs the new-chat, chat-details and add-member view models against one in-memory chat client,
 * alongside repositories from a signed-in backend session. setUp initializes the client, then
 * connects Alex and then Dana, disconnecting before each connect, so Dana is the user left
 * connected. Each test drives a view model through its state and event flows, then reads the
 * channel's members straight from the chat client with membersOf to confirm the change reached the
 * chat. The companion holds the two users' ids.
 */
package com.evsara.golfapp.presentation.ui.chat

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatState
import app.chat.ChatState2
import app.chat.state.AddChatScreenState
import app.chat.state.AddChatState
import app.timing.ElapsedTimer
import backend.BackendServer
import chat.ChatUser
import chat2.ChatDialogState
import chat2.ChatScreenState
import com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModelFactory
import com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModelFactory
import com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModelFactory
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.await
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Chatting with buddies, signed in as Dana whose buddy is Alex, both with chat users: a new chat
 * with a buddy, removing a member in a group's details and adding a buddy to a
 * group, each checked against the in-memory chat.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatChannelsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val resources = ResourceProviderImplementation(context)
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val owner = proxy<LifecycleOwner> { _, _ -> null }
    /**
     * One chat client serves setUp, every view model and membersOf, so the membership read after
     * an action is the same state the model changed.
     */
    private val chat = ChatClientProvider(context, kit.dispatchers)
    private lateinit var facility: FacilityRepositoryImplementation
    private lateinit var account: AccountRepositoryImplementation
    private lateinit var buddies: BuddyRepositoryImplementation

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        facility = kit.facilities(network)
        account = kit.account(network)
        buddies = kit.buddies(network)
        chat.initialize("demo0key0000", "firebase")
        // Alex is connected first and Dana last, so both exist as chat users and Dana stays
        // connected. The details test relies on Dana being the current user listed first.
        for (id in listOf(ALEX, DANA)) {
            // Each connect follows a disconnect, so one user is connected at a time. Each token is
            // built from the user's id.
            chat.disconnect(true)
            chat.connect(ChatUser(id, id, "")) { "token-$id" }
        }
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Sorting makes the comparisons independent of the order the chat returns members in.
     */
    private fun membersOf(channelId: String) = runBlocking { chat.getChannelDetails(channelId) }.members.map { it.id }.sorted()

    /**
     * onStart is called here with the owner proxy, so each test receives a model that has already
     * started loading.
     */
    private fun newChannelModel() = NewChannelViewModelFactory.create(
        { facility }, { GetCourseChatAdminUserIdUseCase() }, { account }, { buddies }, { SearchBuddyUseCase() },
        { GetBuddySearchKeysUseCase() }, { chat }, { resources }, { resources }, { AppStateHandler() }, { kit.analytics },
        { timer },
    ).get().also { it.onStart(owner) }

    @Test
    fun choosingABuddyOpensAChatWithThem() {
        val model = newChannelModel()
        // The safe cast lets the wait pass over any state that is not PrivateMessage or has no
        // customers yet.
        val list = await({ model.viewState.value }) { (it as? ChatState2.PrivateMessage)?.customers?.isNotEmpty() == true }
        val alex = (list as ChatState2.PrivateMessage).customers.single()
        assertEquals("Alex Buddy", alex.name)

        model.onCustomerSelect(alex)
        // Selecting a buddy navigates to messages. The opened channel must hold exactly Dana and
        // Alex, both lists sorted.
        val opened = await({ model.chatState.value }) { it is ChatState.ToMessages } as ChatState.ToMessages
        assertEquals(listOf(DANA, ALEX).sorted(), membersOf(opened.channelId))
    }

    @Test
    fun aBuddyIsFoundByTheirNameAsTyped() {
        val model = newChannelModel()
        await({ model.viewState.value }) { (it as? ChatState2.PrivateMessage)?.customers?.isNotEmpty() == true }

        model.onSearchQueryChange("Alex")
        // The wait keys on searchQuery, so the assertion sees the state after the search and not
        // the one before it.
        val found = await({ model.viewState.value }) { (it as ChatState2.PrivateMessage).searchQuery == "Alex" }
        assertEquals(listOf("Alex Buddy"), (found as ChatState2.PrivateMessage).customers.map { it.name })
    }

    @Test
    fun theGroupCreatorRemovesAMember() {
        // The group is created straight through the chat client as Dana, before the details model
        // exists.
        val channelId = runBlocking { chat.createNewGroupChannel(listOf(DANA, ALEX), "Sunday four") }
        // The channel id reaches the model through its SavedStateHandle under "id".
        val model = ChatDetailsViewModelFactory.create(
            { facility }, { GetCourseChatAdminUserIdUseCase() }, { chat }, { AddMemberState() },
            { SavedStateHandle(mapOf("id" to channelId)) }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
        model.onStart(owner)
        val group = await({ model.getViewState().value }) { it is ChatScreenState.Group } as ChatScreenState.Group
        // The current user is listed first and cannot remove themselves.
        assertEquals(listOf(DANA, ALEX), group.members.map { it.id })
        // The removable flags follow the member order: false for Dana and true for Alex.
        assertEquals(listOf(false, true), group.members.map { it.isRemovable })

        // Removal takes two steps. The click raises a confirmation on the events flow, and only
        // removeMember after it changes the channel.
        model.onRemoveMemberClick(group.members[1])
        await({ model.getEvents4().value }) { it is ChatDialogState.RemoveConfirmation }
        model.removeMember()
        // Waits until the screen shows one member, then checks the chat client itself.
        await({ model.getViewState().value }) { (it as ChatScreenState.Group).members.size == 1 }
        assertEquals(listOf(DANA), membersOf(channelId))
    }

    @Test
    fun aBuddyIsAddedToTheGroup() {
        val channelId = runBlocking { chat.createNewGroupChannel(listOf(DANA), "Range session") }
        // The holder given to the model carries the channel id and the current members, with Dana
        // as the only member so far.
        val holder = AddMemberState().apply {
            this.channelId = channelId
            members = listOf(DANA)
        }
        val model = AddChatMemberViewModelFactory.create(
            { buddies }, { facility }, { GetCourseChatAdminUserIdUseCase() }, { SearchBuddyUseCase() },
            { GetBuddySearchKeysUseCase() }, { chat }, { holder }, { resources }, { AppStateHandler() }, { kit.analytics },
            { timer },
        ).get()
        // initData starts the load. The wait then requires Content with at least one customer, and
        // Alex must be the only one.
        model.initData()
        val content = await({ model.observeState().value }) {
            (it as? AddChatScreenState.Content)?.data?.customers?.isNotEmpty() == true
        } as AddChatScreenState.Content
        val alex = content.data.customers.single()

        // The buddies show before the chat has said who is reachable; a tap until then answers that the chat is
        // unavailable, and the member taps again.
        model.onCustomerSelect(alex)
        // The predicate both checks and acts. Each time the button is still disabled while a
        // ChatUnavailable event is pending, it acknowledges the event and selects Alex again, so
        // the wait ends only once the selection has taken and the button is enabled.
        await({ model.observeState().value }) {
            (it as AddChatScreenState.Content).data.isButtonEnabled.also { enabled ->
                if (!enabled && model.observeEvents().value is AddChatState.ChatUnavailable) {
                    model.acknowledgeEvent()
                    model.onCustomerSelect(alex)
                }
            }
        }
        // The button adds the selected buddy. The MembersAdded event lists only the newly added
        // member, not Dana.
        model.onButtonClick()
        val added = await({ model.observeEvents().value }) { it is AddChatState.MembersAdded } as AddChatState.MembersAdded
        assertEquals(listOf(ALEX), added.members.map { it.id })
        // contains rather than equality, because Dana remains a member of the channel.
        assertTrue(membersOf(channelId).contains(ALEX))
    }

    /**
     * Dana's id is the signed-in customer's and Alex's belongs to the buddy. setUp passes each id
     * twice to ChatUser.
     */
    private companion object {
        const val DANA = "11111111-1111-1111-1111-111111111111"
        const val ALEX = "22222222-2222-2222-2222-222222222222"
    }
}
