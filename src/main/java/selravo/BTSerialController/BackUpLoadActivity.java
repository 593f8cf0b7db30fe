/*
 * Restores settings from a backup file chosen from the sorted list of the private "backup" folder.
 * The file holds one serialized settings map, and every entry is written back into the default
 * shared preferences. If the file cannot be read, a toast appears and both the stored settings and
 * the screen stay as they were. On success the result is RESULT_OK and the screen closes, so the
 * screen that started it can reload.
 */
package selravo.BTSerialController;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

/**
 * Lists the saved backups. Choosing one replaces all stored settings with the backup's and
 * returns RESULT_OK, so the settings screen reloads.
 */
public class BackUpLoadActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String[] names = getDir("backup", MODE_PRIVATE).list();
		Arrays.sort(names);
		// A fixed array is enough here because no item is ever removed from this list.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String name = (String) getListAdapter().getItem(position);
		Map<String, Object> settings;
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(getDir("backup", MODE_PRIVATE), name)));
			// The map's values keep the types SharedPreferences had stored them as, and the
			// branches below send each one to the matching put call.
			settings = (Map<String, Object>) in.readObject();
			in.close();
		} catch (IOException | ClassNotFoundException e) {
			Toast.makeText(this, "Backup could not be read: " + e.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		}

		// Settings missing from the backup are cleared rather than kept.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.clear();
		for (Map.Entry<String, Object> setting : settings.entrySet()) {
			String key = setting.getKey();
			Object value = setting.getValue();
			if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			} else if (value instanceof Set) {
				editor.putStringSet(key, (Set<String>) value);
			} else {
				// Any value not caught above is written as a String, the remaining type
				// preferences can hold.
				editor.putString(key, (String) value);
			}
		}
		// commit writes synchronously, so the restored values are stored before RESULT_OK reaches
		// the caller.
		editor.commit();

		setResult(RESULT_OK);
		finish();
	}
}
