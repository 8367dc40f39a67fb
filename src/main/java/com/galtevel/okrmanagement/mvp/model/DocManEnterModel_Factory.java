/*
 * Produces DocManEnterModel objects for injection by constructing each with the provided
 * repository manager and then assigning its Gson and Application fields via
 * DocManEnterModel_MembersInjector. Providers are stored once and read on each get() call, so
 * every request yields a separate model.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocManEnterModel_Factory implements Factory<DocManEnterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DocManEnterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DocManEnterModel get() {
        // The order matters: the model exists before its fields are filled, so nothing in its
        // constructor sees the injected Gson or Application.
        DocManEnterModel instance = newInstance(repositoryManagerProvider.get());
        DocManEnterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DocManEnterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the three providers; no model is built until get() is
     * called.
     */
    public static DocManEnterModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DocManEnterModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static DocManEnterModel newInstance(IRepositoryManager repositoryManager) {
        return new DocManEnterModel(repositoryManager);
    }
}
