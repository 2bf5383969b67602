package com.wssf.hndk.business.invite

import androidx.fragment.app.Fragment
import com.wssf.hndk.R

/**
 * The invite screen.
 */
class InviteMoneyFragment : Fragment(R.layout.fragment_invite_money)
