/*
 * Public view fields that BaseActivity.create fills from the view whose id name equals each field
 * name.
 */
package com.solneto.wordtovoice.databinding;

import android.view.View;
import android.widget.TextView;

public class ActivityStartBinding {
    public TextView tvAppName, tvRequestPermission;
    public View llPermission;
}
