/*
 * Reads ChatArgs in onCreate and builds a ChatViewModel scoped to this fragment, with a repository
 * made from the API, the database and the shared preferences. Each action calls one view model
 * method, such as send, edit, delete, complete or rate. The response comes back through LiveData
 * that this screen observes: on success it reloads the messages or the chat info, on failure it
 * shows the message, and then it calls the matching reset. The pending attachments and the reply
 * and edit targets are kept in the view model, which outlives a recreated view.
 */
package ru.bratanor.arendapro.domain.ui.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.ChatFile
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentChatBinding
import ru.bratanor.arendapro.domain.adapters.ChatAttachmentsItemClickListener
import ru.bratanor.arendapro.domain.adapters.ChatAttachmentsListAdapter
import ru.bratanor.arendapro.domain.adapters.ChatMessageClickListener
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListAdapter
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListItemForAdapter
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.ChatAttachmentItem
import ru.bratanor.arendapro.domain.models.ChatMessageItem
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.showYesNoDialog

/**
 * A chat of the driver with the park: its messages, a field to write a new one (with files, as an
 * answer to a message, or as the new text of one's own message), and the completion of the chat
 * with the driver's rating.
 */
class ChatFragment : Fragment() {

    /**
     * Set in onCreateView; the observers and listeners read the current view through it.
     */
    private lateinit var binding: FragmentChatBinding
    lateinit var args: ChatArgs
    lateinit var viewModel: ChatViewModel

    /**
     * The lambdas read viewModel only when a row is clicked, which happens after onCreate has set
     * it; messageOf throws if a lambda gets a date row.
     */
    private val messagesAdapter = ChatMessagesListAdapter(
        ChatMessageClickListener(
            { viewModel.deleteMessage(messageOf(it).messageId) },
            { startEditing(messageOf(it)) },
            { startReply(messageOf(it)) },
            { open(it, null) }
        )
    )
    private val attachmentsAdapter = ChatAttachmentsListAdapter(
        ChatAttachmentsItemClickListener(
            {
                viewModel.attachments.remove(it)
                submitAttachments()
            },
            { open(it, "image/*") },
            { open(it, null) }
        )
    )
    // The system's file picker.
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // getType can return null, and such a file is then not treated as an image.
            val type = requireContext().contentResolver.getType(uri)
            // Only the uri string is stored; the file's bytes are read when the message is sent.
            viewModel.attachments.add(ChatAttachmentItem(fileName(uri), uri.toString(), type?.startsWith("image/") == true))
            submitAttachments()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ChatFragmentArgs.fromBundle(requireArguments()).chatArgs
        // Tied to this fragment's lifecycle, so the system back button goes through navigateBack
        // only while this fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
        val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val repository = UserRepository.getRepository(ApiService.retrofitApi, (activity as AppCompatActivity).application.getDatabase(), prefs)
        // The provider is scoped to this fragment, so the same ChatViewModel, with its attachments
        // and reply state, comes back after a configuration change.
        viewModel = ViewModelProvider(this, ChatViewModelFactory(repository, args))[ChatViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        // Shows the title from the arguments until the chat info arrives and replaces it.
        binding.toolbarTitle.text = args.chatTitle
        binding.messagesRecycler.adapter = messagesAdapter
        binding.attachmentsRecycler.adapter = attachmentsAdapter
        // Hides the attachments list when it is empty, and shows what the view model kept when the
        // view is made again.
        submitAttachments()
        binding.navigateBackMenu.setOnClickListener { navigateBack() }
        binding.attachButton.setOnClickListener { pickFile.launch("*/*") }
        binding.replyCancel.setOnClickListener {
            // The text of an edited message goes with its editing; an answer keeps what was written.
            if (viewModel.editedMessage != null) binding.messageInput.setText("")
            clearReply()
        }
        binding.sendButton.setOnClickListener { send() }
        binding.completeChatMenu.setOnClickListener {
            // Only the positive answer calls completeChat; the other two callbacks do nothing.
            showYesNoDialog(requireContext(), null, getString(R.string.f_chat_complete_question),
                { viewModel.completeChat() }, {}, {})
        }

        // Each observer is bound to viewLifecycleOwner, so a recreated view registers a fresh set
        // and the old view's observers stop.
        observeChatInfoChange()
        observeChatMessagesChange()
        observeSendMessageChange()
        observeEditMessageChange()
        observeDeleteMessageChange()
        observeCompleteChatChange()
        observeRateChatChange()
        return binding.root
    }

    // Opened from a notification there is no park behind this chat: back opens the park.
    private fun navigateBack() {
        // The chat id, chat title and notification id are passed as empty strings; only the park,
        // driver, notification type and flag come from this chat's arguments.
        if (args.isNotification) {
            findNavController().navigate(
                ChatFragmentDirections.toBottomNavigationFragment(
                    BottomNavigationArgs(args.parkId, args.userId, 1, chatId = "", chatTitle = "", notificationId = "",
                        notificationType = args.notificationType, isNotification = true)
                )
            )
        } else {
            findNavController().popBackStack()
        }
    }

    private fun send() {
        // Trimmed, so text made only of whitespace counts as empty.
        val text = binding.messageInput.text.toString().trim()
        val edited = viewModel.editedMessage
        // In edit mode, attachments are ignored, and an empty text sends nothing and leaves edit
        // mode on.
        if (edited != null) {
            if (text.isNotEmpty()) viewModel.editMessage(edited.messageId, text)
        } else if (text.isNotEmpty() || viewModel.attachments.isNotEmpty()) {
            val files = viewModel.attachments.map { attachment ->
                val bytes = requireContext().contentResolver.openInputStream(Uri.parse(attachment.uri))!!.use { it.readBytes() }
                // NO_WRAP keeps line breaks out of the Base64 text.
                ChatFile(attachment.name, data = Base64.encodeToString(bytes, Base64.NO_WRAP))
            }
            viewModel.sendMessage(text, files)
        }
    }

