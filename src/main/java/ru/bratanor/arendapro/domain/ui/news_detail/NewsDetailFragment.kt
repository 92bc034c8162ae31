/*
 * Shows one news item for a park and user, and lets the user confirm reading it or open a chat to
 * comment on it. onCreate parses the navigation args and builds a fragment-scoped view model from
 * the user repository and those args; onCreateView wires the buttons to view model calls and
 * subscribes four observers. Each result observer ignores null, stops the loading indicator,
 * updates the views and, in most branches, resets its LiveData to null so the same result is not
 * handled twice. The system back press and the toolbar arrow share one rule: a screen opened from
 * a notification goes to the bottom navigation screen with the chats tab, and any other goes back
 * one step.
 */
package ru.bratanor.arendapro.domain.ui.news_detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.yandex.metrica.YandexMetrica

import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentNewsDetailBinding
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.NewsDetailArgs
import ru.bratanor.arendapro.domain.ui.chats_list.ChatsListFragmentDirections
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.showYesNoDialog
import ru.bratanor.arendapro.utils.dayText

class NewsDetailFragment : Fragment() {

    /**
     * Inflated in onCreateView; every listener and observer below reads it, so it must be set
     * before they run.
     */
    private lateinit var binding: FragmentNewsDetailBinding
    /**
     * Set in onCreate, before onCreateView and before any back press can read it.
     */
    lateinit var args: NewsDetailArgs
    lateinit var viewModel: NewsDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = NewsDetailFragmentArgs.fromBundle(
            requireArguments()
        ).newsDetailArgs
        // Passing true enables the callback at once, so it takes over every back press while it is
        // registered.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Opened from a notification: there is no back stack, so go to the bottom navigation screen
                if (args.isNotification) {
                    findNavController().navigate(
                        ChatsListFragmentDirections.toBottomNavigationFragment(
                            BottomNavigationArgs(parkId = args.parkId, userId = args.userId, openChatsTab = true)
                        )
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        // Registering with this fragment as owner ties the callback to the fragment's lifecycle.
        // With no attached activity, the safe call skips registration.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // The cast throws if the host activity is not an AppCompatActivity.
        val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The provider is scoped to this fragment, so the factory is only used the first time. A
        // view model that already exists keeps the args it was built with.
        viewModel = ViewModelProvider(
            this,
            NewsDetailViewModelFactory(
                UserRepository.getRepository(
                    retrofitApi = ApiService.retrofitApi,
                    appDatabase = getDatabase(
                        (activity as AppCompatActivity).application
                    ),
                    prefs = prefs
                ),
                newsDetailArgs = args
            )
        )[NewsDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNewsDetailBinding.inflate(inflater, container, false)

        // With the swipe disabled the user cannot start a pull gesture, so the indicator is only
        // switched by the loading observer.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false
        binding.toolbarTitle.text = args.newsTitle

        // Reloads the same news item using the ids from the args.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getNewsDetail(
                parkId = args.parkId,
                userId = args.userId,
                newsId = args.newsId
            )
        }

        // Same branch as the back callback in onCreate, so the toolbar arrow and system back lead
        // to the same place.
        binding.navigateBackMenu.setOnClickListener {
            if (args.isNotification) {
                findNavController().navigate(
                    ChatsListFragmentDirections.toBottomNavigationFragment(
                        BottomNavigationArgs(parkId = args.parkId, userId = args.userId, openChatsTab = true)
                    )
                )
            } else {
                findNavController().popBackStack()
            }
        }

        // Only the positive answer calls the view model; its result arrives through
        // observeConfirmReadNewsChange.
        binding.confirmReadingButton.setOnClickListener {
            showYesNoDialog(
                context = requireContext(),
                title = getString(R.string.f_news_detail_confirmation_title),
                message = getString(R.string.f_news_detail_confirmation_message),
                positive = {
                    viewModel.confirmReadNews(
                        parkId = args.parkId,
                        userId = args.userId,
                        newsId = args.newsId
                    )
                },
                negative = { },
                { }
            )
        }

        // The title is kept in the view model because observeCreateChatChange reads it from there
        // when the response arrives, to pass it on in ChatArgs.
        binding.commentButton.setOnClickListener {
            viewModel.setNewChatTitle(
                    getString(
                        R.string.f_news_detail_comment_create_chat_title,
                        args.newsTitle
                    )
                )
            // specialId carries the news id, so the new chat is created for this news item.
            viewModel.createChat(
                parkId = args.parkId,
                userId = args.userId,
                title = getString(
                    R.string.f_news_detail_comment_create_chat_title,
                    args.newsTitle
                ),
                specialId = args.newsId
            )
        }

        // Observers use viewLifecycleOwner, so they are removed with the view and added again each
        // time a new view is created.
        observeLoadingChange()
        observeNewsDetailChange()
        observeConfirmReadNewsChange()
        observeCreateChatChange()

        return binding.root
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {response ->
            if (response != null) {
                viewModel.stopLoading()
                if (response.success && response.data != null) {
                    // Reset before navigating: LiveData hands its last value to a new observer, so
                    // a stale success would repeat the navigation when this view is recreated.
                    viewModel.resetCreateChat()
                    findNavController().navigate(
                        NewsDetailFragmentDirections.toChatFragment(
                            ChatArgs(
                                parkId = args.parkId,
                                userId = args.userId,
                                chatId = response.data,
                                chatTitle = viewModel.newChatTitle
                            )
                        )
                    )
                } else {
                    // Failures show the server message, then reset so the dialog is not shown
                    // again on view recreation.
                    showOkDialog(context = requireContext(), message = response.message)
                    viewModel.resetCreateChat()
                }
            }
        }
    }

