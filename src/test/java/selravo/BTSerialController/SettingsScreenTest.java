/*
 * Runs every test once for each settings screen class, Preference and Preference_portrait, opened
 * by open and inspected by key with find. The helpers click, edit and choose work the dialogs as a
 * user would, then idle the main looper so queued change handling runs before the asserts. The
 * asserts check both the stored default preferences and what the screen shows. That covers
 * summaries, which controller and code category remain, which repeat fields are enabled, and when
 * the screen finishes and restarts itself.
 */
package selravo.BTSerialController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;

/** The jobs of both settings screens, each through the screen as Robolectric starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SettingsScreenTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// The name pattern "{0}" labels each run with its screen class.
		return Arrays.asList(new Object[][] {{Preference.class}, {Preference_portrait.class}});
	}

	private final Class<? extends PreferenceActivity> screen;
	private final SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	/**
	 * Set by open, and each call replaces it with a new screen built from the stored values.
	 */
	private PreferenceActivity activity;

	public SettingsScreenTest(Class<? extends PreferenceActivity> screen) {
		this.screen = screen;
	}

	private void open() {
		activity = Robolectric.buildActivity(screen).setup().get();
	}

	@SuppressWarnings("unchecked")
	private <T extends android.preference.Preference> T find(String key) {
		// Returns null for a key that is not on the screen, and assertOnlyController relies on
		// this to detect removed controllers.
		return (T) activity.getPreferenceScreen().findPreference(key);
	}

	private void click(String key) {
		find(key).performClick(activity.getPreferenceScreen());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types the text into the emptied field of the setting's dialog, through its input filter, and presses OK. */
	private void edit(String key, String text) {
		EditTextPreference pref = find(key);
		click(key);
		// The field is emptied before appending, so it holds exactly the given text, and "" leaves
		// it blank.
		pref.getEditText().setText("");
		pref.getEditText().append(text);
		((AlertDialog) pref.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks the entry with this value in the list's dialog. */
	private void choose(String key, String value) {
		ListPreference list = find(key);
		click(key);
		// findIndexOfValue maps a stored value, such as "5", to its entry's position in the
		// dialog.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(list.findIndexOfValue(value));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertOnlyController(char shown) {
		for (char c = 'A'; c <= 'E'; c++) {
			// Controllers A to E are each checked, and only the shown one may still be on the
			// screen.
			assertEquals("controller " + c, c == shown, find("controller_" + c) != null);
		}
		// The list's title shows the chosen entry, for example "Controller C".
		assertEquals("Controller " + shown, find("Controller_List").getTitle());
	}

	private void assertCodeCategory(int k, String type) {
		PreferenceGroup codes = find("CODE_preference_" + k);
		// Exactly one child must remain, keyed by the chosen type, for example CODE_HEX_2 for
		// group 2.
		assertEquals(1, codes.getPreferenceCount());
		assertEquals("CODE_" + type + "_" + k, codes.getPreference(0).getKey());
		assertEquals(type, find("CODE_List_key_" + k).getTitle());
	}

	private void assertRepeat(String suffix, boolean on) {
		// The shared interval is enabled only when repeat is off, and the per-button intervals 1
		// to 25 only when it is on.
		assertEquals(!on, find("btnRepeatinterval" + suffix).isEnabled());
		for (int i = 1; i < 26; i++) {
			assertEquals("button " + i, on, find("ibtnRepeatinterval" + i + suffix).isEnabled());
		}
	}

	private void assertRestarted() {
		assertTrue(activity.isFinishing());
		// A restart here means the screen is finishing and has started a new instance of its own
		// class.
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void openShowsStoredValuesAndOnlyTheStoredController() {
		stored.edit().putString("Orientation_key", "Portrait").putString("button_size_1_9_key", "60")
				.putString("terminal_btnNAME3", "T3").putString("Controller_List", "Controller C")
				.putString("btnNAME7_2", "Fwd").commit();
		open();

		assertEquals("Portrait", find("Orientation_key").getSummary());
		assertEquals("60", find("button_size_1_9_key").getSummary());
		assertEquals("T3", find("terminal_btnNAME3").getSummary());
		assertEquals("Fwd", find("btnNAME7_2").getSummary());
		// Opening with Controller C stored must leave C as the only controller on the screen.
		assertOnlyController('C');
	}

	@Test
	public void editingStoresTheValueAndShowsItAsSummary() {
		open();
		edit("button_text_size_10_25_key", "20");

		assertEquals("20", stored.getString("button_text_size_10_25_key", null));
		assertEquals("20", find("button_text_size_10_25_key").getSummary());
	}

	@Test
	public void emptiedRefreshIntervalShows5000() {
		open();
		edit("Refresh_Interval_key", "");

		// An emptied refresh interval is stored as "" but shown as 5000.
		assertEquals("5000", find("Refresh_Interval_key").getSummary());
		assertEquals("", stored.getString("Refresh_Interval_key", null));
	}

	@Test
	public void seekBarLimitsFlagValuesOutOfRange() {
		stored.edit().putString("SeekBar_2_max_key", "300").commit();
		open();
		// A stored value above 255 is flagged as soon as the screen opens, not only after an edit.
		assertEquals("Error! Over 255.", find("SeekBar_2_max_key").getSummary());

		edit("SeekBar_1_min_key", "");
		assertEquals("Error! Out of Range.", find("SeekBar_1_min_key").getSummary());
		edit("SeekBar_1_min_key", "300");
		assertEquals("Error! Over 255", find("SeekBar_1_min_key").getSummary());
		edit("SeekBar_1_min_key", "100");
		assertEquals("100", find("SeekBar_1_min_key").getSummary());

		for (int n = 1; n <= 3; n++) {
			for (String limit : new String[] {"max", "min"}) {
				String key = "SeekBar_" + n + "_" + limit + "_key";
				// Input "1a-2" keeps only its digits, so "12" is both stored and shown.
				edit(key, "1a-2");
				assertEquals(key, "12", stored.getString(key, null));
				assertEquals(key, "12", find(key).getSummary());
				// 4294967296 equals 2^32, too large for an int, and it gets the out-of-range
				// summary rather than the over-255 one.
				edit(key, "4294967296");
				assertEquals(key, "Error! Out of Range.", find(key).getSummary());
			}
		}
		open();
		// Reopening shows the flag again for the last key edited, so the summary is worked out
		// from the stored value at start.
		assertEquals("Error! Out of Range.", find("SeekBar_3_min_key").getSummary());
	}

	@Test
	public void choosingAControllerShowsItAndRestartsOnceItsCodeListWasClicked() {
		stored.edit().putString("btnNAME2_3", "Up").commit();
		open();
		choose("Controller_List", "Controller D");
		assertOnlyController('D');
		assertEquals("Up", find("btnNAME2_3").getSummary());
		// Changing the controller on its own does not restart the screen.
		assertFalse(activity.isFinishing());

		click("CODE_List_key_3");
		// Opening controller D's code list 3 is what makes a later switch restart the screen. The
		// dialog is dismissed without a choice.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		choose("Controller_List", "Controller A");
		// Switching to A after that click still does not restart the screen, but switching back to
		// D does.
		assertFalse(activity.isFinishing());
		choose("Controller_List", "Controller D");
		assertRestarted();
	}

	@Test
	public void codeTypeLeavesOnlyItsCategory() {
		stored.edit().putString("Controller_List", "Controller C").commit();
		open();
		assertCodeCategory(2, "ASCII");

		// Value "5" selects HEX for group 2.
		choose("CODE_List_key_2", "5");
		assertCodeCategory(2, "HEX");

		open();
		// HEX survives a reopen, so the choice is stored and applied at start.
		assertCodeCategory(2, "HEX");
	}

	@Test
	public void repeatSwitchSwapsSharedAndPerButtonIntervals() {
		stored.edit().putString("Controller_List", "Controller B").putBoolean("Repeat_switch_1", true).commit();
		open();
		// With controller B stored, its repeat fields carry the suffix "_1".
		assertRepeat("_1", true);

		// Each click toggles the switch and swaps which interval fields are enabled.
		click("Repeat_switch_1");
		assertRepeat("_1", false);
		click("Repeat_switch_1");
		assertRepeat("_1", true);
	}

	@Test
	public void menuStartsTheBackupScreensAndALoadRestarts() {
		open();
		shadowOf(activity).clickMenuItem(R.id.save_back_up_preference);
		assertEquals(BackUpSaveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(R.id.delete_back_up_preference);
		assertEquals(BackUpDeleteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		shadowOf(activity).clickMenuItem(R.id.load_back_up_preference);
		IntentForResult load = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(BackUpLoadActivity.class.getName(), load.intent.getComponent().getClassName());
		// The load screen is started for a result with request code 0.
		assertEquals(0, load.requestCode);
		assertEquals(load.intent, shadowOf(activity).getNextStartedActivity());

		// A cancelled load changes nothing, and only RESULT_OK restarts the screen.
		shadowOf(activity).receiveResult(load.intent, Activity.RESULT_CANCELED, null);
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(activity).receiveResult(load.intent, Activity.RESULT_OK, new Intent());
		assertRestarted();
	}
}
