package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import app.config2.ApplicationInfo;
import app.config3.ServiceProvider;
import app.datetime.ErrorChannels;
import app.datetime.JsonAssetLoader;
import app.datetime.NetworkUtil;
import app.datetime.ResourceHelper;
import app.json.CookingDataLoader;

import com.lorderel.android.syreren.MainApplication;
import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.database.di.DatabaseModule_ProvideSyrerenDatabaseFactory;
import com.lorderel.android.syreren.syreren_network.common.ApiRefreshTokenService;
import com.lorderel.android.syreren.syreren_network.search.ApiSearchService;
import com.lorderel.android.syreren.syreren_repository.FlipperInstaller;
import com.lorderel.android.syreren.syreren_repository.FlipperInstaller_Factory;
import com.lorderel.android.syreren.syreren_repository.common.ApiRefreshTokenRepository;
import com.lorderel.android.syreren.syreren_repository.common.ApiRefreshTokenRepository_Factory;
import com.lorderel.android.syreren.syreren_repository.di.JsonInfoModule_ProvideJsonInfoFactory;
import com.lorderel.android.syreren.syreren_repository.di.ServiceModule;
import com.lorderel.android.syreren.syreren_repository.di.ServiceModule_ProvideAuthInterceptorRetrofitFactory;
import com.lorderel.android.syreren.syreren_repository.di.ServiceModule_ProvideNoInterceptorRetrofitFactory;
import com.lorderel.android.syreren.syreren_repository.di.SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory;
import com.lorderel.android.syreren.syreren_repository.di.SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory;
import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotry;
import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository;
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.ErrorHandlingInterceptor_Factory;
import com.lorderel.android.syreren.syreren_repository.old.OAuthHeaderInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.OAuthHeaderInterceptor_Factory;
import com.lorderel.android.syreren.syreren_repository.old.OAuthNetworkInterceptor;
import com.lorderel.android.syreren.syreren_repository.old.OAuthNetworkInterceptor_Factory;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference_Factory;
import com.lorderel.android.syreren.syreren_repository.old.TokenRefreshAuthenticator;
import com.lorderel.android.syreren.syreren_repository.old.TokenRefreshAuthenticator_Factory;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository;
import com.lorderel.android.syreren.syreren_repository.old.TokenRepositoryImpl_Factory;
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory;
import com.lorderel.android.syreren.syreren_repository.repository.FlipperInterceptorFactory_Factory;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository_Factory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The app's singleton component (Hilt's SingletonC), written in the form Dagger generates for it:
 * a builder that takes the ApplicationContextModule, one provider per binding built from the
 * factories Dagger generated for the app (the *_Factory and *Module_Provide*Factory classes),
 * DoubleCheck-cached for the app-wide (@Singleton) bindings, and injectMainApplication through
 * MainApplicationInjector2. The activity-retained, activity, fragment, view, view-model and service
 * scopes come with the screens and services that need them.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AbstractHiltComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl extends AbstractHiltComponentBase {
    private final Provider<Context> contextProvider;

    private final Provider<ApplicationInfo> applicationInfoProvider;

    private final Provider<SyrerenSharedPreference> syrerenSharedPreferenceProvider;

    private final Provider<FlipperInstaller> flipperInstallerProvider;

    private final Provider<MemorySyrerenDatabase> memorySyrerenDatabaseProvider;

    private final Provider<ErrorChannels> errorChannelsProvider;

    private final Provider<CookingDataLoader> cookingDataLoaderProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<ForceLogoutRepository> forceLogoutRepositoryProvider;

    private final Provider<LoginOnDeviceReposiotry> loginOnDeviceReposiotryProvider;

    private final Provider<ResourceHelper> resourceHelperProvider;

    private final Provider<NetworkUtil> networkUtilProvider;

    private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

    private final Provider<FlipperInterceptorFactory> flipperInterceptorFactoryProvider;

    private final Provider<Retrofit> noInterceptorRetrofitProvider;

    private final Provider<ApiRefreshTokenService> apiRefreshTokenServiceProvider;

    private final Provider<ApiRefreshTokenRepository> apiRefreshTokenRepositoryProvider;

    private final Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

    private final Provider<OAuthHeaderInterceptor> oAuthHeaderInterceptorProvider;

    private final Provider<OAuthNetworkInterceptor> oAuthNetworkInterceptorProvider;

    private final Provider<Retrofit> authInterceptorRetrofitProvider;

    private final Provider<ApiSearchService> apiSearchServiceProvider;

    private final Provider<ApiSearchRepository> apiSearchRepositoryProvider;

    private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      this.applicationInfoProvider = DoubleCheck.provider((dagger.internal.Provider<ApplicationInfo>) ServiceProvider::getService);
      this.syrerenSharedPreferenceProvider = DoubleCheck.provider(SyrerenSharedPreference_Factory.create(contextProvider, applicationInfoProvider));
      this.flipperInstallerProvider = DoubleCheck.provider(FlipperInstaller_Factory.create());
      this.memorySyrerenDatabaseProvider = DoubleCheck.provider((dagger.internal.Provider<MemorySyrerenDatabase>) () -> DatabaseModule_ProvideSyrerenDatabaseFactory.provideSyrerenDatabase(contextProvider.get()));
      this.errorChannelsProvider = DoubleCheck.provider((dagger.internal.Provider<ErrorChannels>) ErrorChannels::new);
      this.cookingDataLoaderProvider = DoubleCheck.provider((dagger.internal.Provider<CookingDataLoader>) () -> new CookingDataLoader(new JsonAssetLoader(contextProvider.get(), JsonInfoModule_ProvideJsonInfoFactory.provideJsonInfo())));
      this.tokenRepositoryProvider = (Provider) DoubleCheck.provider(TokenRepositoryImpl_Factory.create(contextProvider));
      this.forceLogoutRepositoryProvider = (Provider) DoubleCheck.provider(ForceLogoutRepositoryImpl_Factory.create(SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory.create(contextProvider)));
      this.loginOnDeviceReposiotryProvider = (Provider) DoubleCheck.provider(LoginOnDeviceReposiotryImpl_Factory.create(SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory.create(contextProvider)));
      this.resourceHelperProvider = DoubleCheck.provider((dagger.internal.Provider<ResourceHelper>) () -> new ResourceHelper(contextProvider.get()));
      this.networkUtilProvider = DoubleCheck.provider((dagger.internal.Provider<NetworkUtil>) () -> new NetworkUtil(contextProvider.get()));
      this.errorHandlingInterceptorProvider = DoubleCheck.provider(ErrorHandlingInterceptor_Factory.create(networkUtilProvider, resourceHelperProvider, forceLogoutRepositoryProvider));
      this.flipperInterceptorFactoryProvider = DoubleCheck.provider(FlipperInterceptorFactory_Factory.create());
      this.noInterceptorRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideNoInterceptorRetrofitFactory.create(errorHandlingInterceptorProvider, flipperInterceptorFactoryProvider));
      this.apiRefreshTokenServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiRefreshTokenService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiRefreshTokenService(noInterceptorRetrofitProvider.get())));
      this.apiRefreshTokenRepositoryProvider = DoubleCheck.provider(ApiRefreshTokenRepository_Factory.create(applicationInfoProvider, apiRefreshTokenServiceProvider));
      this.tokenRefreshAuthenticatorProvider = DoubleCheck.provider(TokenRefreshAuthenticator_Factory.create(apiRefreshTokenRepositoryProvider, tokenRepositoryProvider));
      this.oAuthHeaderInterceptorProvider = DoubleCheck.provider(OAuthHeaderInterceptor_Factory.create(tokenRepositoryProvider, syrerenSharedPreferenceProvider, applicationInfoProvider));
      this.oAuthNetworkInterceptorProvider = DoubleCheck.provider(OAuthNetworkInterceptor_Factory.create(forceLogoutRepositoryProvider, loginOnDeviceReposiotryProvider));
      this.authInterceptorRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideAuthInterceptorRetrofitFactory.create(oAuthHeaderInterceptorProvider, errorHandlingInterceptorProvider, flipperInterceptorFactoryProvider, tokenRefreshAuthenticatorProvider, oAuthNetworkInterceptorProvider));
      this.apiSearchServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiSearchService>) () -> Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiSearchService(authInterceptorRetrofitProvider.get())));
      this.apiSearchRepositoryProvider = DoubleCheck.provider(ApiSearchRepository_Factory.create(memorySyrerenDatabaseProvider, cookingDataLoaderProvider, errorChannelsProvider, apiSearchServiceProvider));
      this.hiltWorkerFactoryProvider = DoubleCheck.provider((dagger.internal.Provider<HiltWorkerFactory>) () -> WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf()));
    }

    /**
     * The workers' assisted factories, keyed by worker class name (what @HiltWorker contributes).
     * None is bound yet: the three workers need bindings this component does not hold yet (the
     * notification workers open MainActivity, the Google Fit import needs ZenleNoRepository), so
     * WorkManager falls back to its default factory for them.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return Collections.emptyMap();
    }

    @Override
    public void injectMainApplication(MainApplication instance) {
      injectMainApplication2(instance);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      throw new UnsupportedOperationException("The activity-retained scope is not built yet");
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      throw new UnsupportedOperationException("The service scope is not built yet");
    }

    private MainApplication injectMainApplication2(MainApplication instance) {
      MainApplicationInjector2.injectAppInfo(instance, applicationInfoProvider.get());
      MainApplicationInjector2.injectWorkerFactory(instance, hiltWorkerFactoryProvider.get());
      MainApplicationInjector2.injectApiSearchRepository(instance, apiSearchRepositoryProvider.get());
      MainApplicationInjector2.injectFlipperInstaller(instance, flipperInstallerProvider.get());
      MainApplicationInjector2.injectSharedPreference(instance, syrerenSharedPreferenceProvider.get());
      return instance;
    }
  }
}
