/*
 * Shows the details of one trip: it reads the trip arguments, builds a view model backed by a user
 * repository, and fills the screen whenever the view model's tripDetail live data changes.
 * onCreate must run first, because onCreateView's listeners and observers use args and viewModel.
 * A successful response goes through setUI, which fills every field, hands the trip's transactions
 * to a paged list through setTransactions, and loads the route map through setMap. A failed
 * response shows a dialog and an error container instead. A separate isLoading observer keeps the
 * pull-to-refresh spinner in step with loading.
 */
package ru.bratanor.arendapro.domain.ui.trip_detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yandex.metrica.YandexMetrica
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.TransactionsListItem
import ru.bratanor.arendapro.data.remote.models.TripDetailData
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentTripDetailBinding
import ru.bratanor.arendapro.domain.adapters.TransactionsListAdapter
import ru.bratanor.arendapro.domain.models.TripDetailArgs
import ru.bratanor.arendapro.domain.ui.transactions_list.TransactionsListDataSource
import ru.bratanor.arendapro.utils.dpToPx
import ru.bratanor.arendapro.utils.getCarName
import ru.bratanor.arendapro.utils.getCarNumber
import ru.bratanor.arendapro.utils.screenWidthInPx
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.timeText
import ru.bratanor.arendapro.utils.timeWithDayText

// One fetch thread for the transactions of every trip load, so that none is left behind.
private val transactionsFetchExecutor = Executors.newSingleThreadExecutor()

class TripDetailFragment : Fragment() {

