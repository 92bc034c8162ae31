/*
 * Shows the partner program screen. On creation it builds a view model from the navigation
 * arguments and a user repository, and the view then observes that model's LiveData for loading
 * state, program data, chat creation, park chat titles and promocode attachment. When program data
 * arrives, the filtered banners are passed to the view model and shown in an auto-advancing pager,
 * and a three-page tab pager is built from the same data. Tab clicks and page swipes both restyle
 * the header through unselectAllTabs then selectTab. Each observer skips null values and resets
 * the one-shot responses on the view model after handling them.
 */
package ru.bratanor.arendapro.domain.ui.partner_program

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.PartnerProgramData
import ru.bratanor.arendapro.data.remote.models.PartnerProgramStat
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentPartnerProgramBinding
import ru.bratanor.arendapro.databinding.LayoutAttachPromocodePartnerProgramBinding
import ru.bratanor.arendapro.databinding.LayoutPartnerProgramAddUserBinding
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.PartnerProgramArgs
import ru.bratanor.arendapro.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.arendapro.domain.ui.input_phone_number.InputPhoneNumberFragment
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.showOkDialog

class PartnerProgramFragment : Fragment() {
    /**
     * Assigned in onCreateView; every observer and click handler reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentPartnerProgramBinding
    /**
     * Holds the single banner rotation loop; startChangingBanner cancels the old job before
     * storing a new one.
     */
    private var bannerChangerJob: Job? = null
    private lateinit var viewModel: PartnerProgramViewModel
    private lateinit var args: PartnerProgramArgs
    /**
     * Kept so the attach-promocode observer can close the sheet once the server answers, rather
     * than closing it when the apply button is tapped.
     */
    private var usePromocodeDialog: MaterialDialog? = null

    companion object {
        /**
         * Milliseconds between automatic banner steps.
         */
        private const val BANNER_CHANGE_INTERVAL = 7000L
        /**
         * Passed as the extra argument to createChat only for feedback chats started by
         * createAppFeedbackChat.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"
    }

    /**
     * Builds the tab pages from one PartnerProgramData; position 0 is info, 1 is conditions and 2
     * is stats, matching the indices used by selectTab and the tab click handlers.
     */
    class PPFragmentAdapter(
        private val data: PartnerProgramData,
        private val domain: String,
        fragment: Fragment
    ) :
        FragmentStateAdapter(fragment) {
        companion object {
            const val ITEMS_COUNT = 3
        }

        override fun getItemCount(): Int {
            return ITEMS_COUNT
        }

        /**
         * Every call copies the stats and rules map values into fresh lists, so page order inside
         * them follows the maps' iteration order.
         */
        override fun createFragment(position: Int): Fragment {
            val promocodeText = data.referrer_promocode
            val url = data.referral_url
            val statsItems = ArrayList<PartnerProgramStat>().apply {
                addAll(data.stats.values)
            }
            val rulesItems = ArrayList<Map<String, String>>().apply {
                addAll(data.rules.values)
            }
            // The descriptions map may lack any of these keys, in which case null is passed on to
            // the page factory.
            val rulesUrl = data.descriptions["rules"]
            val infoText = data.descriptions["info"]
            val statsDescription = data.descriptions["stats"]
            var fragment: Fragment? = null

            when (position) {
                // A null button_promo is treated as false so the info page always gets a concrete
                // flag.
                0 -> fragment = InfoLayoutFragment.newInstance(
                    referrerLink = url,
                    infoText = infoText,
                    promocodeText = promocodeText,
                    buttonPromo = data.button_promo ?: false,
                    promoMessage = data.button_promo_message,
                    referrer = data.referer_name
                )

                1 -> fragment = ConditionsLayoutFragment.newInstance(
                    items = rulesItems,
                    rulesLink = rulesUrl
                )

                2 -> fragment = StatsLayoutFragment.newInstance(
                    stats = statsItems,
                    domain = domain,
                    description = statsDescription
                )
            }

            // ITEMS_COUNT is 3, so the pager only asks for positions 0 to 2; any other position
            // ends here.
            if (fragment == null) throw IllegalArgumentException("Unknown tab position")
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments, so navigation must
        // always supply partnerProgramArgs.
        args = PartnerProgramFragmentArgs.fromBundle(requireArguments()).partnerProgramArgs
        // The cast fails unless the host activity is an AppCompatActivity; the same activity
        // supplies the application for the database.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )
        val repository = UserRepository.getRepository(
            retrofitApi = ApiService.retrofitApi,
            appDatabase = getDatabase((activity as AppCompatActivity).application),
            prefs = sharedPreferences
        )
        val viewModelFactory = PartnerProgramViewModelFactory(repository, args)
        // Scoped to this fragment, so the factory is used only when no model exists yet and the
        // model outlives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PartnerProgramViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before setupUI and the observers because all of them touch the binding.
        binding = FragmentPartnerProgramBinding.inflate(inflater, container, false)
        // Reported on every view creation, including when the user comes back to this screen from
        // the back stack.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_partner_program))
        setupUI()
        observeLoadingChange()
        observePartnerProgramChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        observeAttachPromocodeChange()
        return binding.root
    }

    private fun observeAttachPromocodeChange() {
        viewModel.attachPromocode.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                // On success the program is requested again so the pages reflect the newly
                // attached promocode.
                if (response.success) {
                    showOkDialog(requireContext(), null, getString(R.string.f_p_program_attach_promocode_success), { }, { })
                    viewModel.getPartnerProgram(args.parkId, args.userId)
                    usePromocodeDialog?.dismiss()
                } else {
                    showOkDialog(requireContext(), null, response.message, { }, { })
                    usePromocodeDialog?.dismiss()
                }
                // Cleared after either outcome so the same response is not shown again when
                // observation restarts.
                viewModel.resetAttachPromocode()
            }
        })
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                // Stops the spinner before branching, so both success and failure end the loading
                // state.
                viewModel.stopLoading()
                if (response.success && response.data != null) {
                    // Reset before navigating so that, on return to this screen, the old response
                    // does not trigger another navigation.
                    viewModel.resetCreateChat()
                    // A non-empty appFeedbackMessage means the chat came from
                    // createAppFeedbackChat: the feedback text is sent into it and it gets the
                    // feedback title; otherwise the title chosen in the create-chat dialog is
                    // used.
                    val chatArgs = if (viewModel.appFeedbackMessage.isNotEmpty()) {
                        viewModel.sendMessageToChat(args.parkId, args.userId, response.data, viewModel.appFeedbackMessage)
                        ChatArgs(args.parkId, args.userId, response.data, getString(R.string.feedback_title))
                    } else {
                        ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle)
                    }
                    
