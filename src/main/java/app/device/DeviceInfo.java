/*
 * Captures screen traits from an Android context once, at construction: a size-class name from the
 * configuration, the density in dpi, and two filter values read from dimension resources.
 * getDpiBucket combines density and size class into one of three buckets. isTablet judges the
 * device from the system configuration rather than the given context. referenceWidth is fixed at
 * 720.
 */
package app.device;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.rcs.socialclub.R;
import timber.log.Timber;

public class DeviceInfo {
	public final String	screenSizeName;
	public final int		referenceWidth;
	public int		densityDpi;
	/**
	 * The constructor overwrites these initial values with the resource values.
	 */
	public float			pixelSize		= 30.0f;
	public float			fractionalWidth	= 0.02f;

	public DeviceInfo(final Context context) {
		//Screen size
		final int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// The mask keeps only the size bits of screenLayout; an undefined size falls to the
		// default branch and is named "large".
		switch (screenSize) {
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				screenSizeName = "large";
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				screenSizeName = "normal";
				Timber.tag("Device").d("Screen Size: Normal");
				break;
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
				screenSizeName = "small";
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				screenSizeName = "xlarge";
				Timber.tag("Device").d("Screen Size: X-Large");
				break;
			default:
				screenSizeName = "large";
				break;
		}

		//DPI bucket
		final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		densityDpi = metrics.densityDpi;



		//Reference Width
		final WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		final Display display = wm.getDefaultDisplay();
		final Point size = new Point();
		display.getSize(size);

		referenceWidth = 720;

		//Pixel size
		final TypedValue value = new TypedValue();
		// With resolveRefs set to true, references resolve to the final value. getFloat then
		// reinterprets the raw data as a float, which gives the intended number only for
		// float-typed resources.
		context.getResources().getValue(R.dimen.filter_pixel_size, value, true);
		pixelSize = value.getFloat();

		final TypedValue fractionalValue = new TypedValue();
		context.getResources().getValue(R.dimen.filter_fractional_width, fractionalValue, true);
		fractionalWidth = fractionalValue.getFloat();
	}

	public String getDeviceType() {
		return isTablet() ? "tablet" : "handset";
	}

	public int getDpiBucket() {
		// Returns 480 for xxhdpi and above, or for xhdpi on xlarge screens; 114 only for exactly
		// ldpi on a screen that is not xlarge; and 240 otherwise. For example, 320 dpi gives 240
		// on a normal screen and 480 on an xlarge one.
		if (densityDpi >= DisplayMetrics.DENSITY_XXHIGH || (densityDpi >= DisplayMetrics.DENSITY_XHIGH && "xlarge".equals(screenSizeName))) {
			return 480;
		} else if (densityDpi == DisplayMetrics.DENSITY_LOW && !"xlarge".equals(screenSizeName)) {
			return 114;
		}

		return 240;
	}

	public boolean isTablet() {
		// Reads the system resources, not the constructor's context, and counts large and xlarge
		// as tablets by comparing the size bits numerically.
		return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
