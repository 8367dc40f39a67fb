/*
 * Produces a fresh LocationTrackModel on each get call. The repository manager reaches it through
 * the constructor, and Gson and Application are assigned afterwards via
 * LocationTrackModel_MembersInjector's static setters. The factory retains no model, so each get
 * reads every provider once and returns a newly built instance.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationTrackModel_Factory implements Factory<LocationTrackModel> {
  /**
   * This provider is read once per get call, and its value is the only constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationTrackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The steps run construct, then mGson, then mApplication, so both fields are still unset while
   * the LocationTrackModel constructor executes.
   */
  @Override
  public LocationTrackModel get() {
    LocationTrackModel instance = newInstance(repositoryManagerProvider.get());
    LocationTrackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationTrackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationTrackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationTrackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without field injection, so a caller using it alone must still
   * assign mGson and mApplication.
   */
  public static LocationTrackModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationTrackModel(repositoryManager);
  }
}
