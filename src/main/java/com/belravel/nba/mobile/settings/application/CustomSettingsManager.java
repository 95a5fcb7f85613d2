package com.belravel.nba.mobile.settings.application;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.common.android.util.FontService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Static class for managing custom preferences.
 */
public class CustomSettingsManager {

	public static final String VIDEO_PUSH = "VIDEO_PUSH";
	public static final String VIDEO_AUTO_DOWNLOAD = "VIDEO_AUTO_DOWNLOAD";
	public static final String LOCATION = "LOCATION";

	private static final String TAG = CustomSettingsManager.class.getSimpleName();

	/**
	 * Set by the first add, never reset. Until then the static enable, disable, isEnabled and
	 * loadSetting calls do nothing or return false.
	 */
	private static boolean init = false; // Initialized?
	private static ArrayList<CustomSetting> customSettings; // All settings
	private static HashMap<View, CustomSetting> settingViewMap; // Map of View -> Setting
	private static Map<String, CustomSetting> customSettingMap; // Map of Custom Names -> Settings
	/**
	 * Keyed by the setting name waited for. Waiters on one name share a latch, and only the add
	 * of that name releases them.
	 */
	private static Map<String, CountDownLatch> settingsLocks = new HashMap<>(); // Locks to block on

	/**
	 * @return the customSettings
	 */
	public static ArrayList<CustomSetting> getCustomSettings() {
		// Null until the first setting is added.
		return customSettings;
	}
	
	/**
	 * Abstract class for a custom setting in the app.
	 */
	public static abstract class CustomSetting extends ApplicationSettingsActivity.ApplicationSettingsRow {

		public enum CustomType { ONOFF, PICKLIST, TEXT, BUTTON };
		public CustomType customType;
		protected View rowView;
		
		/**
		 * Header-only row. customType stays null, so its id ends in "NOTYPE".
		 */
		public CustomSetting(String label) {
			super(label, Type.HEADER);
		}
		
		public CustomSetting(String label, CustomType type) {
			super(label, Type.CUSTOM);
			this.customType = type;
		}
		
		/**
		 * Boolean settings have an enable function.
		 */
		public void enable() { }
		
		/**
		 * Boolean settings have a disable function.
		 */
		public void disable() { }
		
		/**
		 * Boolean settings should check if enabled
		 * @return if enabled
		 */
		public boolean isEnabled() {
			return false;
		}
		
		/**
		 * Handle clicking the row.
		 * @param v the view
		 */
		public void onClick(View v) { }

		/**
		 * Default row is a plain section header showing the label.
		 */
		public View getSettingsRow(LayoutInflater inflater, ViewFormatter stylizer) {
			rowView = inflater.inflate(R.layout.table_header_row, null);
			stylizer.formatTextView(rowView, R.id.table_header_row_text, header);
			return rowView;
		}
		
		/**
		 * Save the setting
		 */
		public abstract void saveSetting();
		
		/**
		 * Load the setting
		 */
		public abstract void loadSetting();
		
		@Override
		public boolean equals(Object other) {
			boolean equal = false;
			
			// Identity is label plus type, not the object. Two settings with the same label and
			// type are equal.
			if (other != null & other instanceof CustomSetting) {
				CustomSetting otherSetting = (CustomSetting) other;
				equal = this.getIdString().equals(otherSetting.getIdString());
			}
			
			return equal;
		}
		
		/**
		 * Example: label "Alerts" with type ONOFF gives "Alerts::ONOFF"; a null label gives
		 * "NOLABEL::ONOFF".
		 */
		private String getIdString() {
			String id = this.header == null ? "NOLABEL" : this.header;
			id += "::";
			id += this.customType == null ? "NOTYPE" : customType.name();
			
			return id;
			
		}
		
		@Override
		public int hashCode() {
			// Matches equals, so equal settings collide in hash maps and sets.
			return getIdString().hashCode();
		}
	}
	
	/**
	 * Models a boolean option setting in the settings screen.
	 */
	public static abstract class CustomBooleanSetting extends CustomSetting {
		
		private CheckBox enabled;
		private CheckBox disabled;
		protected boolean currentSettingValue;
		
		public CustomBooleanSetting(String label) {
			super(label, CustomType.ONOFF);
		}

		public CustomBooleanSetting(String label, CustomType type) {
			super(label, type);
		}
		
		/**
		 * Boolean settings have an enable function.
		 */
		@Override
		public void enable() {
			// Every change is saved at once; there is no separate commit step.
			currentSettingValue = true;
			saveSetting();
		}
		
		/**
		 * Boolean settings have a disable function.
		 */
		@Override
		public void disable() {
			currentSettingValue = false;
			saveSetting();
		}
		
		/**
		 * Boolean settings should check if enabled
		 * @return if enabled
		 */
		@Override
		public boolean isEnabled() {
			return currentSettingValue;
		}

