/*
 * onCreate reads the screen's arguments and builds a fragment-scoped view model over a repository
 * made from the API client, the database and the private preferences file. onCreateView then binds
 * four lists, the refresh gesture and the create-chat menu, attaches two observers, and asks for
 * both the contacts and the park's chat titles. Each observer skips null, clears the loading flag,
 * renders success or an error, and finally resets the repository value. A chosen chat title is
 * kept in the view model so the success handler can pass it on to the chat screen.
 */
package ru.bratanor.arendapro.domain.ui.park_contacts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentParkContactsBinding
import ru.bratanor.arendapro.domain.adapters.ParkContactsListAdapter
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.ParkContactsArgs
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * The park's contacts: the driver's personal manager, then the park's phones, WhatsApp numbers,
 * Telegram names and e-mails; a tap on one opens the app that dials or writes to it.
 */
class ParkContactsFragment : Fragment() {

    private lateinit var viewModel: ParkContactsViewModel
    private lateinit var binding: FragmentParkContactsBinding
    private lateinit var args: ParkContactsArgs

    /**
     * Each adapter gets its own click action that turns the tapped text into a URI; phone numbers
     * go to the dialler as they are, with no cleaning.
     */
    private val phonesAdapter = ParkContactsListAdapter { openContact(Intent.ACTION_DIAL, "tel:$it") }
    /**
     * Only digits are kept, so "+1 (555) 010" becomes "1555010" before it is put into the WhatsApp
     * path.
     */
    private val whatsappAdapter = ParkContactsListAdapter { openContact(Intent.ACTION_VIEW, "https://wa.me/${it.filter(Char::isDigit)}") }
    private val telegramsAdapter = ParkContactsListAdapter { openContact(Intent.ACTION_VIEW, "https://t.me/${it.removePrefix("@")}") }
    private val emailsAdapter = ParkContactsListAdapter { openContact(Intent.ACTION_SENDTO, "mailto:$it") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ParkContactsFragmentArgs.fromBundle(requireArguments()).parkContactsArgs

        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        val sharedPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val application = (activity as AppCompatActivity).application
        val userRepository = UserRepository.getRepository(ApiService.retrofitApi, application.getDatabase(), sharedPrefs)
        // Scoped to this fragment, so the view model and its stored chat title survive the view
        // being rebuilt.
        viewModel = ViewModelProvider(this, ParkContactsViewModelFactory(userRepository))[ParkContactsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkContactsBinding.inflate(inflater, container, false)

        binding.phonesRecycler.adapter = phonesAdapter
        binding.whatsappRecycler.adapter = whatsappAdapter
        binding.telegramsRecycler.adapter = telegramsAdapter
        binding.emailsRecycler.adapter = emailsAdapter

        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
        // A pull reloads only the contacts; the chat titles are fetched once each time the view is
        // created.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getParkContacts(args.parkId, args.userId) }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The flag is null until the first request, and null leaves the spinner as it is.
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
        binding.createChatMenu.setOnClickListener {
            // Tapping does nothing until the park's chat titles have loaded.
            val titles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            // The dialog offers the loaded titles, and the one picked becomes both the request's
            // title and newChatTitle.
            createChatDialog(requireContext(), layoutInflater, titles) { title ->
                viewModel.createChat(args.parkId, args.userId, title)
            }
        }
        observeParkContactsChange()
        observeCreateChatChange()

        // Runs every time the view is created, so coming back from the chat screen fetches the
        // contacts and titles again.
        viewModel.getParkContacts(args.parkId, args.userId)
        viewModel.getParkChatTitles(args.parkId)

        return binding.root
    }

    private fun observeParkContactsChange() {
        viewModel.parkContacts.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }
            // Any non-null response, success or failure, ends the spinner.
            viewModel.stopLoading()

            val contacts = response.data
            if (response.success && contacts != null) {
                binding.errorContainer.visibility = View.GONE
                binding.content.visibility = View.VISIBLE

                val manager = contacts.manager
                // The manager block is hidden when the park has none; the phone row inside it is
                // hidden separately when only the phone is missing.
                binding.personalManagerContainer.visibility = if (manager != null) View.VISIBLE else View.GONE
                if (manager != null) {
                    binding.personalManagerName.text = manager.name
                    val phone = manager.phone
                    binding.personalManagerPhoneContainer.visibility = if (phone != null) View.VISIBLE else View.GONE
                    binding.personalManagerPhoneContainer.setOnClickListener { openContact(Intent.ACTION_DIAL, "tel:$phone") }
                }

                phonesAdapter.submitList(contacts.phones)
                whatsappAdapter.submitList(contacts.whatsapp)
                telegramsAdapter.submitList(contacts.telegrams)
                emailsAdapter.submitList(contacts.emails)
            } else {
                binding.content.visibility = View.GONE
                binding.errorContainer.visibility = View.VISIBLE
                // The server's message is shown first; the screen's own error text is used only
                // when that message is null.
                binding.errorText.text = response.message ?: getString(R.string.fragment_park_contacts_error)
            }
            // Reset after handling because LiveData hands its last value to every new observer, so
            // a rebuilt view would otherwise render this response again.
            viewModel.resetParkContacts()
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }
            viewModel.stopLoading()
            val chatId = response.data
            if (response.success && chatId != null) {
                findNavController().navigate(ParkContactsFragmentDirections.toChatFragment(
                    ChatArgs(args.parkId, args.userId, chatId, viewModel.newChatTitle)))
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            // Cleared for the same reason, so coming back to this screen does not open the chat a
            // second time.
            viewModel.resetCreateChat()
        }
    }

    private fun openContact(action: String, uri: String) {
        startActivity(Intent(action, Uri.parse(uri)))
    }
}
