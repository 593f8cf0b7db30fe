/*
 * Builds an Android settings screen from R.xml.preference. It keeps each preference's summary or
 * title in step with its value in the default SharedPreferences. onCreate wires the display, size,
 * newline, terminal, seek bar and date entries, fills key tables for five controllers of 25
 * buttons each and looks up all their preferences. It then leaves attached only the controller
 * named by Controller_List. Picking another controller swaps the attached category, wires its
 * listeners and restarts the activity if that controller's code list was clicked earlier. An
 * options menu opens the backup save, load and delete screens, and a successful load restarts the
 * activity.
 */
package selravo.BTSerialController;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import static selravo.BTSerialController.Preference.isInt;

/**
 * An instance lives for one showing of the screen. A restart through finish and
 * startActivity(getIntent()) builds a new instance, so Setting_Flag and every preference array
 * start over from what onCreate reads back out of the store.
 */
public class Preference_portrait extends PreferenceActivity {
	//전체 boolean
	boolean btn_switch;
	
	//main_Preference
	private PreferenceScreen mainPreference;
	/**
	 * The five controller categories live under the screen keyed "main_preference". After onCreate
	 * at most one of them is attached, the one whose letter matches Controller_List's value.
	 */
	private PreferenceCategory controller_a, controller_b, controller_c, controller_d, controller_e ;
	/**
	 * Its value is compared against "Controller A" to "Controller E" to pick the attached
	 * category. The list shows that value as its title rather than as a summary.
	 */
	private ListPreference Controller_ListPreference;
	/**
	 * First index picks the controller A to E as 0 to 4; second index picks button 1 to 25. Slot 0
	 * of the second index is never filled or read, which is why every loop over buttons runs i
	 * from 1 to 25.
	 */
	private EditTextPreference btnNAME[][] = new EditTextPreference[5][26];
	private EditTextPreference btnCOMMAND[][] = new EditTextPreference[5][26];
	/**
	 * One shared interval field per controller. findPreference_Setting and the repeat switch
	 * listeners enable it only while that controller's repeat switch is off.
	 */
	private EditTextPreference btnREPEATINTERVAL[] = new EditTextPreference[5];
	/**
	 * Key tables for the arrays above, filled in onCreate. Controller 0 keys carry no suffix and
	 * controllers 1 to 4 add _1 to _4, so btnKEYname[0][7] is "btnNAME7" and btnKEYname[2][7] is
	 * "btnNAME7_2".
	 */
	private String btnKEYname[][] = new String[5][26];
	private String btnKEYcommand[][] = new String[5][26];
	private String btnKEYrepeatinterval[] = new String[5];
	/**
	 * Entries keyed "HbtnCODE" plus button number and controller suffix. They are looked up,
	 * summarised and given listeners exactly like btnCOMMAND.
	 */
	private EditTextPreference HbtnCOMMAND[][] = new EditTextPreference[5][26];
	private String HbtnKEYcommand[][] = new String[5][26];
	/**
	 * For each controller, the ASCII and HEX categories that sit inside codePreference. Only the
	 * one matching the parity of that controller's code list value is left attached.
	 */
	private PreferenceCategory category_ascii[] = new PreferenceCategory[5];
	private PreferenceCategory category_hex[] = new PreferenceCategory[5];
	private PreferenceScreen codePreference[] = new PreferenceScreen[5];
	/**
	 * Values are parsed with Integer.valueOf, so every entry value must be a numeric string. Even
	 * means ASCII and odd means HEX, and in the change listener value/2 names the controller whose
	 * screen is rearranged.
	 */
	private ListPreference codeListPreference[] = new ListPreference[5];
	private String category_ascii_KEY[] = new String[5];
	private String category_hex_KEY[] = new String[5];
	private String codePreference_KEY[] = new String[5];
	private String codeListPreference_KEY[] = new String[5];
	/**
	 * Per-controller marker, 0 until that controller's code list is clicked in this instance and 1
	 * afterwards; Setting_For_Reload restarts the activity when it reads 1.
	 */
	private Integer Setting_Flag[] = new Integer[5];
	/**
	 * One repeat switch per controller, keyed "Repeat_switch_0" to "Repeat_switch_4". Its stored
	 * state decides whether the shared interval or the 25 per-button intervals can be edited.
	 */
	private SwitchPreference Repeat_switch[] = new SwitchPreference[5];
	private String Repeat_switch_KEY[] = new String[5];
	/**
	 * Keys for the per-button intervals. They are filled for buttons 1 to 25 only and follow the
	 * same suffix rule as the other key tables.
	 */
	private String ibtnRepeatinterval_KEY[][] = new String[5][26];
	/**
	 * Per-button interval fields. They are editable only while the controller's repeat switch is
	 * on and are set to look greyed out whenever they are disabled.
	 */
	private EditTextPreference ibtnREPEATINTERVAL[][] = new EditTextPreference[5][26];
	private int repeat_cnt = 0;
	/**
	 * Entries keyed "SbtnCODE", and below "SHbtnCODE". They share the [controller][button] layout
	 * and are summarised and given listeners the same way as btnCOMMAND.
	 */
	private EditTextPreference SbtnCOMMAND[][] = new EditTextPreference[5][26];
	private EditTextPreference SHbtnCOMMAND[][] = new EditTextPreference[5][26];
	private String SbtnKEYcommand[][] = new String[5][26];
	private String SHbtnKEYcommand[][] = new String[5][26];
	
	//Setting_Terminal_Preference
	private EditTextPreference term_btn_Name[] = new EditTextPreference[6];
	/**
	 * The terminal arrays have six slots so that indices 1 to 5 match the numbers in keys such as
	 * "terminal_btnNAME3"; slot 0 stays null.
	 */
	private EditTextPreference term_btn_Ascii[] = new EditTextPreference[6];
	private EditTextPreference term_btn_Hex[] = new EditTextPreference[6];
	/**
	 * The newline lists are kept as fields but are only touched in onCreate, where their summaries
	 * are set and kept current.
	 */
	private ListPreference	newline_List ;
	private ListPreference newline_send_List;
	private ListPreference newline_received_List;
	
	//setting_Preference
	private ListPreference Hex_Address_List ;
	
	private static final int REQUEST_CLEAR_FLAG_2 = 5;
	
	/**
	 * Request code passed with the backup load screen. onActivityResult matches on it to restart
	 * this screen after a successful load.
	 */
	private static final int Load_Backup = 0;

