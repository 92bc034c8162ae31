/*
 * Runs the order screen for one fuel station. onCreate reads the station arguments, builds the
 * view model through its factory and copies the station's columns; onCreateView wires the toolbar,
 * the two-page pager and the observers. The chosen column, fuel, order type and volume sit in
 * fields here, and makeOrder turns them into a request. The order's result then starts a loop:
 * each status answer shows the order and schedules the next check until the order ends.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.FuelOrder
import ru.bratanor.arendapro.data.repositories.FuelsRepository
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentFuelStationDetailBinding
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.ColumnInfoDomain
import ru.bratanor.arendapro.domain.models.FuelInfoDomain
import ru.bratanor.arendapro.domain.models.FuelStationDetailArgs
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * Milliseconds between two checks of an order that is not over.
 */
private const val ORDER_STATUS_INTERVAL = 3000L

/**
 * A station of the park's fuel service: the order in two pages, FirstStageFragment (a column and
 * a fuel) and LastStageFragment (the sum or the volume), which keep their choices here. The
 * banner above them follows the driver's active order until it is over.
 */
class FuelStationDetailFragment : Fragment() {

    lateinit var binding: FragmentFuelStationDetailBinding
    lateinit var viewModel: FuelStationDetailViewModel
    private lateinit var args: FuelStationDetailArgs

    /**
     * Filled once in onCreate from viewModel.stationColumns, which is fixed when the model is
     * built.
     */
    val columns = mutableListOf<ColumnInfoDomain>()
    /**
     * makeOrder does nothing while column or fuel is null, and progressFirstStageStatus shows the
     * first stage as done only when both are set.
     */
    private var column: ColumnInfoDomain? = null
    private var fuel: FuelInfoDomain? = null
    val selectedColumn: ColumnInfoDomain?
        get() = column
    val selectedFuel: FuelInfoDomain?
        get() = fuel

    // "Money": orderVolume is the sum in rubles; "Liters": it is the volume in litres.
    var orderType = "Money"
    var orderVolume = 0.0

    fun getArgs() = args

    fun setSelectedColumn(column: ColumnInfoDomain?) {
        this.column = column
    }

