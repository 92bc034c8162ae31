package ru.bratanor.arendapro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.databinding.ActivityMainBinding
import ru.bratanor.arendapro.domain.models.MainActivityNotificationBundle
import ru.bratanor.arendapro.domain.models.ParksListArgs

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * The target of the push notification that launched the app (the data keys of its intent
     * extras), or null; handed to the parks list once the driver is in.
     */
    private var notificationBundle: MainActivityNotificationBundle? = null

    /**
     * Hands the push target over once: the field is cleared before returning, so later calls get
     * false and null and the same push does not open its target again.
     */
    fun parksListArgs(): ParksListArgs {
        val bundle = notificationBundle
        notificationBundle = null
        return ParksListArgs(bundle != null, bundle)
    }

    /**
     * The addresses and the push target are set before super.onCreate restores any saved
     * fragments, so those fragments find them already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The back end's address is a setting: the api_url system property, else the api_url string.
        ApiService.baseUrl = System.getProperty("api_url") ?: getString(R.string.api_url)
        // The fuel services' addresses are read the same way, from benzuber_url and fuelup_url.
        ApiService.benzuberUrl = System.getProperty("benzuber_url") ?: getString(R.string.benzuber_url)
        ApiService.fuelUpUrl = System.getProperty("fuelup_url") ?: getString(R.string.fuelup_url)
        // Only extras with an event_type key count as a push, and any other launch leaves the
        // field null. A key missing from the push gives a null field.
        notificationBundle = intent.extras?.takeIf { it.containsKey("event_type") }?.let {
            MainActivityNotificationBundle(
                eventType = it.getString("event_type"),
                cabinetId = it.getString("cabinet_id"),
                userId = it.getString("user_id"),
                title = it.getString("title"),
                newsId = it.getString("news_id"),
                chatId = it.getString("chat_id"),
                messageId = it.getString("message_id"),
                messageText = it.getString("message_text"),
                photocontrolId = it.getString("photocontrol_id"),
                contractId = it.getString("contract_id")
            )
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A saved token means a driver is logged in: the app opens on the access-code screen.
        if (savedInstanceState == null && getSharedPreferences("preferences", MODE_PRIVATE).contains("token")) {
            // Skipped when the activity is recreated, so the restored navigation state is not
            // replaced by a fresh graph.
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            // The start destination is changed on the inflated graph before it is assigned,
            // because assigning the graph navigates to its start destination.
            navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.accessCodeFragment) }
        }
    }
}
