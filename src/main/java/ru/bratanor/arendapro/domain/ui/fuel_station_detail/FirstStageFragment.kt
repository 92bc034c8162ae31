/*
 * Runs the first step of the station detail flow: the user picks a pump column from a five-wide
 * grid, then a fuel from a four-wide grid of that column's products. All shared state lives in the
 * parent FuelStationDetailFragment, which this fragment reaches by casting parentFragment. It
 * reads the station arguments there, stores the chosen column and fuel there, and rebuilds the
 * parent's columns list from the view model's station structure. Selection highlighting is painted
 * straight onto visible view holders, while the adapters only remember the selected position. Any
 * new structure or price data clears both selections and hides the fuel grid until a column is
 * picked again.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models_fuels.findFuelById
import ru.bratanor.arendapro.databinding.FragmentFuelStationDetailFirstStageBinding
import ru.bratanor.arendapro.domain.adapters.ColumnFuelClickListener
import ru.bratanor.arendapro.domain.adapters.ColumnsListAdapter
import ru.bratanor.arendapro.domain.adapters.FuelsListAdapter
import ru.bratanor.arendapro.domain.adapters.StationColumnItemListener
import ru.bratanor.arendapro.domain.models.ColumnInfoDomain
import ru.bratanor.arendapro.domain.models.FuelInfoDomain

/**
 * Span count of the column grid, so five columns fill each row.
 */
private const val COLUMNS_COUNT = 5
/**
 * Span count of the fuel grid, so four fuels fill each row.
 */
private const val FUEL_COUNT = 4

/**
 * Must be hosted as a child of FuelStationDetailFragment, because every parentFragment access is a
 * plain cast that throws ClassCastException otherwise.
 */
class FirstStageFragment : Fragment() {

    /**
     * Assigned in onCreateView; the adapters are assigned by the two setup methods, and reading
     * any of them earlier throws.
     */
    private lateinit var binding: FragmentFuelStationDetailFirstStageBinding
    private lateinit var fuelsAdapter: FuelsListAdapter
    private lateinit var columnsAdapter: ColumnsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFuelStationDetailFirstStageBinding.inflate(inflater, container, false)

        binding.address.text = (parentFragment as FuelStationDetailFragment).getArgs().address
        binding.nextButton.setOnClickListener {
            (parentFragment as FuelStationDetailFragment).nextStage()
        }
        // The adapters must exist before the observers are registered, because the observer
        // callbacks reach updateUIWithNewData, which reads both lateinit adapters.
        setupFuelsRecycler()
        setupColumnsRecycler()
        // Shows the button only if the parent already holds both a column and a fuel, for example
        // when this view is recreated.
        setNextButtonVisibility()
        observeStationStructureChange()
        observeStationFuelPriceChange()


