/*
 * Completes a DocManEnterModel after construction by copying a Gson and an Application from two
 * providers into its fields. The factory skips injectMembers and calls the two static setters
 * itself, so both paths set the same fields.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocManEnterModel_MembersInjector implements MembersInjector<DocManEnterModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DocManEnterModel_MembersInjector(Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DocManEnterModel> create(Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new DocManEnterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DocManEnterModel instance) {
        // Gson is assigned before Application, and neither value is checked for null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DocManEnterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct field write, so mApplication must stay non-private for this class in the same package
     * to assign it.
     */
    public static void injectMApplication(DocManEnterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
