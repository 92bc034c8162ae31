/*
 * Shows one banner page in a pager: onCreate reads the page index and a Banner from the fragment
 * arguments, and onCreateView sizes two views to the screen width and fills them. A static banner
 * is loaded into the ImageView with Glide; a GIF banner is rendered by a WebView while the
 * ImageView keeps a transparent image. Clicks are throttled and reported to YandexMetrica, then
 * either open the banner's link or show an app-rating dialog whose low scores go to the hosting
 * fragment. Every onResume reports a shown event and sends a GET to the banner's views counter
 * through one Volley queue that is created on first use and stopped in onDestroy.
 */
package ru.bratanor.arendapro.domain.ui.banners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.yandex.metrica.YandexMetrica
import org.json.JSONObject
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.Banner
import ru.bratanor.arendapro.databinding.FragmentBannerItemBinding
import ru.bratanor.arendapro.domain.ui.chats_list.ChatsListFragment
import ru.bratanor.arendapro.domain.ui.news_list.NewsListFragment
import ru.bratanor.arendapro.domain.ui.park_user_detail.ParkUserDetailFragment
import ru.bratanor.arendapro.domain.ui.partner_program.PartnerProgramFragment
import ru.bratanor.arendapro.domain.ui.payouts_list.PayoutsListFragment
import ru.bratanor.arendapro.domain.ui.rental_agreement.RentalAgreementFragment
import ru.bratanor.arendapro.domain.ui.request_payout.RequestPayoutFragment
import ru.bratanor.arendapro.domain.ui.requisites_list.RequisitesListFragment
import ru.bratanor.arendapro.domain.ui.tops.TopsFragment
import ru.bratanor.arendapro.utils.createAppRatingDialog
import ru.bratanor.arendapro.utils.loadFromLocal
import ru.bratanor.arendapro.utils.screenWidthInPx

