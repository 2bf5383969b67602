/*
 * Builds a plain white text view, with no layout file, from the keyAmount argument, placing each
 * comma-separated entry on its own line.
 */
package com.wssf.hndk.business.videogroup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Shows every amount of the comma-separated "keyAmount" history, one a line.
 */
class ZenreTixFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val amounts = TextView(inflater.context)
        amounts.setBackgroundColor(Color.WHITE)
        // Missing arguments or key give empty text; "5,8" shows as two lines, 5 and 8.
        amounts.text = arguments?.getString("keyAmount").orEmpty().replace(",", "\n")
        return amounts
    }
}
