// Stand-in for Play Billing ProxyBillingActivity: an empty Activity (no payment screen).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