    fun setSelectedFuel(fuel: FuelInfoDomain?) {
        this.fuel = fuel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws IllegalArgumentException when the fragment was opened without its
        // fuelStationDetailArgs.
        args = FuelStationDetailFragmentArgs.fromBundle(requireArguments()).fuelStationDetailArgs
        val activity = activity as AppCompatActivity
        val prefs = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val database = getDatabase(activity.application)
        // With this fragment as owner, the provider creates the model once and returns the same
        // one after a configuration change, so the factory and its args are only used the first
        // time.
        viewModel = ViewModelProvider(
            this,
            FuelStationDetailViewModelFactory(
                FuelsRepository.getRepository(ApiService.benzuberApi, ApiService.fuelUpApi, ApiService.retrofitApi, database, prefs),
                UserRepository.getRepository(ApiService.retrofitApi, database, prefs),
                args
            )
        )[FuelStationDetailViewModel::class.java]
        columns.addAll(viewModel.stationColumns)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFuelStationDetailBinding.inflate(inflater, container, false)
        binding.toolbarTitle.text = args.name
        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
        // Stays hidden until the topic list loads successfully; see observeChatChange.
        binding.createChatMenu.visibility = View.INVISIBLE
        binding.createChatMenu.setOnClickListener {
            // Without loaded topics, the tap does nothing.
            val titles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
            // The picked title goes to createChat, which keeps it for the chat screen that opens
            // once the chat exists.
            createChatDialog(requireContext(), layoutInflater, titles) { title -> viewModel.createChat(title) }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads the station, balance, active order and topics. The spinner stops at once,
            // not when the answers arrive.
            viewModel.load()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // The two pages are child fragments of this one: page 0 is the first stage and page 1 the
        // last.
        binding.stagesViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) FirstStageFragment.newInstance() else LastStageFragment.newInstance()
        }
        binding.stagesViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the last-stage mark follows the current page; the first-stage mark is set
                // by progressFirstStageStatus.
                binding.progressLastStage.setBackgroundResource(
                    if (position == 1) R.color.ph_progress_active else R.color.ph_progress_inactive
                )
            }
        })
        // The observers use viewLifecycleOwner, so they end with the view and are added again each
        // time the view is created.
        observeOrderChange()
        observeChatChange()
        return binding.root
    }

    fun nextStage() {
        binding.stagesViewPager.currentItem = 1
    }

    fun previousStage() {
        binding.stagesViewPager.currentItem = 0
    }

    // The first stage is done once a column and a fuel are chosen.
    fun progressFirstStageStatus() {
        binding.progressFirstStage.setBackgroundResource(
            if (column != null && fuel != null) R.color.ph_progress_active else R.color.ph_progress_inactive
        )
    }

    /**
     * Orders the chosen fuel at the chosen column: the litres and the sum follow from orderType and
     * orderVolume at the fuel's price.
     */
    fun makeOrder() {
        val column = column ?: return
        val fuel = fuel ?: return
        // A missing or unparsable price stops the order here without a message.
        val price = fuel.price?.toDoubleOrNull() ?: return
        // Any orderType other than "Liters" counts as money. For example, 500 at a price of 50
        // gives 10 litres and a sum of 500, while "Liters" with 20 gives 20 litres and a sum of
        // 1000.
        val litres = if (orderType == "Liters") orderVolume else orderVolume / price
        val sum = if (orderType == "Liters") orderVolume * price else orderVolume
        viewModel.makeOrder(column, fuel, litres, sum, orderType, orderVolume)
    }

    private fun observeOrderChange() {
        viewModel.initOrder.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // The result is reset before it is handled, so it is not handled again when the
                // observer is attached anew.
                viewModel.resetInitOrder()
                if (response.success && response.data != null) {
                    // response.data is the new order's id, and the first check of its state runs
                    // at once.
                    viewModel.checkOrderStatus(response.data)
                } else {
                    showOkDialog(requireContext(), message = response.message)
                }
            }
        }
        // Both the active order found by load and each status answer go to showOrder, which keeps
        // the checks going. Because checkOrderStatus cancels any waiting check, at most one check
        // waits at a time.
        viewModel.activeOrder.observe(viewLifecycleOwner) { response ->
            response?.data?.let { showOrder(it) }
        }
        viewModel.orderStatus.observe(viewLifecycleOwner) { response ->
            response?.data?.let { showOrder(it) }
        }
    }

    // An order that is not over is asked for again; once it is over, the balance is loaded anew.
    private fun showOrder(order: FuelOrder) {
        binding.activeOrderContainer.visibility = View.VISIBLE
        binding.activeOrderText.text = getString(
            R.string.f_fuel_station_detail_active_order_text, order.service_full_name, order.amount, order.order_sum, order.status_text
        )
        // Only "completed" and "cancelled" end the loop. Any other status, including an unknown
        // one, is checked again after ORDER_STATUS_INTERVAL.
        if (order.status == "completed" || order.status == "cancelled") {
            viewModel.getUserBalance()
        } else {
            viewModel.checkOrderStatus(order.order_id, ORDER_STATUS_INTERVAL)
        }
    }

    private fun observeChatChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // A failed load hides the button. A null value, as set when the model is made,
                // leaves the button as it is.
                binding.createChatMenu.visibility = if (response.success) View.VISIBLE else View.INVISIBLE
            }
        }
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // The result is cleared first, so coming back to this screen does not open the
                // chat again from the same result.
                viewModel.resetCreateChat()
                if (response.success && response.data != null) {
                    // The new chat's id comes from response.data and its title from newChatTitle,
                    // which createChat set.
                    findNavController().navigate(
                        FuelStationDetailFragmentDirections.toChatFragment(
                            ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle)
                        )
                    )
                } else {
                    showOkDialog(requireContext(), message = response.message)
                }
            }
        }
    }
}