    // Recreated on every onCreateView, so observer and Glide callbacks always write into the
    // binding of the current view.
    private lateinit var binding: FragmentTripDetailBinding
    private lateinit var viewModel: TripDetailViewModel
    // Read once in onCreate; its park, user and trip ids feed both the view model factory and
    // every pull-to-refresh reload.
    private lateinit var args: TripDetailArgs
    // Assigned only in setupTransactionsListRecycler; setTransactions would throw
    // UninitializedPropertyAccessException if it ran before that.
    private lateinit var transactionsListAdapter: TransactionsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = TripDetailFragmentArgs.fromBundle(requireArguments()).tripDetailArgs
        val preferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The provider is scoped to this fragment, so the factory runs only when no view model
        // exists yet and a configuration change reuses the existing one.
        viewModel = ViewModelProvider(this, TripDetailViewModelFactory(UserRepository.getRepository(ApiService.retrofitApi, (activity as AppCompatActivity).application.getDatabase(), preferences), args)).get(
            TripDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentTripDetailBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_trip_detail))

        // The reload result arrives through the tripDetail observer, which is what stops the
        // spinner again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getTripDetail(args.parkId, args.userId, args.tripId)
        }
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter is created before the observers are attached, so any trip they deliver finds
        // transactionsListAdapter already initialized.
        setupTransactionsListRecycler()
        observeLoadingChange()
        observeTripDetailChange()
        return binding.root
    }

    private fun setupTransactionsListRecycler() {
        // With a fixed size the recycler does not relayout itself on content changes, which is why
        // setTransactions requests layout explicitly after a submit.
        binding.transactionsListRecycler.setHasFixedSize(true)
        binding.transactionsListRecycler.layoutManager = LinearLayoutManager(context)
        transactionsListAdapter = TransactionsListAdapter()
        binding.transactionsListRecycler.adapter = transactionsListAdapter
    }

    private fun observeTripDetailChange() {
        viewModel.tripDetail.observe(viewLifecycleOwner, { response ->
            response?.let {
                // Every non-null response ends loading, whether it succeeded or failed.
                viewModel.stopLoading()
                // Both conditions are needed: a response flagged as successful but carrying null
                // data still takes the error branch and shows its message.
                if (it.success && it.data != null) {
                    binding.content.visibility = View.VISIBLE
                    binding.errorContainer.visibility = View.GONE

                    setUI(it.data)
                } else {
                    showOkDialog(requireContext(), null, it.message, {}, {})
                    binding.content.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.errorText.text = it.message
                    // Only the error branch calls this, after the error views have been filled
                    // from the same message.
                    viewModel.resetTripDetail()
                }
            }
        })
    }

    private fun setUI(tripDetail: TripDetailData) {
        // Only a status of exactly 1 shows payment, intervals and the transactions label; for
        // example, status 0 or 2 takes the cancelled branch.
        if (tripDetail.status == 1) {
            binding.cancelledLayout.visibility = View.GONE
            binding.payMethodLayout.visibility = View.VISIBLE
            binding.timeIntervalLayout.visibility = View.VISIBLE
            binding.transactionsLabel.visibility = View.VISIBLE
        } else {
            // trip was cancelled
            binding.cancelledLayout.visibility = View.VISIBLE
            binding.payMethodLayout.visibility = View.GONE
            binding.timeIntervalLayout.visibility = View.GONE
            binding.transactionsLabel.visibility = View.GONE
        }

        binding.toolbarTripDatetime.text = timeWithDayText(tripDetail.created)
        binding.carName.text = getCarName(tripDetail.car)
        binding.carNumber.text = getCarNumber(tripDetail.car)
        // Any aggregator outside the listed five, for example "uber", falls back to the yandex
        // logo.
        binding.aggregatorLogo.setImageResource(
            when (tripDetail.aggregator) {
                "bolt" -> R.mipmap.logo_bolt_rounded_square
                "gett" -> R.mipmap.logo_gett_rounded_square
                "didi" -> R.mipmap.logo_didi_rounded_square
                "citymobil" -> R.mipmap.logo_citymobil_rounded_square
                "dostavista" -> R.mipmap.logo_dostavista_rouded_square
                else -> R.mipmap.logo_yandex_rounded_square
            }
        )
        binding.categoryText.text = tripDetail.category ?: ""
        // A null category hides its whole row instead of showing an empty text.
        binding.categoryLayout.visibility = if (tripDetail.category != null) View.VISIBLE else View.GONE
        // Any cash amount above zero counts as a cash payment; for example "150.5" shows cash,
        // while "0" shows card.
        binding.payMethodText.text = if (tripDetail.cash.toDouble() > 0) {
            getString(R.string.f_trips_pay_method_cash)
        } else {
            getString(R.string.f_trips_pay_method_card)
        }
        binding.payMethodIcon.setImageResource(if (tripDetail.cash.toDouble() > 0) R.drawable.ic_pay_method_cash else R.drawable.ic_pay_method_card)
        binding.startPointLayout.visibility = if (tripDetail.address_from != null) View.VISIBLE else View.GONE
        binding.endPointLayout.visibility = if (tripDetail.address_to != null) View.VISIBLE else View.GONE
        binding.startPoint.text = tripDetail.address_from ?: ""
        binding.endPoint.text = tripDetail.address_to ?: ""

        // Setup intervals
        binding.acceptedTime.text = tripDetail.accepted.timeText()
        binding.arrivedTime.text = tripDetail.arrived.timeText()
        binding.startedTime.text = tripDetail.started.timeText()
        binding.endedTime.text = tripDetail.ended.timeText()
        binding.distance.text = getString(R.string.distance, tripDetail.distance)
        // Optional fraud layout
        binding.fraud.text = tripDetail.fraud_score ?: ""
        binding.fraudLayout.visibility = if (tripDetail.fraud_score != null) View.VISIBLE else View.GONE

        // Set income info
        binding.incomePerHour.text = getString(R.string.income_per_hour, tripDetail.income_per_hour)
        binding.incomePerKm.text = getString(R.string.income_per_km, tripDetail.income_per_km)
        binding.averageSpeed.text = getString(R.string.speed, tripDetail.average_speed)
        binding.tariff.text = getString(R.string.ruble_sum_value, tripDetail.tariff)
        binding.actualPaid.text = getString(R.string.ruble_sum_value, tripDetail.paid)
        binding.totalPaid.text = getString(R.string.ruble_sum_value, tripDetail.income)
        binding.inBalance.text = getString(R.string.ruble_sum_value, tripDetail.balance)

        // Set commissions
        binding.commissionAggregatorLabel.text = when (tripDetail.aggregator) {
            "yandex" -> "Яндекс"
            "bolt" -> "BOLT"
            "gett" -> "GETT"
            "didi" -> "DiDi"
            "dostavista" -> "Достависта"
            "citymobil" -> "Ситимобил"
            else -> ""
        }
        binding.commissionAggregator.text = getString(R.string.ruble_sum_value, tripDetail.aggregator_commission)
        binding.commissionPartner.text = getString(R.string.ruble_sum_value, tripDetail.partner_commission)
        binding.commissionsTotal.text = getString(R.string.ruble_sum_value, tripDetail.total_commission)
        // The three extras are summed as doubles and printed with toString; for example tips 50,
        // bonus 100 and toll 20 give "170.0".
        binding.additionalPaymentTotal.text = getString(R.string.ruble_sum_value, (tripDetail.tips.toDouble() + tripDetail.bonus.toDouble() + tripDetail.toll.toDouble()).toString())
        binding.tips.text = getString(R.string.ruble_sum_value, tripDetail.tips)
        binding.bonus.text = getString(R.string.ruble_sum_value, tripDetail.bonus)
        binding.compensation.text = getString(R.string.ruble_sum_value, tripDetail.toll)

        // Set trip time intervals
        binding.timeStartedEnded.text = tripDetail.time_started_to_ended
        binding.timeAcceptedArrived.text = tripDetail.time_accepted_to_arrived
        binding.timeArrivedStarted.text = tripDetail.time_arrived_to_started

        // Set Transactions
        tripDetail.transactions?.let {
            setTransactions(it)
        }

        // Set map bitmap
        setMap(tripDetail.map_url)
    }

    private fun setMap(mapUrl: String?) {
        Glide.with(requireContext())
            .asBitmap()
            .load(mapUrl)
            .placeholder(R.mipmap.no_user)
            .error(R.mipmap.no_user)
            .into(object : CustomTarget<Bitmap>() {
                // Nothing to release here; the map view keeps the last bitmap it was given.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Glide can deliver after the fragment has detached; returning early keeps the
                    // requireContext calls below from throwing.
                    if (context == null) return

                    // Setup height according to bitmap aspect ratio and screen width
                    val scale = resource.height / resource.width.toDouble()

                    val layoutParams = binding.map.layoutParams
                    layoutParams as ConstraintLayout.LayoutParams
                    // The map width is the screen width minus 12dp, scaled by the ratio; on a
                    // 1080px screen at density 3, 12dp is 36px, giving 1044 × 1.5 = 1566px high.
                    layoutParams.height = ((requireContext().screenWidthInPx() - requireContext().dpToPx(12f)).toInt() * scale).toInt()

                    // Assigning the params back is what makes the view apply the new height.
                    binding.map.layoutParams = layoutParams

                    binding.map.setImageBitmap(resource)
                    binding.map.requestLayout()
                    binding.map.invalidate()
                }
            })
    }

    private fun setTransactions(transactionsList: List<TransactionsListItem>) {
        val transactionsCount = transactionsList.size
        // The data source receives the full list and its size up front, plus the refresh layout.
        val dataSource = TransactionsListDataSource(transactionsList, transactionsCount, binding.swipeRefreshLayout)

        // With placeholders and pages of 50, a trip with 120 transactions is loaded as 50, 50 and
        // 20, while the recycler is sized for all 120 rows from the start.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .build()

        // Pages are fetched on the shared background thread, and results are posted to the main
        // looper so that the adapter is only updated on the UI thread.
        val pagedListBuilder = PagedList.Builder(dataSource, pagedListConfig)
            .setFetchExecutor(transactionsFetchExecutor)
            .setNotifyExecutor(object : Executor {
                private val handler = Handler(Looper.getMainLooper())
                override fun execute(command: Runnable?) {
                    // A null command is dropped instead of being posted.
                    command?.let { handler.post(it) }
                }
            })

        // Clear the adapter, then submit the new paged list
        transactionsListAdapter.submitList(null)
        // The callback runs once the list is committed; the explicit relayout is needed because
        // the recycler has a fixed size.
        transactionsListAdapter.submitList(pagedListBuilder.build()) {
            binding.transactionsListRecycler.requestLayout()
            binding.transactionsListRecycler.invalidate()
        }
    }

    private fun observeLoadingChange() {
        // Null values are ignored, so the spinner keeps its last state until a real boolean
        // arrives.
        viewModel.isLoading.observe(viewLifecycleOwner, { it?.let { binding.swipeRefreshLayout.isRefreshing = it } })
    }
}
