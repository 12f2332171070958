/*
 * Stand-in for the AdMob banner view: an ad service is not rebuilt here, so this view stays
 * empty and loadAd sends nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * loadAd here loads nothing, unlike AdMob's.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