    private fun observeChatInfoChange() {
        viewModel.chatInfo.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            val chat = response.data
            if (response.success && chat != null) {
                binding.toolbarTitle.text = chat.title
                // A completed chat takes no more messages.
                binding.completeChatMenu.isVisible = !chat.completed
                binding.inputContainer.isVisible = !chat.completed
                binding.completedText.isVisible = chat.completed
                // Shows the rating in the text when the chat has one, and the plain completed text
                // when the rating is null.
                binding.completedText.text = if (chat.rating != null) {
                    getString(R.string.f_chat_completed_rating, chat.rating)
                } else {
                    getString(R.string.f_chat_completed)
                }
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
        }
    }

    private fun observeChatMessagesChange() {
        viewModel.chatMessages.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.success) {
                // A null data list is treated as empty before the view model turns the messages
                // into adapter rows.
                val items = viewModel.chatItems(response.data.orEmpty())
                // The callback runs once the new list is applied, so the scroll sees the new rows;
                // with 12 rows it goes to position 11.
                messagesAdapter.submitList(items) {
                    if (items.isNotEmpty()) binding.messagesRecycler.scrollToPosition(items.size - 1)
                }
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
        }
    }

    private fun observeSendMessageChange() {
        // The feedback of a low rating may have been sent to this chat just before it opened: its
        // answer, too, loads the messages again.
        viewModel.sendMessage.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.success) {
                // Clears the attachments, the reply target and the input before reloading, so the
                // sent message isn't left pending.
                viewModel.attachments.clear()
                submitAttachments()
                clearReply()
                binding.messageInput.setText("")
                viewModel.getChatMessages()
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            // Reached after success and failure alike, so each response is handled once and then
            // reset.
            viewModel.resetSendMessage()
        }
    }

    private fun observeEditMessageChange() {
        viewModel.editMessage.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.success) {
                // Leaves edit mode and empties the input, then reloads the messages to show the
                // new text.
                clearReply()
                binding.messageInput.setText("")
                viewModel.getChatMessages()
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            viewModel.resetEditMessage()
        }
    }

    private fun observeDeleteMessageChange() {
        viewModel.deleteMessage.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.success) {
                // Reloads the messages so the deleted one disappears.
                viewModel.getChatMessages()
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            viewModel.resetDeleteMessage()
        }
    }

    private fun observeCompleteChatChange() {
        viewModel.completeChat.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.success) {
                // Reloads the chat info, which hides the input for the completed chat, and then
                // asks for a rating.
                viewModel.getChatInfo()
                showRatingDialog()
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            viewModel.resetCompleteChat()
        }
    }

    private fun observeRateChatChange() {
        viewModel.rateChat.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.success) {
                viewModel.getChatInfo()
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            viewModel.resetRateChat()
        }
    }

    private fun showRatingDialog() {
        // Five stars in whole steps, so the rating is 0 to 5.
        val ratingBar = RatingBar(requireContext()).apply {
            numStars = 5
            stepSize = 1f
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.f_chat_rate_title)
            .setView(LinearLayout(requireContext()).apply {
                gravity = Gravity.CENTER
                addView(ratingBar)
            })
            .setPositiveButton(R.string.f_chat_rate) { _, _ ->
                if (ratingBar.rating >= 1) viewModel.rateChat(ratingBar.rating.toInt())
            }
            .setNegativeButton(R.string.f_chat_cancel, null)
            .show()
    }

    private fun startReply(message: ChatMessageItem) {
        // Reply and edit exclude each other: starting one clears the other.
        viewModel.editedMessage = null
        viewModel.replyMessage = message
        binding.replyContainer.isVisible = true
        binding.replyText.text = getString(R.string.f_chat_reply, message.text)
    }

    private fun startEditing(message: ChatMessageItem) {
        viewModel.replyMessage = null
        viewModel.editedMessage = message
        binding.replyContainer.isVisible = true
        binding.replyText.text = getString(R.string.f_chat_edit, message.text)
        // Editing puts the old text into the input; a reply leaves the input as it is.
        binding.messageInput.setText(message.text)
    }

    /**
     * Leaves the input text as it is; callers that need it empty clear it themselves.
     */
    private fun clearReply() {
        viewModel.replyMessage = null
        viewModel.editedMessage = null
        binding.replyContainer.isVisible = false
    }

    private fun submitAttachments() {
        attachmentsAdapter.submitList(viewModel.attachments.toList())
        binding.attachmentsRecycler.isVisible = viewModel.attachments.isNotEmpty()
    }

    /**
     * Message rows of all four kinds give their message; a date row throws
     * IllegalArgumentException.
     */
    private fun messageOf(item: ChatMessagesListItemForAdapter): ChatMessageItem = when (item) {
        is ChatMessagesListItemForAdapter.OutLastMessage -> item.message
        is ChatMessagesListItemForAdapter.OutMessage -> item.message
        is ChatMessagesListItemForAdapter.InLastMessage -> item.message
        is ChatMessagesListItemForAdapter.InMessage -> item.message
        is ChatMessagesListItemForAdapter.DateTime -> throw IllegalArgumentException("A date row is no message")
    }

    /**
     * Takes the provider's display name. If the query returns no cursor or no row, it falls back
     * to the uri's last path segment, and then to the whole uri string.
     */
    private fun fileName(uri: Uri): String =
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.toString()

    private fun open(item: ChatAttachmentItem, type: String?) {
        // The read flag lets the app that opens the file read the content uri; startActivity
        // throws ActivityNotFoundException when no app can handle it.
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(item.uri), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
