/*
 * Saves a copy of all default shared preferences when the save button is pressed. The copy is one
 * serialized map, written to a file in the private "backup" folder and named by the text field. An
 * empty name or a write error shows a toast and keeps the screen open. Success shows a toast with
 * the name and closes the screen.
 */
package selravo.BTSerialController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Saves every stored setting under a name the user gives. Each backup is one file in the app's
 * private "backup" folder holding the settings map, so each value keeps its type.
 */
public class BackUpSaveActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backup_save);

		final EditText backup_name = findViewById(R.id.backup_name);
		findViewById(R.id.backup_save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String name = backup_name.getText().toString();
				if (name.equals("")) {
					Toast.makeText(BackUpSaveActivity.this, "Enter a backup name.", Toast.LENGTH_SHORT).show();
					return;
				}
				// The settings are copied into a HashMap, which is serializable, so writeObject
				// does not depend on the type of map getAll returns.
				HashMap<String, Object> settings = new HashMap<String, Object>(PreferenceManager.getDefaultSharedPreferences(BackUpSaveActivity.this).getAll());
				try {
					// FileOutputStream overwrites an existing file, so saving under a name already
					// in use replaces that backup.
					ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(getDir("backup", MODE_PRIVATE), name)));
					out.writeObject(settings);
					out.close();
				} catch (IOException e) {
					Toast.makeText(BackUpSaveActivity.this, "Backup failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
					return;
				}
				Toast.makeText(BackUpSaveActivity.this, "Backup saved: " + name, Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}
}
