/*
 * Fills the Gson and Application fields of an already-built CommonSearchModel from two providers.
 * injectMembers applies both setters in turn; the static setters are also called directly by the
 * model's factory, which is why they take the values rather than providers.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSearchModel_MembersInjector implements MembersInjector<CommonSearchModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommonSearchModel> create(Provider<Gson> mGsonProvider,
                                                            Provider<Application> mApplicationProvider) {
        return new CommonSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call pulls a value from both providers, Gson first, then Application.
     */
    @Override
    public void injectMembers(CommonSearchModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, which requires mGson to be accessible from this class in the same
     * package.
     */
    public static void injectMGson(CommonSearchModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommonSearchModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
