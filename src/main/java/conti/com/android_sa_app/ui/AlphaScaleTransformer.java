/*
 * Fades and shrinks ViewPager pages by their offset from center. Any page not exactly centered
 * drops to half opacity, and pages within one page width of center shrink in step with their
 * offset.
 */
package conti.com.android_sa_app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Transformer for ViewPager
 */
public class AlphaScaleTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.85F;
	private static final float MIN_ALPHA = 0.5f;

	@Override
	public void transformPage(View page, float position) {
			if (position != 0) {
				page.setAlpha(MIN_ALPHA);
			} else {
				page.setAlpha(1);
			}

			if (position < -1.0F || position > 1.0F) {
				page.setScaleX(1.0F);
				page.setScaleY(1.0F);
			} else {
				float changeArea = 1.0F - MIN_SCALE;
				// Example: position -0.4 gives 0.4 * 0.15 = 0.06, so the page is drawn at scale
				// 0.94; at ±1 it reaches 0.85.
				float scaleFactor = Math.abs(position) * changeArea;
				page.setScaleX(1.0F - scaleFactor);
				page.setScaleY(1.0F - scaleFactor);
		}
	}
}
