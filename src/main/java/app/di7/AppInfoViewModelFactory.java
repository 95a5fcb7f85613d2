/*
 * Assembles a BottomBarViewModel from four scope lookups: the Android Context, the SettingsDao,
 * the BottomBarItemFactory, and a String held under the name BEAN_APP_NAME. AppInfoModule
 * registers it as a factory, so each request gets a new view model.
 */
package app.di7;

import android.content.Context;

import app.bottombar.BottomBarItemFactory;
import app.bottombar.BottomBarViewModel;

import app.persistence.SettingsDao;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

public final class AppInfoViewModelFactory extends Lambda implements Function2 {

  public static final AppInfoViewModelFactory INSTANCE = new AppInfoViewModelFactory();

  public AppInfoViewModelFactory() {
    super(2);
  }

  public final BottomBarViewModel create(Scope viewModel, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    Object context = viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    Object settingsDao = viewModel.get(Reflection.getOrCreateKotlinClass(SettingsDao.class), null, null);
    Object itemFactory = viewModel.get(Reflection.getOrCreateKotlinClass(BottomBarItemFactory.class), null, null);
    // The app name is a plain String, so only this qualifier tells it apart from other String
    // definitions. The text must match the declaring definition exactly, or the lookup fails.
    StringQualifier qualifier = QualifierKt.named("BEAN_APP_NAME");
    Object appName = viewModel.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    // The casts follow the lookup order above, so a definition of the wrong type would show up
    // here as a ClassCastException.
    return new BottomBarViewModel((Context) context, (SettingsDao) settingsDao, (BottomBarItemFactory) itemFactory, (String) appName);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
