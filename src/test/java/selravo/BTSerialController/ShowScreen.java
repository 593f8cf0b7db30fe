/*
 * Builds the settings screen class named by the "activity" system property, Preference by default,
 * and prints its preference tree and options menu to standard output. print walks groups
 * recursively, indents two spaces per level and adds ": summary" where a summary is set.
 */
package selravo.BTSerialController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import android.app.Activity;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

/**
 * The start: opens the settings screen named by -Dactivity (Preference or Preference_portrait)
 * under Robolectric and prints what it shows. Run it with
 * mvn -q test -Dtest=ShowScreen -Dactivity=Preference
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

	@Test
	public void show() throws Exception {
		// asSubclass throws ClassCastException at once if the named class is not an Activity.
		Class<? extends Activity> screen = Class.forName("selravo.BTSerialController." + System.getProperty("activity", "Preference")).asSubclass(Activity.class);
		PreferenceActivity activity = (PreferenceActivity) Robolectric.buildActivity(screen).setup().get();
		print(activity.getPreferenceScreen(), 0);

		// RoboMenu gives onCreateOptionsMenu a menu to fill outside a real window, and its items
		// are then listed by title.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		System.out.println("Menu:");
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("  " + menu.getItem(i).getTitle());
		}
	}

	private static void print(PreferenceGroup group, int depth) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			android.preference.Preference pref = group.getPreference(i);
			CharSequence summary = pref.getSummary();
			// For example, title Orientation with summary Portrait at depth 1 prints as "
			// Orientation: Portrait".
			System.out.println("  ".repeat(depth) + pref.getTitle() + (summary == null ? "" : ": " + summary));
			if (pref instanceof PreferenceGroup) {
				print((PreferenceGroup) pref, depth + 1);
			}
		}
	}
}
