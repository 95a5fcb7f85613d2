package app.data;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;

import app.analytics.AnalyticsProvider;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import xyz.bellalor.baer.core_data.domain.generated.LocationData;
import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData;
import xyz.bellalor.baer.core_data.domain.generated.UserData;
import xyz.bellalor.baer.core_data.domain.generated.UserProfileData;

/**
 * Each instance makes its own delegates. DataStore allows only one active store per file in a
 * process, so keep a single provider per process.
 */
public class DataStoreProvider extends ApplicationContextHolder {

    public final AnalyticsProvider analyticsProvider;

    public final ReadOnlyProperty userDataStore$delegate;

    public final ReadOnlyProperty serverSettingsDataStore$delegate;

    public final ReadOnlyProperty userProfileDataStore$delegate;

    public final ReadOnlyProperty locationDataStore$delegate;

    /**
     * The index order must match the getters: 0 user, 1 server settings, 2 user profile, 3
     * location.
     */
    public static final KProperty<?>[] dataStoreProperties;
    public static final int SIZE;

    public DataStoreProvider(Context context, AnalyticsProvider analyticsProvider) {
        super(context);
        ReadOnlyProperty dataStoreDelegate$default;
        ReadOnlyProperty dataStoreDelegate$default2;
        ReadOnlyProperty dataStoreDelegate$default3;
        ReadOnlyProperty dataStoreDelegate$default4;
        this.analyticsProvider = analyticsProvider;
        // The mask 28 is 4 + 8 + 16, so the three trailing nulls take the library defaults. No
        // corruption handler is installed, so a CorruptionException from a serializer reaches the
        // readers.
        dataStoreDelegate$default = DataStoreDelegateKt.dataStore$default("userDataStore.pb", new UserDataSerializer(), null, null, null, 28, null);
        this.userDataStore$delegate = dataStoreDelegate$default;
        dataStoreDelegate$default2 = DataStoreDelegateKt.dataStore$default("serverSettingsDataStore.pb", new ServerSettingsDataSerializer(), null, null, null, 28, null);
        this.serverSettingsDataStore$delegate = dataStoreDelegate$default2;
        dataStoreDelegate$default3 = DataStoreDelegateKt.dataStore$default("userProfileDataStore.pb", new UserProfileDataSerializer(), null, null, null, 28, null);
        this.userProfileDataStore$delegate = dataStoreDelegate$default3;
        dataStoreDelegate$default4 = DataStoreDelegateKt.dataStore$default("locationDataStore.pb", new LocationDataSerializer(), null, null, null, 28, null);
        this.locationDataStore$delegate = dataStoreDelegate$default4;
    }

    /**
     * The delegate builds the store on first access and returns that same store on every later
     * call from this instance.
     */
    public final DataStore<UserData> getUserDataStore(Context $this$userDataStore_u24default) {
        return (DataStore<UserData>) this.userDataStore$delegate.getValue($this$userDataStore_u24default, dataStoreProperties[0]);
    }

    public final UserDataStore createUserRepository() {
        Context applicationContext = getApplicationContext();
        // Uses the held application context, so callers never key a store to a short-lived
        // context.
        return new UserDataStore(getUserDataStore(applicationContext));
    }

    public final DataStore<ServerSettingsData> getServerSettingsDataStore(Context $this$serverSettingsDataStore_u24default) {
        return (DataStore<ServerSettingsData>) this.serverSettingsDataStore$delegate.getValue($this$serverSettingsDataStore_u24default, dataStoreProperties[1]);
    }

    public final DataStore<ServerSettingsData> provideServerSettingsDataStore() {
        Context applicationContext = getApplicationContext();
        return getServerSettingsDataStore(applicationContext);
    }

    public final DataStore<UserProfileData> getUserProfileDataStore(Context $this$userProfileDataStore_u24default) {
        return (DataStore<UserProfileData>) this.userProfileDataStore$delegate.getValue($this$userProfileDataStore_u24default, dataStoreProperties[2]);
    }

    public final DataStore<UserProfileData> provideUserProfileDataStore() {
        Context applicationContext = getApplicationContext();
        return getUserProfileDataStore(applicationContext);
    }

    public final DataStore<LocationData> getLocationDataStore(Context $this$locationDataStore_u24default) {
        return (DataStore<LocationData>) this.locationDataStore$delegate.getValue($this$locationDataStore_u24default, dataStoreProperties[3]);
    }

    public final LocationDataStore createLocationRepository() {
        Context applicationContext = getApplicationContext();
        // Only the location store is given the analytics provider.
        return new LocationDataStore(getLocationDataStore(applicationContext), this.analyticsProvider);
    }

    static {
        KProperty<?>[] kPropertyArr = new KProperty[4];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        kPropertyArr[1] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "serverSettingsDataStore", "getServerSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        kPropertyArr[2] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "userProfileDataStore", "getUserProfileDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        kPropertyArr[3] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "locationDataStore", "getLocationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        dataStoreProperties = kPropertyArr;
        SIZE = 8;
    }
}
