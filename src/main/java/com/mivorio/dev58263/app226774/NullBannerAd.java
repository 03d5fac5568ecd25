/*
 * SlideInBanner that never shows anything. It inflates no view, setup fails, its layout id is 0,
 * canShow is false and show returns false.
 */
package com.mivorio.dev58263.app226774;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerAd extends SlideInBanner {
	@Override
	public final View inflateView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final boolean setupView(View view) {
		return false;
	}
	
	@Override
	public final boolean show(Activity activity, ViewGroup bannerHolder, AdConfig config) {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean canShow() {
		return false;
	}
}
