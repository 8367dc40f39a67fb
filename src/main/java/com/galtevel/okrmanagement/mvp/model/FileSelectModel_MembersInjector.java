/*
 * Assigns the Gson and Application fields of an existing FileSelectModel from the two providers
 * given at construction, one read from each per injectMembers call. FileSelectModel_Factory uses
 * just the static setters with values it obtained itself, so those setters carry every injection
 * of these fields.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSelectModel_MembersInjector implements MembersInjector<FileSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FileSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FileSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FileSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. Each call queries both providers again, so a later call
   * replaces what an earlier one set.
   */
  @Override
  public void injectMembers(FileSelectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment without a check, so a null argument yields a null field.
   */
  public static void injectMGson(FileSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FileSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
