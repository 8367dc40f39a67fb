/*
 * Builds DocModelPreviewModel instances: each get() call takes a repository manager from its
 * provider, constructs a new model with it, and then injects Gson and Application into the model
 * through DocModelPreviewModel_MembersInjector before returning it. create wraps the three
 * providers into a factory, while newInstance constructs a model without any field injection.
 */
package com.galtevel.okrmanagement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocModelPreviewModel_Factory implements Factory<DocModelPreviewModel> {
    /**
     * Read once per get(); the model's network access comes from whatever manager this provider
     * returns.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DocModelPreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DocModelPreviewModel get() {
        DocModelPreviewModel instance = newInstance(repositoryManagerProvider.get());
        // Runs after construction, so the constructor cannot depend on mGson; the Application is
        // set right after.
        DocModelPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DocModelPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DocModelPreviewModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DocModelPreviewModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static DocModelPreviewModel newInstance(IRepositoryManager repositoryManager) {
        return new DocModelPreviewModel(repositoryManager);
    }
}