	/**
	 * The app's default SharedPreferences. They are read directly for the 9-button flag and for
	 * each controller's stored repeat switch state.
	 */
	SharedPreferences preference;
	/**
	 * Order matters in onCreate. The XML must be inflated before any findPreference, and every key
	 * table must be filled before findPreference_Setting reads it. All lookups must also happen
	 * before the controller categories are detached, because findPreference only searches what is
	 * attached below the screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inflates the whole hierarchy, including all five controller categories; the ones not
		// chosen are detached further down.
		addPreferencesFromResource(R.xml.preference);
		
		// Fetched after inflation and kept in a field, because findPreference_Setting reads each
		// repeat switch's saved state through it.
		preference = PreferenceManager.getDefaultSharedPreferences(this);
		
		btn_switch = preference.getBoolean("9btnMode_switch", false);
		// 디스플레이
		//리스트 프레퍼런스
		ListPreference Orientation_List = (ListPreference)getPreferenceScreen().findPreference("Orientation_key") ;
		// Shows the stored value at start. The listener then keeps the summary current, since
		// onPreferenceChange receives the newly picked value in arg1 before it is saved.
		Orientation_List.setSummary(Orientation_List.getValue()) ;
		// Returning true, as every change listener in this class does, lets the framework store
		// the new value; returning false would drop the edit.
		Orientation_List.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
	
		//전체 크기 조절
		//9버튼
		EditTextPreference BS1_9 = (EditTextPreference)getPreferenceScreen().findPreference("button_size_1_9_key");
		// The size entries for buttons 1 to 9 show their raw text. Unlike the seek bar limits
		// further down, no number check is made on them, so any text typed is both stored and
		// shown.
		BS1_9.setSummary(BS1_9.getText());
		BS1_9.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
	
		// Separate entry, under its own key, for the same size when 9-button mode is used; it is
		// wired the same way as the entry above.
		EditTextPreference BS1_9_9btnMode = (EditTextPreference)getPreferenceScreen().findPreference("9_button_size_1_9_key");
		BS1_9_9btnMode.setSummary(BS1_9_9btnMode.getText());
		BS1_9_9btnMode.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Text size for buttons 1 to 9, wired like the button size: summary from the stored text
		// at start, then from each new value.
		EditTextPreference BTS1_9 = (EditTextPreference)getPreferenceScreen().findPreference("button_text_size_1_9_key");
		BTS1_9.setSummary(BTS1_9.getText());
		BTS1_9.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Text size entry for 9-button mode. Both 9-button mode entries are set up whatever the
		// current "9btnMode_switch" value is.
		EditTextPreference BTS1_9_9btnMode = (EditTextPreference)getPreferenceScreen().findPreference("9_button_text_size_1_9_key");
		BTS1_9_9btnMode.setSummary(BTS1_9_9btnMode.getText());
		BTS1_9_9btnMode.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Entries for buttons 10 to 25 follow the same summary pattern, with no range check on the
		// typed text.
		EditTextPreference BS10_25 = (EditTextPreference)getPreferenceScreen().findPreference("button_size_10_25_key");
		BS10_25.setSummary(BS10_25.getText());
		BS10_25.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference BTS10_25 = (EditTextPreference)getPreferenceScreen().findPreference("button_text_size_10_25_key");
		BTS10_25.setSummary(BTS10_25.getText());
		BTS10_25.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Text size for the log, shown as typed.
		EditTextPreference LOG_TS = (EditTextPreference)getPreferenceScreen().findPreference("log_text_size_key");
		LOG_TS.setSummary(LOG_TS.getText());
		LOG_TS.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//portrait용 버튼 크기, text 크기
		//9버튼
		EditTextPreference BS1_9_portrait = (EditTextPreference)getPreferenceScreen().findPreference("button_size_1_9_key_portrait");
		// The portrait entries mirror the six size entries above under keys ending in "_portrait".
		// Each one keeps its own stored value and summary independently of its counterpart.
		BS1_9_portrait.setSummary(BS1_9_portrait.getText());
		BS1_9_portrait.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
	
		EditTextPreference BS1_9_9btnMode_portrait = (EditTextPreference)getPreferenceScreen().findPreference("9_button_size_1_9_key_portrait");
		BS1_9_9btnMode_portrait.setSummary(BS1_9_9btnMode_portrait.getText());
		BS1_9_9btnMode_portrait.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference BTS1_9_portrait = (EditTextPreference)getPreferenceScreen().findPreference("button_text_size_1_9_key_portrait");
		BTS1_9_portrait.setSummary(BTS1_9_portrait.getText());
		BTS1_9_portrait.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference BTS1_9_9btnMode_portrait = (EditTextPreference)getPreferenceScreen().findPreference("9_button_text_size_1_9_key_portrait");
		BTS1_9_9btnMode_portrait.setSummary(BTS1_9_9btnMode_portrait.getText());
		BTS1_9_9btnMode_portrait.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference BS10_25_portrait = (EditTextPreference)getPreferenceScreen().findPreference("button_size_10_25_key_portrait");
		BS10_25_portrait.setSummary(BS10_25_portrait.getText());
		BS10_25_portrait.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference BTS10_25_portrait = (EditTextPreference)getPreferenceScreen().findPreference("button_text_size_10_25_key_portrait");
		BTS10_25_portrait.setSummary(BTS10_25_portrait.getText());
		BTS10_25_portrait.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// 캐릭터 셋팅
		Hex_Address_List = (ListPreference)getPreferenceScreen().findPreference("Hex_Address_key") ;
		// Kept in a field, unlike most entries here; its summary shows the stored value and is
		// refreshed on every change.
		Hex_Address_List.setSummary(Hex_Address_List.getValue()) ;
		Hex_Address_List.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//기능
		newline_List = (ListPreference)getPreferenceScreen().findPreference("newline_key");
		// The three newline lists, for the general, send and received settings, are each
		// summarised with their stored value and kept in step by their own listener.
		newline_List.setSummary(newline_List.getValue());
		newline_List.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		newline_send_List = (ListPreference)getPreferenceScreen().findPreference("newline_send_key");
		newline_send_List.setSummary(newline_send_List.getValue());
		newline_send_List.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		newline_received_List = (ListPreference)getPreferenceScreen().findPreference("newline_received_key");
		newline_received_List.setSummary(newline_received_List.getValue());
		newline_received_List.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});

		//키보드 자동 업데이트
		ListPreference Auto_controller = (ListPreference)getPreferenceScreen().findPreference("Auto_Controller_key");
		// The summary tracks the value the user picks from this list.
		Auto_controller.setSummary(Auto_controller .getValue()) ;
		Auto_controller.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		
		//피드백 간격
		EditTextPreference Refresh_Interval = (EditTextPreference)getPreferenceScreen().findPreference("Refresh_Interval_key");
		// The starting summary is the stored text even when that text is empty. The fallback below
		// applies only to edits made while this screen is open.
		Refresh_Interval.setSummary(Refresh_Interval.getText());
		Refresh_Interval.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				// An empty entry shows "5000" as its summary. The listener still returns true with
				// arg1 unchanged, so what gets stored is the empty text, and the next start shows
				// that empty text again.
				if(value.equals(""))
					value = "5000";
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//필터설정
		ListPreference OnOff_controller = (ListPreference)getPreferenceScreen().findPreference("OnOff_Controller_key");
		// Same summary pattern as the other lists.
		OnOff_controller.setSummary(OnOff_controller .getValue()) ;
		OnOff_controller.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
	
		// An Integer counter is used so toString can build the key suffix; it runs 1 to 5,
		// matching "terminal_btnNAME1" to "terminal_btnNAME5" and leaving slot 0 of each array
		// empty.
		for(Integer list_check = 1 ; list_check < 6 ; list_check++)
		{
			//Setting_Terminal_Preference
			//에디트 프레퍼런스 //상세 설정에서 세팅하는 화면
			term_btn_Name[list_check] = (EditTextPreference)getPreferenceScreen().findPreference("terminal_btnNAME" + list_check.toString());
			// Each terminal button has a name, an ASCII code and a HEX code entry. All three show
			// their stored text and follow later edits.
			term_btn_Name[list_check].setSummary(term_btn_Name[list_check].getText()) ;
			term_btn_Name[list_check].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value) ;
					return true ;
				}
			});	
			
			// The key for the code entry is "terminal_btnCODE" plus the number; the loop builds
			// all three keys from the same counter value.
			term_btn_Ascii[list_check] = (EditTextPreference)getPreferenceScreen().findPreference("terminal_btnCODE"+list_check.toString() );
			term_btn_Ascii[list_check].setSummary(term_btn_Ascii[list_check].getText()) ;
			term_btn_Ascii[list_check].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value) ;
					return true ;
				}
			});
			
			// The key here is "terminal_HbtnCODE" plus the same number.
			term_btn_Hex[list_check] = (EditTextPreference)getPreferenceScreen().findPreference("terminal_HbtnCODE" + list_check.toString());
			term_btn_Hex[list_check].setSummary(term_btn_Hex[list_check].getText()) ;
			term_btn_Hex[list_check].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value) ;
					return true ;
				}
			});
		}
		
		//개수 설정
		ListPreference quantity_textbox = (ListPreference)getPreferenceScreen().findPreference("quantity_of_textbox_key");
		// Number of text boxes, shown as the chosen list value.
		quantity_textbox.setSummary(quantity_textbox.getValue());
		quantity_textbox.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//마지막 명령 버튼
		EditTextPreference LastCommand_ascii = (EditTextPreference)getPreferenceScreen().findPreference("LastCommand_ascii");
		// The ASCII and HEX entries for the last command button are independent; editing one does
		// not change the other's text or summary.
		LastCommand_ascii.setSummary(LastCommand_ascii.getText());
		LastCommand_ascii.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		EditTextPreference LastCommand_hex = (EditTextPreference)getPreferenceScreen().findPreference("LastCommand_hex");
		LastCommand_hex.setSummary(LastCommand_hex.getText());
		LastCommand_hex.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Summary follows the chosen list value.
		ListPreference additional_list = (ListPreference)getPreferenceScreen().findPreference("Additional_List_key");
		additional_list.setSummary(additional_list.getValue());
		additional_list.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//추가기능 화면->SeekBar
		EditTextPreference SeekBar_1_name = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_1_name_key");
		// Seek bar 1 has name, ASCII and HEX entries shown as typed; only its max and min get a
		// range check below.
		SeekBar_1_name.setSummary(SeekBar_1_name.getText());
		SeekBar_1_name.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Stored and summarised as typed; no format check runs on it here.
		EditTextPreference SeekBar_1_ascii = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_1_ascii_key");
		SeekBar_1_ascii.setSummary(SeekBar_1_ascii.getText());
		SeekBar_1_ascii.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference SeekBar_1_hex = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_1_hex_key");
		SeekBar_1_hex.setSummary(SeekBar_1_hex.getText());
		SeekBar_1_hex.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//MAX 제한
		EditTextPreference SeekBar_1_max = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_1_max_key");
		// The summary flags a value that is empty, not a plain int or above 255, but the stored
		// value is kept either way. The field takes digits only, by its inputType in
		// R.xml.preference.
		if(!isInt(SeekBar_1_max.getText().toString()))
			SeekBar_1_max.setSummary("Error! Out of Range.");
		else if(Integer.parseInt(SeekBar_1_max.getText().toString()) > 255)
			SeekBar_1_max.setSummary("Error! Over 255.");
		else
			SeekBar_1_max.setSummary(SeekBar_1_max.getText());
		// The same three-way check runs on each new value. Text that isInt rejects shows "Error!
		// Out of Range.", a number above 255 shows "Error! Over 255", and anything else shows the
		// value itself. True is returned in every branch, so for 300 the summary warns while 300
		// is still stored.
		SeekBar_1_max.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				// isInt is checked first so that Integer.parseInt below only ever sees text isInt
				// accepted.
				if(!isInt(value))
					arg0.setSummary("Error! Out of Range.");
				else if(Integer.parseInt(value) > 255)
					arg0.setSummary("Error! Over 255");
				else
					arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Seek bar 2 has the same trio of entries as seek bar 1, under its own keys.
		EditTextPreference SeekBar_2_name = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_2_name_key");
		SeekBar_2_name.setSummary(SeekBar_2_name.getText());
		SeekBar_2_name.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference SeekBar_2_ascii = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_2_ascii_key");
		SeekBar_2_ascii.setSummary(SeekBar_2_ascii.getText());
		SeekBar_2_ascii.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference SeekBar_2_hex = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_2_hex_key");
		SeekBar_2_hex.setSummary(SeekBar_2_hex.getText());
		SeekBar_2_hex.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//MAX
		EditTextPreference SeekBar_2_max = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_2_max_key");
		// Checked at every start against the stored text, so a value saved as 256 shows "Error!
		// Over 255." when the screen opens, while 100 is shown as is.
		if(!isInt(SeekBar_2_max.getText().toString()))
			SeekBar_2_max.setSummary("Error! Out of Range.");
		else if(Integer.parseInt(SeekBar_2_max.getText().toString()) > 255)
			SeekBar_2_max.setSummary("Error! Over 255.");
		else
			SeekBar_2_max.setSummary(SeekBar_2_max.getText());
		// Live check for seek bar 2's max, identical to seek bar 1's.
		SeekBar_2_max.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				if(!isInt(value))
					arg0.setSummary("Error! Out of Range.");
				else if(Integer.parseInt(value) > 255)
					arg0.setSummary("Error! Over 255");
				else
					arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Seek bar 3's name, ASCII and HEX entries, wired like those of the first two seek bars.
		EditTextPreference SeekBar_3_name = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_3_name_key");
		SeekBar_3_name.setSummary(SeekBar_3_name.getText());
		SeekBar_3_name.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference SeekBar_3_ascii = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_3_ascii_key");
		SeekBar_3_ascii.setSummary(SeekBar_3_ascii.getText());
		SeekBar_3_ascii.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference SeekBar_3_hex = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_3_hex_key");
		SeekBar_3_hex.setSummary(SeekBar_3_hex.getText());
		SeekBar_3_hex.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//MAX
		EditTextPreference SeekBar_3_max = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_3_max_key");
		// Start-up check for seek bar 3's max, same branches as the other two.
		if(!isInt(SeekBar_3_max.getText().toString()))
			SeekBar_3_max.setSummary("Error! Out of Range.");
		else if(Integer.parseInt(SeekBar_3_max.getText().toString()) > 255)
			SeekBar_3_max.setSummary("Error! Over 255.");
		else
			SeekBar_3_max.setSummary(SeekBar_3_max.getText());
		// Live check for seek bar 3's max; the value is stored even when the summary shows an
		// error.
		SeekBar_3_max.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				if(!isInt(value))
					arg0.setSummary("Error! Out of Range.");
				else if(Integer.parseInt(value) > 255)
					arg0.setSummary("Error! Over 255");
				else
					arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//MIN
		EditTextPreference SeekBar_1_min = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_1_min_key");
		
		// Each minimum gets the same upper bound of 255 as the maximum. No lower bound is applied
		// and min is never compared with max, so a min of 200 and a max of 50 both show plainly.
		if(!isInt(SeekBar_1_min.getText().toString()))
			SeekBar_1_min.setSummary("Error! Out of Range.");
		else if(Integer.parseInt(SeekBar_1_min.getText().toString()) > 255)
			SeekBar_1_min.setSummary("Error! Over 255.");
		else
			SeekBar_1_min.setSummary(SeekBar_1_min.getText());
		// Live check for seek bar 1's min, same branches as the max checks.
		SeekBar_1_min.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				if(!isInt(value))
					arg0.setSummary("Error! Out of Range.");
				else if(Integer.parseInt(value) > 255)
					arg0.setSummary("Error! Over 255");
				else
					arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference SeekBar_2_min = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_2_min_key");
		
		// Start-up check for seek bar 2's min.
		if(!isInt(SeekBar_2_min.getText().toString()))
			SeekBar_2_min.setSummary("Error! Out of Range.");
		else if(Integer.parseInt(SeekBar_2_min.getText().toString()) > 255)
			SeekBar_2_min.setSummary("Error! Over 255.");
		else
			SeekBar_2_min.setSummary(SeekBar_2_min.getText());
		// Live check for seek bar 2's min.
		SeekBar_2_min.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				if(!isInt(value))
					arg0.setSummary("Error! Out of Range.");
				else if(Integer.parseInt(value) > 255)
					arg0.setSummary("Error! Over 255");
				else
					arg0.setSummary(value) ;
				return true ;
			}
		});
		
		EditTextPreference SeekBar_3_min = (EditTextPreference)getPreferenceScreen().findPreference("SeekBar_3_min_key");
		
		// Start-up check for seek bar 3's min.
		if(!isInt(SeekBar_3_min.getText().toString()))
			SeekBar_3_min.setSummary("Error! Out of Range.");
		else if(Integer.parseInt(SeekBar_3_min.getText().toString()) > 255)
			SeekBar_3_min.setSummary("Error! Over 255.");
		else
			SeekBar_3_min.setSummary(SeekBar_3_min.getText());
		// Live check for seek bar 3's min; true is returned in every branch.
		SeekBar_3_min.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				if(!isInt(value))
					arg0.setSummary("Error! Out of Range.");
				else if(Integer.parseInt(value) > 255)
					arg0.setSummary("Error! Over 255");
				else
					arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//settingTextsize
		EditTextPreference Seek_TS = (EditTextPreference)getPreferenceScreen().findPreference("seekbar_text_size_key");
		// The three seek bar text size entries show their raw text with no range check.
		Seek_TS.setSummary(Seek_TS.getText());

		Seek_TS.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});

		EditTextPreference Seek_NS = (EditTextPreference)getPreferenceScreen().findPreference("seekbar_name_size_key");
		Seek_NS.setSummary(Seek_NS.getText());

		Seek_NS.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});

		EditTextPreference Seek_VS = (EditTextPreference)getPreferenceScreen().findPreference("seekbar_value_size_key");
		Seek_VS.setSummary(Seek_VS.getText());

		Seek_VS.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		//DateFormat
		EditTextPreference DateFormat = (EditTextPreference)getPreferenceScreen().findPreference("DateFormat_key");
		// The date format text is shown exactly as typed; nothing here checks that it forms a
		// usable pattern.
		DateFormat.setSummary(DateFormat.getText());
		DateFormat.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value) ;
				return true ;
			}
		});
		
		// Index n of this table names controller n's repeat switch and is read both for the lookup
		// and for the stored state in findPreference_Setting.
		Repeat_switch_KEY[0] = "Repeat_switch_0";
		Repeat_switch_KEY[1] = "Repeat_switch_1";
		Repeat_switch_KEY[2] = "Repeat_switch_2";
		Repeat_switch_KEY[3] = "Repeat_switch_3";
		Repeat_switch_KEY[4] = "Repeat_switch_4";
		
		// Controller 0 keys have only the button number. Rows 1 to 4 below append _1 to _4, so row
		// 3, button 12 is "ibtnRepeatinterval12_3".
		ibtnRepeatinterval_KEY[0][1] = "ibtnRepeatinterval1";
		ibtnRepeatinterval_KEY[0][2] = "ibtnRepeatinterval2";
		ibtnRepeatinterval_KEY[0][3] = "ibtnRepeatinterval3";
		ibtnRepeatinterval_KEY[0][4] = "ibtnRepeatinterval4";
		ibtnRepeatinterval_KEY[0][5] = "ibtnRepeatinterval5";
		ibtnRepeatinterval_KEY[0][6] = "ibtnRepeatinterval6";
		ibtnRepeatinterval_KEY[0][7] = "ibtnRepeatinterval7";
		ibtnRepeatinterval_KEY[0][8] = "ibtnRepeatinterval8";
		ibtnRepeatinterval_KEY[0][9] = "ibtnRepeatinterval9";
		ibtnRepeatinterval_KEY[0][10] = "ibtnRepeatinterval10";
		ibtnRepeatinterval_KEY[0][11] = "ibtnRepeatinterval11";
		ibtnRepeatinterval_KEY[0][12] = "ibtnRepeatinterval12";
		ibtnRepeatinterval_KEY[0][13] = "ibtnRepeatinterval13";
		ibtnRepeatinterval_KEY[0][14] = "ibtnRepeatinterval14";
		ibtnRepeatinterval_KEY[0][15] = "ibtnRepeatinterval15";
		ibtnRepeatinterval_KEY[0][16] = "ibtnRepeatinterval16";
		ibtnRepeatinterval_KEY[0][17] = "ibtnRepeatinterval17";
		ibtnRepeatinterval_KEY[0][18] = "ibtnRepeatinterval18";
		ibtnRepeatinterval_KEY[0][19] = "ibtnRepeatinterval19";
		ibtnRepeatinterval_KEY[0][20] = "ibtnRepeatinterval20";
		ibtnRepeatinterval_KEY[0][21] = "ibtnRepeatinterval21";
		ibtnRepeatinterval_KEY[0][22] = "ibtnRepeatinterval22";
		ibtnRepeatinterval_KEY[0][23] = "ibtnRepeatinterval23";
		ibtnRepeatinterval_KEY[0][24] = "ibtnRepeatinterval24";
		ibtnRepeatinterval_KEY[0][25] = "ibtnRepeatinterval25";
		
		// Controller 1 row; every key must exist in the XML, since findPreference returns null for
		// an unknown key and later calls on the entry would then fail.
		ibtnRepeatinterval_KEY[1][1] = "ibtnRepeatinterval1_1";
		ibtnRepeatinterval_KEY[1][2] = "ibtnRepeatinterval2_1";
		ibtnRepeatinterval_KEY[1][3] = "ibtnRepeatinterval3_1";
		ibtnRepeatinterval_KEY[1][4] = "ibtnRepeatinterval4_1";
		ibtnRepeatinterval_KEY[1][5] = "ibtnRepeatinterval5_1";
		ibtnRepeatinterval_KEY[1][6] = "ibtnRepeatinterval6_1";
		ibtnRepeatinterval_KEY[1][7] = "ibtnRepeatinterval7_1";
		ibtnRepeatinterval_KEY[1][8] = "ibtnRepeatinterval8_1";
		ibtnRepeatinterval_KEY[1][9] = "ibtnRepeatinterval9_1";
		ibtnRepeatinterval_KEY[1][10] = "ibtnRepeatinterval10_1";
		ibtnRepeatinterval_KEY[1][11] = "ibtnRepeatinterval11_1";
		ibtnRepeatinterval_KEY[1][12] = "ibtnRepeatinterval12_1";
		ibtnRepeatinterval_KEY[1][13] = "ibtnRepeatinterval13_1";
		ibtnRepeatinterval_KEY[1][14] = "ibtnRepeatinterval14_1";
		ibtnRepeatinterval_KEY[1][15] = "ibtnRepeatinterval15_1";
		ibtnRepeatinterval_KEY[1][16] = "ibtnRepeatinterval16_1";
		ibtnRepeatinterval_KEY[1][17] = "ibtnRepeatinterval17_1";
		ibtnRepeatinterval_KEY[1][18] = "ibtnRepeatinterval18_1";
		ibtnRepeatinterval_KEY[1][19] = "ibtnRepeatinterval19_1";
		ibtnRepeatinterval_KEY[1][20] = "ibtnRepeatinterval20_1";
		ibtnRepeatinterval_KEY[1][21] = "ibtnRepeatinterval21_1";
		ibtnRepeatinterval_KEY[1][22] = "ibtnRepeatinterval22_1";
		ibtnRepeatinterval_KEY[1][23] = "ibtnRepeatinterval23_1";
		ibtnRepeatinterval_KEY[1][24] = "ibtnRepeatinterval24_1";
		ibtnRepeatinterval_KEY[1][25] = "ibtnRepeatinterval25_1";
		
		ibtnRepeatinterval_KEY[2][1] = "ibtnRepeatinterval1_2";
		ibtnRepeatinterval_KEY[2][2] = "ibtnRepeatinterval2_2";
		ibtnRepeatinterval_KEY[2][3] = "ibtnRepeatinterval3_2";
		ibtnRepeatinterval_KEY[2][4] = "ibtnRepeatinterval4_2";
		ibtnRepeatinterval_KEY[2][5] = "ibtnRepeatinterval5_2";
		ibtnRepeatinterval_KEY[2][6] = "ibtnRepeatinterval6_2";
		ibtnRepeatinterval_KEY[2][7] = "ibtnRepeatinterval7_2";
		ibtnRepeatinterval_KEY[2][8] = "ibtnRepeatinterval8_2";
		ibtnRepeatinterval_KEY[2][9] = "ibtnRepeatinterval9_2";
		ibtnRepeatinterval_KEY[2][10] = "ibtnRepeatinterval10_2";
		ibtnRepeatinterval_KEY[2][11] = "ibtnRepeatinterval11_2";
		ibtnRepeatinterval_KEY[2][12] = "ibtnRepeatinterval12_2";
		ibtnRepeatinterval_KEY[2][13] = "ibtnRepeatinterval13_2";
		ibtnRepeatinterval_KEY[2][14] = "ibtnRepeatinterval14_2";
		ibtnRepeatinterval_KEY[2][15] = "ibtnRepeatinterval15_2";
		ibtnRepeatinterval_KEY[2][16] = "ibtnRepeatinterval16_2";
		ibtnRepeatinterval_KEY[2][17] = "ibtnRepeatinterval17_2";
		ibtnRepeatinterval_KEY[2][18] = "ibtnRepeatinterval18_2";
		ibtnRepeatinterval_KEY[2][19] = "ibtnRepeatinterval19_2";
		ibtnRepeatinterval_KEY[2][20] = "ibtnRepeatinterval20_2";
		ibtnRepeatinterval_KEY[2][21] = "ibtnRepeatinterval21_2";
		ibtnRepeatinterval_KEY[2][22] = "ibtnRepeatinterval22_2";
		ibtnRepeatinterval_KEY[2][23] = "ibtnRepeatinterval23_2";
		ibtnRepeatinterval_KEY[2][24] = "ibtnRepeatinterval24_2";
		ibtnRepeatinterval_KEY[2][25] = "ibtnRepeatinterval25_2";
		
		ibtnRepeatinterval_KEY[3][1] = "ibtnRepeatinterval1_3";
		ibtnRepeatinterval_KEY[3][2] = "ibtnRepeatinterval2_3";
		ibtnRepeatinterval_KEY[3][3] = "ibtnRepeatinterval3_3";
		ibtnRepeatinterval_KEY[3][4] = "ibtnRepeatinterval4_3";
		ibtnRepeatinterval_KEY[3][5] = "ibtnRepeatinterval5_3";
		ibtnRepeatinterval_KEY[3][6] = "ibtnRepeatinterval6_3";
		ibtnRepeatinterval_KEY[3][7] = "ibtnRepeatinterval7_3";
		ibtnRepeatinterval_KEY[3][8] = "ibtnRepeatinterval8_3";
		ibtnRepeatinterval_KEY[3][9] = "ibtnRepeatinterval9_3";
		ibtnRepeatinterval_KEY[3][10] = "ibtnRepeatinterval10_3";
		ibtnRepeatinterval_KEY[3][11] = "ibtnRepeatinterval11_3";
		ibtnRepeatinterval_KEY[3][12] = "ibtnRepeatinterval12_3";
		ibtnRepeatinterval_KEY[3][13] = "ibtnRepeatinterval13_3";
		ibtnRepeatinterval_KEY[3][14] = "ibtnRepeatinterval14_3";
		ibtnRepeatinterval_KEY[3][15] = "ibtnRepeatinterval15_3";
		ibtnRepeatinterval_KEY[3][16] = "ibtnRepeatinterval16_3";
		ibtnRepeatinterval_KEY[3][17] = "ibtnRepeatinterval17_3";
		ibtnRepeatinterval_KEY[3][18] = "ibtnRepeatinterval18_3";
		ibtnRepeatinterval_KEY[3][19] = "ibtnRepeatinterval19_3";
		ibtnRepeatinterval_KEY[3][20] = "ibtnRepeatinterval20_3";
		ibtnRepeatinterval_KEY[3][21] = "ibtnRepeatinterval21_3";
		ibtnRepeatinterval_KEY[3][22] = "ibtnRepeatinterval22_3";
		ibtnRepeatinterval_KEY[3][23] = "ibtnRepeatinterval23_3";
		ibtnRepeatinterval_KEY[3][24] = "ibtnRepeatinterval24_3";
		ibtnRepeatinterval_KEY[3][25] = "ibtnRepeatinterval25_3";
		
		ibtnRepeatinterval_KEY[4][1] = "ibtnRepeatinterval1_4";
		ibtnRepeatinterval_KEY[4][2] = "ibtnRepeatinterval2_4";
		ibtnRepeatinterval_KEY[4][3] = "ibtnRepeatinterval3_4";
		ibtnRepeatinterval_KEY[4][4] = "ibtnRepeatinterval4_4";
		ibtnRepeatinterval_KEY[4][5] = "ibtnRepeatinterval5_4";
		ibtnRepeatinterval_KEY[4][6] = "ibtnRepeatinterval6_4";
		ibtnRepeatinterval_KEY[4][7] = "ibtnRepeatinterval7_4";
		ibtnRepeatinterval_KEY[4][8] = "ibtnRepeatinterval8_4";
		ibtnRepeatinterval_KEY[4][9] = "ibtnRepeatinterval9_4";
		ibtnRepeatinterval_KEY[4][10] = "ibtnRepeatinterval10_4";
		ibtnRepeatinterval_KEY[4][11] = "ibtnRepeatinterval11_4";
		ibtnRepeatinterval_KEY[4][12] = "ibtnRepeatinterval12_4";
		ibtnRepeatinterval_KEY[4][13] = "ibtnRepeatinterval13_4";
		ibtnRepeatinterval_KEY[4][14] = "ibtnRepeatinterval14_4";
		ibtnRepeatinterval_KEY[4][15] = "ibtnRepeatinterval15_4";
		ibtnRepeatinterval_KEY[4][16] = "ibtnRepeatinterval16_4";
		ibtnRepeatinterval_KEY[4][17] = "ibtnRepeatinterval17_4";
		ibtnRepeatinterval_KEY[4][18] = "ibtnRepeatinterval18_4";
		ibtnRepeatinterval_KEY[4][19] = "ibtnRepeatinterval19_4";
		ibtnRepeatinterval_KEY[4][20] = "ibtnRepeatinterval20_4";
		ibtnRepeatinterval_KEY[4][21] = "ibtnRepeatinterval21_4";
		ibtnRepeatinterval_KEY[4][22] = "ibtnRepeatinterval22_4";
		ibtnRepeatinterval_KEY[4][23] = "ibtnRepeatinterval23_4";
		ibtnRepeatinterval_KEY[4][24] = "ibtnRepeatinterval24_4";
		ibtnRepeatinterval_KEY[4][25] = "ibtnRepeatinterval25_4";
		
		// Category, screen and list keys are indexed by controller 0 to 4 and consumed only by
		// findPreference_Setting.
		category_ascii_KEY[0] = "CODE_ASCII_0" ;
		category_ascii_KEY[1] = "CODE_ASCII_1" ;
		category_ascii_KEY[2] = "CODE_ASCII_2" ;
		category_ascii_KEY[3] = "CODE_ASCII_3" ;
		category_ascii_KEY[4] = "CODE_ASCII_4" ;
		
		category_hex_KEY[0] = "CODE_HEX_0" ;
		category_hex_KEY[1] = "CODE_HEX_1" ;
		category_hex_KEY[2] = "CODE_HEX_2" ;
		category_hex_KEY[3] = "CODE_HEX_3" ;
		category_hex_KEY[4] = "CODE_HEX_4" ;
		
		codePreference_KEY[0] = "CODE_preference_0" ;
		codePreference_KEY[1] = "CODE_preference_1" ;
		codePreference_KEY[2] = "CODE_preference_2" ;
		codePreference_KEY[3] = "CODE_preference_3" ;
		codePreference_KEY[4] = "CODE_preference_4" ;
		
		// Keys of the code lists whose values pick ASCII or HEX for each controller.
		codeListPreference_KEY[0] = "CODE_List_key_0" ;
		codeListPreference_KEY[1] = "CODE_List_key_1" ;
		codeListPreference_KEY[2] = "CODE_List_key_2" ;
		codeListPreference_KEY[3] = "CODE_List_key_3" ;
		codeListPreference_KEY[4] = "CODE_List_key_4" ;

		// Setting Flag Init
		for(int init = 0 ; init < 5 ; init++)
		{
			// Setting_For_Reload compares these with == 1, which unboxes the Integer, so a null
			// entry would throw NullPointerException. They must be set to 0 before any controller
			// can be chosen.
			Setting_Flag[init] = 0 ;
		}
		
		// The shared interval key for controller 0 has no suffix and the others add _1 to _4,
		// matching the per-button tables.
		btnKEYrepeatinterval[0] = "btnRepeatinterval";
		btnKEYrepeatinterval[1] = "btnRepeatinterval_1";
		btnKEYrepeatinterval[2] = "btnRepeatinterval_2";
		btnKEYrepeatinterval[3] = "btnRepeatinterval_3";
		btnKEYrepeatinterval[4] = "btnRepeatinterval_4";
		
		// Name keys for controller 0, buttons 1 to 25.
		btnKEYname[0][1] = "btnNAME1";
		btnKEYname[0][2] = "btnNAME2";
		btnKEYname[0][3] = "btnNAME3";
		btnKEYname[0][4] = "btnNAME4";
		btnKEYname[0][5] = "btnNAME5";
		btnKEYname[0][6] = "btnNAME6";
		btnKEYname[0][7] = "btnNAME7";
		btnKEYname[0][8] = "btnNAME8";
		btnKEYname[0][9] = "btnNAME9";
		btnKEYname[0][10] = "btnNAME10";
		btnKEYname[0][11] = "btnNAME11";
		btnKEYname[0][12] = "btnNAME12";
		btnKEYname[0][13] = "btnNAME13";
		btnKEYname[0][14] = "btnNAME14";
		btnKEYname[0][15] = "btnNAME15";
		btnKEYname[0][16] = "btnNAME16";
		btnKEYname[0][17] = "btnNAME17";
		btnKEYname[0][18] = "btnNAME18";
		btnKEYname[0][19] = "btnNAME19";
		btnKEYname[0][20] = "btnNAME20";
		btnKEYname[0][21] = "btnNAME21";
		btnKEYname[0][22] = "btnNAME22";
		btnKEYname[0][23] = "btnNAME23";
		btnKEYname[0][24] = "btnNAME24";
		btnKEYname[0][25] = "btnNAME25";
		
		// Command keys for controller 0; findPreference_Setting pairs btnKEYcommand[c][i] with
		// btnCOMMAND[c][i].
		btnKEYcommand[0][1] = "btnCODE1";
		btnKEYcommand[0][2] = "btnCODE2";
		btnKEYcommand[0][3] = "btnCODE3";
		btnKEYcommand[0][4] = "btnCODE4";
		btnKEYcommand[0][5] = "btnCODE5";
		btnKEYcommand[0][6] = "btnCODE6";
		btnKEYcommand[0][7] = "btnCODE7";
		btnKEYcommand[0][8] = "btnCODE8";
		btnKEYcommand[0][9] = "btnCODE9";
		btnKEYcommand[0][10] = "btnCODE10";
		btnKEYcommand[0][11] = "btnCODE11";
		btnKEYcommand[0][12] = "btnCODE12";
		btnKEYcommand[0][13] = "btnCODE13";
		btnKEYcommand[0][14] = "btnCODE14";
		btnKEYcommand[0][15] = "btnCODE15";
		btnKEYcommand[0][16] = "btnCODE16";
		btnKEYcommand[0][17] = "btnCODE17";
		btnKEYcommand[0][18] = "btnCODE18";
		btnKEYcommand[0][19] = "btnCODE19";
		btnKEYcommand[0][20] = "btnCODE20";
		btnKEYcommand[0][21] = "btnCODE21";
		btnKEYcommand[0][22] = "btnCODE22";
		btnKEYcommand[0][23] = "btnCODE23";
		btnKEYcommand[0][24] = "btnCODE24";
		btnKEYcommand[0][25] = "btnCODE25";
		
		// "HbtnCODE" keys for controller 0, in the same slots.
		HbtnKEYcommand[0][1] = "HbtnCODE1";
		HbtnKEYcommand[0][2] = "HbtnCODE2";
		HbtnKEYcommand[0][3] = "HbtnCODE3";
		HbtnKEYcommand[0][4] = "HbtnCODE4";
		HbtnKEYcommand[0][5] = "HbtnCODE5";
		HbtnKEYcommand[0][6] = "HbtnCODE6";
		HbtnKEYcommand[0][7] = "HbtnCODE7";
		HbtnKEYcommand[0][8] = "HbtnCODE8";
		HbtnKEYcommand[0][9] = "HbtnCODE9";
		HbtnKEYcommand[0][10] = "HbtnCODE10";
		HbtnKEYcommand[0][11] = "HbtnCODE11";
		HbtnKEYcommand[0][12] = "HbtnCODE12";
		HbtnKEYcommand[0][13] = "HbtnCODE13";
		HbtnKEYcommand[0][14] = "HbtnCODE14";
		HbtnKEYcommand[0][15] = "HbtnCODE15";
		HbtnKEYcommand[0][16] = "HbtnCODE16";
		HbtnKEYcommand[0][17] = "HbtnCODE17";
		HbtnKEYcommand[0][18] = "HbtnCODE18";
		HbtnKEYcommand[0][19] = "HbtnCODE19";
		HbtnKEYcommand[0][20] = "HbtnCODE20";
		HbtnKEYcommand[0][21] = "HbtnCODE21";
		HbtnKEYcommand[0][22] = "HbtnCODE22";
		HbtnKEYcommand[0][23] = "HbtnCODE23";
		HbtnKEYcommand[0][24] = "HbtnCODE24";
		HbtnKEYcommand[0][25] = "HbtnCODE25";

		// From here the name, command and "HbtnCODE" tables are filled for controller 1 with
		// suffix _1; controllers 2, 3 and 4 follow in the same layout.
		btnKEYname[1][1] = "btnNAME1_1";
		btnKEYname[1][2] = "btnNAME2_1";
		btnKEYname[1][3] = "btnNAME3_1";
		btnKEYname[1][4] = "btnNAME4_1";
		btnKEYname[1][5] = "btnNAME5_1";
		btnKEYname[1][6] = "btnNAME6_1";
		btnKEYname[1][7] = "btnNAME7_1";
		btnKEYname[1][8] = "btnNAME8_1";
		btnKEYname[1][9] = "btnNAME9_1";
		btnKEYname[1][10] = "btnNAME10_1";
		btnKEYname[1][11] = "btnNAME11_1";
		btnKEYname[1][12] = "btnNAME12_1";
		btnKEYname[1][13] = "btnNAME13_1";
		btnKEYname[1][14] = "btnNAME14_1";
		btnKEYname[1][15] = "btnNAME15_1";
		btnKEYname[1][16] = "btnNAME16_1";
		btnKEYname[1][17] = "btnNAME17_1";
		btnKEYname[1][18] = "btnNAME18_1";
		btnKEYname[1][19] = "btnNAME19_1";
		btnKEYname[1][20] = "btnNAME20_1";
		btnKEYname[1][21] = "btnNAME21_1";
		btnKEYname[1][22] = "btnNAME22_1";
		btnKEYname[1][23] = "btnNAME23_1";
		btnKEYname[1][24] = "btnNAME24_1";
		btnKEYname[1][25] = "btnNAME25_1";
		
		btnKEYcommand[1][1] = "btnCODE1_1";
		btnKEYcommand[1][2] = "btnCODE2_1";
		btnKEYcommand[1][3] = "btnCODE3_1";
		btnKEYcommand[1][4] = "btnCODE4_1";
		btnKEYcommand[1][5] = "btnCODE5_1";
		btnKEYcommand[1][6] = "btnCODE6_1";
		btnKEYcommand[1][7] = "btnCODE7_1";
		btnKEYcommand[1][8] = "btnCODE8_1";
		btnKEYcommand[1][9] = "btnCODE9_1";
		btnKEYcommand[1][10] = "btnCODE10_1";
		btnKEYcommand[1][11] = "btnCODE11_1";
		btnKEYcommand[1][12] = "btnCODE12_1";
		btnKEYcommand[1][13] = "btnCODE13_1";
		btnKEYcommand[1][14] = "btnCODE14_1";
		btnKEYcommand[1][15] = "btnCODE15_1";
		btnKEYcommand[1][16] = "btnCODE16_1";
		btnKEYcommand[1][17] = "btnCODE17_1";
		btnKEYcommand[1][18] = "btnCODE18_1";
		btnKEYcommand[1][19] = "btnCODE19_1";
		btnKEYcommand[1][20] = "btnCODE20_1";
		btnKEYcommand[1][21] = "btnCODE21_1";
		btnKEYcommand[1][22] = "btnCODE22_1";
		btnKEYcommand[1][23] = "btnCODE23_1";
		btnKEYcommand[1][24] = "btnCODE24_1";
		btnKEYcommand[1][25] = "btnCODE25_1";
		
		HbtnKEYcommand[1][1] = "HbtnCODE1_1";
		HbtnKEYcommand[1][2] = "HbtnCODE2_1";
		HbtnKEYcommand[1][3] = "HbtnCODE3_1";
		HbtnKEYcommand[1][4] = "HbtnCODE4_1";
		HbtnKEYcommand[1][5] = "HbtnCODE5_1";
		HbtnKEYcommand[1][6] = "HbtnCODE6_1";
		HbtnKEYcommand[1][7] = "HbtnCODE7_1";
		HbtnKEYcommand[1][8] = "HbtnCODE8_1";
		HbtnKEYcommand[1][9] = "HbtnCODE9_1";
		HbtnKEYcommand[1][10] = "HbtnCODE10_1";
		HbtnKEYcommand[1][11] = "HbtnCODE11_1";
		HbtnKEYcommand[1][12] = "HbtnCODE12_1";
		HbtnKEYcommand[1][13] = "HbtnCODE13_1";
		HbtnKEYcommand[1][14] = "HbtnCODE14_1";
		HbtnKEYcommand[1][15] = "HbtnCODE15_1";
		HbtnKEYcommand[1][16] = "HbtnCODE16_1";
		HbtnKEYcommand[1][17] = "HbtnCODE17_1";
		HbtnKEYcommand[1][18] = "HbtnCODE18_1";
		HbtnKEYcommand[1][19] = "HbtnCODE19_1";
		HbtnKEYcommand[1][20] = "HbtnCODE20_1";
		HbtnKEYcommand[1][21] = "HbtnCODE21_1";
		HbtnKEYcommand[1][22] = "HbtnCODE22_1";
		HbtnKEYcommand[1][23] = "HbtnCODE23_1";
		HbtnKEYcommand[1][24] = "HbtnCODE24_1";
		HbtnKEYcommand[1][25] = "HbtnCODE25_1";

		// Controller 2 tables, suffix _2.
		btnKEYname[2][1] = "btnNAME1_2";
		btnKEYname[2][2] = "btnNAME2_2";
		btnKEYname[2][3] = "btnNAME3_2";
		btnKEYname[2][4] = "btnNAME4_2";
		btnKEYname[2][5] = "btnNAME5_2";
		btnKEYname[2][6] = "btnNAME6_2";
		btnKEYname[2][7] = "btnNAME7_2";
		btnKEYname[2][8] = "btnNAME8_2";
		btnKEYname[2][9] = "btnNAME9_2";
		btnKEYname[2][10] = "btnNAME10_2";
		btnKEYname[2][11] = "btnNAME11_2";
		btnKEYname[2][12] = "btnNAME12_2";
		btnKEYname[2][13] = "btnNAME13_2";
		btnKEYname[2][14] = "btnNAME14_2";
		btnKEYname[2][15] = "btnNAME15_2";
		btnKEYname[2][16] = "btnNAME16_2";
		btnKEYname[2][17] = "btnNAME17_2";
		btnKEYname[2][18] = "btnNAME18_2";
		btnKEYname[2][19] = "btnNAME19_2";
		btnKEYname[2][20] = "btnNAME20_2";
		btnKEYname[2][21] = "btnNAME21_2";
		btnKEYname[2][22] = "btnNAME22_2";
		btnKEYname[2][23] = "btnNAME23_2";
		btnKEYname[2][24] = "btnNAME24_2";
		btnKEYname[2][25] = "btnNAME25_2";
		
		btnKEYcommand[2][1] = "btnCODE1_2";
		btnKEYcommand[2][2] = "btnCODE2_2";
		btnKEYcommand[2][3] = "btnCODE3_2";
		btnKEYcommand[2][4] = "btnCODE4_2";
		btnKEYcommand[2][5] = "btnCODE5_2";
		btnKEYcommand[2][6] = "btnCODE6_2";
		btnKEYcommand[2][7] = "btnCODE7_2";
		btnKEYcommand[2][8] = "btnCODE8_2";
		btnKEYcommand[2][9] = "btnCODE9_2";
		btnKEYcommand[2][10] = "btnCODE10_2";
		btnKEYcommand[2][11] = "btnCODE11_2";
		btnKEYcommand[2][12] = "btnCODE12_2";
		btnKEYcommand[2][13] = "btnCODE13_2";
		btnKEYcommand[2][14] = "btnCODE14_2";
		btnKEYcommand[2][15] = "btnCODE15_2";
		btnKEYcommand[2][16] = "btnCODE16_2";
		btnKEYcommand[2][17] = "btnCODE17_2";
		btnKEYcommand[2][18] = "btnCODE18_2";
		btnKEYcommand[2][19] = "btnCODE19_2";
		btnKEYcommand[2][20] = "btnCODE20_2";
		btnKEYcommand[2][21] = "btnCODE21_2";
		btnKEYcommand[2][22] = "btnCODE22_2";
		btnKEYcommand[2][23] = "btnCODE23_2";
		btnKEYcommand[2][24] = "btnCODE24_2";
		btnKEYcommand[2][25] = "btnCODE25_2";
		
		HbtnKEYcommand[2][1] = "HbtnCODE1_2";
		HbtnKEYcommand[2][2] = "HbtnCODE2_2";
		HbtnKEYcommand[2][3] = "HbtnCODE3_2";
		HbtnKEYcommand[2][4] = "HbtnCODE4_2";
		HbtnKEYcommand[2][5] = "HbtnCODE5_2";
		HbtnKEYcommand[2][6] = "HbtnCODE6_2";
		HbtnKEYcommand[2][7] = "HbtnCODE7_2";
		HbtnKEYcommand[2][8] = "HbtnCODE8_2";
		HbtnKEYcommand[2][9] = "HbtnCODE9_2";
		HbtnKEYcommand[2][10] = "HbtnCODE10_2";
		HbtnKEYcommand[2][11] = "HbtnCODE11_2";
		HbtnKEYcommand[2][12] = "HbtnCODE12_2";
		HbtnKEYcommand[2][13] = "HbtnCODE13_2";
		HbtnKEYcommand[2][14] = "HbtnCODE14_2";
		HbtnKEYcommand[2][15] = "HbtnCODE15_2";
		HbtnKEYcommand[2][16] = "HbtnCODE16_2";
		HbtnKEYcommand[2][17] = "HbtnCODE17_2";
		HbtnKEYcommand[2][18] = "HbtnCODE18_2";
		HbtnKEYcommand[2][19] = "HbtnCODE19_2";
		HbtnKEYcommand[2][20] = "HbtnCODE20_2";
		HbtnKEYcommand[2][21] = "HbtnCODE21_2";
		HbtnKEYcommand[2][22] = "HbtnCODE22_2";
		HbtnKEYcommand[2][23] = "HbtnCODE23_2";
		HbtnKEYcommand[2][24] = "HbtnCODE24_2";
		HbtnKEYcommand[2][25] = "HbtnCODE25_2";
		
		// Controller 3 tables, suffix _3.
		btnKEYname[3][1] = "btnNAME1_3";
		btnKEYname[3][2] = "btnNAME2_3";
		btnKEYname[3][3] = "btnNAME3_3";
		btnKEYname[3][4] = "btnNAME4_3";
		btnKEYname[3][5] = "btnNAME5_3";
		btnKEYname[3][6] = "btnNAME6_3";
		btnKEYname[3][7] = "btnNAME7_3";
		btnKEYname[3][8] = "btnNAME8_3";
		btnKEYname[3][9] = "btnNAME9_3";
		btnKEYname[3][10] = "btnNAME10_3";
		btnKEYname[3][11] = "btnNAME11_3";
		btnKEYname[3][12] = "btnNAME12_3";
		btnKEYname[3][13] = "btnNAME13_3";
		btnKEYname[3][14] = "btnNAME14_3";
		btnKEYname[3][15] = "btnNAME15_3";
		btnKEYname[3][16] = "btnNAME16_3";
		btnKEYname[3][17] = "btnNAME17_3";
		btnKEYname[3][18] = "btnNAME18_3";
		btnKEYname[3][19] = "btnNAME19_3";
		btnKEYname[3][20] = "btnNAME20_3";
		btnKEYname[3][21] = "btnNAME21_3";
		btnKEYname[3][22] = "btnNAME22_3";
		btnKEYname[3][23] = "btnNAME23_3";
		btnKEYname[3][24] = "btnNAME24_3";
		btnKEYname[3][25] = "btnNAME25_3";
		
		btnKEYcommand[3][1] = "btnCODE1_3";
		btnKEYcommand[3][2] = "btnCODE2_3";
		btnKEYcommand[3][3] = "btnCODE3_3";
		btnKEYcommand[3][4] = "btnCODE4_3";
		btnKEYcommand[3][5] = "btnCODE5_3";
		btnKEYcommand[3][6] = "btnCODE6_3";
		btnKEYcommand[3][7] = "btnCODE7_3";
		btnKEYcommand[3][8] = "btnCODE8_3";
		btnKEYcommand[3][9] = "btnCODE9_3";
		btnKEYcommand[3][10] = "btnCODE10_3";
		btnKEYcommand[3][11] = "btnCODE11_3";
		btnKEYcommand[3][12] = "btnCODE12_3";
		btnKEYcommand[3][13] = "btnCODE13_3";
		btnKEYcommand[3][14] = "btnCODE14_3";
		btnKEYcommand[3][15] = "btnCODE15_3";
		btnKEYcommand[3][16] = "btnCODE16_3";
		btnKEYcommand[3][17] = "btnCODE17_3";
		btnKEYcommand[3][18] = "btnCODE18_3";
		btnKEYcommand[3][19] = "btnCODE19_3";
		btnKEYcommand[3][20] = "btnCODE20_3";
		btnKEYcommand[3][21] = "btnCODE21_3";
		btnKEYcommand[3][22] = "btnCODE22_3";
		btnKEYcommand[3][23] = "btnCODE23_3";
		btnKEYcommand[3][24] = "btnCODE24_3";
		btnKEYcommand[3][25] = "btnCODE25_3";
		
		HbtnKEYcommand[3][1] = "HbtnCODE1_3";
		HbtnKEYcommand[3][2] = "HbtnCODE2_3";
		HbtnKEYcommand[3][3] = "HbtnCODE3_3";
		HbtnKEYcommand[3][4] = "HbtnCODE4_3";
		HbtnKEYcommand[3][5] = "HbtnCODE5_3";
		HbtnKEYcommand[3][6] = "HbtnCODE6_3";
		HbtnKEYcommand[3][7] = "HbtnCODE7_3";
		HbtnKEYcommand[3][8] = "HbtnCODE8_3";
		HbtnKEYcommand[3][9] = "HbtnCODE9_3";
		HbtnKEYcommand[3][10] = "HbtnCODE10_3";
		HbtnKEYcommand[3][11] = "HbtnCODE11_3";
		HbtnKEYcommand[3][12] = "HbtnCODE12_3";
		HbtnKEYcommand[3][13] = "HbtnCODE13_3";
		HbtnKEYcommand[3][14] = "HbtnCODE14_3";
		HbtnKEYcommand[3][15] = "HbtnCODE15_3";
		HbtnKEYcommand[3][16] = "HbtnCODE16_3";
		HbtnKEYcommand[3][17] = "HbtnCODE17_3";
		HbtnKEYcommand[3][18] = "HbtnCODE18_3";
		HbtnKEYcommand[3][19] = "HbtnCODE19_3";
		HbtnKEYcommand[3][20] = "HbtnCODE20_3";
		HbtnKEYcommand[3][21] = "HbtnCODE21_3";
		HbtnKEYcommand[3][22] = "HbtnCODE22_3";
		HbtnKEYcommand[3][23] = "HbtnCODE23_3";
		HbtnKEYcommand[3][24] = "HbtnCODE24_3";
		HbtnKEYcommand[3][25] = "HbtnCODE25_3";

		// Controller 4 tables, suffix _4, which completes all five rows read by
		// findPreference_Setting.
		btnKEYname[4][1] = "btnNAME1_4";
		btnKEYname[4][2] = "btnNAME2_4";
		btnKEYname[4][3] = "btnNAME3_4";
		btnKEYname[4][4] = "btnNAME4_4";
		btnKEYname[4][5] = "btnNAME5_4";
		btnKEYname[4][6] = "btnNAME6_4";
		btnKEYname[4][7] = "btnNAME7_4";
		btnKEYname[4][8] = "btnNAME8_4";
		btnKEYname[4][9] = "btnNAME9_4";
		btnKEYname[4][10] = "btnNAME10_4";
		btnKEYname[4][11] = "btnNAME11_4";
		btnKEYname[4][12] = "btnNAME12_4";
		btnKEYname[4][13] = "btnNAME13_4";
		btnKEYname[4][14] = "btnNAME14_4";
		btnKEYname[4][15] = "btnNAME15_4";
		btnKEYname[4][16] = "btnNAME16_4";
		btnKEYname[4][17] = "btnNAME17_4";
		btnKEYname[4][18] = "btnNAME18_4";
		btnKEYname[4][19] = "btnNAME19_4";
		btnKEYname[4][20] = "btnNAME20_4";
		btnKEYname[4][21] = "btnNAME21_4";
		btnKEYname[4][22] = "btnNAME22_4";
		btnKEYname[4][23] = "btnNAME23_4";
		btnKEYname[4][24] = "btnNAME24_4";
		btnKEYname[4][25] = "btnNAME25_4";
		
		btnKEYcommand[4][1] = "btnCODE1_4";
		btnKEYcommand[4][2] = "btnCODE2_4";
		btnKEYcommand[4][3] = "btnCODE3_4";
		btnKEYcommand[4][4] = "btnCODE4_4";
		btnKEYcommand[4][5] = "btnCODE5_4";
		btnKEYcommand[4][6] = "btnCODE6_4";
		btnKEYcommand[4][7] = "btnCODE7_4";
		btnKEYcommand[4][8] = "btnCODE8_4";
		btnKEYcommand[4][9] = "btnCODE9_4";
		btnKEYcommand[4][10] = "btnCODE10_4";
		btnKEYcommand[4][11] = "btnCODE11_4";
		btnKEYcommand[4][12] = "btnCODE12_4";
		btnKEYcommand[4][13] = "btnCODE13_4";
		btnKEYcommand[4][14] = "btnCODE14_4";
		btnKEYcommand[4][15] = "btnCODE15_4";
		btnKEYcommand[4][16] = "btnCODE16_4";
		btnKEYcommand[4][17] = "btnCODE17_4";
		btnKEYcommand[4][18] = "btnCODE18_4";
		btnKEYcommand[4][19] = "btnCODE19_4";
		btnKEYcommand[4][20] = "btnCODE20_4";
		btnKEYcommand[4][21] = "btnCODE21_4";
		btnKEYcommand[4][22] = "btnCODE22_4";
		btnKEYcommand[4][23] = "btnCODE23_4";
		btnKEYcommand[4][24] = "btnCODE24_4";
		btnKEYcommand[4][25] = "btnCODE25_4";
		
		HbtnKEYcommand[4][1] = "HbtnCODE1_4";
		HbtnKEYcommand[4][2] = "HbtnCODE2_4";
		HbtnKEYcommand[4][3] = "HbtnCODE3_4";
		HbtnKEYcommand[4][4] = "HbtnCODE4_4";
		HbtnKEYcommand[4][5] = "HbtnCODE5_4";
		HbtnKEYcommand[4][6] = "HbtnCODE6_4";
		HbtnKEYcommand[4][7] = "HbtnCODE7_4";
		HbtnKEYcommand[4][8] = "HbtnCODE8_4";
		HbtnKEYcommand[4][9] = "HbtnCODE9_4";
		HbtnKEYcommand[4][10] = "HbtnCODE10_4";
		HbtnKEYcommand[4][11] = "HbtnCODE11_4";
		HbtnKEYcommand[4][12] = "HbtnCODE12_4";
		HbtnKEYcommand[4][13] = "HbtnCODE13_4";
		HbtnKEYcommand[4][14] = "HbtnCODE14_4";
		HbtnKEYcommand[4][15] = "HbtnCODE15_4";
		HbtnKEYcommand[4][16] = "HbtnCODE16_4";
		HbtnKEYcommand[4][17] = "HbtnCODE17_4";
		HbtnKEYcommand[4][18] = "HbtnCODE18_4";
		HbtnKEYcommand[4][19] = "HbtnCODE19_4";
		HbtnKEYcommand[4][20] = "HbtnCODE20_4";
		HbtnKEYcommand[4][21] = "HbtnCODE21_4";
		HbtnKEYcommand[4][22] = "HbtnCODE22_4";
		HbtnKEYcommand[4][23] = "HbtnCODE23_4";
		HbtnKEYcommand[4][24] = "HbtnCODE24_4";
		HbtnKEYcommand[4][25] = "HbtnCODE25_4";
		
		//CODE_Multiply
		SbtnKEYcommand[0][1] = "SbtnCODE1";
		// The "SbtnCODE" and "SHbtnCODE" tables keep the same suffix rule. They too are looked up
		// for every controller, so each of these keys must exist in R.xml.preference or SetSummary
		// would call methods on a null entry.
		SbtnKEYcommand[0][2] = "SbtnCODE2";
		SbtnKEYcommand[0][3] = "SbtnCODE3";
		SbtnKEYcommand[0][4] = "SbtnCODE4";
		SbtnKEYcommand[0][5] = "SbtnCODE5";
		SbtnKEYcommand[0][6] = "SbtnCODE6";
		SbtnKEYcommand[0][7] = "SbtnCODE7";
		SbtnKEYcommand[0][8] = "SbtnCODE8";
		SbtnKEYcommand[0][9] = "SbtnCODE9";
		SbtnKEYcommand[0][10] = "SbtnCODE10";
		SbtnKEYcommand[0][11] = "SbtnCODE11";
		SbtnKEYcommand[0][12] = "SbtnCODE12";
		SbtnKEYcommand[0][13] = "SbtnCODE13";
		SbtnKEYcommand[0][14] = "SbtnCODE14";
		SbtnKEYcommand[0][15] = "SbtnCODE15";
		SbtnKEYcommand[0][16] = "SbtnCODE16";
		SbtnKEYcommand[0][17] = "SbtnCODE17";
		SbtnKEYcommand[0][18] = "SbtnCODE18";
		SbtnKEYcommand[0][19] = "SbtnCODE19";
		SbtnKEYcommand[0][20] = "SbtnCODE20";
		SbtnKEYcommand[0][21] = "SbtnCODE21";
		SbtnKEYcommand[0][22] = "SbtnCODE22";
		SbtnKEYcommand[0][23] = "SbtnCODE23";
		SbtnKEYcommand[0][24] = "SbtnCODE24";
		SbtnKEYcommand[0][25] = "SbtnCODE25";
		
		SHbtnKEYcommand[0][1] = "SHbtnCODE1";
		SHbtnKEYcommand[0][2] = "SHbtnCODE2";
		SHbtnKEYcommand[0][3] = "SHbtnCODE3";
		SHbtnKEYcommand[0][4] = "SHbtnCODE4";
		SHbtnKEYcommand[0][5] = "SHbtnCODE5";
		SHbtnKEYcommand[0][6] = "SHbtnCODE6";
		SHbtnKEYcommand[0][7] = "SHbtnCODE7";
		SHbtnKEYcommand[0][8] = "SHbtnCODE8";
		SHbtnKEYcommand[0][9] = "SHbtnCODE9";
		SHbtnKEYcommand[0][10] = "SHbtnCODE10";
		SHbtnKEYcommand[0][11] = "SHbtnCODE11";
		SHbtnKEYcommand[0][12] = "SHbtnCODE12";
		SHbtnKEYcommand[0][13] = "SHbtnCODE13";
		SHbtnKEYcommand[0][14] = "SHbtnCODE14";
		SHbtnKEYcommand[0][15] = "SHbtnCODE15";
		SHbtnKEYcommand[0][16] = "SHbtnCODE16";
		SHbtnKEYcommand[0][17] = "SHbtnCODE17";
		SHbtnKEYcommand[0][18] = "SHbtnCODE18";
		SHbtnKEYcommand[0][19] = "SHbtnCODE19";
		SHbtnKEYcommand[0][20] = "SHbtnCODE20";
		SHbtnKEYcommand[0][21] = "SHbtnCODE21";
		SHbtnKEYcommand[0][22] = "SHbtnCODE22";
		SHbtnKEYcommand[0][23] = "SHbtnCODE23";
		SHbtnKEYcommand[0][24] = "SHbtnCODE24";
		SHbtnKEYcommand[0][25] = "SHbtnCODE25";
		
		// Controller 1 rows of the "SbtnCODE" and "SHbtnCODE" tables.
		SbtnKEYcommand[1][1] = "SbtnCODE1_1";
		SbtnKEYcommand[1][2] = "SbtnCODE2_1";
		SbtnKEYcommand[1][3] = "SbtnCODE3_1";
		SbtnKEYcommand[1][4] = "SbtnCODE4_1";
		SbtnKEYcommand[1][5] = "SbtnCODE5_1";
		SbtnKEYcommand[1][6] = "SbtnCODE6_1";
		SbtnKEYcommand[1][7] = "SbtnCODE7_1";
		SbtnKEYcommand[1][8] = "SbtnCODE8_1";
		SbtnKEYcommand[1][9] = "SbtnCODE9_1";
		SbtnKEYcommand[1][10] = "SbtnCODE10_1";
		SbtnKEYcommand[1][11] = "SbtnCODE11_1";
		SbtnKEYcommand[1][12] = "SbtnCODE12_1";
		SbtnKEYcommand[1][13] = "SbtnCODE13_1";
		SbtnKEYcommand[1][14] = "SbtnCODE14_1";
		SbtnKEYcommand[1][15] = "SbtnCODE15_1";
		SbtnKEYcommand[1][16] = "SbtnCODE16_1";
		SbtnKEYcommand[1][17] = "SbtnCODE17_1";
		SbtnKEYcommand[1][18] = "SbtnCODE18_1";
		SbtnKEYcommand[1][19] = "SbtnCODE19_1";
		SbtnKEYcommand[1][20] = "SbtnCODE20_1";
		SbtnKEYcommand[1][21] = "SbtnCODE21_1";
		SbtnKEYcommand[1][22] = "SbtnCODE22_1";
		SbtnKEYcommand[1][23] = "SbtnCODE23_1";
		SbtnKEYcommand[1][24] = "SbtnCODE24_1";
		SbtnKEYcommand[1][25] = "SbtnCODE25_1";
		
		SHbtnKEYcommand[1][1] = "SHbtnCODE1_1";
		SHbtnKEYcommand[1][2] = "SHbtnCODE2_1";
		SHbtnKEYcommand[1][3] = "SHbtnCODE3_1";
		SHbtnKEYcommand[1][4] = "SHbtnCODE4_1";
		SHbtnKEYcommand[1][5] = "SHbtnCODE5_1";
		SHbtnKEYcommand[1][6] = "SHbtnCODE6_1";
		SHbtnKEYcommand[1][7] = "SHbtnCODE7_1";
		SHbtnKEYcommand[1][8] = "SHbtnCODE8_1";
		SHbtnKEYcommand[1][9] = "SHbtnCODE9_1";
		SHbtnKEYcommand[1][10] = "SHbtnCODE10_1";
		SHbtnKEYcommand[1][11] = "SHbtnCODE11_1";
		SHbtnKEYcommand[1][12] = "SHbtnCODE12_1";
		SHbtnKEYcommand[1][13] = "SHbtnCODE13_1";
		SHbtnKEYcommand[1][14] = "SHbtnCODE14_1";
		SHbtnKEYcommand[1][15] = "SHbtnCODE15_1";
		SHbtnKEYcommand[1][16] = "SHbtnCODE16_1";
		SHbtnKEYcommand[1][17] = "SHbtnCODE17_1";
		SHbtnKEYcommand[1][18] = "SHbtnCODE18_1";
		SHbtnKEYcommand[1][19] = "SHbtnCODE19_1";
		SHbtnKEYcommand[1][20] = "SHbtnCODE20_1";
		SHbtnKEYcommand[1][21] = "SHbtnCODE21_1";
		SHbtnKEYcommand[1][22] = "SHbtnCODE22_1";
		SHbtnKEYcommand[1][23] = "SHbtnCODE23_1";
		SHbtnKEYcommand[1][24] = "SHbtnCODE24_1";
		SHbtnKEYcommand[1][25] = "SHbtnCODE25_1";
		
		// Controller 2 rows.
		SbtnKEYcommand[2][1] = "SbtnCODE1_2";
		SbtnKEYcommand[2][2] = "SbtnCODE2_2";
		SbtnKEYcommand[2][3] = "SbtnCODE3_2";
		SbtnKEYcommand[2][4] = "SbtnCODE4_2";
		SbtnKEYcommand[2][5] = "SbtnCODE5_2";
		SbtnKEYcommand[2][6] = "SbtnCODE6_2";
		SbtnKEYcommand[2][7] = "SbtnCODE7_2";
		SbtnKEYcommand[2][8] = "SbtnCODE8_2";
		SbtnKEYcommand[2][9] = "SbtnCODE9_2";
		SbtnKEYcommand[2][10] = "SbtnCODE10_2";
		SbtnKEYcommand[2][11] = "SbtnCODE11_2";
		SbtnKEYcommand[2][12] = "SbtnCODE12_2";
		SbtnKEYcommand[2][13] = "SbtnCODE13_2";
		SbtnKEYcommand[2][14] = "SbtnCODE14_2";
		SbtnKEYcommand[2][15] = "SbtnCODE15_2";
		SbtnKEYcommand[2][16] = "SbtnCODE16_2";
		SbtnKEYcommand[2][17] = "SbtnCODE17_2";
		SbtnKEYcommand[2][18] = "SbtnCODE18_2";
		SbtnKEYcommand[2][19] = "SbtnCODE19_2";
		SbtnKEYcommand[2][20] = "SbtnCODE20_2";
		SbtnKEYcommand[2][21] = "SbtnCODE21_2";
		SbtnKEYcommand[2][22] = "SbtnCODE22_2";
		SbtnKEYcommand[2][23] = "SbtnCODE23_2";
		SbtnKEYcommand[2][24] = "SbtnCODE24_2";
		SbtnKEYcommand[2][25] = "SbtnCODE25_2";
		
		SHbtnKEYcommand[2][1] = "SHbtnCODE1_2";
		SHbtnKEYcommand[2][2] = "SHbtnCODE2_2";
		SHbtnKEYcommand[2][3] = "SHbtnCODE3_2";
		SHbtnKEYcommand[2][4] = "SHbtnCODE4_2";
		SHbtnKEYcommand[2][5] = "SHbtnCODE5_2";
		SHbtnKEYcommand[2][6] = "SHbtnCODE6_2";
		SHbtnKEYcommand[2][7] = "SHbtnCODE7_2";
		SHbtnKEYcommand[2][8] = "SHbtnCODE8_2";
		SHbtnKEYcommand[2][9] = "SHbtnCODE9_2";
		SHbtnKEYcommand[2][10] = "SHbtnCODE10_2";
		SHbtnKEYcommand[2][11] = "SHbtnCODE11_2";
		SHbtnKEYcommand[2][12] = "SHbtnCODE12_2";
		SHbtnKEYcommand[2][13] = "SHbtnCODE13_2";
		SHbtnKEYcommand[2][14] = "SHbtnCODE14_2";
		SHbtnKEYcommand[2][15] = "SHbtnCODE15_2";
		SHbtnKEYcommand[2][16] = "SHbtnCODE16_2";
		SHbtnKEYcommand[2][17] = "SHbtnCODE17_2";
		SHbtnKEYcommand[2][18] = "SHbtnCODE18_2";
		SHbtnKEYcommand[2][19] = "SHbtnCODE19_2";
		SHbtnKEYcommand[2][20] = "SHbtnCODE20_2";
		SHbtnKEYcommand[2][21] = "SHbtnCODE21_2";
		SHbtnKEYcommand[2][22] = "SHbtnCODE22_2";
		SHbtnKEYcommand[2][23] = "SHbtnCODE23_2";
		SHbtnKEYcommand[2][24] = "SHbtnCODE24_2";
		SHbtnKEYcommand[2][25] = "SHbtnCODE25_2";
		
		// Controller 3 rows.
		SbtnKEYcommand[3][1] = "SbtnCODE1_3";
		SbtnKEYcommand[3][2] = "SbtnCODE2_3";
		SbtnKEYcommand[3][3] = "SbtnCODE3_3";
		SbtnKEYcommand[3][4] = "SbtnCODE4_3";
		SbtnKEYcommand[3][5] = "SbtnCODE5_3";
		SbtnKEYcommand[3][6] = "SbtnCODE6_3";
		SbtnKEYcommand[3][7] = "SbtnCODE7_3";
		SbtnKEYcommand[3][8] = "SbtnCODE8_3";
		SbtnKEYcommand[3][9] = "SbtnCODE9_3";
		SbtnKEYcommand[3][10] = "SbtnCODE10_3";
		SbtnKEYcommand[3][11] = "SbtnCODE11_3";
		SbtnKEYcommand[3][12] = "SbtnCODE12_3";
		SbtnKEYcommand[3][13] = "SbtnCODE13_3";
		SbtnKEYcommand[3][14] = "SbtnCODE14_3";
		SbtnKEYcommand[3][15] = "SbtnCODE15_3";
		SbtnKEYcommand[3][16] = "SbtnCODE16_3";
		SbtnKEYcommand[3][17] = "SbtnCODE17_3";
		SbtnKEYcommand[3][18] = "SbtnCODE18_3";
		SbtnKEYcommand[3][19] = "SbtnCODE19_3";
		SbtnKEYcommand[3][20] = "SbtnCODE20_3";
		SbtnKEYcommand[3][21] = "SbtnCODE21_3";
		SbtnKEYcommand[3][22] = "SbtnCODE22_3";
		SbtnKEYcommand[3][23] = "SbtnCODE23_3";
		SbtnKEYcommand[3][24] = "SbtnCODE24_3";
		SbtnKEYcommand[3][25] = "SbtnCODE25_3";
		
		SHbtnKEYcommand[3][1] = "SHbtnCODE1_3";
		SHbtnKEYcommand[3][2] = "SHbtnCODE2_3";
		SHbtnKEYcommand[3][3] = "SHbtnCODE3_3";
		SHbtnKEYcommand[3][4] = "SHbtnCODE4_3";
		SHbtnKEYcommand[3][5] = "SHbtnCODE5_3";
		SHbtnKEYcommand[3][6] = "SHbtnCODE6_3";
		SHbtnKEYcommand[3][7] = "SHbtnCODE7_3";
		SHbtnKEYcommand[3][8] = "SHbtnCODE8_3";
		SHbtnKEYcommand[3][9] = "SHbtnCODE9_3";
		SHbtnKEYcommand[3][10] = "SHbtnCODE10_3";
		SHbtnKEYcommand[3][11] = "SHbtnCODE11_3";
		SHbtnKEYcommand[3][12] = "SHbtnCODE12_3";
		SHbtnKEYcommand[3][13] = "SHbtnCODE13_3";
		SHbtnKEYcommand[3][14] = "SHbtnCODE14_3";
		SHbtnKEYcommand[3][15] = "SHbtnCODE15_3";
		SHbtnKEYcommand[3][16] = "SHbtnCODE16_3";
		SHbtnKEYcommand[3][17] = "SHbtnCODE17_3";
		SHbtnKEYcommand[3][18] = "SHbtnCODE18_3";
		SHbtnKEYcommand[3][19] = "SHbtnCODE19_3";
		SHbtnKEYcommand[3][20] = "SHbtnCODE20_3";
		SHbtnKEYcommand[3][21] = "SHbtnCODE21_3";
		SHbtnKEYcommand[3][22] = "SHbtnCODE22_3";
		SHbtnKEYcommand[3][23] = "SHbtnCODE23_3";
		SHbtnKEYcommand[3][24] = "SHbtnCODE24_3";
		SHbtnKEYcommand[3][25] = "SHbtnCODE25_3";
		
		// Controller 4 rows; after this every key table is complete for buttons 1 to 25.
		SbtnKEYcommand[4][1] = "SbtnCODE1_4";
		SbtnKEYcommand[4][2] = "SbtnCODE2_4";
		SbtnKEYcommand[4][3] = "SbtnCODE3_4";
		SbtnKEYcommand[4][4] = "SbtnCODE4_4";
		SbtnKEYcommand[4][5] = "SbtnCODE5_4";
		SbtnKEYcommand[4][6] = "SbtnCODE6_4";
		SbtnKEYcommand[4][7] = "SbtnCODE7_4";
		SbtnKEYcommand[4][8] = "SbtnCODE8_4";
		SbtnKEYcommand[4][9] = "SbtnCODE9_4";
		SbtnKEYcommand[4][10] = "SbtnCODE10_4";
		SbtnKEYcommand[4][11] = "SbtnCODE11_4";
		SbtnKEYcommand[4][12] = "SbtnCODE12_4";
		SbtnKEYcommand[4][13] = "SbtnCODE13_4";
		SbtnKEYcommand[4][14] = "SbtnCODE14_4";
		SbtnKEYcommand[4][15] = "SbtnCODE15_4";
		SbtnKEYcommand[4][16] = "SbtnCODE16_4";
		SbtnKEYcommand[4][17] = "SbtnCODE17_4";
		SbtnKEYcommand[4][18] = "SbtnCODE18_4";
		SbtnKEYcommand[4][19] = "SbtnCODE19_4";
		SbtnKEYcommand[4][20] = "SbtnCODE20_4";
		SbtnKEYcommand[4][21] = "SbtnCODE21_4";
		SbtnKEYcommand[4][22] = "SbtnCODE22_4";
		SbtnKEYcommand[4][23] = "SbtnCODE23_4";
		SbtnKEYcommand[4][24] = "SbtnCODE24_4";
		SbtnKEYcommand[4][25] = "SbtnCODE25_4";
		
		SHbtnKEYcommand[4][1] = "SHbtnCODE1_4";
		SHbtnKEYcommand[4][2] = "SHbtnCODE2_4";
		SHbtnKEYcommand[4][3] = "SHbtnCODE3_4";
		SHbtnKEYcommand[4][4] = "SHbtnCODE4_4";
		SHbtnKEYcommand[4][5] = "SHbtnCODE5_4";
		SHbtnKEYcommand[4][6] = "SHbtnCODE6_4";
		SHbtnKEYcommand[4][7] = "SHbtnCODE7_4";
		SHbtnKEYcommand[4][8] = "SHbtnCODE8_4";
		SHbtnKEYcommand[4][9] = "SHbtnCODE9_4";
		SHbtnKEYcommand[4][10] = "SHbtnCODE10_4";
		SHbtnKEYcommand[4][11] = "SHbtnCODE11_4";
		SHbtnKEYcommand[4][12] = "SHbtnCODE12_4";
		SHbtnKEYcommand[4][13] = "SHbtnCODE13_4";
		SHbtnKEYcommand[4][14] = "SHbtnCODE14_4";
		SHbtnKEYcommand[4][15] = "SHbtnCODE15_4";
		SHbtnKEYcommand[4][16] = "SHbtnCODE16_4";
		SHbtnKEYcommand[4][17] = "SHbtnCODE17_4";
		SHbtnKEYcommand[4][18] = "SHbtnCODE18_4";
		SHbtnKEYcommand[4][19] = "SHbtnCODE19_4";
		SHbtnKEYcommand[4][20] = "SHbtnCODE20_4";
		SHbtnKEYcommand[4][21] = "SHbtnCODE21_4";
		SHbtnKEYcommand[4][22] = "SHbtnCODE22_4";
		SHbtnKEYcommand[4][23] = "SHbtnCODE23_4";
		SHbtnKEYcommand[4][24] = "SHbtnCODE24_4";
		SHbtnKEYcommand[4][25] = "SHbtnCODE25_4";
		
		// All five controllers are looked up now, while every category is still attached. Only the
		// one chosen below also gets listeners and summaries.
		findPreference_Setting(0) ;
		findPreference_Setting(1) ;
		findPreference_Setting(2) ;
		findPreference_Setting(3) ;
		findPreference_Setting(4) ;
		
		//remove 및 add 시작

		controller_a = (PreferenceCategory)getPreferenceScreen().findPreference("controller_A") ;
		// These category lookups also have to come before the removals below, or they would not be
		// found.
		controller_b = (PreferenceCategory)getPreferenceScreen().findPreference("controller_B") ;
		controller_c = (PreferenceCategory)getPreferenceScreen().findPreference("controller_C") ;
		controller_d = (PreferenceCategory)getPreferenceScreen().findPreference("controller_D") ;
		controller_e = (PreferenceCategory)getPreferenceScreen().findPreference("controller_E") ;
		mainPreference = (PreferenceScreen)getPreferenceScreen().findPreference("main_preference");
		Controller_ListPreference = (ListPreference)getPreferenceScreen().findPreference("Controller_List");
		// The chosen controller name is shown as the list's title.
		Controller_ListPreference.setTitle(Controller_ListPreference.getValue());
		
		// 전체 존을 삭제
		mainPreference.removePreference(controller_a);
		// Detaching all five first means the branch below attaches exactly one. If the stored
		// value matches none of the five names, no controller is shown and none of their listeners
		// is set.
		mainPreference.removePreference(controller_b);
		mainPreference.removePreference(controller_c);
		mainPreference.removePreference(controller_d);
		mainPreference.removePreference(controller_e);
		
		// Controller 컨트롤 리스너 시작
		if(Controller_ListPreference.getValue().equals("Controller A"))
		{
			// Listeners and summaries go only to the controller being shown. The others keep what
			// the XML gave them until they are chosen.
			Listener_Setting(0) ;
			SetSummary(0) ;
			mainPreference.addPreference(controller_a);
		}
		else if(Controller_ListPreference.getValue().equals("Controller B"))
		{
			Listener_Setting(1) ;
			SetSummary(1) ;
			mainPreference.addPreference(controller_b);
		}
		else if(Controller_ListPreference.getValue().equals("Controller C"))
		{
			Listener_Setting(2) ;
			SetSummary(2) ;
			mainPreference.addPreference(controller_c);
		}
		else if(Controller_ListPreference.getValue().equals("Controller D"))
		{
			Listener_Setting(3) ;
			SetSummary(3) ;
			mainPreference.addPreference(controller_d);
		}
		else if(Controller_ListPreference.getValue().equals("Controller E"))
		{
			Listener_Setting(4) ;
			SetSummary(4) ;
			mainPreference.addPreference(controller_e);
		}	
		
		// Runs before the new choice is saved and receives it in arg1. The title therefore follows
		// arg1, because getValue still returns the previous choice at this point.
		Controller_ListPreference.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setTitle(value) ;

				// The old category is detached whichever one it was, before the new one is
				// attached.
				mainPreference.removePreference(controller_a);
				mainPreference.removePreference(controller_b);
				mainPreference.removePreference(controller_c);
				mainPreference.removePreference(controller_d);
				mainPreference.removePreference(controller_e);
				if(value.equals("Controller A"))
				{
					// finish() does not return early, so even when a restart was started,
					// Setting_Remove, the listener setup and the attach below still run on this
					// instance.
					Setting_For_Reload(0) ;
					Setting_Remove() ;
 					Listener_Setting(0) ;
 					SetSummary(0) ;
					// Attaching last makes controller A the only visible category.
					mainPreference.addPreference(controller_a);
				}
				else if(value.equals("Controller B"))
				{
					// Same sequence for controller B, index 1: optional restart, detach,
					// listeners, summaries, attach.
					Setting_For_Reload(1) ;
					Setting_Remove() ;
					Listener_Setting(1) ;
					SetSummary(1) ;
					mainPreference.addPreference(controller_b);
				}
				else if(value.equals("Controller C"))
				{
					// Same sequence for controller C, index 2.
					Setting_For_Reload(2) ;
					Setting_Remove() ;
					Listener_Setting(2) ;
					SetSummary(2) ;
					mainPreference.addPreference(controller_c);
				}
				else if(value.equals("Controller D"))
				{
					// Same sequence for controller D, index 3.
					Setting_For_Reload(3) ;
					Setting_Remove() ;
					Listener_Setting(3) ;
					SetSummary(3) ;
					mainPreference.addPreference(controller_d);
				}
				else if(value.equals("Controller E"))
				{
					// Same sequence for controller E, index 4.
					Setting_For_Reload(4) ;
					Setting_Remove() ;
					Listener_Setting(4) ;
					SetSummary(4) ;
					mainPreference.addPreference(controller_e);
				}

				// Returning true stores the new choice, which is the value a restarted instance
				// reads back through getValue in onCreate.
				return true;
			}
		});
	}
	
	/**
	 * Detaches all five controller categories from mainPreference. Removing a category that is not
	 * attached leaves the screen unchanged, so calling this when nothing is attached does nothing.
	 */
	void Setting_Remove()
	{
		mainPreference.removePreference(controller_a);
		mainPreference.removePreference(controller_b);
		mainPreference.removePreference(controller_c);
		mainPreference.removePreference(controller_d);
		mainPreference.removePreference(controller_e);
	}
	