                    // Both are cleared so the next chat creation is not mistaken for a feedback
                    // chat or given a stale title.
                    viewModel.newChatTitle = ""
                    viewModel.appFeedbackMessage = ""

                    findNavController().navigate(
                        PartnerProgramFragmentDirections.toChatFragment(chatArgs)
                    )
                } else {
                    showOkDialog(requireContext(), null, response.message, { }, { })
                    viewModel.resetCreateChat()
                    viewModel.newChatTitle = ""
                    viewModel.appFeedbackMessage = ""
                }
            }
        })
    }

    private fun setupVewPager(data: PartnerProgramData) {
        // A new adapter is set on every successful load, including swipe refreshes, so all three
        // pages are rebuilt from the latest data.
        binding.partnerProgramViewPager.adapter = PPFragmentAdapter(data, args.domain, this)
    }

    private fun observePartnerProgramChange() {
        viewModel.partnerProgram.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                viewModel.stopLoading()
                if (response.success && response.data != null) {
                    binding.content.visibility = View.VISIBLE
                    binding.errorContainer.visibility = View.GONE
                    // Banners without a section are shown everywhere
                    val bannerList = response.data.banners?.filter { banner ->
                        banner.section == null || banner.section?.lowercase() == "любой" || banner.section == "Партнерская программа" || banner.section == "partner_program"
                    }
                    // bannerList is null when the response has no banners, and comparing with true
                    // hides the pager both for null and for an empty list.
                    if (bannerList?.isNotEmpty() == true) {
                        binding.bannersViewPager.visibility = View.VISIBLE
                        // Stored in the view model before the adapter is built because
                        // setupBannersViewPager and the rotation read viewModel.banners.
                        viewModel.updateBanners(bannerList)
                        setupBannersViewPager()
                    } else {
                        binding.bannersViewPager.visibility = View.GONE
                    }
                    setupVewPager(response.data)
                } else {
                    // Failure shows the same message twice, in a dialog and in the error panel
                    // that replaces the content.
                    showOkDialog(requireContext(), null, response.message, {}, {})
                    binding.content.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.errorText.text = response.message
                    viewModel.resetPartnerProgram()
                }
            }
        })
    }

    private fun setupUI() {
        // The refresh spinner itself is driven by observeLoadingChange, not by this listener.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPartnerProgram(args.parkId, args.userId)
        }
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // Does nothing until park chat titles have loaded with non-null data.
            val parkTitles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, parkTitles) {
                viewModel.createChat(args.parkId, args.userId, it)
                // Saved so the createChat observer can use it as the title of the chat it opens.
                viewModel.newChatTitle = it
            }
        }
        // Keeps the header in step with swipes; tab clicks below end up here too once the page
        // changes, which repeats the same styling.
        binding.partnerProgramViewPager.registerOnPageChangeCallback( object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                unselectAllTabs()
                selectTab(position)
            }
        })
        binding.infoTab.setOnClickListener {
            unselectAllTabs()
            selectTab(0)
            binding.partnerProgramViewPager.setCurrentItem(0, true)
        }
        binding.conditionsTab.setOnClickListener {
            unselectAllTabs()
            selectTab(1)
            binding.partnerProgramViewPager.setCurrentItem(1, true)
        }
        binding.statsTab.setOnClickListener {
            unselectAllTabs()
            selectTab(2)
            binding.partnerProgramViewPager.setCurrentItem(2, true)
        }
        binding.addUserButton.setOnClickListener {
            val dialogBinding = LayoutPartnerProgramAddUserBinding.inflate(layoutInflater, null, false)
            // Masks the input so digits fill the pattern, for example typing 9991234567 shows +7
            // (999) 123-45-67.
            dialogBinding.phoneNumberText.addTextChangedListener(
                InputPhoneNumberFragment.MyMaskChangeListener(
                    "+7 ([000]) [000]-[00]-[00]",
                    dialogBinding.phoneNumberText
                )
            )
            val dialog = MaterialDialog(
                requireContext(),
                BottomSheet(LayoutMode.MATCH_PARENT)
            ).apply {
                cornerRadius(15f)
                customView(view = dialogBinding.root)
                cancelable(true)
                cancelOnTouchOutside(true)
                show()
            }

            dialogBinding.addUserButton.setOnClickListener {
                dialog.cancel()
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, {
            if (it != null) {
                // Reads the current value rather than the emitted one; INVISIBLE hides the menu
                // but keeps its space in the layout.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    /**
     * Resets background, text colour and icon tint on all three tabs so that selectTab only has to
     * style the chosen one.
     */
    private fun unselectAllTabs() {
        binding.infoTab.background = null
        binding.infoTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
        var wrappedDrawable = DrawableCompat.wrap(binding.infoTabIcon.drawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))

        binding.conditionsTab.background = null
        binding.conditionsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
        wrappedDrawable = DrawableCompat.wrap(binding.conditionsTabIcon.drawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))

        binding.statsTab.background = null
        binding.statsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
        wrappedDrawable = DrawableCompat.wrap(binding.statsTabIcon.drawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(requireContext(), R.color.f_p_program_unselected_tab))
    }

    /**
     * A position outside 0 to 2 leaves every tab unselected; each valid position also hides
     * filterMenu.
     */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {
                binding.filterMenu.visibility = View.GONE
                binding.infoTab.setBackgroundResource(R.drawable.f_p_program_selected_tab)
                binding.infoTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
                val wrappedDrawable = DrawableCompat.wrap(binding.infoTabIcon.drawable)
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
            }
            1 -> {
                binding.filterMenu.visibility = View.GONE
                binding.conditionsTab.setBackgroundResource(R.drawable.f_p_program_selected_tab)
                binding.conditionsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
                val wrappedDrawable = DrawableCompat.wrap(binding.conditionsTabIcon.drawable)
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
            }
            2 -> {
                binding.filterMenu.visibility = View.GONE
                binding.statsTab.setBackgroundResource(R.drawable.f_p_program_selected_tab)
                binding.statsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
                val wrappedDrawable = DrawableCompat.wrap(binding.statsTabIcon.drawable)
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(requireContext(), R.color.f_p_program_selected_tab))
            }
        }
    }

    /**
     * The entered text is sent as is, empty included, and the sheet stays open until the
     * attach-promocode observer dismisses it; each call replaces the stored dialog reference.
     */
    fun showUsePromocodeDialog() {
        val dialogBinding = LayoutAttachPromocodePartnerProgramBinding.inflate(layoutInflater, null, false)
        val dialog = MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            cornerRadius(15f)
            customView(view = dialogBinding.root)
            show()
        }
        usePromocodeDialog = dialog

        dialogBinding.cancelButton.setOnClickListener {
            usePromocodeDialog?.dismiss()
        }

        dialogBinding.applyButton.setOnClickListener {
            val promocode = dialogBinding.promocodeText.text.toString()
            viewModel.attachPromocode(promocode)
        }
    }

    /**
     * The feedback is stored before createChat so the observer sees a non-empty message when the
     * response arrives.
     */
    fun createAppFeedbackChat(feedback: String) {
        val title = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, title, APP_FEEDBACK_CHAT_UNIQUE_ID)
    }

    private fun setupBannersViewPager() {
        // Built from the list already saved in the view model, then rotation is restarted for the
        // new adapter.
        binding.bannersViewPager.adapter = BannersPagerAdapter(viewModel.banners.size, viewModel.banners, this)
        startChangingBanner()
    }

    /**
     * The loop waits on Dispatchers.Default and switches to Main only to move the pager. It
     * advances once right away, then every interval: with three banners at item 0, starting moves
     * to 1, then 2 after 7 s, then back to 0.
     */
    private fun startChangingBanner() {
        bannerChangerJob?.cancel()
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                withContext(Dispatchers.Main) {
                    changeCurrentBanner()
                }
                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Rotation resumes only when banners were loaded; onPause always cancels it.
        if (viewModel.banners.size != 0) {
            startChangingBanner()
        }
    }

    override fun onPause() {
        super.onPause()
        stopChangingBanner()
    }

    private fun changeCurrentBanner() {
        // With one banner there is nothing to advance to.
        if (viewModel.banners.size == 1) return
        val currentItem = binding.bannersViewPager.currentItem
        // The last index wraps to the first: with four banners, item 3 goes to 0, otherwise the
        // item moves forward by one.
        binding.bannersViewPager.setCurrentItem(
            if (currentItem == viewModel.banners.size - 1) {
                0
            } else {
                currentItem + 1
            }, true
        )
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading != null) binding.swipeRefreshLayout.isRefreshing = isLoading
        })
    }
}
