/*
 * Sets the mGson and mApplication fields on a MeetingModelNew that has already been constructed.
 * injectMembers takes one value from each provider and writes it through the two static helpers.
 * MeetingModelNew_Factory also calls those helpers directly with values it fetched itself. The
 * helpers assign the fields directly, so those fields must stay visible from this package.
 */
package com.galtevel.okrmanagement.mvp.model.meetingNew;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingModelNew_MembersInjector implements MembersInjector<MeetingModelNew> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeetingModelNew_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeetingModelNew> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeetingModelNew_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeetingModelNew instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value the field already holds; it does no null check, so a null Gson is stored
   * as given.
   */
  public static void injectMGson(MeetingModelNew instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeetingModelNew instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
