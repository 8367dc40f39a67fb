/*
 * Builds MeetingModelNew objects for Dagger. Each get call takes one fresh value from each of its
 * three providers. It passes the repository manager to the constructor, then sets the Gson and
 * Application fields through MeetingModelNew_MembersInjector. The constructor has to run first
 * because the injector writes into an instance that already exists. newInstance only calls the
 * constructor, so the caller is left to set those two fields.
 */
package com.galtevel.okrmanagement.mvp.model.meetingNew;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingModelNew_Factory implements Factory<MeetingModelNew> {
  /**
   * Provides the repository manager handed to the MeetingModelNew constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeetingModelNew_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeetingModelNew get() {
    // Fields are assigned after construction, so the injected Gson and Application cannot be used
    // inside the MeetingModelNew constructor.
    MeetingModelNew instance = new MeetingModelNew(repositoryManagerProvider.get());
    MeetingModelNew_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeetingModelNew_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get is called.
   */
  public static MeetingModelNew_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeetingModelNew_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MeetingModelNew newInstance(IRepositoryManager repositoryManager) {
    return new MeetingModelNew(repositoryManager);
  }
}