	/**
	 * Restarts this activity with its own launching intent when the given controller's flag is 1,
	 * that is after its code list was clicked in this instance. For cnt 2 with Setting_Flag[2] at
	 * 0 nothing happens, and a restarted instance starts with every flag at 0 again.
	 */
	void Setting_For_Reload(int cnt)
	{
		if(Setting_Flag[cnt] == 1)
		{
			finish() ;
			startActivity(getIntent());
		}
	}
	
	/**
	 * Copies the stored text into the summaries of one controller, across six arrays for buttons 1
	 * to 25 plus the shared interval. findPreference_Setting must already have filled these
	 * entries for cnt, or the calls would hit null.
	 */
	private void SetSummary(int cnt)
	{
		for(int i = 1 ; i < 26 ; i++)
		{
			btnNAME[cnt][i].setSummary(btnNAME[cnt][i].getText()) ;
			btnCOMMAND[cnt][i].setSummary(btnCOMMAND[cnt][i].getText()) ;
			HbtnCOMMAND[cnt][i].setSummary(HbtnCOMMAND[cnt][i].getText()) ;
			ibtnREPEATINTERVAL[cnt][i].setSummary(ibtnREPEATINTERVAL[cnt][i].getText()) ;
			SbtnCOMMAND[cnt][i].setSummary(SbtnCOMMAND[cnt][i].getText()) ;
			SHbtnCOMMAND[cnt][i].setSummary(SHbtnCOMMAND[cnt][i].getText()) ;
		}
			// The shared interval is outside the loop because it has a single slot per controller.
			btnREPEATINTERVAL[cnt].setSummary(btnREPEATINTERVAL[cnt].getText()) ;
		
	}
	
