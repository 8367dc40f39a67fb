/*
 * Supplies CoopGroupActivityModel instances: get() constructs the model with a repository manager
 * from its provider, then sets the Gson and Application fields through the members injector. Every
 * call produces a new, fully injected model. The static create and newInstance methods let callers
 * build the factory, or a bare model without field injection.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoopGroupActivityModel_Factory implements Factory<CoopGroupActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CoopGroupActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CoopGroupActivityModel get() {
        // Construction must come first because the field setters need an existing instance to
        // write into.
        CoopGroupActivityModel instance = newInstance(repositoryManagerProvider.get());
        CoopGroupActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CoopGroupActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CoopGroupActivityModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CoopGroupActivityModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model only; callers of this method must set mGson and mApplication themselves if
     * they need them.
     */
    public static CoopGroupActivityModel newInstance(IRepositoryManager repositoryManager) {
        return new CoopGroupActivityModel(repositoryManager);
    }
}
