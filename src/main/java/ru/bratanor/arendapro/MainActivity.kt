package ru.bratanor.arendapro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The back end's address is a setting: the api_url system property, else the api_url string.
        ApiService.baseUrl = System.getProperty("api_url") ?: getString(R.string.api_url)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