	/**
	 * Looks up one controller's preferences from the key tables and sets which interval fields are
	 * enabled from the stored repeat switch. It also leaves attached only the ASCII or HEX
	 * category that its code list value picks. It needs the key tables and the preference field
	 * filled first and is run once per controller in onCreate.
	 */
	private void findPreference_Setting(int cnt)
	{
		for(int i = 1 ; i < 26 ; i++)
		{
			btnNAME[cnt][i] = (EditTextPreference) getPreferenceScreen().findPreference(btnKEYname[cnt][i]);
			btnCOMMAND[cnt][i] = (EditTextPreference) getPreferenceScreen().findPreference(btnKEYcommand[cnt][i]);
			HbtnCOMMAND[cnt][i] = (EditTextPreference) getPreferenceScreen().findPreference(HbtnKEYcommand[cnt][i]);
			ibtnREPEATINTERVAL[cnt][i] = (EditTextPreference) getPreferenceScreen().findPreference(ibtnRepeatinterval_KEY[cnt][i]);
			SbtnCOMMAND[cnt][i] = (EditTextPreference) getPreferenceScreen().findPreference(SbtnKEYcommand[cnt][i]);
			SHbtnCOMMAND[cnt][i] = (EditTextPreference) getPreferenceScreen().findPreference(SHbtnKEYcommand[cnt][i]);
		}
		
		// One shared interval per controller, looked up from btnKEYrepeatinterval[cnt].
		btnREPEATINTERVAL[cnt] = (EditTextPreference) getPreferenceScreen().findPreference(btnKEYrepeatinterval[cnt]);
		
		//Switch Preference Addition
		Repeat_switch[cnt] = (SwitchPreference)getPreferenceScreen().findPreference(Repeat_switch_KEY[cnt]) ;
		// The switch state is read straight from SharedPreferences under the same key, defaulting
		// to false when it was never saved.
		Boolean sw_data = preference.getBoolean(Repeat_switch_KEY[cnt], false);
		
		// With this set, a per-button interval looks greyed out whenever it is disabled, so the
		// screen shows which of the two interval modes is active.
		for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
			ibtnREPEATINTERVAL[cnt][repeat_cnt].setShouldDisableView(true);
		
		// The two modes exclude each other: switch on enables the 25 per-button intervals and
		// disables the shared one, and switch off does the reverse.
		if(sw_data)
		{
			btnREPEATINTERVAL[cnt].setEnabled(false);
			for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
				ibtnREPEATINTERVAL[cnt][repeat_cnt].setEnabled(true);
		}
		else
		{
			btnREPEATINTERVAL[cnt].setEnabled(true);
			for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
				ibtnREPEATINTERVAL[cnt][repeat_cnt].setEnabled(false);
		}

		// The code screen and its two categories are looked up by the controller's entries in the
		// category and screen key tables.
		category_ascii[cnt] = (PreferenceCategory)getPreferenceScreen().findPreference(category_ascii_KEY[cnt]) ;
		category_hex[cnt] = (PreferenceCategory)getPreferenceScreen().findPreference(category_hex_KEY[cnt]) ;
		codePreference[cnt] = (PreferenceScreen)getPreferenceScreen().findPreference(codePreference_KEY[cnt]) ;
		codeListPreference[cnt] = (ListPreference)getPreferenceScreen().findPreference(codeListPreference_KEY[cnt]) ;
		
		// For a stored value of "3", 3 % 2 is 1, so the title becomes HEX and only category_hex
		// stays attached; "4" gives ASCII instead.
		Integer list_data_0 = Integer.valueOf(codeListPreference[cnt].getValue());
		
		if((list_data_0 % 2)==0)
			codeListPreference[cnt].setTitle("ASCII") ;
		else
			codeListPreference[cnt].setTitle("HEX") ;
		
		// Both categories are detached first so that exactly one is attached afterwards, whichever
		// was attached before.
		codePreference[cnt].removePreference(category_ascii[cnt]);
		codePreference[cnt].removePreference(category_hex[cnt]);
		
		if((list_data_0 % 2)==0)
			codePreference[cnt].addPreference(category_ascii[cnt]);
		else
			codePreference[cnt].addPreference(category_hex[cnt]);

	}
	
