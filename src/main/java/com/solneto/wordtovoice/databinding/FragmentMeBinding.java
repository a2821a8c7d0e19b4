/*
 * Public view fields that BaseFragment fills through BaseActivity.create, each from the inflated
 * view whose id name equals the field name.
 */
package com.solneto.wordtovoice.databinding;

import android.view.View;
import android.widget.TextView;

public class FragmentMeBinding {
    public TextView tvUserName, tvUserFeatures, tvGoldCoin, tvSoftVersion;
    public View llUserInfo, flBuyVip, flBuyGoldCoin, flShareApp, flAbout, flExitLogin;
}
