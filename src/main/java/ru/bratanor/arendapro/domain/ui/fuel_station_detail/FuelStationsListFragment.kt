/*
 * Lists fuel stations in a RecyclerView backed by FuelsListViewModel's stationsList LiveData.
 * onCreate reads the navigation arguments and gets the view model, with a FuelsRepository built
 * from the API clients, the database and the "preferences" SharedPreferences. onCreateView binds
 * the views and observes stationsList. A null value there means loading and shows the refresh
 * spinner. A non-null result either fills the list or, when its response is null, shows its
 * message as an error. Each tap copies the park, user, key and service from this screen's args,
 * plus the tapped station's fields, into the detail screen's arguments.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.FuelsRepository
import ru.bratanor.arendapro.databinding.FragmentFuelStationsListBinding
import ru.bratanor.arendapro.domain.adapters.FuelStationsListAdapter
import ru.bratanor.arendapro.domain.models.FuelStationDetailArgs
import ru.bratanor.arendapro.domain.models.FuelStationsListArgs

/**
 * The stations of the park's fuel service; a station opens its order screen. Pulling down loads
 * the list from the service again instead of the one kept on the device.
 */
class FuelStationsListFragment : Fragment() {

    private lateinit var binding: FragmentFuelStationsListBinding
    lateinit var args: FuelStationsListArgs
    lateinit var viewModel: FuelStationsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args must be set before the view model is made: the factory needs it, and so does the
        // adapter's click handler later on. fromBundle throws if the argument is missing or null.
        args = FuelStationsListFragmentArgs.fromBundle(requireArguments()).fuelStationsListArgs
        val activity = activity as AppCompatActivity
        // The provider is scoped to this fragment, so the factory only runs when no
        // FuelStationsListViewModel is stored yet. A recreated fragment, for example after
        // rotation, reuses the view model and does not repeat its initial load.
        viewModel = ViewModelProvider(
            this,
            FuelStationsListViewModelFactory(
                FuelsRepository.getRepository(
                    ApiService.benzuberApi, ApiService.fuelUpApi, ApiService.retrofitApi, getDatabase(activity.application),
                    activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                ),
                args
            )
        )[FuelStationsListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFuelStationsListBinding.inflate(inflater, container, false)
        // The handler builds the detail arguments from two sources: this screen's args and the
        // tapped station.
        val adapter = FuelStationsListAdapter { station ->
            findNavController().navigate(
                FuelStationsListFragmentDirections.toFuelStationDetailFragment(
                    FuelStationDetailArgs(
                        args.parkId, args.userId, args.apikey, args.service, station.id, station.name, station.address,
                        station.latitude, station.longitude, station.orderBefore, station.takeBefore
                    )
                )
            )
        }
        binding.stationsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.stationsRecycler.adapter = adapter
        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
        // forceUpdate = true is passed to the repository for a fresh load. The pull gesture starts
        // the spinner itself, and the observer below clears it once stationsList emits a non-null
        // result.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getStations(forceUpdate = true) }
        // viewLifecycleOwner ties the observer to the view rather than the fragment, so a new view
        // after the back stack gets its own observer and the old one stops with the old binding.
        viewModel.stationsList.observe(viewLifecycleOwner) { result ->
            binding.swipeRefreshLayout.isRefreshing = result == null
            if (result != null) {
                // A null response counts as an error: the message is shown and submitList(null)
                // empties the list. A non-null response hides the error text and shows the
                // stations.
                binding.errorText.isVisible = result.response == null
                binding.errorText.text = result.message
                adapter.submitList(result.response)
            }
        }
        return binding.root
    }
}
