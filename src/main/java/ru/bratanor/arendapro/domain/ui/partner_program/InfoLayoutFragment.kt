/*
 * Shows the information tab of the partner programme from values stored in its arguments by
 * newInstance, so it must be created through newInstance or requireArguments throws. Each optional
 * string hides its view when null, and the promo button passes its click to the parent
 * PartnerProgramFragment.
 */
package ru.bratanor.arendapro.domain.ui.partner_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.FragmentInfoLayoutBinding
import ru.bratanor.arendapro.utils.setHtmlText

/**
 * The information tab: the programme's text, the driver's referral link, the driver who invited
 * them with that driver's promocode, and the button that asks the parent for a promocode.
 */
class InfoLayoutFragment : Fragment() {

    companion object {
        private const val REFERRER_LINK_KEY = "referrerLink"
        private const val INFO_TEXT_KEY = "infoText"
        private const val PROMOCODE_KEY = "promocodeText"
        private const val BUTTON_PROMO_KEY = "buttonPromo"
        private const val PROMO_MESSAGE_KEY = "promoMessage"
        private const val REFERRER_KEY = "referrer"

        fun newInstance(
            referrerLink: String?,
            infoText: String?,
            promocodeText: String?,
            buttonPromo: Boolean,
            promoMessage: String?,
            referrer: String?
        ) = InfoLayoutFragment().apply {
            // bundleOf accepts the null strings, and getString later returns null for them; the
            // visibility checks below depend on that.
            arguments = bundleOf(
                REFERRER_LINK_KEY to referrerLink,
                INFO_TEXT_KEY to infoText,
                PROMOCODE_KEY to promocodeText,
                BUTTON_PROMO_KEY to buttonPromo,
                PROMO_MESSAGE_KEY to promoMessage,
                REFERRER_KEY to referrer
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentInfoLayoutBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        binding.infoText.setHtmlText(arguments.getString(INFO_TEXT_KEY) ?: "")
        // Unlike the other optional texts, this view is not hidden when the link is null; it is
        // shown empty.
        binding.referrerLinkText.text = arguments.getString(REFERRER_LINK_KEY)
        val referrer = arguments.getString(REFERRER_KEY)
        binding.referrerText.isVisible = referrer != null
        // The resource is a format string that the referrer fills in; with a null referrer the
        // text is null and the view is hidden.
        binding.referrerText.text = referrer?.let { getString(R.string.f_info_layout_referrer, it) }
        val promocode = arguments.getString(PROMOCODE_KEY)
        binding.promocodeText.isVisible = promocode != null
        binding.promocodeText.text = promocode?.let { getString(R.string.f_info_layout_promocode, it) }
        val promoMessage = arguments.getString(PROMO_MESSAGE_KEY)
        binding.promoMessage.isVisible = promoMessage != null
        binding.promoMessage.text = promoMessage
        // getBoolean returns false when the key is absent, so the button stays hidden by default.
        binding.promoButton.isVisible = arguments.getBoolean(BUTTON_PROMO_KEY)
        // The cast throws unless this fragment is a child of a PartnerProgramFragment, so it must
        // only be added to one.
        binding.promoButton.setOnClickListener {
            (parentFragment as PartnerProgramFragment).showUsePromocodeDialog()
        }
        return binding.root
    }
}
