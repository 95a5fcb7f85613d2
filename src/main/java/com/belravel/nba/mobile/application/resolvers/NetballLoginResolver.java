/*
 * Handles NETBALL_LOGIN YC urls by recording the shouldLaunchMVP2 query value in a public field
 * and returning null instead of an intent.
 */
package com.belravel.nba.mobile.application.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

public class NetballLoginResolver extends AbstractYcUrlResolver {

	/**
	 * Overwritten on every resolve call, so it only reflects the most recently resolved url and
	 * must be read after resolve.
	 */
	public String shouldLaunchMVP2 = "";
	
    public NetballLoginResolver()
    {
        
    }

    @Override
    public Intent resolve(YCUrl url, Context currentContext) {

    	shouldLaunchMVP2 = url.getQueryParameter("shouldLaunchMVP2");
        
        return null;
    }

    @Override
    public String[] getFeatures() {
        return new String[] {"NETBALL_LOGIN"};
    }
}
