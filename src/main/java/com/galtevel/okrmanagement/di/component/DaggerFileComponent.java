/*
 * Builds FileComponent instances through a private builder obtained from builder(). The caller
 * passes a FileContract.View and an AppComponent, in either order, then calls build(). Each setter
 * rejects null at once, and build() will not create a component until both values are set, so an
 * incomplete setup fails with an exception.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.mvp.contract.FileContract;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")

public final class DaggerFileComponent implements FileComponent {

    private DaggerFileComponent(AppComponent appComponent, FileContract.View viewArg) {

    }



    public static FileComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements FileComponent.Builder {
        private AppComponent appComponent;
        private FileContract.View view;

        @Override
        public Builder view(FileContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public com.galtevel.okrmanagement.di.component.FileComponent build() {
            // Throws an IllegalStateException naming the missing type if view() was never called.
            // The view is checked before the AppComponent, so that is the error reported when both
            // are missing.
            Preconditions.checkBuilderRequirement(view, FileContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFileComponent(appComponent, view);
        }
    }
}
