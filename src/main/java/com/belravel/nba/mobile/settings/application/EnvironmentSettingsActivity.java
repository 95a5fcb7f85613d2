/*
 * Lets a tester switch the backend the app talks to by editing ConnectionFactory's shared default
 * request headers and recording the choice in UrlSettingsManager. The spinner picks a named
 * environment, the first text field sets a proxy header, the second sets the proxy header while
 * pointing Config at a fixed base URL, and the third stores a replacement code in a static field.
 * Each button applies its change and then leaves the screen through onBackPressed.
 */
package com.belravel.nba.mobile.settings.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.util.config.Config;

/**
 * Set environment and proxy
 */
public class EnvironmentSettingsActivity extends YinzMenuActivity {

	public static final String TAG = EnvironmentSettingsActivity.class.getSimpleName();
	/**
	 * Static, so the entered value outlives this activity; only the third button's handler writes
	 * it.
	 */
	public static  String NEW_PCODE  = "";
	/**
	 * Remembers the base URL set by the second button across visits; populateViews copies it back
	 * into the text field, and an empty string means the resource default is in use.
	 */
	public static String baseUrlSet = "";

	@BindView(R.id.environment_spinner)
	Spinner spinner;

	@BindView(R.id.custom_endpoint)
	EditText customEndpoint;

	@BindView(R.id.enter_button)
	Button enterButton;

	@BindView(R.id.base_button)
	Button customBaseUrlButton;

	@BindView(R.id.custom_baseurl)
	EditText customBaseUrl;

	@BindView(R.id.custom_pcode)
	EditText customPcode;

	@BindView(R.id.enter_button_pcode)
	Button enterButtonPcode;

	private UrlSettingsManager mUrlSettingsManager;

	/**
	 * Create new intent for this activity
	 * @param packageContext Your android package context
	 * @return The new intent
	 */
	public static Intent createIntent( Context packageContext ) {

		Intent intent = new Intent( packageContext, EnvironmentSettingsActivity.class );

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mUrlSettingsManager = UrlSettingsManager.getInstance();

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void populateViews() {

		setContentView(R.layout.environment_settings_activity);

		ButterKnife.bind(this);


		// Create an ArrayAdapter using the string array and a default spinner layout
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.environments_array, android.R.layout.simple_spinner_item);

		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Apply the adapter to the spinner
		spinner.setAdapter(adapter);

		// Default the custom endpoint to our current header
		String environmentHeader = ConnectionFactory.DEFAULT_HEADERS.get("X-BelraVel-Environment");
		// The spinner is preselected only when the current environment header matches an array
		// entry, because getPosition returns -1 for an unknown value; the text field still shows
		// that value either way.
		if(environmentHeader != null) {
			customEndpoint.setText(environmentHeader);
			if(adapter.getPosition(environmentHeader) != -1){
				spinner.setSelection(adapter.getPosition(environmentHeader));
			}
		}

		customBaseUrl.setText(baseUrlSet);
		// A Spinner also reports its initial selection once it is laid out, so opening this screen
		// re-applies whichever environment is showing.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {

				// Any entry other than Production adds the environment and app-ID headers and
				// stores TEST with that entry as the header; Production removes both headers and
				// stores PROD with an empty header.
				if(!"Production".equals(adapter.getItem(position))){
					DLog.v("Setting header X-BelraVelEnvironment to " + adapter.getItem(position));
					ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-Environment", (String) adapter.getItem(position));
					ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-AppID", getResources().getString(R.string.app_id));
					mUrlSettingsManager.setEnvironment(EnvironmentSettingsActivity.this, "TEST");
					mUrlSettingsManager.setEnvironmentHeader(EnvironmentSettingsActivity.this, (String) adapter.getItem(position));
				} else {
					DLog.v("Unsetting header X-BelraVelEnvironment");
					ConnectionFactory.DEFAULT_HEADERS.remove("X-BelraVel-Environment");
					ConnectionFactory.DEFAULT_HEADERS.remove("X-BelraVel-AppID");
					mUrlSettingsManager.setEnvironment(EnvironmentSettingsActivity.this, "PROD");
					mUrlSettingsManager.setEnvironmentHeader(EnvironmentSettingsActivity.this, "");
				}


			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	@OnClick(R.id.enter_button)
	void onClickEnter() {

		String proxy  = customEndpoint.getText().toString();

		// An empty field clears the proxy header and falls back to PROD only if no environment
		// header remains, so a test environment picked in the spinner survives clearing the proxy;
		// otherwise the text becomes the proxy header and the stored TEST header.
		if("".equals(proxy)) {
			// Remove any setting
			ConnectionFactory.DEFAULT_HEADERS.remove("X-BelraVel-Proxy");
			if(!ConnectionFactory.DEFAULT_HEADERS.containsKey("X-BelraVel-Environment")){
				mUrlSettingsManager.setEnvironment(this, "PROD");
				mUrlSettingsManager.setEnvironmentHeader(this,  "");
			}
		} else {
			ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-Proxy", proxy);
			ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-AppID", getResources().getString(R.string.app_id));
			mUrlSettingsManager.setEnvironment(this,"TEST");
			mUrlSettingsManager.setEnvironmentHeader(this,  proxy);
		}

		onBackPressed();
	}

	@OnClick(R.id.base_button)
	void onBaseClickEnter() {
		String base = customBaseUrl.getText().toString();

		// Empty input restores the base URL from resources, drops the proxy header and clears
		// baseUrlSet; the PROD fallback follows the same rule as onClickEnter.
		if("".equals(base)) {
			// Remove any setting
			Config.setBaseUrl(getResources().getString(R.string.base_url));
			ConnectionFactory.DEFAULT_HEADERS.remove("X-BelraVel-Proxy");
			if(!ConnectionFactory.DEFAULT_HEADERS.containsKey("X-BelraVel-Environment")){
				mUrlSettingsManager.setEnvironment(this, "PROD");
				mUrlSettingsManager.setEnvironmentHeader(this,  "");
			}
			baseUrlSet = "";
		} else {
			// The typed text goes into the proxy header and the stored environment header, but
			// Config and baseUrlSet receive the fixed URL below rather than the typed value.
			ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-Proxy", base);
			ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-AppID", getResources().getString(R.string.app_id));
			mUrlSettingsManager.setEnvironment(this,"TEST");
			mUrlSettingsManager.setEnvironmentHeader(this,  base);

			String prod = "https://app.example/V1";
			Config.setBaseUrl(prod);
			baseUrlSet = prod;
			base = prod;

		}

		// Writes back the value now in effect, so after a non-empty entry the field shows the
		// fixed URL instead of what was typed.
		customBaseUrl.setText(base);
		onBackPressed();
	}

	@OnClick(R.id.enter_button_pcode)
	void onPcodeEnterClicked() {

		String newPCode = customPcode.getText().toString();
		NEW_PCODE = newPCode;
		onBackPressed();
	}
}