class BannerItemFragment : Fragment() {
    /**
     * Page index copied from the arguments in onCreate; it keeps 0 when no arguments are set.
     */
    private var position: Int = 0
    /**
     * Stays null if the arguments hold no banner; then the page loads nothing, gets no click
     * listener and reports no shows.
     */
    private var banner: Banner? = null
    private lateinit var binding: FragmentBannerItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled by newInstance, so a fragment built through it always finds both keys here.
        arguments?.let {
            position = it.getInt(POSITION_KEY)
            banner = it.getParcelable(BANNER_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBannerItemBinding.inflate(inflater, container, false)

        val screenWidth = requireContext().screenWidthInPx()

        (binding.banner.layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = screenWidth
            // Height keeps the 728:90 ratio, with integer division: a 1080 px screen gives 1080 *
            // 90 / 728 = 133 px.
            it.height = screenWidth * BANNER_HEIGHT / BANNER_WIDTH
            binding.banner.layoutParams = it
        }
        (binding.bannerGif.layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = screenWidth
            it.height = screenWidth * BANNER_HEIGHT / BANNER_WIDTH
            binding.bannerGif.layoutParams = it
        }

        // Event names are resolved here, while the fragment is attached, and captured by the click
        // handlers below.
        val eventBannerClicked = getString(R.string.metrica_event_banner_clicked)
        val eventAppRating = getString(R.string.metrica_event_app_rating)
        val eventBadRatingMessage = getString(R.string.metrica_event_bad_rating_message)

        banner?.let {

            // is_gif is nullable; both null and false take the Glide path.
            if (it.is_gif != true) {
                Glide.with(this)
                    .load(it.banner_url)
                    .placeholder(R.mipmap.transparent_banner)
                    .error(R.mipmap.no_user)
                    .into(binding.banner)
                binding.bannerGif.visibility = View.GONE
            } else {
                // The img is stretched to fill the WebView, so the GIF takes the same size set
                // above.
                val html =
                    "<html><head></head><body  style=\"margin: 0px;\"><img style=\"width: 100%;height: 100%;\" src=\"${it.banner_url}\"></body></html>"
                // The ImageView, which carries the click listener, still shows a transparent image
                // under the GIF.
                binding.banner.loadFromLocal(R.mipmap.transparent_banner)
                binding.bannerGif.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
                binding.bannerGif.visibility = View.VISIBLE
            }


            binding.banner.setOnClickListener { view ->
                // Ignore repeated clicks within 200 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Example: a click handled at 1000 ms blocks clicks until 1200 ms, so a click at
                // 1150 is dropped and one at 1250 is handled.
                if (lastClickedTime + 200 > currentTimeMillis) {
                    return@setOnClickListener
                }

                lastClickedTime = currentTimeMillis

                YandexMetrica.reportEvent(eventBannerClicked, "{\"banner_app_id\":\"${it.banner_id}, otk_arendapro\"}")

                // Only the banner_id banner_app_rating opens the rating dialog; every other banner
                // opens its destination_url.
                if (it.banner_id != "banner_app_rating") {
                    val bannerUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.destination_url))
                    startActivity(bannerUrlIntent)
                } else {
                    createAppRatingDialog(requireContext(), layoutInflater, {

                    }, { rating, feedback ->
                        YandexMetrica.reportEvent(eventAppRating, "{\"Оценка\":\"${rating}\"}")
                        // Ratings 0 to 3 are sent to metrics with the feedback text and handed to
                        // the host; any other rating opens the link.
                        if (rating in 0..3) {
                            YandexMetrica.reportEvent(eventBadRatingMessage, JSONObject().put("Отзыв", feedback).toString())
                            // Only the listed host types get the feedback chat; under any other
                            // parent the low rating is only reported to metrics.
                            when(parentFragment) {
                                is RequestPayoutFragment -> {
                                    (parentFragment as RequestPayoutFragment).createAppFeedbackChat(feedback)
                                }
                                is ParkUserDetailFragment -> {
                                    (parentFragment as ParkUserDetailFragment).createAppFeedbackChat(feedback)
                                }
                                is PayoutsListFragment -> {
                                    (parentFragment as PayoutsListFragment).createAppFeedbackChat(feedback)
                                }
                                is RentalAgreementFragment -> {
                                    (parentFragment as RentalAgreementFragment).createAppFeedbackChat(feedback)
                                }
                                is PartnerProgramFragment -> {
                                    (parentFragment as PartnerProgramFragment).createAppFeedbackChat(feedback)
                                }
                                is TopsFragment -> {
                                    (parentFragment as TopsFragment).createAppFeedbackChat(feedback)
                                }
                                is RequisitesListFragment -> {
                                    (parentFragment as RequisitesListFragment).createAppFeedbackChat(feedback)
                                }
                                is ChatsListFragment -> {
                                    (parentFragment as ChatsListFragment).createAppFeedbackChat(feedback)
                                }
                                is NewsListFragment -> {
                                    (parentFragment as NewsListFragment).createAppFeedbackChat(feedback)
                                }
                            }

                        } else {
                            val bannerUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.destination_url))
                            startActivity(bannerUrlIntent)
                        }
                    })
                }
            }
        }

        return binding.root
    }

    /**
     * Runs on every resume, so one page can report several shows and hit the counter URL several
     * times.
     */
    override fun onResume() {
        super.onResume()
        val eventBannerShown = getString(R.string.metrica_event_banner_shown)

        bannerShown(eventBannerShown)
    }

    /**
     * Time of the last handled click; starting at 0 lets the first click through.
     */
    private var lastClickedTime: Long = 0

    // The views counter's queue; its threads stop when the page is destroyed.
    private var counterQueue: RequestQueue? = null

    override fun onDestroy() {
        // The queue stays null if the page was never shown, so nothing is stopped then.
        counterQueue?.stop()
        super.onDestroy()
    }

    private fun bannerShown(eventBannerShown: String) {
         banner?.let {
             // Sends the same payload format as the click event, with only the event name
             // different.
             YandexMetrica.reportEvent(eventBannerShown, "{\"banner_app_id\":\"${it.banner_id}, otk_arendapro\"}")
             // The page's Volley queue is made on its first show and serves every later one.
             val queue = counterQueue ?: Volley.newRequestQueue(requireContext()).also { counterQueue = it }
             // The response and error callbacks below are empty, so the counter request is
             // fire-and-forget.
             val request = StringRequest(
                 com.android.volley.Request.Method.GET,
                 it.views_counter_url,
                 ::onBannerShownResponse,
                 ::onBannerShownError,
             )
             queue.add(request)
         }
    }

    private fun onBannerShownResponse(string: String) {
    }

    private fun onBannerShownError(volleyError: VolleyError?) {
    }

    companion object {
        private const val POSITION_KEY = "position"
        private const val BANNER_KEY = "banner"
        /**
         * With BANNER_HEIGHT this gives the aspect ratio used to size both banner views.
         */
        private const val BANNER_WIDTH = 728
        private const val BANNER_HEIGHT = 90

        @JvmStatic
        fun newInstance(position: Int, banner: Banner) = BannerItemFragment().apply {
            arguments = Bundle().apply {
                putInt(POSITION_KEY, position)
                putParcelable(BANNER_KEY, banner)
            }
        }
    }
}