        return binding.root
    }

    private fun setupFuelsRecycler() = binding.apply {
        binding.fuelRecycler.setHasFixedSize(true)
        binding.fuelRecycler.layoutManager = GridLayoutManager(context, FUEL_COUNT, GridLayoutManager.VERTICAL, false)
        // On a fuel click, repaints the old and new rows, records the fuel in the parent, pings
        // the selected column, then refreshes the Next button and the parent's stage status.
        fuelsAdapter = FuelsListAdapter(ColumnFuelClickListener { fuel, position ->

            val previousSelectedFuelViewHolder = fuelsAdapter.selectedItemPosition?.let {
                // findViewHolderForAdapterPosition returns null for an item that is not laid out,
                // so an off-screen former selection is simply not repainted.
                binding.fuelRecycler.findViewHolderForAdapterPosition(it) as? FuelsListAdapter.FuelViewHolder
            }

            val currentSelectedFuelViewHolder = binding.fuelRecycler.findViewHolderForAdapterPosition(position) as? FuelsListAdapter.FuelViewHolder

            // The old holder is reset before the new one is painted; clicking the already selected
            // fuel at position 2 yields the same holder for both, so it ends up highlighted.
            previousSelectedFuelViewHolder?.let { formerSelected ->
                formerSelected.binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_bg)
                formerSelected.binding.fuelPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_fuels_list_item_title))
                formerSelected.binding.fuelTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_fuels_list_item_title))
            }

            currentSelectedFuelViewHolder?.apply {
                this.binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_selected_bg)
                this.binding.fuelPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_fuels_list_item_title_selected))
                this.binding.fuelTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_fuels_list_item_title_selected))
            }

            // Stored only after the old position was read above; storing it first would make the
            // previous holder equal to the current one.
            fuelsAdapter.selectedItemPosition = position

            (parentFragment as FuelStationDetailFragment).setSelectedFuel(fuel)

            val stationId =(parentFragment as FuelStationDetailFragment).getArgs().stationId
            val selectedColumnId = (parentFragment as FuelStationDetailFragment).selectedColumn?.columnId
            val selectedFuelId = fuel.id
            val userLogin = (parentFragment as FuelStationDetailFragment).getArgs().apiKey
            val service = (parentFragment as FuelStationDetailFragment).getArgs().service

            // The ping is sent only when a column is chosen; without one the fuel is still
            // selected but nothing is sent.
            selectedColumnId?.let {  columnId ->

                (parentFragment as FuelStationDetailFragment).viewModel
                    .pingColumn(stationId, columnId, selectedFuelId, userLogin, service)
            }

            setNextButtonVisibility()

            (parentFragment as FuelStationDetailFragment).progressFirstStageStatus()

        })
        binding.fuelRecycler.adapter = fuelsAdapter

        // Lets the enclosing scroll container handle scrolling instead of the grid.
        binding.fuelRecycler.isNestedScrollingEnabled = false

    }

    private fun setupColumnsRecycler() = binding.apply {
        binding.columnRecycler.setHasFixedSize(true)
        binding.columnRecycler.layoutManager = GridLayoutManager(requireContext(), COLUMNS_COUNT, GridLayoutManager.VERTICAL, false)
        // On a column click, repaints the old and new rows, shows the fuel grid filled with this
        // column's fuels, and resets the fuel choice.
        columnsAdapter = ColumnsListAdapter(StationColumnItemListener { column, position ->
            val previousSelectedColumnViewHolder = columnsAdapter.selectedPosition?.let {
                binding.columnRecycler.findViewHolderForAdapterPosition(it) as? ColumnsListAdapter.ColumnViewHolder
            }
            val currentSelectedColumnViewHolder = binding.columnRecycler.findViewHolderForAdapterPosition(position) as? ColumnsListAdapter.ColumnViewHolder
            previousSelectedColumnViewHolder?.apply {
                this.binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_bg)
                this.binding.columnNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_columns_list_item_title))
            }

            currentSelectedColumnViewHolder?.apply {
                this.binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_fuels_list_item_row_selected_bg)
                this.binding.columnNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_columns_list_item_title_selected))
            }

            showFuelRelatedViews()

            // A new column brings a different fuel list, so the fuel selection is dropped in the
            // adapter here and in the parent below; the Next button then hides until a fuel is
            // picked.
            fuelsAdapter.selectedItemPosition = null
            fuelsAdapter.submitList(null)
            fuelsAdapter.submitList(column.fuels)

            // Stored after the previous position was read at the top of the handler, for the same
            // reason as in the fuel handler.
            columnsAdapter.selectedPosition = position

            // Forces the label and grid, which may just have become visible, to be measured and
            // drawn again.
            binding.fuelLabel.requestLayout()
            binding.fuelLabel.invalidate()
            binding.fuelRecycler.requestLayout()
            binding.fuelRecycler.invalidate()

            (parentFragment as FuelStationDetailFragment).setSelectedFuel(null)
            (parentFragment as FuelStationDetailFragment).setSelectedColumn(column)

            setNextButtonVisibility()

            (parentFragment as FuelStationDetailFragment).progressFirstStageStatus()
        })
        binding.columnRecycler.adapter = columnsAdapter

        binding.columnRecycler.isNestedScrollingEnabled = false

    }

    private fun setNextButtonVisibility()  {
        val currentSelectedColumn = (parentFragment as FuelStationDetailFragment).selectedColumn
        val currentSelectedFuel = (parentFragment as FuelStationDetailFragment).selectedFuel

        // The same both-selected condition enables swiping in the parent's ViewPager, so the next
        // stage can't be reached by swiping either.
        binding.nextButton.visibility = if (currentSelectedFuel != null && currentSelectedColumn != null) View.VISIBLE else View.GONE
        (parentFragment as FuelStationDetailFragment).binding.stagesViewPager.isUserInputEnabled = currentSelectedFuel != null && currentSelectedColumn != null

    }

    private fun showFuelRelatedViews() = binding.apply {
        binding.fuelLabel.visibility = View.VISIBLE
        binding.fuelRecycler.visibility = View.VISIBLE
    }

    private fun hideFuelRelateViews() = binding.apply {
        binding.fuelLabel.visibility = View.GONE
        binding.fuelRecycler.visibility = View.GONE
    }

    private fun observeStationStructureChange()  {
        (parentFragment as FuelStationDetailFragment)
            .viewModel.stationStructure.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    val columnsStructureResult = result.response
                    // Only a 200 code with a non-null response is applied; anything else leaves
                    // the current columns and screen unchanged.
                    if (columnsStructureResult != null && result.code == 200) {
                        (parentFragment as FuelStationDetailFragment).columns.clear()
                        for (column in columnsStructureResult) {
                            (parentFragment as FuelStationDetailFragment).columns.add(
                                ColumnInfoDomain(
                                    column.columnId.toString(),
                                    column.columnNumber.toString(),
                                    column.columnLocked,
                                    column.postpay,
                                    column.products.map { fuel -> FuelInfoDomain(fuel.productId, fuel.productName, fuel.productPrice.toString())}
                                )
                            )
                        }

                        updateUIWithNewData((parentFragment as FuelStationDetailFragment).columns)

                    }
                }
            }
    }

    /**
     * Resets the screen to its initial step: both selections are cleared in the parent and the
     * adapters, columns are resubmitted, and the fuel grid is hidden until a column is clicked.
     */
    private fun updateUIWithNewData(columns: List<ColumnInfoDomain>) {

        (parentFragment as FuelStationDetailFragment).setSelectedFuel(null)
        (parentFragment as FuelStationDetailFragment).setSelectedColumn(null)

        columnsAdapter.selectedPosition = null
        fuelsAdapter.selectedItemPosition = null
        fuelsAdapter.submitList(null)
        columnsAdapter.submitList(null)
        columnsAdapter.submitList(columns)

        binding.columnRecycler.requestLayout()
        binding.columnRecycler.invalidate()

        hideFuelRelateViews()

        setNextButtonVisibility()
    }

    private fun observeStationFuelPriceChange() {
        (parentFragment as FuelStationDetailFragment)
            .viewModel.stationFuelPrices.observe(viewLifecycleOwner) {result ->
                if (result != null) {
                    val stationFuelPricesResult = result.response
                    if (stationFuelPricesResult != null && result.code == 200) {
                        // Mutates the FuelInfoDomain objects already held in the parent's columns
                        // rather than building new ones.
                        for (column in (parentFragment as FuelStationDetailFragment).columns) {
                            for (fuel in column.fuels) {
                                // Each fuel is matched by id in the price response; a fuel with no
                                // match gets a null price instead of keeping its old one.
                                val fuelPrice = stationFuelPricesResult.findFuelById(fuel.id)
                                fuel.price = fuelPrice?.price
                            }
                        }

                        // Redraws with the updated prices, which also clears any column or fuel
                        // the user had selected.
                        updateUIWithNewData((parentFragment as FuelStationDetailFragment).columns)
                    }
                }
            }
    }


    /**
     * Takes no arguments; every value the fragment needs is read from the parent fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance() = FirstStageFragment()
    }
}
