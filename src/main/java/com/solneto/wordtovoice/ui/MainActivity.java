/*
 * A plain Activity whose only content is a MeFragment, added into the system content frame each
 * time onCreate runs.
 */
package com.solneto.wordtovoice.ui;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commit();
    }
}
