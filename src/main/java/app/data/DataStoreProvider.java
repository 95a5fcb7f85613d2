/*
 * Builds four protobuf-backed DataStore instances, one per file name, and hands them out either
 * directly or wrapped in repository objects. Each store comes from a Kotlin read-only property
 * delegate made in the constructor. The getters resolve a delegate by passing a context and the
 * matching KProperty from the static array, so the array's index order must match the delegates.
 * The provide and create methods always pass the application context kept by the superclass. The
 * location repository also receives the analytics provider given at construction.
 */
package app.data;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;

import app.analytics.AnalyticsProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import xyz.bellalor.baer.core_data.domain.generated.LocationData;
import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData;
import xyz.bellalor.baer.core_data.domain.generated.UserData;
import xyz.bellalor.baer.core_data.domain.generated.UserProfileData;

public class DataStoreProvider extends ApplicationContextHolder {

    /**
     * Used here only when creating the location repository.
     */
    public final AnalyticsProvider analyticsProvider;

    /**
     * Each delegate builds its DataStore on first access and reuses it afterwards. DataStore
     * allows only one active instance per file in a process, so a second provider in the same
     * process would open a second store on the same files.
     */
    public final ReadOnlyProperty userDataStore$delegate;

    public final ReadOnlyProperty serverSettingsDataStore$delegate;

    public final ReadOnlyProperty userProfileDataStore$delegate;

    public final ReadOnlyProperty locationDataStore$delegate;

    /**
     * Property references handed to the delegates' getValue. Index 0 is user, 1 is server
     * settings, 2 is user profile and 3 is location, matching the getters below.
     */
    public static final KProperty<?>[] dataStoreProperties;
    public static final int SIZE;

    /**
     * Only creates the delegates. No file is opened or read until a getter first resolves a store.
     */
    public DataStoreProvider(Context context, AnalyticsProvider analyticsProvider) {
        super(context);
        ReadOnlyProperty dataStoreDelegate$default;
        ReadOnlyProperty dataStoreDelegate$default2;
        ReadOnlyProperty dataStoreDelegate$default3;
        ReadOnlyProperty dataStoreDelegate$default4;
        this.analyticsProvider = analyticsProvider;
        // No corruption handler is installed, so a CorruptionException from a serializer reaches
        // the readers.
        dataStoreDelegate$default = defaultDataStore("userDataStore.pb", new UserDataSerializer());
        this.userDataStore$delegate = dataStoreDelegate$default;
        dataStoreDelegate$default2 = defaultDataStore("serverSettingsDataStore.pb", new ServerSettingsDataSerializer());
        this.serverSettingsDataStore$delegate = dataStoreDelegate$default2;
        dataStoreDelegate$default3 = defaultDataStore("userProfileDataStore.pb", new UserProfileDataSerializer());
        this.userProfileDataStore$delegate = dataStoreDelegate$default3;
        dataStoreDelegate$default4 = defaultDataStore("locationDataStore.pb", new LocationDataSerializer());
        this.locationDataStore$delegate = dataStoreDelegate$default4;
    }

    /**
     * The context matters only on the first call, when the delegate builds the store. Later calls
     * return the same instance whatever context is passed.
     */
    public final DataStore<UserData> getUserDataStore(Context $this$userDataStore_u24default) {
        return (DataStore<UserData>) this.userDataStore$delegate.getValue($this$userDataStore_u24default, dataStoreProperties[0]);
    }

    /**
     * Returns a new UserDataStore wrapper on each call, but every wrapper shares the one
     * underlying store.
     */
    public final UserDataStore createUserRepository() {
        Context applicationContext = getApplicationContext();
        return new UserDataStore(getUserDataStore(applicationContext));
    }

    public final DataStore<ServerSettingsData> getServerSettingsDataStore(Context $this$serverSettingsDataStore_u24default) {
        return (DataStore<ServerSettingsData>) this.serverSettingsDataStore$delegate.getValue($this$serverSettingsDataStore_u24default, dataStoreProperties[1]);
    }

    /**
     * Returns the shared store itself rather than a repository, so callers read and update
     * ServerSettingsData directly.
     */
    public final DataStore<ServerSettingsData> provideServerSettingsDataStore() {
        Context applicationContext = getApplicationContext();
        return getServerSettingsDataStore(applicationContext);
    }

    public final DataStore<UserProfileData> getUserProfileDataStore(Context $this$userProfileDataStore_u24default) {
        return (DataStore<UserProfileData>) this.userProfileDataStore$delegate.getValue($this$userProfileDataStore_u24default, dataStoreProperties[2]);
    }

    /**
     * Same pattern as the server settings accessor: the raw shared store, resolved with the
     * application context.
     */
    public final DataStore<UserProfileData> provideUserProfileDataStore() {
        Context applicationContext = getApplicationContext();
        return getUserProfileDataStore(applicationContext);
    }

    public final DataStore<LocationData> getLocationDataStore(Context $this$locationDataStore_u24default) {
        return (DataStore<LocationData>) this.locationDataStore$delegate.getValue($this$locationDataStore_u24default, dataStoreProperties[3]);
    }

    /**
     * Like the user repository, each call makes a new wrapper around the same store, here also
     * given the analytics provider.
     */
    public final LocationDataStore createLocationRepository() {
        Context applicationContext = getApplicationContext();
        return new LocationDataStore(getLocationDataStore(applicationContext), this.analyticsProvider);
    }

    /**
     * The library's defaults: no corruption handler, no migrations, and a scope on the IO
     * dispatcher.
     */
    private static ReadOnlyProperty defaultDataStore(String fileName, Serializer serializer) {
        // Each call makes its own coroutine scope with a SupervisorJob, so a failed child job in
        // one store's scope does not cancel the others.
        return DataStoreDelegateKt.dataStore(fileName, serializer, null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    static {
        // Filled once when the class loads, before any constructor or getter can run, so the
        // getters can always index it.
        KProperty<?>[] kPropertyArr = new KProperty[4];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        kPropertyArr[1] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "serverSettingsDataStore", "getServerSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        kPropertyArr[2] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "userProfileDataStore", "getUserProfileDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        kPropertyArr[3] = Reflection.property1(new PropertyReference1Impl(DataStoreProvider.class, "locationDataStore", "getLocationDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0));
        dataStoreProperties = kPropertyArr;
        SIZE = 8;
    }
}
