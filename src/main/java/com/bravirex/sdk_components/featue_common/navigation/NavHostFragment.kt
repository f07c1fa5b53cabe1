package com.bravirex.sdk_components.featue_common.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R

/** Hosts the flow's screens; MetamapNavigation swaps them in its child fragment manager. */
class NavHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.nav_host_container }
}
