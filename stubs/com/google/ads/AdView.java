// Stand-in for the ad SDK's banner view, which is not served here: a plain strip of the banner's
// height that the screens add to their layouts. It shows and loads no ads.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private final int height;

	/**
	 * The ad unit id is ignored here. The real view uses it to request ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		height = (int) (adSize.height * activity.getResources().getDisplayMetrics().density);
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is forced to the banner's 50 dip times density.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	/** Requests nothing: there is no ad service behind this stand-in. */
	public void loadAd(AdRequest request) {
	}
}
