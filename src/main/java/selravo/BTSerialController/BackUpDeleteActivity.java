/*
 * Lists the file names in the app's private "backup" folder, sorted, and deletes the file the user
 * taps. The adapter then drops that name, so the list shows the remaining backups without reading
 * the folder again.
 */
package selravo.BTSerialController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the saved backups. Choosing one deletes it and the list then shows the ones left.
 */
public class BackUpDeleteActivity extends ListActivity {

	private ArrayAdapter<String> backups;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String[] names = getDir("backup", MODE_PRIVATE).list();
		Arrays.sort(names);
		// The names are copied into an ArrayList because an ArrayAdapter built over a plain array
		// cannot have items removed, and onListItemClick removes them.
		backups = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>(Arrays.asList(names)));
		setListAdapter(backups);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String name = backups.getItem(position);
		new File(getDir("backup", MODE_PRIVATE), name).delete();
		backups.remove(name);
	}
}
