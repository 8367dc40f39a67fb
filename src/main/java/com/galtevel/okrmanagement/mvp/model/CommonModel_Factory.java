/*
 * Builds CommonModel instances for dependency injection: get() pulls a repository manager from the
 * stored provider and passes it to the constructor, creating a new model on every call.
 */
package com.galtevel.okrmanagement.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModel_Factory implements Factory<CommonModel> {
    /**
     * Consulted once per get() call, so each model receives whatever manager the provider yields
     * at that moment.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonModel get() {
        return newInstance(repositoryManagerProvider.get());
    }

    public static CommonModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommonModel_Factory(repositoryManagerProvider);
    }

    public static CommonModel newInstance(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }
}
