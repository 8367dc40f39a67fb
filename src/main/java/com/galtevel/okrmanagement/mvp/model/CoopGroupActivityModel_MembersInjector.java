/*
 * Injects Gson and Application into an existing CoopGroupActivityModel. The instance-level
 * injectMembers reads both providers and delegates to the static setters, which the matching
 * factory calls directly after constructing the model.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoopGroupActivityModel_MembersInjector implements MembersInjector<CoopGroupActivityModel> {
    /**
     * Queried on every injectMembers call rather than once, so repeated injection may assign
     * different Gson instances if the provider is unscoped.
     */
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CoopGroupActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CoopGroupActivityModel> create(Provider<Gson> mGsonProvider,
                                                                 Provider<Application> mApplicationProvider) {
        return new CoopGroupActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CoopGroupActivityModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CoopGroupActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Overwrites any value already in mApplication, and no null check is made on the argument.
     */
    public static void injectMApplication(CoopGroupActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