    private fun observeConfirmReadNewsChange() {
        viewModel.confirmReadNews.observe(viewLifecycleOwner) {response ->
            if (response != null) {
                viewModel.stopLoading()
                // Success hides the button; on failure it stays visible so the user can try again.
                binding.confirmReadingButton.isVisible = !response.success
                if (!response.success) {
                    showOkDialog(context = requireContext(), message = response.message)
                    viewModel.resetConfirmReadNews()
                } else {
                    viewModel.resetConfirmReadNews()
                }
            }
        }
    }

    private fun observeNewsDetailChange() {
        // On success the detail sections are shown and the error container hidden; on failure the
        // reverse happens.
        viewModel.newsDetail.observe(viewLifecycleOwner) {response ->
            if (response != null) {
                viewModel.stopLoading()
                if (response.success && response.data != null) {
                    binding.content.isVisible = true
                    binding.createdDateLayout.isVisible = true
                    binding.authorLayout.isVisible = true
                    binding.typeBackground.isVisible = true
                    binding.commentButton.isVisible = true
                    binding.errorContainer.isVisible = false

                    // The type string picks the badge background, text color and label. A type not
                    // listed here leaves the badge as the layout defines it, though typeBackground
                    // is still made visible.
                    when (response.data.type) {
                        "announcement_important" -> {
                            binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_announcement_important_bg)
                            binding.typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_n_list_type_announcement_important_text))
                            binding.typeText.text = getString(R.string.f_n_list_type_announcement_important)
                        }
                        "announcement" -> {
                            binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_announcement_bg)
                            binding.typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_n_list_type_announcement_text))
                            binding.typeText.text = getString(R.string.f_n_list_type_announcement)
                        }
                        "news_important" -> {
                            binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_news_important_bg)
                            binding.typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_n_list_type_news_important_text))
                            binding.typeText.text = getString(R.string.f_n_list_type_news_important)
                        }
                        "news" -> {
                            binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_news_bg)
                            binding.typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_n_list_type_news_text))
                            binding.typeText.text = getString(R.string.f_n_list_type_news)
                        }
                        "offer" -> {
                            binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_offer_bg)
                            binding.typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_n_list_type_offer_text))
                            binding.typeText.text = getString(R.string.f_n_list_type_offer)
                        }
                    }

                    // The event name comes from a resource and the parameter is a small JSON
                    // object; for type "news" it is {"type": "news"}.
                    YandexMetrica.reportEvent(
                        getString(
                            R.string.metrica_screen_news_detail
                        ),
                        "{\"type\": \"${response.data.type}\"}"
                    )

                    // The confirm button appears only when the server asks for a reading
                    // confirmation.
                    binding.confirmReadingButton.isVisible = response.data.confirmation_request
                    binding.createdDate.text = dayText(response.data.date)
                    // Scripts are turned off before the HTML is loaded, so any script in the text
                    // is not run.
                    binding.newsContent.settings.javaScriptEnabled = false
                    // The news text is loaded as an HTML string with an empty base URL and an
                    // empty history URL.
                    binding.newsContent.loadDataWithBaseURL("", response.data.text, "text/html", "UTF-8", "")

                    // INVISIBLE keeps the author row's space in the layout, whereas GONE would
                    // collapse it.
                    if (response.data.creator_name == null) binding.authorLayout.visibility =
                        View.INVISIBLE
                    else {
                        binding.authorName.text = response.data.creator_name
                    }
                } else {
                    // The dialog and the error text show the same message. Only this failure
                    // branch resets; a success value is kept, so a recreated view renders the news
                    // again from it.
                    showOkDialog(context = requireContext(), message = response.message)

                    binding.content.isVisible = false
                    binding.errorContainer.isVisible = true
                    binding.errorText.text = response.message
                    viewModel.resetNewsDetail()
                }
            }
        }
    }

    private fun observeLoadingChange() {
        // A null value is ignored. The result observers call stopLoading, which makes the
        // indicator turn off here.
        viewModel.isLoading().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
