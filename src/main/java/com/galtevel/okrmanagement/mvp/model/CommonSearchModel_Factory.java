/*
 * Creates CommonSearchModel objects in two stages: construction with a repository manager, then
 * assignment of its Gson and Application fields through the members injector's static setters. The
 * three providers are stored at construction and each is queried once per get() call, so every
 * call yields a fresh model.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSearchModel_Factory implements Factory<CommonSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommonSearchModel get() {
        // Field values are set only after the constructor returns, so the constructor body cannot
        // rely on mGson or mApplication being non-null.
        CommonSearchModel instance = newInstance(repositoryManagerProvider.get());
        CommonSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommonSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CommonSearchModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CommonSearchModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection; a model obtained here has mGson and mApplication unset until they are
     * injected separately.
     */
    public static CommonSearchModel newInstance(IRepositoryManager repositoryManager) {
        return new CommonSearchModel(repositoryManager);
    }
}
