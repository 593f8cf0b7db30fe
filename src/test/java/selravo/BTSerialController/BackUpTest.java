/*
 * Drives the three backup screens through Robolectric, each started from the intent the settings
 * screen issues for its menu item. store writes values straight to the default preferences, save
 * creates a backup file, and listed reads the names a list screen shows. Each test therefore goes
 * from stored values to backup files and back. The load test also passes RESULT_OK back to the
 * settings screen and checks that the restarted screen shows the restored value.
 */
package selravo.BTSerialController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

/** Saving, loading and deleting settings backups, each screen started from the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class BackUpTest {

	private final SharedPreferences stored = android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	/**
	 * Each test instance gets one settings screen, and fromMenu and the load test read the intents
	 * it starts.
	 */
	private final Preference settings = Robolectric.buildActivity(Preference.class).setup().get();

	/** Opens the menu item's screen with the intent the settings screen started. */
	private <T extends Activity> T fromMenu(int item, Class<T> screen) {
		shadowOf(settings).clickMenuItem(item);
		// getNextStartedActivity takes the latest intent off the queue, so each call opens the
		// screen for the menu item just clicked.
		return Robolectric.buildActivity(screen, shadowOf(settings).getNextStartedActivity()).setup().get();
	}

	private BackUpSaveActivity save(String name) {
		BackUpSaveActivity save = fromMenu(R.id.save_back_up_preference, BackUpSaveActivity.class);
		((EditText) save.findViewById(R.id.backup_name)).setText(name);
		save.findViewById(R.id.backup_save).performClick();
		return save;
	}

	private static String listed(ListActivity screen) {
		List<Object> names = new ArrayList<Object>();
		for (int i = 0; i < screen.getListAdapter().getCount(); i++) {
			names.add(screen.getListAdapter().getItem(i));
		}
		// Gives for example "[one, two]", the adapter's names in list order.
		return names.toString();
	}

	private void store(String name, String orientation, boolean repeat) {
		stored.edit().putString("btnNAME1", name).putString("Orientation_key", orientation).putBoolean("Repeat_switch_0", repeat).commit();
	}

	@Test
	public void loadRestoresTheChosenBackupAndTheSettingsScreenShowsIt() {
		store("first", "Landscape", true);
		assertTrue(save("one").isFinishing());
		store("second", "Portrait", false);
		save("two");
		store("changed", "Portrait", false);
		// This key is set after both backups were saved, so neither backup holds it. Loading must
		// remove it because the load clears all settings before restoring.
		stored.edit().putString("LastCommand_ascii", "not in a backup").commit();

		shadowOf(settings).clickMenuItem(R.id.load_back_up_preference);
		IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
		BackUpLoadActivity load = Robolectric.buildActivity(BackUpLoadActivity.class, request.intent).setup().get();
		// Sorting puts "one" at position 0, so the click below loads the backup saved with
		// "first", Landscape and true.
		assertEquals("[one, two]", listed(load));
		shadowOf(load.getListView()).performItemClick(0);

		assertTrue(load.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(load).getResultCode());
		assertEquals("first", stored.getString("btnNAME1", null));
		assertEquals("Landscape", stored.getString("Orientation_key", null));
		assertTrue(stored.getBoolean("Repeat_switch_0", false));
		assertFalse(stored.contains("LastCommand_ascii"));

		// The load request is also recorded as a plain started activity. Taking it here leaves the
		// restart intent as the next one.
		assertEquals(request.intent, shadowOf(settings).getNextStartedActivity());
		shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
		Intent restart = shadowOf(settings).getNextStartedActivity();
		Preference reloaded = Robolectric.buildActivity(Preference.class, restart).setup().get();
		// The summary comes from the restarted screen, which shows the restored value rather than
		// "changed".
		assertEquals("first", reloaded.getPreferenceScreen().findPreference("btnNAME1").getSummary());
	}

	@Test
	public void deleteRemovesTheChosenBackupAndListsTheRest() {
		save("one");
		save("two");
		BackUpDeleteActivity delete = fromMenu(R.id.delete_back_up_preference, BackUpDeleteActivity.class);
		// Position 0 is "one", so "two" remains, both in this adapter and in a newly opened load
		// list read from the folder.
		shadowOf(delete.getListView()).performItemClick(0);

		assertEquals("[two]", listed(delete));
		BackUpLoadActivity load = fromMenu(R.id.load_back_up_preference, BackUpLoadActivity.class);
		assertEquals("[two]", listed(load));
	}

	@Test
	public void anEmptyNameSavesNothing() {
		BackUpSaveActivity save = save("");

		// An empty name returns before finish and before any file is written, so the screen stays
		// open and the load list is empty.
		assertFalse(save.isFinishing());
		assertEquals("Enter a backup name.", ShadowToast.getTextOfLatestToast());
		assertEquals("[]", listed(fromMenu(R.id.load_back_up_preference, BackUpLoadActivity.class)));
	}
}