	/**
	 * Attaches listeners to one controller's preferences, after findPreference_Setting has filled
	 * its entries. Most only copy the new value into the summary. The repeat switch listener
	 * toggles which interval fields are enabled, the code list listener swaps the ASCII and HEX
	 * categories, and the click listener raises that controller's Setting_Flag.
	 */
	private void Listener_Setting(int cnt)
	{
		// One pass per button 1 to 25 sets six summary-updating listeners.
		for(int i = 1 ; i < 26 ; i++)
		{
			btnNAME[cnt][i].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value) ;
					return true ;
				}
			});
			btnCOMMAND[cnt][i].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value);
					return true ;
				}
			});
			HbtnCOMMAND[cnt][i].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value);
					return true ;
				}
			});
			SbtnCOMMAND[cnt][i].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value);
					return true ;
				}
			});
			SHbtnCOMMAND[cnt][i].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value);
					return true ;
				}
			});
			
			//Repeat_Listener
			ibtnREPEATINTERVAL[cnt][i].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				// Per-button interval edits are stored and shown as typed, with no number check.
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					String value = arg1.toString() ;
					arg0.setSummary(value);
					return true ;
				}
			});
		}
		
		// The shared interval also shows its new value as typed.
		btnREPEATINTERVAL[cnt].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				arg0.setSummary(value);
				return true ;
			}
		});
		
		//Switch Listener Add
		switch(cnt)
		{
		// Each case attaches the same listener to a different controller's switch, with that
		// controller's index written into its body.
		case 0 :
				Repeat_switch[0].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
					public boolean onPreferenceChange(Preference arg0, Object arg1) {
						
						// A SwitchPreference passes its new state as a Boolean. The enabled states
						// set here mirror those in findPreference_Setting, so toggling now gives
						// the same layout a restart would.
						Boolean sw_data = (Boolean)arg1;
						
						if(sw_data) // Switch On일 경우 ibtn에 Interval 설정
						{
							btnREPEATINTERVAL[0].setEnabled(false);
							for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
								ibtnREPEATINTERVAL[0][repeat_cnt].setEnabled(true);
						}
							
						else // Switch off일 경우 btn에 Interval 설정
						{
							btnREPEATINTERVAL[0].setEnabled(true);
							for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
								ibtnREPEATINTERVAL[0][repeat_cnt].setEnabled(false);
						}
					// True stores the new switch state, so findPreference_Setting reads the same
					// state on the next start.
					return true;
					}
				});
			break ;
		// Controller 1 switch; same toggle with index 1.
		case 1 :
			Repeat_switch[1].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					
					Boolean sw_data = (Boolean)arg1;
					
					if(sw_data) // Switch On일 경우 ibtn에 Interval 설정
					{
						btnREPEATINTERVAL[1].setEnabled(false);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[1][repeat_cnt].setEnabled(true);
					}
						
					else // Switch off일 경우 btn에 Interval 설정
					{
						btnREPEATINTERVAL[1].setEnabled(true);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[1][repeat_cnt].setEnabled(false);
					}
					return true;
				}
			});		
			break ;
		// Controller 2 switch; same toggle with index 2.
		case 2 :
			Repeat_switch[2].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					
					Boolean sw_data = (Boolean)arg1;
					
					if(sw_data) // Switch On일 경우 ibtn에 Interval 설정
					{
						btnREPEATINTERVAL[2].setEnabled(false);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[2][repeat_cnt].setEnabled(true);
					}
						
					else // Switch off일 경우 btn에 Interval 설정
					{
						btnREPEATINTERVAL[2].setEnabled(true);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[2][repeat_cnt].setEnabled(false);
					}
					return true;
				}
			});
			break ;
		// Controller 3 switch; same toggle with index 3.
		case 3 :
			 Repeat_switch[3].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					
					Boolean sw_data = (Boolean)arg1;
					
					if(sw_data) // Switch On일 경우 ibtn에 Interval 설정
					{
						btnREPEATINTERVAL[3].setEnabled(false);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[3][repeat_cnt].setEnabled(true);
					}
						
					else // Switch off일 경우 btn에 Interval 설정
					{
						btnREPEATINTERVAL[3].setEnabled(true);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[3][repeat_cnt].setEnabled(false);
					}
					return true;
				}
			});
			break ;
		// Controller 4 switch; same toggle with index 4.
		case 4 :
			Repeat_switch[4].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference arg0, Object arg1) {
					
					Boolean sw_data = (Boolean)arg1;
					
					if(sw_data) // Switch On일 경우 ibtn에 Interval 설정
					{
						btnREPEATINTERVAL[4].setEnabled(false);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[4][repeat_cnt].setEnabled(true);
					}
						
					else // Switch off일 경우 btn에 Interval 설정
					{
						btnREPEATINTERVAL[4].setEnabled(true);
						for(int repeat_cnt = 1 ; repeat_cnt < 26 ; repeat_cnt++)
							ibtnREPEATINTERVAL[4][repeat_cnt].setEnabled(false);
					}
					return true;
				}
			});			
			break ;
		}

		// The new value decides both the format and the target: the controller index is
		// list_data/2 and the format is its parity. For 7, 7 % 2 is 1, giving HEX on
		// codePreference[3]. Values must lie in 0 to 9, or list_data/2 falls outside the five-slot
		// arrays.
		codeListPreference[cnt].setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference arg0, Object arg1) {
				String value = arg1.toString() ;
				Integer list_data = Integer.valueOf(value) ;

				if((list_data % 2)==0)
					arg0.setTitle("ASCII") ;
				else
					arg0.setTitle("HEX") ;
				
				// Both categories of the target controller are detached before one is attached
				// again, keeping exactly one visible.
				codePreference[list_data/2].removePreference(category_ascii[list_data/2]);
				codePreference[list_data/2].removePreference(category_hex[list_data/2]);
				
				if((list_data % 2)==0)
					codePreference[list_data/2].addPreference(category_ascii[list_data/2]);
				else
					codePreference[list_data/2].addPreference(category_hex[list_data/2]);
				
				return true;
			}
		});
		
		// Each case marks its own controller's flag on every click of its code list, even if the
		// user then leaves the value unchanged.
		switch ( cnt ) {
		case 0:
			codeListPreference[0].setOnPreferenceClickListener(new OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
				// The flag stays 1 for the rest of this instance; only a new instance resets it.
				Setting_Flag[0] = 1;
					return false;
				}
			});			
			break;
		case 1:
			codeListPreference[1].setOnPreferenceClickListener(new OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
				Setting_Flag[1] = 1;
					return false;
				}
			});						
			break;
		case 2:
			codeListPreference[2].setOnPreferenceClickListener(new OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
				Setting_Flag[2] = 1;
					return false;
				}
		});			
			break;
		case 3:
			codeListPreference[3].setOnPreferenceClickListener(new OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
					Setting_Flag[3] = 1;
					return false;
				}
			});			
			break;
		case 4:
			codeListPreference[4].setOnPreferenceClickListener(new OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
					Setting_Flag[4] = 1;
					return false;
				}
			});			
			break;
		}
		
	}

	/**
	 * Only delegates to the framework; no listeners or fields are cleared here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/*-
	* 백업 불러오기가 성공하면 화면을 다시 로드
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK reply to Load_Backup restarts the screen; a cancelled load or any other
		// request code leaves it as it is. The restart reruns onCreate, which reads every summary
		// and choice back from the store.
		switch (requestCode) {
		case Load_Backup:
			if (resultCode == RESULT_OK) {
					finish() ;
					startActivity(getIntent());
			}
			break;

		}
	}
	
	public boolean onCreateOptionsMenu(Menu menu) { // 메뉴버튼이 눌러지면
		MenuInflater inflater = getMenuInflater(); // menu resource(xml)를 java
													// code로 변환하는 inflater
		inflater.inflate(R.menu.preference_menu, menu);
		// Returning true shows the inflated menu.
		return true;
	}
	
	/**
	 * Maps the three backup menu items to their screens and reports whether the item was handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {

		case R.id.save_back_up_preference:
			// The save and delete screens are started without a result, so finishing them causes
			// no reload here.
			Intent serverIntent = new Intent(this, BackUpSaveActivity.class);
			startActivity(serverIntent);
			return true;

		case R.id.load_back_up_preference:
			Intent Load_serverIntent = new Intent(this, BackUpLoadActivity.class);
			// Only the load screen is started for a result, under Load_Backup, which lets
			// onActivityResult restart after it succeeds.
			startActivityForResult(Load_serverIntent, Load_Backup);
			return true;

		case R.id.delete_back_up_preference:
			Intent delete_serverIntent = new Intent(this, BackUpDeleteActivity.class);
			startActivity(delete_serverIntent);
			return true;
							
		}
		// Any other item returns false, so the framework's default handling continues.
		return false;
	}
	
}
