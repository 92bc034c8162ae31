/*
 * Shows the driver's saved payout requisites for the park and user given in the navigation
 * arguments, together with banners, pull-to-refresh and a chat with the park. onCreate builds the
 * view model over a repository made from the API, the database and the app preferences.
 * onCreateView sets up the list, starts the first settings load and attaches the observers. Each
 * observer skips null and stops the loading state before it acts. Settings fill the list and
 * banners, a successful deletion reloads the settings, and a created chat opens the chat screen.
 */
package ru.bratanor.arendapro.domain.ui.requisites_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.PaymentSettings
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentRequisitesListBinding
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesItemListener
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesListAdapter
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.RequisitesListArgs
import ru.bratanor.arendapro.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.showYesNoDialog

/**
 * The driver's saved payout requisites: a tap on one asks whether to delete it; new ones are added
 * on their own form.
 */
class RequisitesListFragment : Fragment() {

    private lateinit var binding: FragmentRequisitesListBinding
    private lateinit var args: RequisitesListArgs
    private lateinit var viewModel: RequisitesListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack requisitesListArgs, so the screen cannot open without them.
        args = RequisitesListFragmentArgs.fromBundle(requireArguments()).requisitesListArgs
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        val factory = RequisitesListViewModelFactory(
            UserRepository.getRepository(ApiService.retrofitApi, getDatabase(activity.application),
                activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)),
            args
        )
        // The view model is scoped to the fragment, so it outlives a recreation of the view.
        viewModel = ViewModelProvider(this, factory)[RequisitesListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequisitesListBinding.inflate(inflater, container, false)
        // A requisite is deleted only after the positive answer. The negative and neutral answers
        // do nothing.
        val adapter = SavedRequisitesListAdapter(SavedRequisitesItemListener { item ->
            showYesNoDialog(requireContext(), getString(R.string.f_requisites_list_delete_title), null,
                positive = { viewModel.deleteRequisite(item) }, negative = {}, neutral = {})
        })
        binding.requisitesListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.requisitesListRecycler.adapter = adapter

        // Loading starts before the observers are attached. The answer is held in LiveData, so it
        // still reaches them.
        viewModel.getPayoutSettings()
        setListeners()

        viewModel.requisites.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Only non-null values drive the refresh spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) { if (it != null) binding.swipeRefreshLayout.isRefreshing = it }
        // The chat button appears only when the topics request succeeded. INVISIBLE keeps its
        // place in the layout.
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) binding.createChatMenu.visibility = if (response.success) View.VISIBLE else View.INVISIBLE
        }
        observePayoutSettingsChange()
        observeDeleteRequisitesChange()
        observeCreateChatChange()
        return binding.root
    }

    private fun setListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getPayoutSettings() }
        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
        binding.createChatMenu.setOnClickListener {
            // Until the topics have loaded, a tap does nothing.
            val titles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, titles) { title -> viewModel.createChat(title) }
        }
        binding.addRequisiteButton.setOnClickListener {
            // The form opens for the same park and user, with null as the third value.
            findNavController().navigate(RequisitesListFragmentDirections.toAddNewPayoutRequisitesFragment(
                AddNewPayoutRequisitesArgs(args.parkId, args.userId, null)))
        }
    }

    private fun observePayoutSettingsChange() {
        viewModel.payoutSettings.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            // Loading is stopped first, so the spinner stops whether the answer is good or bad.
            viewModel.stopLoading()
            val data = response.data
            binding.errorContainer.visibility = if (response.success && data != null) View.GONE else View.VISIBLE
            if (!response.success || data == null) {
                binding.errorText.text = response.message
                // A failed answer is cleared so that a recreated view does not show it again.
                viewModel.resetPayoutSettings()
                return@observe
            }
            // Banners without a section are shown on every screen
            val banners = data.banners?.filter { it.section == null || it.section?.lowercase() == "любой" || it.section == "requisites_list" }
            // For example, with banner sections null, requisites_list and payouts, the first two
            // banners are kept and the pager shows two pages. When none are kept, the pager is
            // hidden and its adapter is left as it was.
            binding.bannersViewPager.visibility = if (banners.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!banners.isNullOrEmpty()) binding.bannersViewPager.adapter = BannersPagerAdapter(banners.size, banners, this)
            // Missing settings become a default PaymentSettings, so the list is still updated.
            viewModel.updateRequisites(data.settings ?: PaymentSettings())
        }
    }

    /**
     * A refusal is shown here; a deletion is left for the payout settings screen too, which shows
     * the settings without the requisite when it is opened again.
     */
    private fun observeDeleteRequisitesChange() {
        viewModel.deletePayoutRequisites.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            viewModel.stopLoading()
            if (response.success) {
                // The reload fetches the list without the deleted requisite.
                viewModel.getPayoutSettings()
            } else {
                showOkDialog(requireContext(), message = response.message)
                // A failed answer is cleared so that it does not show its dialog again when the
                // view is recreated.
                viewModel.resetDeletePayoutRequisites()
            }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            viewModel.stopLoading()
            // The answer is cleared at once, so coming back to this screen does not open the chat
            // a second time.
            viewModel.resetCreateChat()
            val chatId = response.data
            if (response.success && chatId != null) {
                // A pending feedback message is posted in the new chat, which then carries the feedback title
                val chatTitle = if (viewModel.appFeedbackMessage.isNotEmpty()) {
                    // The message is sent without waiting for its answer, before navigating away.
                    viewModel.sendMessageToChat(chatId, viewModel.appFeedbackMessage)
                    getString(R.string.feedback_title)
                } else viewModel.newChatTitle
                findNavController().navigate(RequisitesListFragmentDirections.toChatFragment(
                    ChatArgs(args.parkId, args.userId, chatId, chatTitle)))
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            // The pending text is cleared after success and after failure, so it is never carried
            // into a later chat.
            viewModel.appFeedbackMessage = ""
        }
    }

    /**
     * Called by a banner page after a low rating of the app: the feedback goes to the park in a new
     * chat.
     */
    fun createAppFeedbackChat(feedback: String) {
        // The text is stored before the request, so the create-chat observer finds it and posts
        // it.
        viewModel.appFeedbackMessage = feedback
        // The feedback chat uses the feedback title and the fixed unique id below.
        viewModel.createChat(getString(R.string.feedback_title), APP_FEEDBACK_CHAT_UNIQUE_ID)
    }

    companion object {
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
    }
}
