/*
 * Shows a trade show badge pickup screen, with instructions, barcode text and a barcode image
 * built from the detail held by TradeshowsDetailManager; the activity is finished when no detail
 * is loaded. Tapping the small barcode zooms a second image view from its bounds to fill the
 * container, and tapping the enlarged image reverses the zoom. currentAnimator holds whichever
 * animation is running, so each new one cancels it first. A save button, shown only when the
 * wallet API reports availability, fetches a JWT for the show from the server and hands it to the
 * PayClient. walletClient and shortAnimationDuration are set in onActivityCreated and are used
 * later by the click handlers.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.google.zxing.BarcodeFormat;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.TradeshowBadgePickupBinding;
import com.zenvonor.mobile.entities.EncodedJwt;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.GenericCallback;

import retrofit2.Call;
import retrofit2.Response;

public class TradeshowBadgePickupFragment extends Fragment {

	/**
	 * The wallet save flow reports its result back to the activity under this request code.
	 */
	private static final int ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 1105;

	private TradeshowBadgePickupBinding binding;

	private PayClient walletClient;
	private Animator currentAnimator;
	private int shortAnimationDuration;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = TradeshowBadgePickupBinding.inflate(inflater);
		binding.saveToGpay.getRoot().setOnClickListener(view -> TradeshowBadgePickupFragment.this.saveToGooglePay());
		binding.barcode.setOnClickListener(view -> TradeshowBadgePickupFragment.this.zoomImageFromThumb());
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		BaseActivity activity = (BaseActivity) requireActivity();

		walletClient = Pay.getClient(activity);
		// The button stays as the layout defines it until this check returns; it is shown only for
		// status 0, and any other status or a failed check hides it.
		walletClient.getPayApiAvailabilityStatus(2)
				.addOnSuccessListener(integer -> setGpayButtonVisibility(integer == 0))
				.addOnFailureListener(__ -> setGpayButtonVisibility(false));

		TradeShowDetailModel tradeshowDetail = getTradeshowDetail();
		shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

		if (tradeshowDetail != null) {
			if (tradeshowDetail.hasLogo()) {
				ImageLoader.getInstance().displayImage(binding.logo,
						tradeshowDetail.getLogoUrl(),
						tradeshowDetail.getLastUpdatedTimestamp());
			} else {
				binding.logo.setVisibility(View.GONE);
			}

			binding.instructionsText.setText(tradeshowDetail.getBadgePickupText());
			binding.barcodeText.setText(tradeshowDetail.getBadgePickupBarcodeData());

			// Unknown barcode type values fall back to QR_CODE inside getFromValue.
			CodeType codeType = CodeType.getFromValue(tradeshowDetail.getBadgePickupBarcodeType());
			String barcodeData = tradeshowDetail.getBadgePickupBarcodeData();

			// With empty or null data neither image view gets a bitmap; otherwise the same bitmap
			// feeds both so the zoomed view matches the thumbnail.
			if (!Util.isEmptyOrNull(barcodeData)) {
				Bitmap bitmap = Util.createCodeImage(barcodeData, codeType.format, codeType.width, codeType.height);
				binding.barcode.setImageBitmap(bitmap);
				binding.expandedImage.setImageBitmap(bitmap);
			}
		} else {
			activity.finish();
		}
	}

	private void setGpayButtonVisibility(boolean visible) {
		binding.saveToGpay.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Maps the detail's numeric badge pickup barcode type to a ZXing format and the pixel width
	 * and height passed to Util.createCodeImage.
	 */
	public enum CodeType {
		QR_CODE(0, BarcodeFormat.QR_CODE, 350, 350),
		CODE_39_1D(1, BarcodeFormat.CODE_39, 850, 350);

		public final int value;
		public final BarcodeFormat format;
		public final int width;
		public final int height;

		CodeType(int value, BarcodeFormat format, int width, int height) {
			this.value = value;
			this.format = format;
			this.width = width;
			this.height = height;
		}

		/**
		 * Linear search over values(); for example 1 gives CODE_39_1D, while 7 or any other
		 * unmatched number gives QR_CODE.
		 */
		public static CodeType getFromValue(int barcodeType) {
			CodeType matched = QR_CODE;
			for (CodeType val : values()) {
				if (val.value == barcodeType) {
					matched = val;
					break;
				}
			}
			return matched;
		}
	}

	public TradeShowDetailModel getTradeshowDetail()  {
		return TradeshowsDetailManager.getInstance().getTradeshowDetail();
	}

	public void zoomImageFromThumb() {
		// Cancelling a running zoom-out triggers its cancel listener, which restores the thumbnail
		// and hides the expanded view before the lines below set them again.
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}

		final Rect startBounds = new Rect();
		final Rect finalBounds = new Rect();
		final Point globalOffset = new Point();

		// View.X and View.Y are relative to the parent, so both rects are shifted into the
		// container's coordinates by subtracting its global offset.
		binding.barcode.getGlobalVisibleRect(startBounds);
		binding.container.getGlobalVisibleRect(finalBounds, globalOffset);
		startBounds.offset(-globalOffset.x, -globalOffset.y);
		finalBounds.offset(-globalOffset.x, -globalOffset.y);

		// Stretch the start bounds to the final aspect ratio so the zoom doesn't distort the image
		float startScale;
		// Example: final 1000x2000 (ratio 0.5) and start 850x350 (about 2.43) take the else
		// branch: startScale = 850/1000 = 0.85, startHeight = 1700, deltaHeight = (1700 - 350) / 2
		// = 675, so top moves up 675 and bottom down 675.
		if ((float) finalBounds.width() / finalBounds.height()
				> (float) startBounds.width() / startBounds.height()) {
			startScale = (float) startBounds.height() / finalBounds.height();
			float startWidth = startScale * finalBounds.width();
			float deltaWidth = (startWidth - startBounds.width()) / 2;
			startBounds.left -= deltaWidth;
			startBounds.right += deltaWidth;
		} else {
			startScale = (float) startBounds.width() / finalBounds.width();
			float startHeight = startScale * finalBounds.height();
			float deltaHeight = (startHeight - startBounds.height()) / 2;
			startBounds.top -= deltaHeight;
			startBounds.bottom += deltaHeight;
		}

		// The thumbnail is hidden by alpha, not visibility, so the layout does not shift while the
		// expanded view covers it.
		binding.barcode.setAlpha(0f);
		binding.expandedImage.setVisibility(View.VISIBLE);
		// A top-left pivot makes scaling grow from the same corner that the X and Y animators
		// move.
		binding.expandedImage.setPivotX(0f);
		binding.expandedImage.setPivotY(0f);

		AnimatorSet set = new AnimatorSet();
		set
				.play(ObjectAnimator.ofFloat(binding.expandedImage, View.X,
						startBounds.left, finalBounds.left))
				.with(ObjectAnimator.ofFloat(binding.expandedImage, View.Y,
						startBounds.top, finalBounds.top))
				.with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_X,
						startScale, 1f))
				.with(ObjectAnimator.ofFloat(binding.expandedImage,
						View.SCALE_Y, startScale, 1f));
		set.setDuration(shortAnimationDuration);
		set.setInterpolator(new DecelerateInterpolator());
		// Both end and cancel clear currentAnimator so the next zoom does not cancel a finished
		// set.
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				currentAnimator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				currentAnimator = null;
			}
		});
		set.start();
		currentAnimator = set;

		// The click handler captures this zoom's startBounds and startScale so the zoom-out
		// returns to where this zoom began.
		binding.expandedImage.setOnClickListener(view -> zoomOutExpandedImage(startBounds, startScale));
	}

	/**
	 * Each animator is given only an end value, so it starts from the view's current property; a
	 * zoom-out during a running zoom-in continues from wherever it was cancelled.
	 */
	public void zoomOutExpandedImage(Rect startBounds, float startScale) {
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}

		AnimatorSet set = new AnimatorSet();
		set.play(ObjectAnimator.ofFloat(binding.expandedImage, View.X, startBounds.left))
				.with(ObjectAnimator.ofFloat(binding.expandedImage,
						View.Y, startBounds.top))
				.with(ObjectAnimator
						.ofFloat(binding.expandedImage, View.SCALE_X, startScale))
				.with(ObjectAnimator
						.ofFloat(binding.expandedImage, View.SCALE_Y, startScale));
		set.setDuration(shortAnimationDuration);
		set.setInterpolator(new DecelerateInterpolator());
		// End and cancel do the same restore, so the thumbnail reappears and the expanded view is
		// hidden even when a new zoom-in interrupts this one.
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				binding.barcode.setAlpha(1f);
				binding.expandedImage.setVisibility(View.GONE);
				currentAnimator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				binding.barcode.setAlpha(1f);
				binding.expandedImage.setVisibility(View.GONE);
				currentAnimator = null;
			}
		});
		set.start();
		currentAnimator = set;
	}

	public void saveToGooglePay() {
		BaseActivity activity = (BaseActivity) requireActivity();
		// The progress bar shown here is hidden again on each callback path in getJWTPass.
		activity.setVisibleProgressBar(true, getString(R.string.loading));

		getJWTPass();
	}

	private void onGooglePayPassesError() {
		BaseActivity activity = (BaseActivity) requireActivity();
		activity.setVisibleProgressBar(false, getString(R.string.loading));

		Toast.makeText(activity, R.string.google_pay_pass_error, Toast.LENGTH_LONG).show();
	}

	private void getJWTPass() {
		BaseActivity activity = (BaseActivity) requireActivity();

		// Reads the tradeshow detail from the manager again at tap time for the show id, and sends
		// it together with the user's session token.
		ApiManager.getInstanceService().getPass(User.getInstance().getSessionToken(), getTradeshowDetail().getShowId())
				.enqueue(new GenericCallback<EncodedJwt>(activity) {
					@Override
					public void onSuccess(Call<EncodedJwt> call, Response<EncodedJwt> response) {
						final EncodedJwt jwt = response.body();
						// The progress bar is hidden before the isAdded check because the captured
						// activity is still usable when this fragment has been detached.
						activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
						// Later steps call requireActivity, which throws when the fragment is
						// detached, so the callback stops here.
						if (!TradeshowBadgePickupFragment.this.isAdded()) {
							return;
						}

						if (jwt == null || Util.isEmptyOrNull(jwt.jwt)) {
							onGooglePayPassesError();
							return;
						}

						openPassUri(jwt.jwt);
					}

					@Override
					public void onFailure(Call<EncodedJwt> call, Throwable t) {
						super.onFailure(call, t);
						if (!TradeshowBadgePickupFragment.this.isAdded()) {
							// When detached only the progress bar is hidden, since
							// onGooglePayPassesError would call requireActivity.
							activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
							return;
						}
						onGooglePayPassesError();
					}
				});
	}

	private void openPassUri(String jwt) {
		BaseActivity activity = (BaseActivity) requireActivity();
		walletClient.savePassesJwt(jwt, activity, ADD_TO_GOOGLE_WALLET_REQUEST_CODE);
	}
}