		@Override
		public View getSettingsRow(LayoutInflater inflater, ViewFormatter stylizer) {
			// Load before building the row so the checkboxes show the stored value, not a stale
			// field.
			loadSetting();
			rowView = inflater.inflate(R.layout.settings_item_enable, null);
			stylizer.formatTextView(rowView, R.id.setting_label, header);
			enabled = rowView.findViewById(R.id.setting_enabled_checkbox);
			enabled.setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
			disabled = rowView.findViewById(R.id.setting_disabled_checkbox);
			disabled.setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
			
			// The two checkboxes act as a radio pair: each click saves, then forces the other one
			// off.
			enabled.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					currentSettingValue = true;
					saveSetting();
					
					disabled.setChecked(false);
					enabled.setChecked(true);
				}
			});
			
			disabled.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					currentSettingValue = false;
					saveSetting();
					
					enabled.setChecked(false);
					disabled.setChecked(true);
				}
			});
			
			enabled.setChecked(currentSettingValue);
			disabled.setChecked(!currentSettingValue);
			
			return rowView;
		}
	}
	
	/**
	 * Models a button setting in the settings screen
	 */
	public static abstract class CustomButtonSetting extends CustomSetting {

		private View.OnClickListener listener;
		private String btnText;
		private TextView button;

		/**
		 * Create a new button setting
		 * @param label The row label
		 * @param btnText The button label
		 * @param listener The listener to call when clicked
		 */
		public CustomButtonSetting(String label, String btnText, View.OnClickListener listener) {
			super(label, CustomType.BUTTON);
			this.listener = listener;
			this.btnText = btnText;
		}
		
		@Override
		public View getSettingsRow(LayoutInflater inflater, ViewFormatter stylizer) {
			// Loaded before inflating, as for boolean rows, although this row shows no stored
			// value.
			loadSetting();
			rowView = inflater.inflate(R.layout.settings_item_button, null);
			button = rowView.findViewById(R.id.button);
			button.setText(btnText);
			button.setOnClickListener(listener);
			stylizer.formatTextView(rowView, R.id.setting_label, header);
			
			return rowView;
		}
	}

	
	/**
	 * Tell if we have any custom settings
	 * @return has custom settings?
	 */
	public static boolean hasCustomSettings() {
		// False before the first add, when the list is still null.
		return customSettings != null && customSettings.size() > 0;
	}
	
	/**
	 * Adds a new custom setting and hash the mapping. Also countDown any locks.
	 * @param name The setting name
	 * @param setting The setting object
	 */
	public static synchronized void addCustomSetting(String name, CustomSetting setting) {
		addCustomSetting(setting);
		// The map entry is added even if the list rejected the setting as a duplicate. A later
		// setting with the same name replaces the earlier one in the map.
		customSettingMap.put(name, setting);

		// The latch exists only once someone has waited. If the setting is added first,
		// waitForSetting finds it in the map and never waits.
		CountDownLatch lock = settingsLocks.remove(name);
		if (lock != null) {
			lock.countDown();
		}
	}

	/**
	 * Adds a new custom setting
	 * @param setting The setting object
	 */
	public static synchronized void addCustomSetting(CustomSetting setting) {
		if (!init) {
			initialize();
		}
		// Duplicates by label and type are dropped, so re-adding on each screen build keeps one
		// row.
		if( !customSettings.contains( setting ) ){

			customSettings.add(setting);
		}
	}
	
	
	/**
	 * Tell if a view belongs to a custom setting.
	 * @param v the view
	 * @return is a custom setting view?
	 */
	public static boolean isCustomSettingView(View v) {
		// False before initialization, when the map is still null.
		return settingViewMap != null && settingViewMap.containsKey(v);
	}
	
	
	/**
	 * Enable a setting
	 * @param name The setting name
	 */
	public static void enable(String name) {
		//If we have this setting and are initialized, enable it
		if (init && customSettingMap.containsKey(name)) {
			customSettingMap.get(name).enable();
		}
		
	}
	
	/**
	 * Disable a setting
	 * @param name The setting name
	 */
	public static void disable(String name) {
		//If we have this setting and are initialized, disable it
		if (init && customSettingMap.containsKey(name)) {
			customSettingMap.get(name).disable();
		}
		
	}
	
	/**
	 * See if a setting name is enabled
	 * @param name The setting name
	 * @return is enabled?
	 */
	public static boolean isEnabled(String name) {
		boolean enabled = false;
		
		//If we have this setting and are initialized, retrieve whether enabled
		if (init && customSettingMap.containsKey(name)) {
			enabled = customSettingMap.get(name).isEnabled();
		}
		
		return enabled;
	}
	
	/**
	 * Create the setting collections the first time
	 */
	private static void initialize() {
		customSettings = new ArrayList<>();
		settingViewMap = new HashMap<>();
		customSettingMap = new HashMap<>();
		init = true;
		
	}

	/**
	 * Load the state of a setting
	 * @param name The setting name
	 */
	public static void loadSetting(String name) {
		//If we have this setting and are initialized, load the state
		if (init && customSettingMap.containsKey(name)) {
			customSettingMap.get(name).loadSetting();
		}
	}

	/**
	 * Block until we have a setting or timeout
	 * @param name The setting name
	 * @param timeout The maximum time to wait in milliseconds
	 * @return Have a setting?
	 */
	public static boolean waitForSetting(String name, int timeout){
		boolean success;

		CountDownLatch lock;
		synchronized (CustomSettingsManager.class) {
			// Fast path: no latch is created when the setting is already registered.
			if(init && customSettingMap.containsKey(name)) {
				return true;
			}

			Log.d(TAG, "Waiting for setting: " + name);

			// One latch per name; the add of that name releases and removes it.
			lock = settingsLocks.get(name);
			if(lock == null) {
				lock = new CountDownLatch(1);
				settingsLocks.put(name, lock);
			}
		}

		try {
			// True if released within timeout milliseconds, false on timeout.
			success = lock.await(timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Log.w(TAG, "Interrupted waiting for " + TAG + " setting.", e);
			// An interrupt counts as a failed wait.
			success = false;
		}

		return success;
	}
}
